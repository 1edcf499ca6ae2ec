/*
 * Each test starts from an enabled plug-in, an admin player Alice and a plain player Bob, all
 * printing into one byte buffer. Tests change config.yml as text with edit and make the plug-in
 * read it through reloadConfig, a second load or server.reload. They then compare the exact lines
 * that follow, and output drains the buffer so each check sees only new lines.
 */
package qualetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Loads the plug-in as the stand-in server does, in a fresh folder, and reads what it logs and sends.
public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Receives log records and everything players are sent, in the order they happen.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Main plugin;
	private Path config;
	private Player alice;
	private Player bob;

	@Before
	public void enable() throws Exception {
		server = new Server(new PrintStream(out, true));
		// load puts the data folder under the temporary root with the plug-in's name, so
		// config.yml lands here.
		config = folder.getRoot().toPath().resolve("Qualetra/config.yml");
		plugin = (Main) server.load(folder.getRoot());
		// Only Alice holds qualetra.admin; the reload tests rely on Bob lacking it.
		alice = server.join("Alice", "qualetra.admin");
		bob = server.join("Bob");
	}

	private String output() {
		String text = out.toString();
		out.reset();
		return text;
	}

	private void edit(String key, String value) throws Exception {
		// Replaces each whole line starting with the key and a colon; a key absent from the file
		// leaves it unchanged.
		Files.writeString(config, Files.readString(config).replaceAll("(?m)^" + key + ": .*", key + ": " + value));
	}

	private void language(String value) throws Exception {
		edit("language", value);
		plugin.reloadConfig();
	}

	private String command(Player player, String line) {
		// Drains first, so the returned text holds only what this command produced.
		output();
		server.dispatchCommand(player, line);
		return output();
	}

	@Test
	public void enableWritesTheBundledConfigOrKeepsAnExistingOne() throws Exception {
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config));
		assertTrue(output().contains("[INFO] Qualetra V 1.0-ALPHA is starting!"));
		edit("language", "es");
		// A second load over the same folder must read the edited file rather than overwrite it,
		// as the Spanish start message shows.
		server.load(folder.getRoot());
		assertTrue(output().contains("Qualetra V 1.0-ALPHA se esta iniciando!"));
	}

	@Test
	public void mentionReachesEveryPlayerNamedWithSoundAndText() throws Exception {
		edit("soundtone", "0.5");
		plugin.reloadConfig();
		server.join("Bobby");
		server.join("Carol");
		output();
		alice.chat("Bobby, this is Alice");
		String sound = " sound ORB_PICKUP at " + bob.getLocation() + ", volume 1.0, pitch 0.5\n";
		String text = " \u00a7aThe player \u00a7bAlice\u00a7a mentioned you!\n";
		// Alice, Bob and Bobby each get the sound at pitch 0.5 and then the text, in join order.
		// Bob counts although only Bobby is written, and Carol gets nothing.
		assertEquals("<Alice> Bobby, this is Alice\n[Alice]" + sound + "[Alice]" + text + "[Bob]" + sound + "[Bob]" + text
				+ "[Bobby]" + sound + "[Bobby]" + text, output());
	}

	@Test
	public void mentionWithAnUnknownSoundThrowsAndSendsNothing() throws Exception {
		edit("sound", "NO_SUCH_SOUND");
		plugin.reloadConfig();
		output();
		// An unknown sound must fail inside the chat event, after the chat line and before anyone
		// is sent anything.
		assertThrows(RuntimeException.class, () -> alice.chat("Bob"));
		assertEquals("<Alice> Bob\n", output());
	}

	@Test
	public void credits() {
		String credits = command(bob, "qualetra");
		assertTrue(credits.startsWith("[Bob] \u00a7c\u00a7lQualetra V 0.1.0 by"));
		assertEquals(3, credits.lines().count());
	}

	@Test
	public void helpForQuestionMarkAndHelpInAnyCaseOnly() {
		String help = command(bob, "qualetra ?");
		assertTrue(help.contains("Qualetra commands:"));
		assertEquals(help, command(bob, "qualetra hElP"));
		// Case is ignored, and any other single word gets no reply.
		assertEquals("", command(bob, "qualetra foo"));
	}

	@Test
	public void reloadRereadsTheFileWithPermissionAndRefusesWithout() throws Exception {
		edit("language", "es");
		// The edit has not been reread yet, so Bob's refusal is still in English.
		assertTrue(command(bob, "qualetra reload").contains("]\u00a74 Im sorry"));
		String reply = "Qualetra V 1.0-ALPHA esta recargando la configuracion!\n";
		// With permission the file is reread first, so the Spanish reply is logged and also sent
		// to Alice.
		assertEquals("[INFO] " + reply + "[Alice] \u00a7a" + reply, command(alice, "qualetra reload"));
	}

	@Test
	public void twoOrMoreWordsAreNotValid() {
		assertTrue(command(bob, "qualetra a b").startsWith("[Bob] \u00a7e[\u00a7aQualetra\u00a7e]\u00a7c Oops"));
	}

	@Test
	public void disableLogsDisabled() {
		output();
		server.disable();
		assertEquals("[INFO] Qualetra V 1.0-ALPHA was disabled!\n", output());
	}

	@Test
	public void spanishAndOtherLanguages() throws Exception {
		language("es");
		alice.chat("Bob");
		assertTrue(output().endsWith("[Bob] \u00a7aEl jugador \u00a7bAlice\u00a7a te ha mencionado!\n"));
		assertTrue(command(bob, "qualetra").contains("por BlockSmith42"));
		assertTrue(command(bob, "qualetra help").contains("Comandos de Qualetra"));
		assertTrue(command(bob, "qualetra reload").contains("Lo siento"));
		assertTrue(command(bob, "qualetra a b c").contains("no es valido!"));
		server.disable();
		assertEquals("[INFO] Qualetra V 1.0-ALPHA ha sido desactivado!\n", output());
		// With fr, a mention brings only the sound at pitch 1.0, and the credits command sends
		// nothing.
		language("fr");
		alice.chat("Bob");
		assertTrue(output().endsWith("pitch 1.0\n"));
		assertEquals("", command(bob, "qualetra"));
	}

	@Test
	public void serverReloadSavesTheConfigInMemoryOverTheFile() throws Exception {
		output();
		edit("language", "es");
		server.reload();
		// Reloading writes the in-memory configuration, still en, over the edited file.
		assertTrue(Files.readString(config).contains("language: en"));
		assertEquals("[INFO] Qualetra V 1.0-ALPHA is reloading...\n"
				+ "[WARNING] reloading can cause issues with Qualetra config. Avoid using it.\n", output());
	}

	@Test
	public void deprecatedConfigReadsTheSound() {
		new Config(plugin);
		// The Config instance is discarded; getSound is static and must give the bundled
		// ORB_PICKUP.
		assertEquals("ORB_PICKUP", Config.getSound());
	}
}
