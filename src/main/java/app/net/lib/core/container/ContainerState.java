package app.net.lib.core.container;

import app.client.core.Dispatcher;
import app.net.lib.client.api.ComponentType;

/** A key with the dispatcher entry it resolves through; get() asks the dispatcher each time. */
public class ContainerState<K, V> {
    private final K key;
    private final ComponentType type;
    private final Dispatcher context;

    public ContainerState(K key, ComponentType type, Dispatcher context) {
        this.key = key;
        this.type = type;
        this.context = context;
    }

    public K getKey() {
        return key;
    }

    public V get() {
        return context.provide(key, type);
    }
}
