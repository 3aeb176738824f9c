// Stand-in for the server's BlockDispenseEvent.
package org.bukkit.event.block;

import lombok.*;
import org.bukkit.block.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

@Value
public class BlockDispenseEvent extends Event {
	Block block;
	ItemStack item;
}
