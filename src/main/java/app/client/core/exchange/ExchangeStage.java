package app.client.core.exchange;

/** The stages an exchange passes; each records when it was reached. */
public final class ExchangeStage {
    private ExchangeStage() {
    }

    public static void markRequest(LogExchange exchange) {
        // This is wall-clock time, so a clock change between stages can make the response time
        // earlier than the request time.
        exchange.requestTime = System.currentTimeMillis();
    }

    public static void markResponse(LogExchange exchange) {
        exchange.responseTime = System.currentTimeMillis();
    }
}
