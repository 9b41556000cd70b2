/*
 * Defines the constants the authenticator code shares: the intent action and MIME type strings,
 * the API version, enums for numeric tag, command, algorithm and key-format codes, and holder
 * classes of int masks and result codes. Each enum pairs its constants with an int code and
 * resolves a code back through a static HashMap. That map is empty until the first toEnumType call
 * fills it, and codes it does not hold resolve to NONE rather than null. CommandTag also offers
 * inclusive range checks that classify a raw code as a command or a response without a lookup.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator;

import java.util.HashMap;

public final class CommonConstants {

	public static final String FIDO_INTENT_ACTION = "org.fidoalliance.intent.FIDO_OPERATION";
	public static final String FIDO_ASM_MIME_TYPE = "application/fido.uaf_asm+json";

	public static final short AUTHENTICATOR_API_VERSION = 1;

	public static final int BASE64_FLAG = 11;

	/**
	 * Codes for the data tags; NONE(-1) is the fallback for unknown codes. TAG_MIN and TAG_MAX are
	 * ordinary constants here, so toEnumType(0x3EFF) returns TAG_MAX.
	 */
	public enum UAFProtocolTag
	{
		NONE(-1),
		TAG_MIN(0x2E00),                  //11776
		TAG_UAFV1_REG_ASSERTION(0x3E01),  //15873
		TAG_UAFV1_AUTH_ASSERTION(0x3E02), //15874
		TAG_UAFV1_KRD(0x3E03),            //15875
		TAG_UAFV1_SIGNED_DATA(0x3E04),    //15876

		TAG_ATTESTATION_CERT(0x2E05),	  //11781
		TAG_SIGNATURE(0x2E06),			  //11782
		TAG_ATTESTATION_BASIC_FULL(0x3E07),      //15879
		TAG_ATTESTATION_BASIC_SURROGATE(0x3E08), //15880
		TAG_KEYID(0x2E09),                        //11785
		TAG_FINAL_CHALLENGE(0x2E0A),              //11786
		TAG_AAID(0x2E0B),                         //11787
		TAG_PUB_KEY(0x2E0C),                      //11788
		TAG_COUNTERS(0x2E0D),             //11789
		TAG_ASSERTION_INFO(0x2E0E),       //11790
		TAG_AUTHENTICATOR_NONCE(0x2E0F),  //11791
		TAG_TRANSACTION_CONTENT_HASH(0x2E10),     //11792

		TAG_EXTENSION_1(0x3E11),     //15889
		TAG_EXTENSION_2(0x3E12),     //15890
		TAG_EXTENSION_ID(0x2E13),    //11795
		TAG_EXTENSION_DATA(0x2E14),  //11796
		TAG_MAX(0x3EFF);		     //16127

		public int value;

		/**
		 * Shared by every caller, and filled only on demand by toEnumType.
		 */
		public static HashMap<Integer, UAFProtocolTag> valueLookup = new HashMap<Integer, UAFProtocolTag>();

		private UAFProtocolTag(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static UAFProtocolTag toEnumType(int value) {

			// The map is filled only when empty, so later calls reuse it. Every constant has a
			// distinct code, so the map ends with one entry per constant.
			if(valueLookup.isEmpty()) {
				for(UAFProtocolTag tag : values()) {
					valueLookup.put(tag.getValue(), tag);
				}
			}

			UAFProtocolTag foundTag = valueLookup.get(value);
			// For example, 0x3E02 returns TAG_UAFV1_AUTH_ASSERTION. An unlisted code such as
			// 0x3E05 gets null from the map and returns NONE.
			return foundTag != null ? foundTag : NONE;
		}
	}

	/**
	 * Signature algorithm codes 0x01 to 0x06, resolved by the same lazy map pattern, with NONE for
	 * anything else.
	 */
	public enum AuthenticationAlgorithm
	{
		NONE(-1),
		UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW(0x01),
		UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER(0x02),
		UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW(0x03),
		UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER(0x04),
	
		UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW(0x05),
		UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER(0x06);
	
		public int value;

		public static HashMap<Integer, AuthenticationAlgorithm> valueLookup = new HashMap<Integer, AuthenticationAlgorithm>();
	
		private AuthenticationAlgorithm(int value) {
			this.value = value;
		}
	
		public int getValue() {
			return value;
		}
	
		public static AuthenticationAlgorithm toEnumType(int value) {
		
			if(valueLookup.isEmpty()) {
				for(AuthenticationAlgorithm tag : values()) {
					valueLookup.put(tag.getValue(), tag);
				}
			}
		
			AuthenticationAlgorithm foundTag = valueLookup.get(value);
			return foundTag != null ? foundTag : NONE;
		}

		/**
		 * Each of the six real algorithms falls through to the same "SHA-256" result, a name
		 * MessageDigest.getInstance accepts. NONE reaches default and yields null, so callers must
		 * check for null. A null argument throws NullPointerException at the switch.
		 */
		public static String getHashAlgorithm(AuthenticationAlgorithm algorithm){
			String retVal = null;
			switch(algorithm){
				case UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW : 
				case UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER : 
				case UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW      :
				case UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER      :
				case UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW :
				case UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER :
					retVal = "SHA-256"; break;
				default : break;
			}
			return retVal;
		}
	}

	/**
	 * Public key format codes 0x100 to 0x103, with NONE as the fallback from toEnumType.
	 */
	public enum PubKeyRepresentationFormat
	{
		NONE(-1),
		UAF_ALG_KEY_ECC_X962_RAW(0x100),
		UAF_ALG_KEY_ECC_X962_DER(0x101),
		UAF_ALG_KEY_RSA_2048_PSS_RAW(0x102),
		UAF_ALG_KEY_RSA_2048_PSS_DER(0x103);

		public int value;

		public static HashMap<Integer, PubKeyRepresentationFormat> valueLookup = new HashMap<Integer, PubKeyRepresentationFormat>();

		private PubKeyRepresentationFormat(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static PubKeyRepresentationFormat toEnumType(int value) {

			// Same fill-once pattern as the other enums; the map is built only on the first
			// lookup.
			if(valueLookup.isEmpty()) {
				for(PubKeyRepresentationFormat field : values()) {
					valueLookup.put(field.getValue(), field);
				}
			}

			PubKeyRepresentationFormat foundTag = valueLookup.get(value);
			return foundTag != null ? foundTag : NONE;
		}
	}

	/**
	 * Each constant is a separate bit, so several can be ORed into one int and tested with &. For
	 * example, SECOND_FACTOR | ROAMING_AUTHENTICATOR = 0x03.
	 */
	public final class AuthenticatorTypeMask
	{
		public static final int SECOND_FACTOR                  = 0x01;
		public static final int ROAMING_AUTHENTICATOR          = 0x02;
		public static final int KEYHANDLES_STORED_INSIDE_AUTHENTICATOR = 0x04;
		public static final int HAS_BUILTIN_UI_ENROLL_VERIFICATION = 0x08;
		public static final int HAS_BUILTIN_UI_SETTINGS            = 0x10;
		public static final int EXPECTS_TAG_APPID_IN_COMMANDS      = 0x20;
		public static final int HAS_AT_LEAST_ONE_USER = 0x40;
	}

	/**
	 * The single-method bits run from 0x001 to 0x100, and NONE and ALL sit above them at 0x200 and
	 * 0x400 without overlap. For example, FINGERPRINT | PASSCODE = 0x006.
	 */
	public final class UserVerificationMask
	{
	    public static final int USER_VERIFY_NONE        = 0x200;
	    public static final int USER_VERIFY_ALL         = 0x400;

	    public static final int USER_VERIFY_PRESENCE    = 0x001;
	    public static final int USER_VERIFY_FINGERPRINT = 0x002;
	    public static final int USER_VERIFY_PASSCODE    = 0x004;
	    public static final int USER_VERIFY_VOICEPRINT  = 0x008;

	    public static final int USER_VERIFY_FACEPRINT   = 0x010;
	    public static final int USER_VERIFY_LOCATION    = 0x020;
	    public static final int USER_VERIFY_EYEPRINT    = 0x040;
	    public static final int USER_VERIFY_PATTERN     = 0x080;
	    public static final int USER_VERIFY_HANDPRINT   = 0x100;
	}

	/**
	 * Distinct bits 0x001 to 0x010, combinable with OR.
	 */
	public final class KeyProtectionMask
	{
	    public static final int KEY_PROTECTION_SOFTWARE       = 0x001;
	    public static final int KEY_PROTECTION_HARDWARE       = 0x002;
	    public static final int KEY_PROTECTION_TEE            = 0x004;
	    public static final int KEY_PROTECTION_SECURE_ELEMENT = 0x008;
	    public static final int KEY_PROTECTION_REMOTE_HANDLE  = 0x010;
	}

	/**
	 * Distinct bits that can be ORed into one mask value.
	 */
	public final class MatcherProtection
	{
	    public static final int MATCHER_PROTECTION_SOFTWARE = 0x001;
	    public static final int MATCHER_PROTECTION_TEE = 0x002;
	    public static final int MATCHER_PROTECTION_ON_CHIP = 0x004;
	}

	/**
	 * Five distinct bits; a value such as 0x005 carries both ANY and TEE.
	 */
	public final class TransactionConfirmationDisplayMask
	{
	    public static final int TRANSACTION_CONFIRMATION_DISPLAY_ANY = 0x001;
	    public static final int TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE = 0x002;
	    public static final int TRANSACTION_CONFIRMATION_DISPLAY_TEE = 0x004;
	    public static final int TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE = 0x008;
	    public static final int TRANSACTION_CONFIRMATION_DISPLAY_REMOTE = 0x010;
	}

	/**
	 * Eight distinct bits, 0x01 to 0x80, so any combination fits in one byte.
	 */
	public final class AttachmentHintMask
	{
		public static final int INTERNAL  = 0x01;
		public static final int EXTERNAL  = 0x02;
		public static final int WIRED     = 0x04;
		public static final int WIRELESS  = 0x08;
		public static final int NFC       = 0x10;
		public static final int BLUETOOTH = 0x20;
		public static final int NETWORK   = 0x40;
		public static final int READY     = 0x80;
	}
	
	/**
	 * MIME type strings for transaction confirmation content.
	 */
	public final class TCDisplayContentType
	{
		public static final String TEXT_PLAIN = "text/plain";
		public static final String IMAGE_PNG = "image/png";
	}

	/**
	 * Sequential codes rather than bits, so compare them with == and never combine them with OR.
	 */
	public final class UserVerificationResult
	{
		public static final int VERIFY_SUCCESS = 0;
		public static final int VERIFY_FAIL = 1;
		public static final int VERIFY_HELP = 2;
		public static final int VERIFY_ERROR = 3;
		public static final int VERIFY_ERROR_LOCK_OUT = 4;
	}
	
	/**
	 * Command field tags, resolved by the same lazy map pattern as UAFProtocolTag, with NONE for
	 * unknown codes.
	 */
	public enum AuthCmdTag
	{
		NONE(-1),
		TAG_KEYHANDLE(0x2801),
		TAG_USERNAME_AND_KEYHANDLE(0x3802),
		TAG_USERVERIFY_TOKEN(0x2803),
		TAG_APPID(0x2804),
		TAG_KEYHANDLE_ACCESS_TOKEN(0x2805),
		TAG_USERNAME(0x2806),
		TAG_ATTESTATION_TYPE(0x2807),
		TAG_STATUS_CODE(0x2808),
		TAG_AUTHENTICATOR_METADATA(0x2809),
		TAG_ASSERTION_SCHEME(0x280A),
		TAG_TC_DISPLAY_PNG_CHARACTERISTICS(0x280B),
		TAG_TC_DISPLAY_CONTENT_TYPE(0x280C),
		TAG_AUTHENTICATOR_INDEX(0x280D),
		TAG_API_VERSION(0x280E),
		TAG_AUTHENTICATOR_ASSERTION(0x280F),
		TAG_TRANSACTION_CONTENT(0x2810),
		TAG_AUTHENTICATOR_INFO(0x3811),
		TAG_SUPPORTED_EXTENSION_ID(0x2812);

		public int value;

		public static HashMap<Integer, AuthCmdTag> valueLookup = new HashMap<Integer, AuthCmdTag>();

		private AuthCmdTag(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static AuthCmdTag toEnumType(int value) {

			if(valueLookup.isEmpty()) {
				for(AuthCmdTag field : values()) {
					valueLookup.put(field.getValue(), field);
				}
			}

			AuthCmdTag foundTag = valueLookup.get(value);
			return foundTag != null ? foundTag : NONE;
		}
	}
	
	/**
	 * Request codes sit in 0x34xx and response codes in 0x36xx. The MIN and MAX bounds are also
	 * constants, so toEnumType(0x3400) returns TAG_CMD_MIN.
	 */
	public enum CommandTag 
	{
		NONE(-1),
		TAG_CMD_MIN(0x3400),
		TAG_CMD_MAX(0x34FF),
		TAG_CMD_RESPONSE_MIN(0x3600),
		TAG_CMD_RESPONSE_MAX(0x36FF),
		TAG_UAFV1_GETINFO_CMD(0x3401),
		TAG_UAFV1_GETINFO_CMD_RESPONSE(0x3601),
		TAG_UAFV1_REGISTER_CMD(0x3402),
		TAG_UAFV1_REGISTER_CMD_RESPONSE(0x3602),
		TAG_UAFV1_SIGN_CMD(0x3403),
		TAG_UAFV1_SIGN_CMD_RESPONSE(0x3603),
		TAG_UAFV1_DEREGISTER_CMD(0x3404),
		TAG_UAFV1_DEREGISTER_CMD_RESPONSE(0x3604),
		TAG_UAFV1_OPEN_SETTINGS_CMD(0x3406),
		TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE(0x3606);
		
		
		public int value;

        public static HashMap<Integer, CommandTag> valueLookup = new HashMap<Integer, CommandTag>();

        private CommandTag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
        
        /**
         * Checks the inclusive range 0x3601 to 0x3606. So 0x3605 returns true although no constant
         * has that code, while 0x3600 and 0x36FF return false.
         */
        public static boolean isCommandResponseTag(int value){
        	boolean res = false;
        	if( TAG_UAFV1_GETINFO_CMD_RESPONSE.getValue() <= value && value <= TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE.getValue()){
        		res = true;
        	}
        	return res;
        }
        
        /**
         * Checks the inclusive range 0x3401 to 0x3406. So 0x3405 passes and TAG_CMD_MIN (0x3400)
         * does not.
         */
        public static boolean isCommandTag(int value){
        	boolean res = false;
        	if( TAG_UAFV1_GETINFO_CMD.getValue() <= value && value <= TAG_UAFV1_OPEN_SETTINGS_CMD.getValue()){
        		res = true;
        	}
        	return res;
        }

        public static CommandTag toEnumType(int value) {

            // Built once on the first lookup; unknown codes fall through to NONE below.
            if(valueLookup.isEmpty()) {
            	CommandTag[] fields = values();
                for(CommandTag field : fields) {
                    valueLookup.put(field.getValue(), field);
                }
            }

            CommandTag foundTag = valueLookup.get(value);
            return foundTag != null ? foundTag : NONE;
        }
	}
}
