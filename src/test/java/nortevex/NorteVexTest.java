/*
 * Runs the stubbed server's main with item names as arguments, captures what it prints, and checks
 * the durabilities reported and the state of plugins/NorteVex/config.yml afterward.
 */
package nortevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class NorteVexTest {
	private File config = new File("plugins/NorteVex/config.yml");

	/**
	 * Restores System.out in finally, so a failing start leaves no later output captured.
	 */
	private String start(String... args) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try{
			Server.main(args);
		}
		finally{
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void firstRunWritesAndUsesBundledConfig() throws Exception{
		// Deleting first makes this a first run whatever test ran before.
		config.delete();
		assertEquals("DIAMOND_SWORD durability 0\nDIAMOND_HELMET durability 0\nIRON_HELMET durability 100\n",
				start("DIAMOND_SWORD", "DIAMOND_HELMET", "IRON_HELMET"));
		assertTrue(config.exists());
	}

	@Test
	public void editedConfigIsReadWithBundledFallbackAndKept() throws Exception{
		// JUnit fixes no test order, so the folder may not exist yet.
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "items: [306]\n".getBytes());
		assertEquals("IRON_HELMET durability 0\nDIAMOND_SWORD durability 100\nDIAMOND_HELMET durability 0\n",
				start("IRON_HELMET", "DIAMOND_SWORD", "DIAMOND_HELMET"));
		assertEquals("AIR durability 100\n", start("AIR"));
		// The edited file must survive unchanged.
		assertEquals("items: [306]\n", new String(Files.readAllBytes(config.toPath())));
	}
}
