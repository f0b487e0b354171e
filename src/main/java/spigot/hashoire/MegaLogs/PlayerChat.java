/*
 * Records each chat message as one line with the sender's name, UUID, a timestamp and the raw
 * message text, and passes that line to logChat on the shared MegaLogs instance.
 */
package spigot.hashoire.MegaLogs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener{

	private MegaLogs main;
	public PlayerChat(MegaLogs ML){
		main = ML;
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		String chat = e.getMessage();
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String uuid = p.getUniqueId().toString();
		String name  = p.getName();
		String message = "Name: "+name+" | UUID: "+uuid+" | Date: "+format.format(now)+" | Message: "+chat;
		main.logChat(message);
	}
}
