package top.galdetec.inputfix;

import net.neoforged.fml.common.Mod;

/**
 * Connects the shared initializer to the NeoForge main mod entry point.
 */
@Mod(Constants.MOD_ID)
public final class NeoForgeInputFix {

  /**
   * Called by NeoForge while mods are being constructed.
   */
  public NeoForgeInputFix() {
    // Runs in the constructor, so the log appears during mod construction.
    CommonClass.init();
  }
}
