/*
 * Manages EC signing keys in the Android keystore under string aliases. It creates P-256 key
 * pairs, fetches a private key and prepares a SHA256withECDSA Signature from it, and deletes keys
 * singly, by alias prefix, or by prefix while sparing one alias. Every method opens and loads its
 * own AndroidKeyStore instance, so no state is kept between calls. A key must be generated under a
 * label before initSignature can use that label.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.util.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.Enumeration;

public class KeyStoreHelper {
   
    /**
     * Returns a Signature ready for update and sign calls, initialised with the private key stored
     * under label. Its algorithm matches the SHA-256 digest that generateKeyPair authorises.
     */
    public static Signature initSignature(String label) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException {
        Signature sign = Signature.getInstance("SHA256withECDSA");

        KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);

        PrivateKey privateKey = KeyStoreHelper.getPrivateKey(label);
        sign.initSign(privateKey);

        return sign;
    }
    
    
    /**
     * Returns false only when the keystore cannot be obtained, loaded or asked to delete, and true
     * otherwise.
     */
    public static boolean deleteKey(String label) {    	
        try {
            KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);

            mKeyStore.deleteEntry(label);

        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            return false;
        }

        return true;
    }

    public static boolean deleteKeysWithPrefix(String prefix) {
        try {
            KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);

            Enumeration<String> aliasEnum = mKeyStore.aliases();
            while (aliasEnum.hasMoreElements()) {
                String removeAlias = aliasEnum.nextElement();
                Logger.debug("removeAlias : " + removeAlias);
                // Matching is a plain startsWith, so an empty prefix deletes every alias in the
                // keystore.
                if (removeAlias.startsWith(prefix)) {
                    mKeyStore.deleteEntry(removeAlias);
                }

            }

        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            return false;
        }

        return true;

    }
    
    public static PrivateKey getPrivateKey(String label) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException {
        KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);

        // getEntry returns null for an unknown alias, which fails the instanceof test below, so a
        // missing key and an entry that is not a private key entry both yield null.
        KeyStore.Entry entry = mKeyStore.getEntry(label, null);
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return null;
        }

        return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
    }
  
    /**
     * Joins the two parts with a pipe, e.g. ("app", "acct") gives "app|acct", so passing "app|" to
     * deleteKeysWithPrefix removes every account key of that app.
     */
    public static String buildAlias(String appAlias, String accountAlias) {
        return String.format("%s|%s", appAlias, accountAlias);
    }

    /**
     * Creates and stores a new P-256 key pair under label. When isUserAuthenticationRequired is
     * true, the keystore lets the key sign only after the user has authenticated.
     */
    public static KeyPair generateKeyPair(String label, boolean isUserAuthenticationRequired) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 9999);

        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        // Only the signing purpose and SHA-256 digests are authorised, so the key works with
        // initSignature's SHA256withECDSA but not with other digests.
        kpg.initialize(new KeyGenParameterSpec.Builder(label, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests("SHA-256")
                .setUserAuthenticationRequired(isUserAuthenticationRequired)
                .build());
        
        return kpg.generateKeyPair();
    }
    
    
    public static boolean deleteKeysExcept(String prefix, String except) {
        try {
            KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);

            Enumeration<String> aliasEnum = mKeyStore.aliases();
            while (aliasEnum.hasMoreElements()) {
                String removeAlias = aliasEnum.nextElement();
                Logger.debug("removeAlias : " + removeAlias + " // " +  except);
                // An alias is kept if it equals except (TextUtils.equals also treats two nulls as
                // equal) or if it lacks the prefix. With a null except, every prefix match is
                // deleted.
                if (!TextUtils.equals(removeAlias, except) && removeAlias.startsWith(prefix)) {
                    mKeyStore.deleteEntry(removeAlias);
                }

            }

        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            return false;
        }

        return true;

    }
}
