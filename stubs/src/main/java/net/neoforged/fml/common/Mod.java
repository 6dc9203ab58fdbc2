package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for NeoForge's mark of a mod's main class; kept at run time, as a loader reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

  /** The mod id. */
  String value();
}
