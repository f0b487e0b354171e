// Stand-in for the Bukkit API type JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;

public class JavaPlugin {
	private Server server;
	private File dataFolder;
	// Called by the server that loads the plugin, before onEnable.
	public final void init(Server server, File dataFolder){ this.server = server; this.dataFolder = dataFolder; }
	public Server getServer(){ return server; }
	public File getDataFolder(){ return dataFolder; }
	public void onEnable(){ }
}
