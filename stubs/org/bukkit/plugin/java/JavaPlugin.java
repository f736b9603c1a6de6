// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {

    public void onEnable() { }

    public void onDisable() { }

    public File getDataFolder() { return Bukkit.getServer().dataFolder; }

    public void saveResource(String name, boolean replace) {
        File file = new File(getDataFolder(), name);
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            // An existing file is kept silently here, whereas Bukkit logs a warning in that case.
            if (replace || !file.exists())
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
