// Stand-in for a Bukkit server with Vault and an economy: it loads the plug-in of plugin.yml and runs
// console lines: give PLAYER AMOUNT; kill KILLER VICTIM; SENDER COMMAND ARGS... ("console" has all
// permissions, players none).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements Economy
{
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			try
			{
				server.run(in.nextLine());
			}
			catch (Exception e)
			{
				System.out.println(e);
			}
		}
	}

	public JavaPlugin start() throws Exception
	{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}

	public void run(String line) throws Exception
	{
		String[] words = line.split(" ");
		if (words[0].equals("give"))
		{
			depositPlayer(player(words[1]), Double.parseDouble(words[2]));
			System.out.printf("%s has %.2f%n", words[1], getBalance(player(words[1])));
		}
		else if (words[0].equals("kill"))
		{
			player(words[2]).killer = player(words[1]);
			// Calls every @EventHandler method with a death event whatever its parameter type,
			// unlike Bukkit, which dispatches by event type.
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, new PlayerDeathEvent(player(words[2])));
		}
		else plugin.getCommand(words[1]).execute(player(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	public Person player(String name)
	{
		return players.computeIfAbsent(name, Person::new);
	}

	public Server getPluginManager()
	{
		return this;
	}

	public Server getServicesManager()
	{
		return this;
	}

	/**
	 * Keeps only the last listener registered, where Bukkit keeps every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		this.listener = listener;
	}

	/**
	 * Always hands back this server as the service, while Bukkit's ServicesManager returns the
	 * registered provider, or null if there is none.
	 */
	public <T> T load(Class<T> service)
	{
		return service.cast(this);
	}

	public double getBalance(Player player)
	{
		return ((Person) player).balance;
	}

	public void withdrawPlayer(Player player, double amount)
	{
		depositPlayer(player, -amount);
	}

	public void depositPlayer(Player player, double amount)
	{
		((Person) player).balance += amount;
	}

	public static class Person implements Player
	{
		Person(String name)
		{
			this.name = name;
		}

		public String getName()
		{
			return name;
		}

		public Player getKiller()
		{
			return killer;
		}

		public Player getPlayer()
		{
			return this;
		}

		public boolean hasPermission(String permission)
		{
			return name.equals("console");
		}

		public void sendMessage(String message)
		{
			System.out.println("[" + name + "] " + message);
		}

		private final String name;
		private Player killer;
		private double balance;
	}

	private Listener listener;
	private final Map<String, Person> players = new HashMap<>();
	private JavaPlugin plugin;
}
