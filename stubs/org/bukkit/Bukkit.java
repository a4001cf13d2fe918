// Stand-in for the Minecraft server.
package org.bukkit;

import com.dthielke.herochat.ChannelChatEvent;
import java.util.*;
import org.bukkit.event.player.PlayerChatEvent;

public class Bukkit {
	static List<String> enabled;
	static List<Object> listeners = new ArrayList<>(), online = new ArrayList<>();

	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static org.bukkit.entity.Player getPlayer(String name) { return online.contains(name) ? () -> UUID.nameUUIDFromBytes(name.getBytes()) : null; }
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
	public void registerEvents(Object listener, Object plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		enabled = List.of(args);
		var plugin = new me.lanmezo.chatreport.Main();
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNext();) {
			String name = in.next(), text = in.nextLine().trim();
			online.add(name);
			Object event = enabled.contains("Herochat") ? new ChannelChatEvent(() -> getPlayer(name), text) : new PlayerChatEvent(getPlayer(name), text);
			// Calls every declared listener method, unlike Bukkit, which calls only matching
			// @EventHandler methods.
			if (name.startsWith("/"))
				plugin.onCommand(System.out::println, () -> name.substring(1), name, text.split(" "));
			else for (var listener : listeners)
				for (var method : listener.getClass().getDeclaredMethods()) method.invoke(listener, event);
		}
		plugin.onDisable();
	}
}
