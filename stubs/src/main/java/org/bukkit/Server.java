// Stand-in for the Bukkit API type Server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	public Server(File pluginsFolder){ this.pluginsFolder = pluginsFolder; }
	public PluginManager getPluginManager(){ return pluginManager; }

	// Reads name and main from plugin.yml, creates the main class and enables it.
	public void loadPlugin(ClassLoader loader) throws Exception {
		Properties yml = new Properties();
		try (InputStream in = loader.getResourceAsStream("plugin.yml")){
			yml.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, yml.getProperty("name")));
		plugin.onEnable();
	}
}
