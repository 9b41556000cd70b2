/*
 * Computes a SHA-1 fingerprint of an X.509 certificate given as encoded bytes and returns it as
 * Base64 text, or null when parsing or hashing fails.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.keystore.support;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateFingerprint {

    public static String computeSha1Base64(byte[] cert) {
      String publicKeyHash = null;
      try {
        CertificateFactory certificateFactory =
            CertificateFactory.getInstance("X509");
        
        InputStream in = new ByteArrayInputStream(cert);
        X509Certificate certObj = (X509Certificate)certificateFactory.generateCertificate(in);
        
        MessageDigest md = MessageDigest.getInstance("SHA1");
        // The digest covers the whole re-encoded certificate, not only its public key.
        byte[] publicKey = md.digest(certObj.getEncoded());
        // NO_PADDING drops the trailing '=' and NO_WRAP drops the line breaks, so the 20-byte
        // digest becomes a 27-character string.
        publicKeyHash = Base64.encodeToString(publicKey, Base64.NO_PADDING | Base64.NO_WRAP);
      } catch (CertificateException | NoSuchAlgorithmException e) {
        e.printStackTrace();
      }

      return publicKeyHash;

    }
}
