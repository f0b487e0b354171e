/*
 * Writes player and console activity to plain-text log files. onEnable creates the plugin's data
 * folder and registers each listener with this plugin. Each listener builds a line and passes it
 * to one of the six log methods, and that method's only job is to pick the file name. The shared
 * log method then appends the line to break, place, chat, commands, connect or use .log.
 */
package spigot.hashoire.MegaLogs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the five listeners and appends each line they build to its file in the data folder.
 */
public class MegaLogs extends JavaPlugin {

	@Override
	public void onEnable(){
		// This must run before any event arrives, because Files.write with CREATE makes a missing
		// file but not its folder, so every write would otherwise throw an IOException.
		getDataFolder().mkdirs();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerBreakPlace(this), this);
		pm.registerEvents(new PlayerChat(this), this);
		pm.registerEvents(new PlayerCommand(this), this);
		pm.registerEvents(new PlayerConnect(this), this);
		pm.registerEvents(new PlayerUse(this), this);
	}

	public void logBreak(String message){
		log("break.log", message);
	}

	public void logPlace(String message){
		log("place.log", message);
	}

	public void logChat(String message){
		log("chat.log", message);
	}

	public void logCommands(String message){
		log("commands.log", message);
	}

	public void logConnect(String message){
		log("connect.log", message);
	}

	public void logUse(String message){
		log("use.log", message);
	}

	// A failed write is reported and does not end the event.
	private void log(String file, String message){
		try {
			// CREATE with APPEND makes the file on the first write and adds to its end after that,
			// and each message gets exactly one newline, so logging "x" twice leaves "x\nx\n".
			Files.write(new File(getDataFolder(), file).toPath(), (message+"\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
		catch (IOException e){
			e.printStackTrace();
		}
	}
}
