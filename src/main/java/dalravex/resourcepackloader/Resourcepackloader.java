/*
 * Plugin entry point. On enable it stores itself and a new DataManager in static fields, which
 * Loader and the command handler read. It then registers Loader for events and wires up the
 * loadresourcepack command.
 */
package dalravex.resourcepackloader;

import dalravex.resourcepackloader.commands.loadresourcepack;
import dalravex.resourcepackloader.misc.DataManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Resourcepackloader extends JavaPlugin {

    public static Resourcepackloader instance;
    public static DataManager data;
    @Override
    public void onEnable() {

        instance = this;
        // This is set before the listener and command are registered, because both read data
        // statically.
        data = new DataManager();


        Bukkit.getServer().getPluginManager().registerEvents(new Loader(), this);
        Bukkit.getServer().getPluginCommand("loadresourcepack").setExecutor(new loadresourcepack());
        Bukkit.getServer().getPluginCommand("loadresourcepack").setTabCompleter(new loadresourcepack());


    }

    @Override
    public void onDisable() {
    }
}
