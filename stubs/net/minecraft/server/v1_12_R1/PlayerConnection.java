// Stand-in for the server's PlayerConnection.
package net.minecraft.server.v1_12_R1;

import java.util.*;

public class PlayerConnection {
	public final List<PacketPlayOutChat> sent = new ArrayList<>();

	/**
	 * Only records packets; the server sends them to the client.
	 */
	public void sendPacket(PacketPlayOutChat packet) {
		sent.add(packet);
	}
}
