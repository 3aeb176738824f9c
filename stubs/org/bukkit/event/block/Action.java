// Stand-in for the server's Action.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK
}
