// Stand-in for Cloth Config's GsonConfigSerializer: config/<name>.json in the game directory (the fabric.gameDir
// property, else the working directory), pretty-printed by Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Path.of(System.getProperty("fabric.gameDir", ""), "config", definition.name() + ".json");
        this.configClass = configClass;
    }

    public void serialize(T config) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(config));
    }

    public T deserialize() throws IOException, ReflectiveOperationException {
        return Files.exists(path) ? gson.fromJson(Files.readString(path), configClass) : configClass.getDeclaredConstructor().newInstance();
    }
}
