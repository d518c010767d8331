// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public Server getServer() { return server; }

    public abstract void onEnable();

    /**
     * Bukkit has no public enable(Server).
     */
    public void enable(Server server) {
        this.server = server;
        onEnable();
    }
}
