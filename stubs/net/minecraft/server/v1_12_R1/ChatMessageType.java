// Stand-in for the server's ChatMessageType.
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
	CHAT, SYSTEM, GAME_INFO
}
