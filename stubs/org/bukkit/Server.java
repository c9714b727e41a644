// Stand-in for the Minecraft server and its plugin manager; main is the start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private List<Listener> listeners = new ArrayList<>();

	/**
	 * Here the server is its own plug-in manager; in Bukkit getPluginManager returns a separate
	 * PluginManager.
	 */
	public Server getPluginManager(){ return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

	public void callEvent(Object event) throws Exception{
		for(Listener listener : listeners)
			for(Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", (String) description.get("name")));
		plugin.onEnable();

		ItemStack[] items = new ItemStack[args.length];
		for(int i = 0; i < args.length; i++)
			items[i] = new ItemStack(Material.valueOf(args[i]), (short) 100);
		// Four armor slots; empty ones are null.
		Player player = new Player(items[0], Arrays.copyOfRange(items, 1, 5));
		server.callEvent(new PlayerInteractEvent(player));
		server.callEvent(new EntityDamageEvent(player));
		for(ItemStack item : items)
			System.out.println(item.getType() + " durability " + item.getDurability());

		plugin.onDisable();
	}
}
