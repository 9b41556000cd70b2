/*
 * X509 trust manager whose server check rejects a null or empty certificate chain and then
 * delegates to the platform's default trust manager, looked up anew on every call from the default
 * algorithm and the system trust store. The client check only logs, and the accepted issuers list
 * is empty.
 */
package o.a.a.sync;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLogger;

/**
 * server 인증을 위한 class
 */
public class ServerCertTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) {
        SsoLogger.logDebug("checkClientTrusted");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        SsoLogger.logDebug("checkServerTrusted");

        if (chain == null) {
            throw new CertificateException("checkServerTrusted: X509Certificate array is null");
        }
        // This test is the same as chain.length == 0.
        if (!(chain.length - 1 >= 0)) {
            throw new CertificateException("checkServerTrusted: X509Certificate is empty");
        }
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        SsoLogger.logDebug("X509Certificate");
        return new X509Certificate[0];
    }

    // 플랫폼 기본 TrustStore를 사용하는 TrustManager를 얻는다.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory errors are rethrown as CertificateException, so a caller sees a failed
            // certificate check rather than another exception type.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException("checkServerTrusted: no default X509TrustManager");
    }
}
