// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.Server;

public record Player(UUID getUniqueId, Server getServer) {
    public void sendMessage(String message) { System.out.println(message); }
    /**
     * Only prints; Bukkit moves the player.
     */
    public void teleport(Location location) { System.out.println("teleported to " + location); }
}
