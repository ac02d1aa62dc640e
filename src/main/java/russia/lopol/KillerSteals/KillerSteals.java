/*
 * Enables the plug-in: writes the default config if none is saved, initialises Locale, registers a
 * kill listener given the Vault economy service and binds both steal-setting commands.
 */
package russia.lopol.KillerSteals;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class KillerSteals extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		Locale.Init(this);
		getServer().getPluginManager().registerEvents(new KillerListener(this, getServer().getServicesManager().load(Economy.class)), this);
		getCommand("setstealpercent").setExecutor(new CommandSetStealPercent(this));
		getCommand("setstealamount").setExecutor(new CommandSetStealAmount(this));
	}
}
