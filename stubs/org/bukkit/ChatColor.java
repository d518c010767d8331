// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED, GREEN;

    @Override
    public String toString() { return this == RED ? "§c" : "§a"; }
}
