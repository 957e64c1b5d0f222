package app.net.lib.core.tls;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TlsDefaultsTest {
    @Test
    public void platformTrustManagerHasIssuers() {
        // An empty list would mean the platform trust store yielded no CA certificates.
        assertTrue(TlsDefaults.getTrustManager().getAcceptedIssuers().length > 0);
    }
}
