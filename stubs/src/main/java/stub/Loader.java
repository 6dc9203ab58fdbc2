package stub;

import java.io.IOException;
import java.io.InputStream;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Stands in for a loader's part (Fabric, Quilt or NeoForge): applies one mixin config through the
 * real Mixin library on the client side, starts one entry class, then runs two game ticks. It is
 * also the Mixin service that the run needs, reading classes from the class path.
 */
public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider {

  private static final String GAME = "com.mojang.blaze3d.platform.TextInputManager";

  /** Moves Mixin on to a later phase; Mixin hands it over while it boots. */
  private IConsumer<Phase> phases;

  /** Runs with a mixin config and an entry class name. */
  public static void main(String[] args) throws Exception {
    System.setProperty("mixin.service", Loader.class.getName());
    MixinBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
    Mixins.addConfiguration(args[0]);
    Loader service = (Loader) MixinService.getService();
    // Mixin transforms classes only in its default phase, which a loader enters before the game.
    service.phases.accept(Phase.DEFAULT);
    // Fabric and Quilt call onInitializeClient; NeoForge's @Mod constructor is the entry point.
    Object mod = Class.forName(args[1]).getConstructor().newInstance();
    if (mod instanceof ClientModInitializer client) {
      client.onInitializeClient();
    }
    byte[] bytes = service.getInternal(IMixinTransformerFactory.class).createTransformer()
        .transformClassBytes(GAME, GAME, service.getResourceAsStream(GAME.replace('.', '/') + ".class")
        .readAllBytes());
    Class<?> game = new ClassLoader(Loader.class.getClassLoader()) {
      Class<?> define() {
        return defineClass(GAME, bytes, 0, bytes.length);
      }
    }.define();
    Object manager = game.getConstructor().newInstance();
    game.getMethod("tickOutsideTextInput").invoke(manager);
    game.getMethod("tickOutsideTextInput").invoke(manager);
    System.out.println("IME enabled after two ticks: " + game.getField("imeEnabled").get(manager));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void wire(Phase phase, IConsumer<Phase> next) {
    phases = next;
  }

  @Override
  public String getName() {
    return "stub";
  }

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public IClassProvider getClassProvider() {
    return null;
  }

  @Override
  public IClassBytecodeProvider getBytecodeProvider() {
    return this;
  }

  @Override
  public ITransformerProvider getTransformerProvider() {
    return null;
  }

  @Override
  public IClassTracker getClassTracker() {
    return null;
  }

  @Override
  public IMixinAuditTrail getAuditTrail() {
    return null;
  }

  @Override
  public Collection<String> getPlatformAgents() {
    return List.of();
  }

  @Override
  public IContainerHandle getPrimaryContainer() {
    return new ContainerHandleVirtual(getName());
  }

  @Override
  public InputStream getResourceAsStream(String name) {
    return Loader.class.getClassLoader().getResourceAsStream(name);
  }

  @Override
  public ClassNode getClassNode(String name) throws IOException {
    return getClassNode(name, true);
  }

  @Override
  public ClassNode getClassNode(String name, boolean transform) throws IOException {
    return getClassNode(name, transform, 0);
  }

  @Override
  public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
    return node;
  }

  /** Mixin's global properties, kept in a map. */
  public static class Properties implements IGlobalPropertyService {

    private static final Map<IPropertyKey, Object> MAP = new HashMap<>();

    record Key(String name) implements IPropertyKey {
    }

    @Override
    public IPropertyKey resolveKey(String name) {
      return new Key(name);
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
      return getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
      MAP.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
      return (T) MAP.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
      return Objects.toString(MAP.get(key), defaultValue);
    }
  }
}
