/*
 * Turns chosen dispensers into block placers. A sneaking left-click on a dispenser adds or removes
 * its location in the config list "BlockPlacer". Breaking a block at a listed location drops it
 * from the list. When a listed dispenser fires a placeable item into a free space in front of it,
 * the normal dispense is cancelled and the item is set there as a block instead. Locations are
 * stored as the string form of the block's Location, so all three handlers must build the key the
 * same way, and each change is saved to disk at once.
 */
package blockplacer.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Dispenser;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class BlockPlacer extends JavaPlugin implements Listener {

	int itemcount;
	/**
	 * Kept as a field so that it still holds the index of the matching dispenser slot after the
	 * search loop breaks; the dispense handler later reads and writes that slot.
	 */
	int slot;
	/**
	 * Set to the first dispenser stack similar to the dispensed item, or to the event's item when
	 * none matches; reset to null at the start of each placement.
	 */
	ItemStack stack;

	/**
	 * Writes the config file at startup, then registers this plugin as its own listener so that
	 * the three handlers below receive events.
	 */
	public void onEnable() {
		saveConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The action check comes first, so the clicked block is known to exist before its type is
		// read; only a sneaking left-click on a dispenser is handled.
		if (e.getAction() == Action.LEFT_CLICK_BLOCK && p.isSneaking() && e.getClickedBlock().getType() == Material.DISPENSER) {
			String loc = "" + e.getClickedBlock().getLocation();
			List<String> locs = this.getConfig().getStringList("BlockPlacer");
			if (locs == null)
				locs = new ArrayList<String>();
			// Cancelled in both branches, so the toggle click is not handled as a normal
			// interaction.
			e.setCancelled(true);
			// An unknown location is added and a known one is removed; each change is saved and
			// reported on the action bar.
			if (!locs.contains(loc)) {
				locs.add(loc);
				getConfig().set("BlockPlacer", locs);
				this.saveConfig();
				sendActionBar(p, "§6The Dispenser is now a Block-Placer!");
			} else {
				locs.remove(loc);
				getConfig().set("BlockPlacer", locs);
				this.saveConfig();
				sendActionBar(p, "§6The Dispenser is no longer a Block-Placer!");
			}
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		// Runs for any broken block; a location missing from the list leaves the config untouched,
		// so only listed dispensers trigger a save.
		String loc = "" + e.getBlock().getLocation();
		List<String> locs = this.getConfig().getStringList("BlockPlacer");
		if (locs == null)
			return;
		if (locs.contains(loc)) {
			locs.remove(loc);
			getConfig().set("BlockPlacer", locs);
			this.saveConfig();
		}
	}

	/**
	 * Runs at HIGHEST priority and acts only for dispensers whose location string is in the list,
	 * which is read fresh on every event.
	 */
	@SuppressWarnings({ "deprecation", "unused" })
	@EventHandler(priority = EventPriority.HIGHEST)
	public void BlockDispense(BlockDispenseEvent e) {
		List<String> locs = this.getConfig().getStringList("BlockPlacer");
		if (locs == null)
			locs = new ArrayList<String>();
		String loc = "" + e.getBlock().getLocation();
		if (locs.contains(loc)) {
			// Item ids below 256 are the block items; the listed seeds, crop items and sapling are
			// also accepted because they are placed as a matching block type further down.
			if (e.getItem().getType().getId() < 256 || e.getItem().getType() == Material.POTATO_ITEM || e.getItem().getType() == Material.CARROT_ITEM
					|| e.getItem().getType() == Material.SEEDS || e.getItem().getType() == Material.PUMPKIN_SEEDS || e.getItem().getType() == Material.MELON_SEEDS
					|| e.getItem().getType() == Material.BEETROOT_SEEDS || e.getItem().getType() == Material.SAPLING) {
				Block block = e.getBlock();
				Dispenser disp = (Dispenser) block.getState().getData();
				BlockFace face = disp.getFacing();
				Location loc2 = block.getLocation();
				// The target is the block the dispenser faces. For example, a dispenser at x=10,
				// y=64, z=5 facing EAST has modX 1, giving the block at x=11, y=64, z=5.
				loc2.add(face.getModX(), face.getModY(), face.getModZ());
				// If the target is solid or holds one of these rails, crops, redstone parts or
				// attached blocks, the handler returns without cancelling, so the dispenser acts
				// as normal.
				if (loc2.getWorld().getBlockAt(loc2).getType().isSolid() || loc2.getWorld().getBlockAt(loc2).getType() == Material.RAILS
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.POWERED_RAIL || loc2.getWorld().getBlockAt(loc2).getType() == Material.DETECTOR_RAIL
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.ACTIVATOR_RAIL || loc2.getWorld().getBlockAt(loc2).getType() == Material.POTATO
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.CARROT || loc2.getWorld().getBlockAt(loc2).getType() == Material.PUMPKIN_STEM
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.MELON_STEM || loc2.getWorld().getBlockAt(loc2).getType() == Material.BEETROOT_BLOCK
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.CROPS || loc2.getWorld().getBlockAt(loc2).getType() == Material.SAPLING
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.TRIPWIRE || loc2.getWorld().getBlockAt(loc2).getType() == Material.TRIPWIRE_HOOK
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.DIODE_BLOCK_OFF || loc2.getWorld().getBlockAt(loc2).getType() == Material.DIODE_BLOCK_ON
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.REDSTONE_WIRE || loc2.getWorld().getBlockAt(loc2).getType() == Material.REDSTONE_COMPARATOR_OFF
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.REDSTONE_COMPARATOR_ON || loc2.getWorld().getBlockAt(loc2).getType() == Material.REDSTONE_TORCH_ON
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.REDSTONE_TORCH_OFF || loc2.getWorld().getBlockAt(loc2).getType() == Material.LEVER
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.STONE_BUTTON || loc2.getWorld().getBlockAt(loc2).getType() == Material.WOOD_BUTTON
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.CARPET || loc2.getWorld().getBlockAt(loc2).getType() == Material.END_ROD
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.LADDER || loc2.getWorld().getBlockAt(loc2).getType() == Material.FLOWER_POT
						|| loc2.getWorld().getBlockAt(loc2).getType() == Material.SKULL)
					return;
				// From here the normal dispense is cancelled and the item is placed by hand, so
				// the inventory is reduced here as well.
				e.setCancelled(true);
				final org.bukkit.block.Dispenser dispenser = (org.bukkit.block.Dispenser) block.getState();
				Inventory inv = dispenser.getInventory();
				stack = null;
				boolean empty = true;
				// Finds the first slot holding a stack similar to the dispensed item; empty stays
				// true when no slot matches.
				for (slot = 0; slot < inv.getSize(); slot++) {
					if (inv.getItem(slot) != null && inv.getItem(slot).isSimilar(e.getItem())) {
						empty = false;
						stack = inv.getItem(slot);
						break;
					}
				}
				if (stack == null)
					stack = e.getItem();
				// Seeds and crop items become their planted block, while other items are placed as
				// their own material. In each case the item's durability becomes the block's data
				// value, so a durability of 2 gives data 2.
				if (stack.getType() == Material.POTATO_ITEM) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.POTATO);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else if (stack.getType() == Material.CARROT_ITEM) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.CARROT);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else if (stack.getType() == Material.SEEDS) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.CROPS);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else if (stack.getType() == Material.PUMPKIN_SEEDS) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.PUMPKIN_STEM);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else if (stack.getType() == Material.MELON_SEEDS) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.MELON_STEM);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else if (stack.getType() == Material.BEETROOT_SEEDS) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.BEETROOT_BLOCK);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else if (stack.getType() == Material.SAPLING) {
					loc2.getWorld().getBlockAt(loc2).setType(Material.SAPLING);
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				} else {
					loc2.getWorld().getBlockAt(loc2).setType(stack.getType());
					loc2.getWorld().getBlockAt(loc2).setData((byte) stack.getDurability());
				}
				// briefly change the dispenser's data and restore it to force a block update
				byte data = block.getData();
				block.setData((byte) 9);
				block.setData(data);
				// One item is used for each placement.
				int use = 1;
				// When no matching slot was found, the item is removed from the dispenser one tick
				// later, after the cancelled event has finished.
				if (empty) {
					if (use != 1)
						return;
					new BukkitRunnable() {
						@Override
						public void run() {
							dispenser.getInventory().removeItem(e.getItem());
						}
					}.runTaskLater(this, 1L);
					return;
				}
				// Otherwise the matched slot loses one item and is written back to the inventory.
				ItemStack tItem = inv.getItem(slot);
				if (tItem.getAmount() + 1 < use)
					return;
				tItem.setAmount(tItem.getAmount() - use);
				inv.setItem(slot, tItem);
			}
		}
	}

	/**
	 * Shows msg above the player's hotbar. It wraps msg in a JSON text component and sends it as a
	 * GAME_INFO chat packet through the server's own player connection. This needs the player to
	 * be a CraftPlayer of this server build.
	 */
	public void sendActionBar(Player p, String msg) {
		IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
		PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, ChatMessageType.GAME_INFO);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(ppoc);
	}

}
