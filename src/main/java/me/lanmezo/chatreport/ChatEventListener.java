package me.lanmezo.chatreport;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEventListener implements Listener {
	
	private Main plugin;
	
	public ChatEventListener(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		// escape the message so it can be embedded in a quoted SQL literal
		String msg = e.getMessage().replace("\\", "\\\\").replace("'", "\\'");
		Player sender = e.getPlayer();
		// The UUID string is 36 characters, fitting the uuid VARCHAR(36) column; caseid starts at
		// 0 until /chatreport tags it.
		String query = "INSERT INTO log (uuid,message) VALUES ('"+ sender.getUniqueId().toString() + "','" + msg +"')";
		plugin.sql.updateSQL(query);
	}
	
	
}
