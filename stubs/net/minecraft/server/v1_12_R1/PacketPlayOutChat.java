// Stand-in for the server's PacketPlayOutChat.
package net.minecraft.server.v1_12_R1;

import lombok.*;

@Value
public class PacketPlayOutChat {
	IChatBaseComponent component;
	ChatMessageType type;
}
