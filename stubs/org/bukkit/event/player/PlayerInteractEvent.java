// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * No setCancelled, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Player getPlayer, Block getClickedBlock, Action getAction, EquipmentSlot getHand) {
}
