package app.client.core;

import java.util.function.Function;

/** Makes a service bound to a Dispatcher. */
public class ServiceFactory<T> {
    private final Function<Dispatcher, T> constructor;

    public ServiceFactory(Function<Dispatcher, T> constructor) {
        this.constructor = constructor;
    }

    public T create(Dispatcher dispatcher) {
        // Nothing is cached here; each call runs the constructor again.
        return constructor.apply(dispatcher);
    }
}
