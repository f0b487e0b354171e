package spigot.hashoire.MegaLogs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// The stand-in server loads the plugin by its plugin.yml; each test fires events and reads a log.
public class MegaLogsTest {

	/**
	 * Each test gets a fresh folder; since the plugin only appends, a shared folder would carry
	 * earlier tests' lines into later ones.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;
	private final World world = new World("world");
	private final Player steve = new Player("Steve", new UUID(0, 1), new InetSocketAddress("127.0.0.1", 25565), world, new ItemStack(Material.DIRT, 3));
	/**
	 * new UUID(0, 1) prints as 00000000-0000-0000-0000-000000000001, and D matches what log puts
	 * in place of each timestamp.
	 */
	private final String who = "Name: Steve | UUID: "+steve.getUniqueId()+" | Date: D";

	@Before
	public void load() throws Exception {
		server = new Server(plugins.getRoot());
		// The test class loader must find plugin.yml, and it shares the stub classes with the
		// listeners.
		server.loadPlugin(getClass().getClassLoader());
	}

	private void fire(Event... events) throws Exception {
		for (Event e : events){
			server.getPluginManager().callEvent(e);
		}
	}

	// A log file's text, each date replaced by D.
	private String log(String name) throws Exception {
		String text = new String(Files.readAllBytes(new File(plugins.getRoot(), "MegaLogs/"+name).toPath()), "UTF-8");
		// Text of the form 00-00-0000 00:00:00 becomes D; any other date format would stay in the
		// text and fail the comparison.
		return text.replaceAll("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d", "D");
	}

	@Test
	public void blockBreak() throws Exception {
		fire(new BlockBreakEvent(new Block(Material.STONE, world, 1, 64, -2), steve));
		assertEquals(who+" | Type: STONE | Location: 1, 64, -2 | World: "+world+"\n", log("break.log"));
	}

	@Test
	public void blockPlace() throws Exception {
		fire(new BlockPlaceEvent(new Block(Material.DIRT, world, 3, 65, 4), steve));
		assertEquals(who+" | Type: DIRT | Location: 3, 65, 4 | World: "+world+"\n", log("place.log"));
	}

	@Test
	public void chat() throws Exception {
		fire(new AsyncPlayerChatEvent(steve, "hi | there"));
		// The message is written as given, including the " | " separator.
		assertEquals(who+" | Message: hi | there\n", log("chat.log"));
	}

	@Test
	public void playerCommand() throws Exception {
		fire(new PlayerCommandPreprocessEvent(steve, "/tp Steve 0 64 0"));
		// Only the command word is kept, without its slash or arguments: "/tp Steve 0 64 0" gives
		// "tp".
		assertEquals(who+" | Command: tp\n", log("commands.log"));
	}

	@Test
	public void consoleCommand() throws Exception {
		fire(new ServerCommandEvent("say hi"), new ServerCommandEvent(""));
		// An empty console command still writes a line, with nothing after "Command: ".
		assertEquals("CONSOLE | Date: D | Command: say\nCONSOLE | Date: D | Command: \n", log("commands.log"));
	}

	@Test
	public void connect() throws Exception {
		fire(new PlayerJoinEvent(steve), new PlayerKickEvent(steve), new PlayerQuitEvent(steve));
		String ip = " | IP: 127.0.0.1\n";
		// Each of the three events writes one line in firing order, and the IP omits port 25565.
		assertEquals("CONNECT | "+who+ip+"KICK | "+who+ip+"DISCONNECT | "+who+ip, log("connect.log"));
	}

	// Right-clicks log a listed block, else the item in hand; left-clicks log nothing.
	@Test
	public void use() throws Exception {
		Block chest = new Block(Material.CHEST, world, 1, 2, 3);
		Block stone = new Block(Material.STONE, world, 4, 5, 6);
		fire(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, null), new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, chest),
				new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, chest), new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, stone));
		// The item line uses ItemStack's toString; the air click has no block, so its Location is
		// null.
		String item = who+" | Item: "+steve.getItemInHand()+" | World: "+world+" | Location: ";
		// The expected order is air, then chest, then stone, because the left-click on the chest
		// writes nothing.
		assertEquals(item+"null\n"+who+" | Block: "+chest+" | World: "+world+" | Location: "+chest.getLocation()+"\n"
				+item+stone.getLocation()+"\n", log("use.log"));
	}

	// A log that cannot be written is reported and does not end the event.
	@Test
	public void failedWrite() throws Exception {
		// A directory at chat.log's path makes Files.write throw; the test passes as long as
		// callEvent throws nothing.
		new File(plugins.getRoot(), "MegaLogs/chat.log").mkdir();
		fire(new AsyncPlayerChatEvent(steve, "lost"));
	}
}
