// Stand-in for Bukkit's FileConfiguration: the keys of a file, falling back to its defaults.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.Configuration;

public class FileConfiguration implements Configuration {
	private Map<String, Object> values;
	private Configuration defaults;

	FileConfiguration(Map<String, Object> values){ this.values = values; }

	public List<Integer> getIntegerList(String path){
		if(values != null && values.containsKey(path))
			return (List<Integer>) values.get(path);
		return defaults == null ? new ArrayList<>() : defaults.getIntegerList(path);
	}

	public FileConfiguration options(){ return this; }

	// Nothing is saved, so there is nothing to copy the defaults into.
	public void copyDefaults(boolean copy){}

	public void setDefaults(Configuration defaults){ this.defaults = defaults; }
}
