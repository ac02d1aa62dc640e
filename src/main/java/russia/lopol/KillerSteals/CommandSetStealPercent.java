/*
 * Handles the command that sets the steal percentage. It checks the sender's permission, parses
 * exactly one integer argument, clamps it to 0–100, then stores and saves it as the "percent"
 * config value with a localized confirmation. Returning false on a wrong argument count or a
 * non-number lets Bukkit show the usage text.
 */
package russia.lopol.KillerSteals;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandSetStealPercent implements CommandExecutor
{
	public CommandSetStealPercent(JavaPlugin plugin)
	{
		this.plugin = plugin;
	}


	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender.hasPermission(command.getPermission()))
		{
			if (args.length == 1)
			{
				try
				{
					int percent = Integer.parseInt(args[0]);
					// Clamps the value, so "150" is stored as 100 and "-5" as 0.
					percent = Math.min(100, Math.max(0, percent));
					plugin.getConfig().set("percent", percent);
					sender.sendMessage(String.format(Locale.getString(Locale.PERCENT_CHANGED), plugin.getName(), percent));
					// Writes the changed config to disk.
					plugin.saveConfig(); 
					return true;
				}
				catch (NumberFormatException e)
				{
					return false;
				}
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Returning true here stops Bukkit from also printing usage.
			sender.sendMessage(command.getPermissionMessage());
			return true;
		}
	}

	private final JavaPlugin plugin;

}
