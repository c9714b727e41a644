// Stand-in for Bukkit's Configuration: lists read by key.
package org.bukkit.configuration;

import java.util.List;

public interface Configuration {
	List<Integer> getIntegerList(String path);
}
