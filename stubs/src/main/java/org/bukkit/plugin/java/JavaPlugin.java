// Bukkit API stand-in, filled in by the server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	public void init(Server server, Map<String, Object> description) throws IOException
	{
		this.server = server;
		this.description = description;
		file = new File("plugins/" + getName(), "config.yml");
		config = new FileConfiguration(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml"));
	}

	public abstract void onEnable();

	public String getName()
	{
		return (String) description.get("name");
	}

	public Server getServer()
	{
		return server;
	}

	public Logger getLogger()
	{
		return Logger.getLogger(getName());
	}

	public Command getCommand(String name)
	{
		// Never null here, while Bukkit gives null for commands absent from plugin.yml.
		return commands.computeIfAbsent(name, key -> new Command((Map<String, String>) ((Map<?, ?>) description.get("commands")).get(key)));
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveDefaultConfig()
	{
		// Dumps the loaded config as YAML, while Bukkit copies the bundled config.yml unchanged.
		if (!file.exists()) saveConfig();
	}

	public void saveConfig()
	{
		try
		{
			config.save(file);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private Map<String, Object> description;
	private File file;
	private FileConfiguration config;
}
