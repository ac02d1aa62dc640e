// Bukkit API stand-in.
package org.bukkit.command;

import java.util.Map;

public class Command
{
	public Command(Map<String, String> entry)
	{
		this.entry = entry;
	}

	public String getPermission()
	{
		return entry.get("permission");
	}

	public String getPermissionMessage()
	{
		return entry.get("permission-message");
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/**
	 * Skips the permission check that Bukkit's PluginCommand makes first.
	 */
	public void execute(CommandSender sender, String label, String[] args)
	{
		if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage(entry.get("usage").replace("<command>", label));
	}

	private final Map<String, String> entry;
	private CommandExecutor executor;
}
