// Stand-in for the server's start.
package org.bukkit.craftbukkit;

import java.io.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.craftbukkit.v1_12_R1.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Main {
	/**
	 * Runs one scripted scene instead of starting a server: an east-facing dispenser, one click,
	 * one seed dispensed, then the results are printed.
	 */
	public static void main(String[] args) {
		Bukkit.getPluginManager().loadPlugin(new File("plugins"));
		World world = new World("world");
		Block dispenser = world.getBlockAt(new Location(world, 0, 64, 0));
		dispenser.setType(Material.DISPENSER);
		dispenser.setData((byte) 5); // faces east
		ItemStack seeds = new ItemStack(Material.SEEDS, 2, (short) 0);
		dispenser.getState().getInventory().setItem(0, seeds);
		CraftPlayer player = new CraftPlayer(true);
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, dispenser));
		seeds.setAmount(1); // taken out, and put back if the event is cancelled
		BlockDispenseEvent dispense = new BlockDispenseEvent(dispenser, new ItemStack(Material.SEEDS, 1, (short) 0));
		Bukkit.getPluginManager().callEvent(dispense);
		seeds.setAmount(seeds.getAmount() + (dispense.isCancelled() ? 1 : 0));
		Bukkit.tick();
		System.out.println(player.getHandle().playerConnection.sent + "\n" + world.getBlockAt(dispenser.getLocation().add(1, 0, 0)).getType() + " in front, " + seeds.getAmount() + " seeds left");
	}
}
