// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public record Block(World getWorld, int x, int y, int z) {
    public Location getLocation() { return new Location(getWorld, x, y, z); }
    public Material getType() { return getWorld.blocks.getOrDefault(List.of(x, y, z), Material.AIR); }
    /**
     * Just stores it; Bukkit also applies physics.
     */
    public void setType(Material type) { getWorld.blocks.put(List.of(x, y, z), type); }
}
