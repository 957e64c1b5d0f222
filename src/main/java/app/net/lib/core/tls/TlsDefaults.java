package app.net.lib.core.tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.net.lib.core.exception.TlsException;

public class TlsDefaults {
    private static final Logger log = LoggerFactory.getLogger(TlsDefaults.class);

    /**
     * The cast holds for the JDK default, which is created lazily and shared process-wide.
     */
    public static SSLSocketFactory getSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    /** Returns the first X509TrustManager of the platform's default TrustManagerFactory. */
    public static X509TrustManager getTrustManager() {
        TrustManagerFactory trustManagerFactory;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the platform's default trust
            // material, such as the JRE cacerts.
            trustManagerFactory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            log.error("Unable to retrieve default TrustManagerFactory", e);
            throw new TlsException("Unable to retrieve default TrustManagerFactory", e);
        }

        // Only the first X509TrustManager is used; any later ones the factory returns are ignored.
        for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }

        // Reached when the platform supplies trust managers but none handles X.509 certificates.
        log.error("No X509TrustManager found");
        throw new TlsException("No X509TrustManager found");
    }
}
