/*
 * On each player death with a player killer, moves a configured share of the victim's Vault
 * economy balance to the killer. It reads "percent" from the plugin config, withdraws from the
 * victim, deposits to the killer, messages both players with localized text and logs the transfer.
 */
package russia.lopol.KillerSteals;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class KillerListener implements Listener
{
	public KillerListener(JavaPlugin plugin, Economy economy)
	{
		this.log = plugin.getLogger();
		this.config = plugin.getConfig();
		this.plugin = plugin;
		this.economy = economy;
	}

	@EventHandler
	public void OnPlayerDeath(PlayerDeathEvent event)
	{
		// getKiller is null unless a player caused the death, so only player kills lead to a
		// transfer.
		final Player killer = event.getEntity().getKiller();
		final Player victim = event.getEntity().getPlayer();
		if(victim != null && killer != null)
		{
			// Bukkit's getInt yields 0 for a missing key, and a value of 0 skips the transfer
			// below.
			double percent = config.getInt("percent");
			// Turns a whole percentage into a fraction: 25 becomes 0.25, so a balance of 200 gives
			// a steal of 50.
			percent = Math.min(100, Math.max(0, percent)) / 100.0;
			final double stealAmount = economy.getBalance(victim) * percent;
			// Also skips victims whose balance is zero or negative.
			if (stealAmount > 0)
			{
				economy.withdrawPlayer(victim, stealAmount);
				victim.sendMessage(String.format(Locale.getString(Locale.LOST_MONEY), stealAmount));
				economy.depositPlayer(killer, stealAmount);
				killer.sendMessage(String.format(Locale.getString(Locale.STEAL_MONEY), victim.getName(), stealAmount));
				log.info(String.format("Player %s kill %s and stole from him %.2f$", killer.getName(), victim.getName(), stealAmount));
			}
		}
	}

	private final Logger log;
	private final FileConfiguration config;
	private final JavaPlugin plugin;
	private final Economy economy;
}
