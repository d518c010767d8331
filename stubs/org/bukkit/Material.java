// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, BEDROCK, STONE, WATER;

    public boolean isSolid() { return this != AIR && this != WATER; }
}
