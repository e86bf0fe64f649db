/*
 * Checks FreezePlayerMain by firing events at the stub Server and reading back cancelled flags and
 * World block types. JUnit builds fresh fields for each test, and onEnable runs before each one.
 * The Server field is declared first because its constructor fills the static field that
 * JavaPlugin.getServer reads.
 */
package me.zenveren;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.*;

public class FreezePlayerTest {
	Server server = new Server();
	Location location = new Location(new World(), 0, 64, 0);
	Player thrower = new Player("Steve", location, "freezeplayer.freeze");
	Player hit = new Player("Alex", location);
	FreezePlayerMain plugin = new FreezePlayerMain();

	@Before
	public void enable() {
		plugin.onEnable();
	}

	boolean moveCancelled(Player player) throws Exception {
		return server.callEvent(new PlayerMoveEvent(player)).cancelled;
	}

	@Test
	public void permittedSnowballFreezesPlayer() throws Exception {
		// A melee hit, and a snowball thrown by a player without the freeze permission, must leave
		// both players free to move.
		server.callEvent(new EntityDamageByEntityEvent(thrower, hit));
		server.callEvent(new EntityDamageByEntityEvent(new Snowball(hit), thrower));
		assertFalse(moveCancelled(hit) || moveCancelled(thrower));
		// An event that arrives already cancelled must stay cancelled.
		assertTrue(server.callEvent(new PlayerMoveEvent(hit) {{ cancelled = true; }}).cancelled);
		assertTrue(server.callEvent(new EntityDamageEvent(hit) {{ cancelled = true; }}).cancelled);
		server.callEvent(new EntityDamageByEntityEvent(new Snowball(thrower), hit));
		// The stub's add returns a new Location, so location itself still points at the feet for
		// the later check.
		assertEquals(Material.ICE, location.world.getBlockAt(location.add(0, 1, 0)).type);
		assertTrue(server.callEvent(new EntityDamageEvent(hit)).cancelled && moveCancelled(hit));
		hit.onGround = false;
		assertFalse(moveCancelled(hit));
		hit.onGround = true;
		// Waits 5.2 seconds for the delayed task; the stub scheduler counts 50 ms per tick.
		Thread.sleep(5200);
		assertEquals(Material.AIR, location.world.getBlockAt(location).type);
		assertFalse(moveCancelled(hit));
	}

	@Test
	public void disableClearsInstance() {
		assertSame(plugin, FreezePlayerMain.getInstance());
		plugin.onDisable();
		assertNull(FreezePlayerMain.getInstance());
	}

	@Test
	public void cooldownTimeLeftInMinutes() {
		FreezePlayerEvents events = new FreezePlayerEvents();
		events.addCooldown("Alex", 90);
		assertEquals("1 minute(s)", events.cooldownTimeLeft("Alex"));
	}
}
