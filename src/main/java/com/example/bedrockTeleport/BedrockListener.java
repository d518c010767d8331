/*
 * Moves players between worlds through bedrock and stops portals from forming. Breaking the block
 * at Y -60 in an overworld sends the player to the nether, just above the ceiling at Y 127, at the
 * same X and Z. Two quick main-hand left clicks on nether bedrock at Y 127 send them back to the
 * overworld surface at that X and Z. The time of each player's first click is kept in a map
 * between interact events. Each target world is the first world on the server with the matching
 * environment.
 */
package com.example.bedrockTeleport;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.EquipmentSlot;

public class BedrockListener implements Listener {

    /**
     * Keyed by player UUID. An entry is removed after a successful double click and replaced when
     * a click comes too late.
     */
    private final Map<UUID, Long> lastClickTime = new HashMap<>();
    /**
     * Milliseconds. The check uses <=, so a second click exactly 500 ms later still counts.
     */
    private static final long DOUBLE_CLICK_TIME = 500;
    private static final int NETHER_CEILING_Y = 127;

    @EventHandler
    public void onPortalCreate(PortalCreateEvent event) {
        event.setCancelled(true);
        event.getBlocks().forEach(block -> block.setType(Material.AIR));
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Block block = event.getBlock();
        Location location = block.getLocation();

        World world = block.getWorld();
        // Block locations have whole-number coordinates, so comparing the double with == matches
        // the Y -60 layer exactly. Only block drops are turned off; the block still breaks.
        if (world.getEnvironment() == World.Environment.NORMAL
                && location.getY() == -60) {
            teleportToNether(player, location);
            event.setDropItems(false);
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        Block block = event.getClickedBlock();
        if (block == null || block.getType() != Material.BEDROCK) {
            return;
        }

        World world = block.getWorld();
        Location clickLocation = block.getLocation();
        UUID uuid = player.getUniqueId();

        boolean isNetherCeiling = world.getEnvironment() == World.Environment.NETHER
                && clickLocation.getY() == NETHER_CEILING_Y;

        // проверка == с типом nether bedrock с логикой по y коор
        if (!isNetherCeiling) {
            return;
        }

        // проверка на нажатие левой кнопки мыши
        if (!event.getAction().toString().contains("LEFT_CLICK")) {
            return;
        }

        // проверка на 1 руку
        if (event.getHand() != EquipmentSlot.HAND) {
            return;
        }

        // проверка для двойного нажатия
        if (lastClickTime.containsKey(uuid)) {
            long timeDiff = System.currentTimeMillis() - lastClickTime.get(uuid);

            if (timeDiff <= DOUBLE_CLICK_TIME) {

                teleportToOverworld(player, clickLocation);

                lastClickTime.remove(uuid);
            } else {

                lastClickTime.put(uuid, System.currentTimeMillis());
            }
        } else {

            lastClickTime.put(uuid, System.currentTimeMillis());
        }
    }

    private void teleportToOverworld(Player player, Location fromLocation) {
        World overworld = getWorldByEnvironment(player.getServer(), World.Environment.NORMAL);

        if (overworld == null) {
            player.sendMessage(ChatColor.RED + "Основной мир не найден!");
            return;
        }

        //координаты
        double x = fromLocation.getX();
        double z = fromLocation.getZ();

        // Block coordinates are whole numbers, so the int casts lose nothing.
        int highestY = overworld.getHighestBlockYAt((int) x, (int) z);
        int y = highestY;

        // y кор безопасная
        for (; y > overworld.getMinHeight(); y--) {
            Block groundBlock = overworld.getBlockAt((int) x, y, (int) z);
            Block aboveBlock = overworld.getBlockAt((int) x, y + 1, (int) z);

            if (groundBlock.getType().isSolid() && !aboveBlock.getType().isSolid()) {
                // встать на блок, а не в него
                y++;
                break;
            }
        }

        // если не нашла безопасную
        if (y <= overworld.getMinHeight()) {
            y = highestY + 1;
        }

        Location targetLocation = new Location(overworld, x, y, z);
        // Centres the player on the block.
        targetLocation.add(0.5, 0, 0.5);

        //тп
        player.teleport(targetLocation);
        player.sendMessage(ChatColor.GREEN + "Вы телепортированы в обычный мир на поверхность!");
    }

    private void teleportToNether(Player player, Location fromLocation) {
        World nether = getWorldByEnvironment(player.getServer(), World.Environment.NETHER);

        if (nether == null) {
            player.sendMessage(ChatColor.RED + "Нижний мир не найден!");
            return;
        }

        // X and Z are carried over without scaling, and Y is one above the ceiling layer.
        Location targetLocation = new Location(
                nether,
                fromLocation.getX() + 0.5,
                NETHER_CEILING_Y + 1,
                fromLocation.getZ() + 0.5
        );

        player.teleport(targetLocation);
        player.sendMessage(ChatColor.GREEN + "Вы телепортированы в Нижний мир!");
    }

    /**
     * Returns null when no world has the environment; both callers then message the player and
     * stop.
     */
    private World getWorldByEnvironment(Server server, World.Environment environment) {
        return server.getWorlds().stream()
                .filter(world -> world.getEnvironment() == environment)
                .findFirst()
                .orElse(null);
    }
}
