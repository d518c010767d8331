// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
    private final World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        add(x, y, z);
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /**
     * Prints the environment and coordinates; Bukkit's toString has a labelled Location{...} form.
     */
    @Override
    public String toString() { return world.getEnvironment() + " " + x + " " + y + " " + z; }
}
