// Stand-in for the server's Dispenser.
package org.bukkit.block;

import lombok.*;
import org.bukkit.inventory.*;

@Value
public class Dispenser {
	org.bukkit.material.Dispenser data;
	Inventory inventory;
}
