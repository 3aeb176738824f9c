// Stand-in for the server's PlayerInteractEvent.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;

/**
 * Lacks the item, hand and face that Bukkit's event carries.
 */
@Value
public class PlayerInteractEvent extends Event {
	Player player;
	Action action;
	Block clickedBlock;
}
