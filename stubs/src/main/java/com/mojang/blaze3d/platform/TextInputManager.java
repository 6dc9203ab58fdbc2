package com.mojang.blaze3d.platform;

/** Stands in for Minecraft's text input manager: only the tick that the mixins target. */
public class TextInputManager {

  /** Whether the IME is on; public so a run can show whether the fix held. */
  public boolean imeEnabled = true;

  /** The game calls this each tick while no text field is edited, and turns the IME off. */
  public void tickOutsideTextInput() {
    imeEnabled = false;
  }
}
