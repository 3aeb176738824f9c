// Stand-in for the server's Inventory.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items = new ItemStack[9];

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot] == null || items[slot].getAmount() <= 0 ? null : items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Takes everything from the first similar stack only; Bukkit spreads the removal over slots.
	 */
	public void removeItem(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++)
			if (getItem(slot) != null && getItem(slot).isSimilar(item)) {
				items[slot].setAmount(items[slot].getAmount() - item.getAmount());
				return;
			}
	}
}
