/*
 * Builds an RSA public key from a modulus and exponent given as URL-safe unpadded Base64, encrypts
 * UTF-8 strings under such a key with PKCS#1 v1.5 padding, and hex-encodes byte arrays.
 * createPublicKey passes each Base64 value through toBigIntegerString to get an unsigned decimal
 * string, then parses it into a BigInteger for KeyFactory. encrypt returns the ciphertext in
 * Base64Codec form. Failures are logged and rethrown as plain Exceptions that carry only the
 * original message.
 */
package app.dialog;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

import tid.sktelecom.ssolib.common.SsoLogger;

public class RsaUtil {

    public static String toBigIntegerString(String val) {
        String decimal ="";
        byte[] valArray = Base64Codec.decode(val);
        byte[] bigIntegerArray;
        // BigInteger reads the bytes as two's complement, so a leading byte with its top bit set
        // gets a zero prefix to keep the value positive. For example, the single byte 0x80 gives
        // 128 rather than -128.
        if (valArray[0] < 0) {
            bigIntegerArray = new byte[(valArray.length + 1)];
            bigIntegerArray[0] = 0;
            System.arraycopy(valArray, 0, bigIntegerArray, 1, valArray.length);
        } else {
            bigIntegerArray = new byte[valArray.length];
            System.arraycopy(valArray, 0, bigIntegerArray, 0, valArray.length);
        }
        decimal = new BigInteger(bigIntegerArray).toString();
        return decimal;
    }

    
    public static String encrypt(String contents, PublicKey contentsKey) throws Exception{
        String result = null;
        
        try{
            byte[] plain = contents.getBytes("UTF-8");
            Cipher cipher=Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, contentsKey);
            result = Base64Codec.encode(cipher.doFinal(plain));
            
        }catch (Exception e) {
                    SsoLogger.logError(e.getMessage());
                    throw new Exception(e.getMessage());
        }

        return result;
     }
    
	/* Byte -> Hex String */
	public static String toHex(byte[] bytes) {
		// Null or empty input yields null. Each byte is masked to the range 0 to 255 and
		// left-padded to two hex digits; for example, 5 gives 05 and -1 gives ff.
		if (bytes == null || bytes.length == 0) {
			return null;
		}

		StringBuffer sb = new StringBuffer(bytes.length * 2);
		
		for (int i = 0; i < bytes.length; i++) {
			String hexStr = "0" + Integer.toHexString(bytes[i] & 0xff);
			hexStr = hexStr.substring(hexStr.length() - 2);
			sb.append(hexStr);
		}
		return sb.toString();
	}
    
	   /**
     * create a public key
     */
    public static PublicKey createPublicKey(String modulus,  String exponent) throws Exception{
        PublicKey publicKey = null;
        try {
              
              // The decimal string converts back to the same positive value that
              // toBigIntegerString computed.
              String modulusString= toBigIntegerString(modulus);
              String exponentString= toBigIntegerString(exponent);
              BigInteger modulusBigInteger=new BigInteger(modulusString);
              BigInteger exponentBigInteger=new BigInteger(exponentString);
              
              RSAPublicKeySpec publicKeySpec=new RSAPublicKeySpec(modulusBigInteger, exponentBigInteger);
              KeyFactory keyFactory = KeyFactory.getInstance("RSA");
              publicKey = keyFactory.generatePublic(publicKeySpec);

        }catch (Exception e) {
            SsoLogger.logError(e.getMessage());
            throw new Exception(e.getMessage());
        }

        return publicKey;
    }
    
    
}
