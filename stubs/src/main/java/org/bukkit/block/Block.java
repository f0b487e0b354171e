// Stand-in for the Bukkit API type Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Bukkit's Block is an interface; this stub is built directly.
 */
public class Block {
	private final Material type;
	private final World world;
	private final int x, y, z;
	public Block(Material type, World world, int x, int y, int z){ this.type = type; this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType(){ return type; }
	public World getWorld(){ return world; }
	public int getX(){ return x; }
	public int getY(){ return y; }
	public int getZ(){ return z; }
	public Location getLocation(){ return new Location(world, x, y, z); }
	public String toString(){ return "Block{type=" + type + ", x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
