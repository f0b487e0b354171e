/*
 * Listens for block break and place events and turns each into one pipe-separated text line with
 * the player's name and UUID, a timestamp, the block's type, its whole-number coordinates and its
 * world. The line is handed to the MegaLogs instance given at construction: breaks go to logBreak
 * and places go to logPlace. Both handlers build the line in the same way.
 */
package spigot.hashoire.MegaLogs;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlayerBreakPlace implements Listener {
	
	/**
	 * Set once by the constructor, and every handler sends its finished line through it.
	 */
	private MegaLogs main;
	public PlayerBreakPlace(MegaLogs ML){
		main = ML;
	}

	@EventHandler
	public void onPlayerBreak(BlockBreakEvent e) throws IOException{
		Player p = e.getPlayer();
		Material type = e.getBlock().getType();
		int x = e.getBlock().getX();
		int y = e.getBlock().getY();
		int z = e.getBlock().getZ();
		World world = e.getBlock().getWorld();
		Date now = new Date();
		// Day-month-year with a 24-hour clock. A new formatter is built for each event, so no
		// formatter instance is shared between calls.
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		// Fields always appear in this order, for example "Location: 10, 64, -3" for a block at
		// those coordinates.
		String message = "Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | Type: "+type+" | Location: "+x+", "+y+", "+z+" | World: "+world;
		main.logBreak(message);
	}

	@EventHandler
	public void onPlayerPlace(BlockPlaceEvent e) throws IOException{
		Player p = e.getPlayer();
		Material type = e.getBlock().getType();
		int x = e.getBlock().getX();
		int y = e.getBlock().getY();
		int z = e.getBlock().getZ();
		World world = e.getBlock().getWorld();
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		String message = "Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | Type: "+type+" | Location: "+x+", "+y+", "+z+" | World: "+world;
		// Place events go to a separate channel from breaks, although the line layout is the same.
		main.logPlace(message);
	}
}
