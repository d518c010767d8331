// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
    public enum Environment { NORMAL, NETHER }

    private final Environment environment;
    /**
     * Only set blocks exist here; all others read as AIR, unlike a generated Bukkit world.
     */
    public final Map<List<Integer>, Material> blocks = new HashMap<>();

    public World(Environment environment) { this.environment = environment; }

    public Environment getEnvironment() { return environment; }
    public int getMinHeight() { return environment == Environment.NORMAL ? -64 : 0; }
    public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }

    public int getHighestBlockYAt(int x, int z) {
        return blocks.entrySet().stream()
                .filter(e -> e.getKey().get(0) == x && e.getKey().get(2) == z && e.getValue() != Material.AIR)
                .mapToInt(e -> e.getKey().get(1)).max().orElse(getMinHeight());
    }
}
