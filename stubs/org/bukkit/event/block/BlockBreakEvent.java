// Stand-in for the server's BlockBreakEvent.
package org.bukkit.event.block;

import lombok.*;
import org.bukkit.block.*;
import org.bukkit.event.*;

@Value
public class BlockBreakEvent extends Event {
	Block block;
}
