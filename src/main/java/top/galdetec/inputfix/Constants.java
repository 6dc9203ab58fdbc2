package top.galdetec.inputfix;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common names shared by the loader entry points and log lines.
 */
public final class Constants {

  /** Mod id used by the NeoForge entry point. */
  public static final String MOD_ID = "inputfix";

  /** Display name used in logs. */
  public static final String MOD_NAME = "InputFix";

  /** Shared logger used by the loader entry points and mixins. */
  public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

  /**
   * Holds only static constants, so the private constructor keeps anyone from creating an
   * instance.
   */
  private Constants() {
  }
}
