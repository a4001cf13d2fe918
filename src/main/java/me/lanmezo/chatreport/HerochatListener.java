/*
 * Records each Herochat channel message in the log table, pairing the sender's UUID with the
 * escaped text through the plugin's shared MySQL helper.
 */
package me.lanmezo.chatreport;

import com.dthielke.herochat.ChannelChatEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class HerochatListener implements Listener {
	
	private Main plugin;
	
	public HerochatListener(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onChat(ChannelChatEvent e) {
		// escape the message so it can be embedded in a quoted SQL literal
		String msg = e.getMessage().replace("\\", "\\\\").replace("'", "\\'");
		Player sender = e.getSender().getPlayer();
		// Time and caseid are left to their column defaults, so each new row starts with caseid 0
		// and can join the next report.
		String query = "INSERT INTO log (uuid,message) VALUES ('"+ sender.getUniqueId().toString() + "','" + msg +"')";
		plugin.sql.updateSQL(query);
	}
	
	
}
