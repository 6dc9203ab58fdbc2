package top.galdetec.inputfix.mixin.neoforge;

import com.mojang.blaze3d.platform.TextInputManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.galdetec.inputfix.Constants;

/**
 * Keeps the IME enabled while Minecraft sits outside an editable text
 * field.
 */
@Mixin(value = TextInputManager.class)
abstract class MixinTextInputManager {

  /** One-time log so the fix can be confirmed without spamming every tick. */
  @Unique
  private static boolean inputfix$logged;

  /**
   * Skips Minecraft's vanilla cleanup that disables the IME outside a text box.
   *
   * @param ci mixin callback marker
   */
  @Inject(method = "tickOutsideTextInput", at = @At("HEAD"), cancellable = true)
  private void inputfix$keepImeEnabled(CallbackInfo ci) {
    // The flag is static, so the message prints once per session instead of on every call.
    if (!inputfix$logged) {
      inputfix$logged = true;
      Constants.LOG.info("Stopped Minecraft from disabling the IME outside text fields");
    }
    // Cancelling at HEAD means no part of the vanilla method body ever runs.
    ci.cancel();
  }

}
