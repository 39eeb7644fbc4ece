// Stand-in for the Minecraft server that loads the plug-in: it reads plugin.yml, sets Bukkit's
// server and enables the main class, with plugins/<name>/ as its data folder.
package host;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginHost {

    public static void main(String[] args) throws Exception {
        Map<String, Object> descripcion;
        try (InputStream in = PluginHost.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            descripcion = new Yaml().load(in);
        }
        String nombre = (String) descripcion.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) descripcion.get("main"))
                .getDeclaredConstructor().newInstance();
        // Answers only for this plug-in's own name, so PlaceholderAPI is never found, unlike a
        // real server, whose plugin manager knows every loaded plug-in.
        PluginManager pluginManager = buscado -> buscado.equals(nombre) ? plugin : null;

        Bukkit.setServer(new Server() {
            public Collection<? extends Player> getOnlinePlayers() {
                return List.of();
            }

            public int getMaxPlayers() {
                return 20;
            }

            public String getVersion() {
                return "PluginHost 1.0 (stand-in)";
            }

            public PluginManager getPluginManager() {
                return pluginManager;
            }
        });
        plugin.setDataFolder(new File(args.length > 0 ? args[0] : "plugins", nombre));
        plugin.onEnable();
    }
}
