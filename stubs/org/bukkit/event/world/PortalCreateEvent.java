// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import java.util.List;
import org.bukkit.block.Block;

public record PortalCreateEvent(List<Block> getBlocks) {
    /**
     * Prints; Bukkit records cancellation.
     */
    public void setCancelled(boolean cancelled) { System.out.println("portal cancelled: " + cancelled); }
}
