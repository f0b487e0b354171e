// Plays the server's part: loads target/MegaLogs.jar into the stand-in server as a server loads a
// plugin, plays a short session of two players and a console command, then prints each log file.
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.ItemStack;

public class Session {

	public static void main(String[] args) throws Exception {
		// The temporary folder acts as the plugins folder, and the stub server puts the plugin's
		// data folder under it, named after plugin.yml's name, which the listing below expects to
		// be MegaLogs.
		File plugins = Files.createTempDirectory("plugins").toFile();
		Server server = new Server(plugins);
		// The jar's loader has Session's loader as parent, so the plugin resolves org.bukkit to
		// the same stub classes Session uses, and callEvent's isInstance check can match its
		// handlers.
		server.loadPlugin(new URLClassLoader(new URL[]{new File("target/MegaLogs.jar").toURI().toURL()}, Session.class.getClassLoader()));
		var pm = server.getPluginManager();
		World world = new World("world");
		int n = 0;
		for (String name : new String[]{"Steve", "Alex"}){
			n++;
			Player p = new Player(name, UUID.randomUUID(), new InetSocketAddress("127.0.0."+n, 50000+n), world, new ItemStack(Material.DIAMOND_SWORD, n));
			pm.callEvent(new PlayerJoinEvent(p));
			pm.callEvent(new BlockPlaceEvent(new Block(Material.DIRT, world, n, 64, 0), p));
			pm.callEvent(new BlockBreakEvent(new Block(Material.STONE, world, n, 63, 0), p));
			pm.callEvent(new AsyncPlayerChatEvent(p, "hello, I am "+name));
			pm.callEvent(new PlayerCommandPreprocessEvent(p, "/tp "+name+" 0 64 0"));
			// As the test shows, the chest click logs a Block line, while the stone and air clicks
			// log the item in hand.
			pm.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.CHEST, world, n, 64, 1)));
			pm.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.STONE, world, n, 63, 1)));
			pm.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null));
			pm.callEvent(new PlayerKickEvent(p));
			pm.callEvent(new PlayerQuitEvent(p));
		}
		// The console command is logged as CONSOLE with only its first word, say.
		pm.callEvent(new ServerCommandEvent("say goodbye"));
		// File.listFiles promises no order, so the logs may print in any order.
		for (File log : new File(plugins, "MegaLogs").listFiles()){
			System.out.println("== "+log);
			System.out.print(new String(Files.readAllBytes(log.toPath())));
		}
	}
}
