/*
 * Holds enums for protocol parameters, each constant carrying the wire string it stands for;
 * ProcessType carries none. ResponseType, Display and Prompt can be looked up from a wire string
 * by a null-safe linear scan that falls back to a default. AuthLevel and ResponseMode can only be
 * turned into strings.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

public class FidoProcessType {

	public enum AuthLevel {
		LOGIN("login"), POS("pos"),BIO_IRIS("bio-iris"),BIO_FPT("bio-fpt"),BIO_FACE("bio-face"),PIN("pin");
		public String value;

		AuthLevel(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ResponseType {
		CODE("code"), INPLICIT("id_token");
		public String value;

		ResponseType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Unmatched input, null included, gives CODE; "id_token" gives INPLICIT.
		 */
		public static ResponseType fromValue(String value) {
			for (int i = 0; i < values().length; i++) {
				if (TextUtils.equals(values()[i].value, value)) {
					return values()[i];
				}
			}
			return CODE;
		}
	}

	public enum Display {
		ID("id"),SESSION("session"),WEB("redirect"),APP("scheme"),NONE("none"),TOKEN("access_token");
		public String value;

		Display(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
		/**
		 * Matches the wire value, not the constant name: "redirect" gives WEB and "scheme" gives
		 * APP. Anything else gives NONE.
		 */
		public static Display fromValue(String value) {
			for(int i = 0 ; i < values().length; i++) {
				if(TextUtils.equals(values()[i].value, value)) {
					return values()[i];
				}
			}
			return NONE;
		}
	}
	
	public enum ResponseMode {
		SCHEME("scheme"), POLLING("polling"), PUSH("channel_push");
		public String value;

		ResponseMode(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum Prompt {
		NONE("none"), LOGIN("login"), CONSENT("consent"), FIDO_REG("fido_reg"), FIDO_REG_RESET("fido_reg_reset"), FIDO_AUTH("fido_auth"), FIDO_DEREGISTRATION(
				"fido_dereg"), SELECT_ACCOUNT("select_account");
		public String value;

		Prompt(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Unmatched or null input gives NONE, the same constant "none" maps to, so callers cannot
		 * tell the two apart.
		 */
		public static Prompt fromValue(String value) {
			for (int i = 0; i < values().length; i++) {
				if (TextUtils.equals(values()[i].value, value)) {
					return values()[i];
				}
			}
			return NONE;
		}
	}

	public enum ProcessType {
		REG, AUTH, DEREG
	}
}
