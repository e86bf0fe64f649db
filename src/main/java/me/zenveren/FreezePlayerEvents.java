/*
 * Freezes a player who is hit by a snowball thrown by a player with the freezeplayer.freeze
 * permission. A hit stores a deadline five seconds ahead in a map keyed by player name. It also
 * puts ice at the victim's feet and head, and schedules a sync task through the main plugin
 * instance that sets both blocks back to air. Until the deadline passes, moves made on the ground
 * and all damage to that player are cancelled.
 */
package me.zenveren;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezePlayerEvents implements Listener{ 
	
	// player name -> time in millis until which the player stays frozen
	private HashMap<String, Long> frozen = new HashMap<String, Long>();

	public void addCooldown(String player, int seconds) {
		// Adds the delay to the current time in milliseconds, so 5 seconds gives now + 5000.
		frozen.put(player, System.currentTimeMillis() + (seconds * 1000));
	}

	public boolean hasCooldown(String player) {
		// Expired entries stay in the map, but they count as not frozen because their deadline is
		// earlier than now.
		if(frozen.containsKey(player) && frozen.get(player) >= System.currentTimeMillis()) {
			return true;
		}
		return false;
	}

	public String cooldownTimeLeft(String player) {
		// Expects an entry for the player. Integer division truncates, so 125000 ms left gives
		// 125, which is reported as "2 minute(s)".
		long left = (frozen.get(player) - System.currentTimeMillis()) / 1000;

		if(left < 60) {
			return left + " seconds";
		} else {
			return (left / 60) + " minute(s)";
		}
	}
    
	String skywars = ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "[" + ChatColor.AQUA + "" + ChatColor.BOLD + "Skywars" + ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "]";
	
	@EventHandler
    public boolean onDamage(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player)) {
            return true;
        }
        Player player = (Player) event.getEntity();
        Entity damageEntity = event.getDamager();
        
        Location loc = player.getLocation();
        // One block above the feet, so the two ice blocks cover the player's full height.
        Location loc2 = player.getLocation().add(0, 1, 0);
		
			
		if (damageEntity instanceof Snowball) {
			Snowball snowball = (Snowball) damageEntity;
			LivingEntity entityThrower = snowball.getShooter();
			if (entityThrower instanceof Player && ((Player) entityThrower).hasPermission("freezeplayer.freeze")) {
				Player playerThrower = (Player) entityThrower;
				
				// Hits during an active freeze neither reset the deadline nor place more ice.
				if (!hasCooldown(player.getName())) {
					addCooldown(player.getName(), 5);
					
				   player.sendMessage(skywars + ChatColor.YELLOW + " Voce foi congelado por " + playerThrower.getName() + ".");
				   playerThrower.sendMessage(skywars + ChatColor.YELLOW + " Voce congelou " + player.getName() + ".");

				   // encase the hit player in ice, removed again after 5 seconds
				   event.getEntity().getWorld().getBlockAt(loc).setType(Material.ICE);
				   event.getEntity().getWorld().getBlockAt(loc2).setType(Material.ICE);
				   
				   
	               // A delay of 5 * 20L ticks is five seconds at 20 ticks per second. It matches
	               // the five-second deadline, and getInstance() is only non-null after onEnable.
	               Bukkit.getScheduler().scheduleSyncDelayedTask(FreezePlayerMain.getInstance() , 
							     new Runnable() {
							 		@Override
									public void run() {
										event.getEntity().getWorld().getBlockAt(loc).setType(Material.AIR);
										event.getEntity().getWorld().getBlockAt(loc2).setType(Material.AIR);
									}
							     }
						  
	               , 5 * 20L);
					
				}
				
				
			}
			
				
			}
        return true;
    }
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		
		// Moves made while airborne are not cancelled, so a frozen player can still finish a fall.
		if(player.isOnGround()) {
			if(hasCooldown(player.getName())) {
				event.setCancelled(true);
			}
		} 
	}
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent event) {
		if(event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			if(hasCooldown(player.getName())) {
				event.setCancelled(true);
			}
		}
		
	}
	
	
	
}
