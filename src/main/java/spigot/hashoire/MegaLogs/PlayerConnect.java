/*
 * Records joins, quits and kicks. Each produces one line tagged CONNECT, DISCONNECT or KICK with
 * the player's name, UUID, a timestamp and IP address. All three go to the same logConnect call,
 * so the leading tag is what tells the event kinds apart in that output.
 */
package spigot.hashoire.MegaLogs;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerConnect implements Listener{
	
	/**
	 * Set once by the constructor and used by all three handlers.
	 */
	private MegaLogs main;
	public PlayerConnect(MegaLogs ML){
		main = ML;
	}
	
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) throws IOException{
		Player p = e.getPlayer();
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		// Goes from the socket address to its InetAddress and takes the numeric text form, without
		// the port and without any reverse name lookup.
		String address = p.getAddress().getAddress().getHostAddress();
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		String message = "CONNECT | Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | IP: "+address;
		main.logConnect(message);
	}

	@EventHandler
	public void onPlayerDisconnect(PlayerQuitEvent e){
		Player p = e.getPlayer();
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String address = p.getAddress().getAddress().getHostAddress();
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		// Same layout as the join line; only the leading tag differs.
		String message = "DISCONNECT | Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | IP: "+address;
		main.logConnect(message);
	}
	
	@EventHandler
	public void onPlayerKicked(PlayerKickEvent e){
		Player p = e.getPlayer();
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String address = p.getAddress().getAddress().getHostAddress();
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		// Records who was kicked and their address, but not the kick reason.
		String message = "KICK | Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | IP: "+address;
		main.logConnect(message);
	}
	
	

}
