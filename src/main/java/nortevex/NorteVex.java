/*
 * Resets item durability to zero so that configured tools and armor never wear out. On enable, it
 * loads config.yml from the plugin's data folder, first copying the bundled copy there if none
 * exists. It then reads the integer type ids under "items" and "armor" into two lists and
 * registers itself for events. Interaction events check the held item against the item list, and
 * damage to a player checks each worn armor piece against the armor list.
 */
package nortevex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class NorteVex extends JavaPlugin implements Listener {
	/**
	 * Held-item type ids. When this list is empty, onToolUse returns before checking the hand.
	 */
	private ArrayList<Integer> itemList = new ArrayList<>();
	private ArrayList<Integer> armorList = new ArrayList<>();
	private File configFile;
	private FileConfiguration configuration;
	private static String filename = "config.yml";
	private static String itemSection = "items";
	private static String armorSection = "armor";

	@Override
	public void onEnable(){ 
		// The configuration must be loaded before parseConfig reads it, and the lists are filled
		// before the listeners are registered.
		configuration = getMyConfig();
		parseConfig();
		getServer().getPluginManager().registerEvents(this, this); 
		getLogger().info("[NorteVex]: enabled");
	}

	@Override
	public void onDisable(){ 
		configuration = null;
		// The load methods append with addAll, so without clearing here a later re-enable would
		// add every id twice.
		itemList.clear();
		armorList.clear();
		getLogger().info("[NorteVex]: disabled");
	}

	@EventHandler
	public void onToolUse(PlayerInteractEvent ev){
		if(ev.getPlayer().getItemInHand() == null)
			return;

		if(ev.getPlayer().getItemInHand().getType().equals(Material.AIR))
			return;

		if(itemList.isEmpty())
			return;

		if(itemList.contains(ev.getPlayer().getItemInHand().getTypeId())){
			// Durability 0 means undamaged, so each interaction restores the tool to full.
			ev.getPlayer().getItemInHand().setDurability((short) 0);
		}
	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent ev){
		// Checked before the cast so that damage events do no further work when no armor is
		// configured.
		if(armorList.isEmpty())
			return;

		if(!(ev.getEntity() instanceof Player))
			return;

		Player player = (Player)ev.getEntity();
		ItemStack[] armorStack = player.getEquipment().getArmorContents();

		for(int i = 0; i < armorStack.length; i++){
			// Empty armor slots can be null and are skipped.
			if(armorStack[i] != null && armorList.contains(armorStack[i].getTypeId()))
				armorStack[i].setDurability((short) 0);
		}
	}

	public FileConfiguration getMyConfig() {
		// The file is loaded once, and the cached instance is reused until onDisable nulls it.
		if(this.configuration == null){
			this.reloadCustomConfig();
		}

		return this.configuration;
	}	

	public void reloadCustomConfig() {
		if(this.configFile == null){
			this.configFile = new File(getDataFolder(), filename);
			// The bundled file is copied only when none exists, so a file already on disk is never
			// overwritten.
			if (!configFile.exists()){
				putConfigFile(this.getResource(filename), configFile);
			} 
		}

		configuration = YamlConfiguration.loadConfiguration(this.configFile);

		InputStream defConfigStream = this.getResource(filename);
		if(defConfigStream != null){
			FileConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			// Keys missing from the file on disk fall back to the bundled values.
			configuration.options().copyDefaults(true);
			configuration.setDefaults(defConfig);
		}
	}

	public void putConfigFile(InputStream in, File file){
		// The parent folder is created first so the output stream can open, and try-with-resources
		// closes both streams even on failure.
		configFile.getParentFile().mkdirs(); 
		try(InputStream input = in; OutputStream out = new FileOutputStream(file)){
			byte[] buf = new byte[1024];
			int len;

			while((len=input.read(buf))>0){
				out.write(buf,0,len);
			}
		}
		catch(Exception ex){
			getLogger().severe("[NorteVex]: Could not create configuration file!");
			ex.printStackTrace();
		}
	}

	public void parseConfig(){	
		// If there is no configuration, both lists stay empty and both handlers return early.
		if(!validConfig())
			return;
		loadItemList();
		loadArmorList();
	}

	public void loadItemList(){
		List<Integer> configList = configuration.getIntegerList(itemSection);

		if(configList == null){
			getLogger().severe("[NorteVex]: Unable to load item list from config file!");
			return;
		}

		try{
			itemList.addAll(configList);
		}
		catch(NullPointerException ex){
			getLogger().severe("[NorteVex]: Unable to parse item list!");
			ex.printStackTrace();
		}
	}

	public void loadArmorList(){
		List<Integer> configList = configuration.getIntegerList(armorSection);

		if(configList == null){
			getLogger().severe("[NorteVex]: Unable to load black list from config file!");
			return;
		}

		try{
			armorList.addAll(configList);
		}
		catch(NullPointerException ex){
			getLogger().severe("[NorteVex]: Unable to parse black list!");
			ex.printStackTrace();
		}
	}

	public Boolean validConfig(){
		if(configuration == null){
			getLogger().severe("[NorteVex]: Configuration is empty!");
			return false;
		}
		return true;
	}
}
