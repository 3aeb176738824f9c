// Stand-in for the server's CraftPlayer.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import lombok.*;
import net.minecraft.server.v1_12_R1.*;
import org.bukkit.entity.*;

@Value
public class CraftPlayer implements Player {
	/**
	 * Fixed at creation, unlike a live player.
	 */
	boolean sneaking;
	EntityPlayer handle = new EntityPlayer();
}
