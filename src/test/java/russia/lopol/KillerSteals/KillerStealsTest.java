/*
 * Runs scripted Server lines against the plug-in and checks balances and stored config values;
 * deleting config.yml before and after each test makes every run start from the bundled defaults.
 */
package russia.lopol.KillerSteals;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KillerStealsTest
{
	@Before
	@After
	public void removeConfig()
	{
		new File("plugins/KillerSteals/config.yml").delete();
	}

	@Test
	public void killStealsPercent() throws Exception
	{
		// Alice kills bob, so 25% of 200 moves 50 to alice and leaves bob 150.
		start("give bob 200", "console setstealpercent 25", "kill alice bob");
		assertEquals(150, server.getBalance(server.player("bob")), 0);
		assertEquals(50, server.getBalance(server.player("alice")), 0);
	}

	@Test
	public void setStealPercentClampsAndRefuses() throws Exception
	{
		// Expects 150 clamped to 100 and both bob's and the non-number setting refused, so bob
		// loses all 200.
		JavaPlugin plugin = start("give bob 200", "console setstealpercent 150", "bob setstealpercent 5", "console setstealpercent x", "kill alice bob");
		assertEquals(100, plugin.getConfig().getInt("percent"));
		assertEquals(0, server.getBalance(server.player("bob")), 0);
	}

	@Test
	public void setStealAmountRefusesNegative() throws Exception
	{
		assertEquals(30, start("console setstealamount 30", "console setstealamount -1").getConfig().getInt("amount"));
	}

	private JavaPlugin start(String... lines) throws Exception
	{
		JavaPlugin plugin = server.start();
		for (String line : lines) server.run(line);
		return plugin;
	}

	private final Server server = new Server();
}
