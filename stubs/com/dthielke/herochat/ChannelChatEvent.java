// Stand-in for Herochat's ChannelChatEvent.
package com.dthielke.herochat;

public record ChannelChatEvent(Chatter getSender, String getMessage) {
	public interface Chatter {
		org.bukkit.entity.Player getPlayer();
	}
}
