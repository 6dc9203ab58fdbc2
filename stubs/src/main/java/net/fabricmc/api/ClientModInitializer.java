package net.fabricmc.api;

/** Stands in for Fabric Loader's client entry point type. */
public interface ClientModInitializer {

  /** Called once when the client starts. */
  void onInitializeClient();
}
