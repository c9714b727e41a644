// Stand-in for Bukkit's JavaPlugin: what a plug-in gets from the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;

	public void init(Server server, File dataFolder){ this.server = server; this.dataFolder = dataFolder; }

	public void onEnable(){}

	public void onDisable(){}

	public Server getServer(){ return server; }

	/**
	 * Bukkit gives a PluginLogger here instead.
	 */
	public Logger getLogger(){ return Logger.getLogger(getClass().getSimpleName()); }

	public File getDataFolder(){ return dataFolder; }

	public InputStream getResource(String name){ return getClass().getClassLoader().getResourceAsStream(name); }
}
