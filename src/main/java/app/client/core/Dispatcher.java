package app.client.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.net.lib.client.api.ComponentType;

/** Provides components: one registered provider per ComponentType turns a key into the component. */
public class Dispatcher {
    private final Map<ComponentType, Function<Object, Object>> providers = new HashMap<>();

    public Dispatcher register(ComponentType type, Function<Object, Object> provider) {
        // Registering a type again replaces its earlier provider.
        providers.put(type, provider);
        return this;
    }

    /** The component of the given type for key; IllegalStateException when no provider is registered. */
    @SuppressWarnings("unchecked")
    public <T> T provide(Object key, ComponentType type) {
        Function<Object, Object> provider = providers.get(type);
        if (provider == null) {
            throw new IllegalStateException("no provider for " + type);
        }
        // The cast is unchecked. A provider returning the wrong type fails with ClassCastException
        // where the caller assigns the result, not here.
        return (T) provider.apply(key);
    }
}
