/*
 * Plugin entry point: on enable it reads connection settings from config, opens MySQL on port
 * 3306, makes sure the log table exists and registers one chat listener. The /chatreport command
 * stamps a player's unassigned messages with the current case id, then advances and saves that
 * counter.
 */
package me.lanmezo.chatreport;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public MySQL sql;
	private Connection conn;
	/**
	 * Next case id to hand out, kept in config under id so numbering continues across restarts.
	 */
	int id;
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		String host = getConfig().getString("host");
		String user = getConfig().getString("user");
		String pass = getConfig().getString("pass");
		String db = getConfig().getString("database");
		sql = new MySQL(this,host,"3306",db,user,pass);
		conn = sql.openConnection();
	    String query = "CREATE TABLE IF NOT EXISTS `log` (`id` INT(10) NOT NULL AUTO_INCREMENT, `uuid` VARCHAR(36) NOT NULL, `message` TEXT NOT NULL, `time` TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, `caseid` INT(10) NOT NULL DEFAULT '0', PRIMARY KEY (`id`)) ENGINE = MyISAM;";
		sql.updateSQL(query);

		id = getConfig().getInt("id");
		// Exactly one listener is registered, chosen by whether Herochat is enabled.
		if(!Bukkit.getPluginManager().isPluginEnabled("Herochat")) {
			Bukkit.getPluginManager().registerEvents(new ChatEventListener(this), this);
		} else {
			Bukkit.getPluginManager().registerEvents(new HerochatListener(this), this);
		}
	}
	@Override
	public void onDisable() {
			getConfig().set("id", id);
			if (conn != null) {
			    try {
			        conn.close();
			    } catch (SQLException e) {
			        this.getLogger().log(Level.SEVERE, e.getMessage());
			    }
			}
	}
	
	
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("chatreport")) {
			
			if(args.length==1 && Bukkit.getPlayer(args[0]) != null) {
				UUID uuid = Bukkit.getPlayer(args[0]).getUniqueId();
				String link = getConfig().getString("link");
				// The caseid = 0 check limits the update to messages not yet in a report: with id
				// 5, rows already tagged 3 keep 3 and only untagged rows become 5.
				String query = "UPDATE  `log` SET  `caseid` =  '"+ id +"' WHERE  `log`.`uuid` =  '"+ uuid.toString() +"' AND `caseid` = 0";
				sql.updateSQL(query);
				cs.sendMessage("You can now see the Report at: " + link + "?uuid=" + uuid.toString() + "&caseid=" + id);
				// The counter is incremented only after the link is sent, so the link shows the id
				// just used; the new value is saved to config at once.
				id++;
				getConfig().set("id", id);
				this.saveConfig();
				
			} else {
				cs.sendMessage("/chatreport <name>");
			}
			
			
			return true;
		} else {
			return false;
		}
	}
}
