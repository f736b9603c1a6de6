/*
 * Copies the bundled data.yml into the plugin's data folder when it is absent, then loads it once
 * into a configuration that getConfig returns. Resourcepackloader.instance must already be set
 * before construction.
 */
package dalravex.resourcepackloader.misc;

import dalravex.resourcepackloader.Resourcepackloader;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {

    private final FileConfiguration config;

    public DataManager(){
        File file = new File(Resourcepackloader.instance.getDataFolder(), "data.yml");
        // The copy has to come before loading, so that loadConfiguration never reads a missing
        // file.
        if(!file.exists()){
            Resourcepackloader.instance.saveResource("data.yml", false);
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfig(){
        return config;
    }
}
