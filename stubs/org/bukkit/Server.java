// Stand-in for the Bukkit server and its API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.UUID;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<World> worlds = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public List<World> getWorlds() { return worlds; }
    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Each argument adds a world of that environment. Then one player acts, a line of standard input each:
     * set ENV X Y Z MATERIAL | break ENV X Y Z | click ENV X Y Z ACTION HAND | portal ENV X Y Z
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String environment : args) {
            server.worlds.add(new World(World.Environment.valueOf(environment)));
        }
        Properties description = new Properties();
        // plugin.yml is read as Java properties, so only a plain "main: class" line is understood.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.enable(server);
        Player player = new Player(UUID.randomUUID(), server);
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String action = in.next();
            // An environment that was not passed as an argument gives index -1 and throws.
            var block = server.worlds.get(List.of(args).indexOf(in.next()))
                    .getBlockAt(in.nextInt(), in.nextInt(), in.nextInt());
            switch (action) {
                case "set" -> block.setType(Material.valueOf(in.next()));
                case "break" -> server.pluginManager.callEvent(new BlockBreakEvent(player, block));
                case "click" -> server.pluginManager.callEvent(new PlayerInteractEvent(player, block,
                        Action.valueOf(in.next()), EquipmentSlot.valueOf(in.next())));
                case "portal" -> server.pluginManager.callEvent(new PortalCreateEvent(List.of(block)));
            }
        }
    }
}
