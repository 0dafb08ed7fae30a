// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        T config = serializerFactory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
        // Registering the same class twice replaces the holder here, whereas Cloth Config's
        // AutoConfig throws for a class that is already registered.
        HOLDERS.put(configClass, (ConfigHolder<T>) () -> config);
        return getConfigHolder(configClass);
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        if (!HOLDERS.containsKey(configClass)) throw new RuntimeException("Config " + configClass + " has not been registered");
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
