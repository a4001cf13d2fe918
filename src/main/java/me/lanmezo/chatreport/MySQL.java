/*
 * Builds a MySQL JDBC URL, opens a connection with the stored credentials and runs update
 * statements on it; openConnection must run before updateSQL, which uses the stored connection.
 * SQL errors are logged at SEVERE, not thrown.
 */
package me.lanmezo.chatreport;

import java.sql.*;
import java.util.logging.Level;

public class MySQL {
	
	private Main plugin;
	private String url, user, pass;
	private Connection conn;
	
	public MySQL(Main plugin, String host, String port, String database, String user, String pass) {
		this.plugin = plugin;
		this.url = "jdbc:mysql://" + host + ":" + port + "/" + database;
		this.user = user;
		this.pass = pass;
	}
	
	public Connection openConnection() {
		try {
			conn = DriverManager.getConnection(url, user, pass);
		} catch (SQLException e) {
			plugin.getLogger().log(Level.SEVERE, e.getMessage());
		}
		// On failure the previously stored connection is returned, or null if none was ever
		// opened.
		return conn;
	}
	
	public void updateSQL(String query) {
		try (Statement st = conn.createStatement()) {
			st.executeUpdate(query);
		} catch (SQLException e) {
			plugin.getLogger().log(Level.SEVERE, e.getMessage());
		}
	}
}
