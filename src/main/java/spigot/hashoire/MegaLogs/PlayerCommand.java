/*
 * Logs commands from players and from the server console through the same logCommands call. Only
 * the command name is kept and its arguments are dropped.
 */
package spigot.hashoire.MegaLogs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;

public class PlayerCommand implements Listener {

	private MegaLogs main;
	public PlayerCommand(MegaLogs ML){
		main = ML;
	}
	
	@EventHandler
	public void onPlayerDoCommand(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		String cmd = e.getMessage();
		// Removes the first slash and keeps the text up to the first space, so "/tp Alex 0 64 0"
		// logs as "tp". An empty message splits to one empty string, so index 0 exists.
		String commandBase =cmd.replaceFirst("/", "").split(" ")[0];
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		String message = "Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | Command: "+commandBase;
		main.logCommands(message);
	}
	
	@EventHandler
	public void onConsoleDoCommand(ServerCommandEvent e){
		String cmd = e.getCommand();
		// Console input is split without removing any slash, so "say hello" logs as "say".
		String commandBase =cmd.split(" ")[0];
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		// Console lines start with CONSOLE and have no name or UUID fields.
		String message = "CONSOLE | Date: "+format.format(now)+" | Command: "+commandBase;
		main.logCommands(message);
	}
	
}
