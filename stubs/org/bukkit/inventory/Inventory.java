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

	public void removeItem(ItemStack item) {
		for (ItemStack stack : items)
			if (stack != null && stack.getAmount() > 0 && stack.isSimilar(item)) {
				stack.setAmount(stack.getAmount() - item.getAmount());
				return;
			}
	}
}
