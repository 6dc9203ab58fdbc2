package top.galdetec.inputfix;

import net.fabricmc.api.ClientModInitializer;

/**
 * Runs the shared startup code from the Quilt client entry point.
 */
public final class QuiltInputFix implements ClientModInitializer {

  /**
   * Called by Quilt Loader when the client mod starts.
   */
  @Override
  public void onInitializeClient() {
    // Quilt reuses Fabric's ClientModInitializer, so this mirrors the Fabric entry point.
    CommonClass.init();
  }
}
