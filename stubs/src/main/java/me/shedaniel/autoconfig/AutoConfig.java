// Stand-in for Cloth Config's AutoConfig: register() reads the config and writes it back; a config that fails
// to read leaves the defaults in force.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new ConcurrentHashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        ConfigSerializer<T> serializer = serializerFactory.create(configClass.getAnnotation(Config.class), configClass);
        T config;
        try {
            config = Objects.requireNonNull(serializer.deserialize());
            serializer.serialize(config);
        } catch (Exception e) {
            System.err.println("Config " + configClass.getName() + " failed to load, using defaults: " + e);
            try {
                config = configClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        T loaded = config;
        ConfigHolder<T> holder = () -> loaded;
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        if (!HOLDERS.containsKey(configClass)) throw new RuntimeException(String.format("Config '%s' has not been registered", configClass));
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
