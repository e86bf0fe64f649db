/*
 * Plugin entry point that registers the freeze listener and publishes itself through a static
 * accessor, which is cleared on disable.
 */
package me.zenveren;

import org.bukkit.plugin.java.JavaPlugin;

public class FreezePlayerMain extends JavaPlugin{

	private static FreezePlayerMain instance;
	
	public static FreezePlayerMain getInstance() {
		return instance;
	}
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new FreezePlayerEvents(), this);
		instance = this;
	}
	
	public void onDisable() {
		instance = null;
	}
}
