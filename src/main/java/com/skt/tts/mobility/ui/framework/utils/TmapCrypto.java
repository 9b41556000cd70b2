/*
 * Encrypts a byte message with AES, keyed by the bytes of a string, and returns the ciphertext as
 * lowercase hex.
 */
package com.skt.tts.mobility.ui.framework.utils;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class TmapCrypto {

    public static String toHex(byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            // Masking with 255 maps a signed byte to 0..255. Values under 16 get a leading zero so
            // each byte is two characters, e.g. 0x0A becomes 0a.
            int i = b & 255;
            if (i < 16)
                sb.append("0");
            sb.append(Long.toString(i, 16));
        }
        return sb.toString();
    }

    public static String encryptAes(String key, byte[] message) throws Exception {
        byte[] keyData = key.getBytes();

        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);
        // The cipher key comes from keyData, so the key string's byte length must be a valid AES
        // key size such as 16.
        SecretKeySpec spec = new SecretKeySpec(keyData, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, spec);

        // PKCS5 padding rounds up to 16-byte blocks, so a 20-byte message yields 32 bytes, or 64
        // hex characters.
        byte[] ret = cipher.doFinal(message);
        return toHex(ret);
    }
}
