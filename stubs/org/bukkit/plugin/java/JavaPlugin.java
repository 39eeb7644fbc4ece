// Stand-in for the Bukkit API's JavaPlugin. With no plug-in loader here, the host sets the data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private final Logger logger = Logger.getLogger(getClass().getSimpleName());
    private File dataFolder;

    public void onEnable() {
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    /** Stand-in only: what the plug-in loader does on a real server. */
    public final void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Copies a bundled resource into the data folder; an existing file stays unless replace is true. */
    public void saveResource(String resourcePath, boolean replace) {
        InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath);
        if (in == null) {
            throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
        }
        File target = new File(dataFolder, resourcePath);
        try (in) {
            if (replace || !target.exists()) {
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save " + target, e);
        }
    }
}
