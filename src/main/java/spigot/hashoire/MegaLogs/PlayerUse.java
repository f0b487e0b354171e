/*
 * Logs right-clicks made on a block or into the air. A right-click on one of a fixed set of block
 * types, such as chests, doors, levers, buttons, furnaces and similar stations, produces a line
 * that names the block. Any other right-click names the item in the player's hand instead. Both
 * lines also carry the name, UUID, a timestamp, the world and the clicked location, and both go to
 * logUse.
 */
package spigot.hashoire.MegaLogs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerUse implements Listener{
		
	private MegaLogs main;
	public PlayerUse(MegaLogs ML){
		main = ML;
	}

	/**
	 * Only right-clicks on a block or into the air get past the check below.
	 */
	@EventHandler
	public void onPlayerUse(PlayerInteractEvent e){
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
			Player p = e.getPlayer();
			Date now = new Date();
			SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
			String uuid = p.getUniqueId().toString();
			String name  = p.getName();
			try {
				Block block = e.getClickedBlock();
				// A click into the air has no block: it logs the held item and no location.
				Material ma = block == null ? null : block.getType();
				// Taken from the player rather than the block, so it is set for air clicks too.
				World world = p.getWorld();
				// Null for air clicks, so those lines end with "Location: null".
				Location click_loc = block == null ? null : block.getLocation();
				// Read for every click but written only on the Item branch.
				ItemStack item = p.getItemInHand();
				
				// The action is tested again because the outer check also lets air clicks through.
				// For example, a right-click on a chest logs the Block line, while a right-click
				// on stone or into the air logs the Item line.
				if (e.getAction()==Action.RIGHT_CLICK_BLOCK && (ma == Material.CHEST || ma == Material.WOODEN_DOOR || ma == Material.LEVER || ma == Material.WOOD_BUTTON || ma == Material.STONE_BUTTON || ma == Material.WORKBENCH || ma == Material.ENDER_CHEST || ma == Material.ENCHANTMENT_TABLE || ma == Material.FURNACE || ma == Material.ANVIL || ma == Material.BREWING_STAND || ma == Material.REDSTONE_COMPARATOR_OFF || ma == Material.REDSTONE_COMPARATOR_ON || ma == Material.TRAP_DOOR || ma == Material.TRAPPED_CHEST || ma == Material.BURNING_FURNACE || ma == Material.COMMAND) ){
					String message = "Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | Block: "+block+" | World: "+world+" | Location: "+click_loc;
					main.logUse(message);
				}
				else {
					String message = "Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | Item: "+item+" | World: "+world+" | Location: "+click_loc;
					main.logUse(message);
				}
				
			}
			catch(NullPointerException e1){
			}
		}
	}
}
