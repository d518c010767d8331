/*
 * Plugin entry point that, on enable, registers a BedrockListener to receive server events.
 */
package com.example.bedrockTeleport;

import org.bukkit.plugin.java.JavaPlugin;

public class BedrockTeleport extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new BedrockListener(), this);
    }
}
