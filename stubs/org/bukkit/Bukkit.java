// Stand-in for the Minecraft server: plugin manager, players, console.
package org.bukkit;

import com.dthielke.herochat.ChannelChatEvent;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;

public class Bukkit {
	static List<String> enabled;
	static List<Object> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Player getPlayer(String name) { return () -> UUID.nameUUIDFromBytes(name.getBytes()); }
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
	public void registerEvents(Object listener, Object plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		enabled = List.of(args);
		var plugin = new me.lanmezo.chatreport.Main();
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNext();) {
			String name = in.next(), text = in.nextLine().trim();
			Object event = enabled.contains("Herochat") ? new ChannelChatEvent(() -> getPlayer(name), text) : new PlayerChatEvent(getPlayer(name), text);
			if (name.startsWith("/"))
				plugin.onCommand(System.out::println, () -> name.substring(1), name, text.isEmpty() ? new String[0] : text.split(" "));
			else for (var listener : listeners)
				for (var method : listener.getClass().getDeclaredMethods()) method.invoke(listener, event);
		}
		plugin.onDisable();
	}
}
