// Stand-in for the server's IChatBaseComponent.
package net.minecraft.server.v1_12_R1;

public interface IChatBaseComponent {
	class ChatSerializer {
		/**
		 * Keeps the JSON unparsed; the server parses it into components.
		 */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent() {
				@Override
				public String toString() {
					return json;
				}
			};
		}
	}
}
