// Stand-in for Cloth Config's GsonConfigSerializer: config/<name>.json, written back when it reads well; one that
// fails to read leaves the defaults in force.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // The folder comes from the fabric.gameDir property, which Game.start sets, whereas Cloth
        // Config asks Fabric Loader for its config folder.
        this.path = Path.of(System.getProperty("fabric.gameDir", ""), "config", definition.name() + ".json");
        this.configClass = configClass;
    }

    public T deserialize() {
        try {
            T config = gson.fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
            return config;
        } catch (Exception e) {
            System.err.println("Config " + path + " not read: " + e);
            return gson.fromJson("{}", configClass);
        }
    }
}
