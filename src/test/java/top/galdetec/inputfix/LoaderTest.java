package top.galdetec.inputfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Starts the mod on each stand-in loader in a JVM of its own and reads what the game's log shows. */
class LoaderTest {

  @ParameterizedTest
  @CsvSource({"fabric, Fabric", "quilt, Quilt", "neoforge, NeoForge"})
  void keepsImeEnabled(String loader, String entry) throws Exception {
    Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "stub.Loader", "inputfix." + loader + ".mixins.json",
        "top.galdetec.inputfix." + entry + "InputFix").redirectErrorStream(true).start();
    String log = new String(run.getInputStream().readAllBytes());
    assertEquals(List.of("InputFix is ready",
        "Stopped Minecraft from disabling the IME outside text fields",
        "IME enabled after two ticks: true"),
        log.lines().map(line -> line.replaceFirst(".* - ", "")).toList(), log);
  }
}
