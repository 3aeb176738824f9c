/*
 * Loads the BlockPlacer plugin into a fresh temporary folder before each test and makes the origin
 * block a dispenser. It then fires events through the plugin manager and checks cancellation, the
 * saved BlockPlacer list and the chat packets.
 */
package blockplacer.main;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BlockPlacerTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	World world = new World("w");
	Block block = world.getBlockAt(new Location(world, 0, 0, 0));
	/**
	 * Data 1 picks BlockFace index 1, which is UP, so this block above the dispenser receives
	 * placed items.
	 */
	Block front = world.getBlockAt(new Location(world, 0, 1, 0));
	CraftPlayer player = new CraftPlayer(true);
	BlockPlacer plugin;

	@Before
	public void load() {
		plugin = (BlockPlacer) Bukkit.getPluginManager().loadPlugin(plugins.getRoot());
		block.setType(Material.DISPENSER);
		block.setData((byte) 1);
	}

	boolean call(Event e) {
		Bukkit.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	boolean click(CraftPlayer p) {
		return call(new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, block));
	}

	boolean dispense(Material m) {
		return call(new BlockDispenseEvent(block, new ItemStack(m, 1, (short) 0)));
	}

	String placers() {
		return "" + plugin.getConfig().getStringList("BlockPlacer");
	}

	@Test
	public void toggle() {
		// A non-sneaking click stays uncancelled and sends no message.
		assertFalse(click(new CraftPlayer(false)));
		assertTrue(click(player));
		// A fresh plugin instance rereads config.yml, so this checks that the toggle was saved.
		load();
		// The stub location prints as w(0.0, 0.0, 0.0).
		assertEquals("[" + block.getLocation() + "]", placers());
		click(player);
		assertEquals("[]", placers());
		assertEquals("[PacketPlayOutChat(component={\"text\": \"§6The Dispenser is now a Block-Placer!\"}, type=GAME_INFO), PacketPlayOutChat(component={\"text\": \"§6The Dispenser is no longer a Block-Placer!\"}, type=GAME_INFO)]",
				"" + player.getHandle().playerConnection.sent);
	}

	@Test
	public void place() {
		click(player);
		ItemStack seeds = new ItemStack(Material.SEEDS, 2, (short) 0);
		Inventory inv = block.getState().getInventory();
		inv.setItem(0, new ItemStack(Material.ARROW, 2, (short) 0));
		inv.setItem(1, seeds);
		assertTrue(dispense(Material.SEEDS));
		assertEquals(1, seeds.getAmount());
		assertFalse(dispense(Material.ARROW));
		front.setType(Material.STONE);
		assertFalse(dispense(Material.SEEDS));
		front.setType(Material.AIR);
		// Amount 0 makes slot 1 read as empty, as when the server has already taken the last seed
		// out.
		seeds.setAmount(0);
		assertTrue(dispense(Material.SEEDS));
		assertEquals(Material.CROPS, front.getType());
		// The seed comes back as after a cancel; the tick is expected to take it again and leave
		// the arrows untouched.
		seeds.setAmount(1);
		Bukkit.tick();
		assertNull(inv.getItem(1));
		assertEquals(2, inv.getItem(0).getAmount());
	}

	@Test
	public void breakForgets() {
		click(player);
		call(new BlockBreakEvent(block));
		assertEquals("[]", placers());
		assertFalse(dispense(Material.SEEDS));
	}
}
