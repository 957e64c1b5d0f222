package app.client.core.config;

import java.util.ArrayList;
import java.util.List;

import app.client.core.Interceptor;

/** Client settings: the loggers every exchange is reported to, in order. */
public class ClientConfig {
    private List<Interceptor> loggers = new ArrayList<>();

    public List<Interceptor> getLoggers() {
        return loggers;
    }

    public ClientConfig setLoggers(List<Interceptor> loggers) {
        // The list is stored as given, not copied. addLogger then adds to it and throws if the
        // list is null or unmodifiable.
        this.loggers = loggers;
        return this;
    }

    public ClientConfig addLogger(Interceptor logger) {
        loggers.add(logger);
        return this;
    }
}
