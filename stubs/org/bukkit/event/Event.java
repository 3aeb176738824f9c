// Stand-in for the server's Event.
package org.bukkit.event;

import lombok.*;

@Getter
@Setter
public abstract class Event {
	private boolean cancelled;
}
