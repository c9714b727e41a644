// Stand-in for Bukkit's YamlConfiguration: reads a FileConfiguration from YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	public static FileConfiguration loadConfiguration(File file){
		try(InputStream in = new FileInputStream(file)){
			return loadConfiguration(in);
		}
		catch(IOException ex){
			return new FileConfiguration(null);
		}
	}

	public static FileConfiguration loadConfiguration(InputStream in){
		return new FileConfiguration(new Yaml().load(in));
	}
}
