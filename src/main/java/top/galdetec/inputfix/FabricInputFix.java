package top.galdetec.inputfix;

import net.fabricmc.api.ClientModInitializer;

/**
 * Runs the shared startup code from the Fabric client entry point.
 */
public final class FabricInputFix implements ClientModInitializer {

  /**
   * Called by Fabric when the client mod starts.
   */
  @Override
  public void onInitializeClient() {
    // Fabric calls this only on the client, through ClientModInitializer.
    CommonClass.init();
  }
}
