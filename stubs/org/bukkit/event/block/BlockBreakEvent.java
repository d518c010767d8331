// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record BlockBreakEvent(Player getPlayer, Block getBlock) {
    /**
     * Prints; Bukkit stores the flag.
     */
    public void setDropItems(boolean dropItems) { System.out.println("drops: " + dropItems); }
}
