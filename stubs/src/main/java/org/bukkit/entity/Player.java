// Stand-in for the Bukkit API type Player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Player is an interface; this stub returns its constructor's values.
 */
public class Player {
	private final String name;
	private final UUID uuid;
	private final InetSocketAddress address;
	private final World world;
	private final ItemStack itemInHand;
	public Player(String name, UUID uuid, InetSocketAddress address, World world, ItemStack itemInHand){ this.name = name; this.uuid = uuid; this.address = address; this.world = world; this.itemInHand = itemInHand; }
	public String getName(){ return name; }
	public UUID getUniqueId(){ return uuid; }
	public InetSocketAddress getAddress(){ return address; }
	public World getWorld(){ return world; }
	public ItemStack getItemInHand(){ return itemInHand; }
}
