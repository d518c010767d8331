// Stand-in for the Bukkit server and its API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class Server {
    private final List<World> worlds = new ArrayList<>();

    public List<World> getWorlds() { return worlds; }
}
