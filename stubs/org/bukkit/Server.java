// Bukkit API stand-in: the server, which is also its plugin manager and scheduler.
// Its main plays the server's part.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Timer timer = new Timer(true);

	public Server() {
		Bukkit.server = this;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns the event and calls the annotated handlers with no priority order, unlike Bukkit's
	 * callEvent, which returns nothing.
	 */
	public <T> T callEvent(T event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		// Runs the task on a timer thread, not on Bukkit's main server thread.
		timer.schedule(new TimerTask() {
			public void run() {
				task.run();
			}
		}, ticks * 50);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		World world = new World();
		Player thrower = new Player(args[0], new Location(world, 0, 64, 0), "freezeplayer.freeze");
		Player hit = new Player(args[1], new Location(world, 3, 64, 0));
		server.callEvent(new EntityDamageByEntityEvent(new Snowball(thrower), hit));
		for (int i = 0; i < 2; i++) {
			Thread.sleep(i * 5200);
			Location feet = hit.getLocation();
			System.out.println(world.getBlockAt(feet).type + " " + world.getBlockAt(feet.add(0, 1, 0)).type + ", move cancelled: " + server.callEvent(new PlayerMoveEvent(hit)).cancelled);
		}
		plugin.onDisable();
	}
}
