package top.galdetec.inputfix;

/**
 * Initializes the mod after the loader picks the right client entry point.
 */
public final class CommonClass {

  /**
   * Only static members live here, so instances are never created.
   */
  private CommonClass() {
  }

  /**
   * Runs the shared startup log.
   *
   */
  public static void init() {
    // Every loader entry point calls this, so it logs once per startup.
    Constants.LOG.info("{} is ready", Constants.MOD_NAME);
  }
}
