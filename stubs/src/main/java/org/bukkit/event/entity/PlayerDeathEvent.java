// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent
{
	/**
	 * Carries only the dead player, without Bukkit's drops, experience or death message.
	 */
	public PlayerDeathEvent(Player entity)
	{
		this.entity = entity;
	}

	public Player getEntity()
	{
		return entity;
	}

	private final Player entity;
}
