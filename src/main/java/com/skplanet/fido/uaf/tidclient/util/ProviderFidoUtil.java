/*
 * Helpers for the provider and consumer FIDO exchange: version constants, a consumer lookup in an
 * authenticator list, a preset request builder, collection of key information and a fingerprint
 * readiness check. getProviderFidoData reads key information from the local authenticator registry
 * when the asking package is this app. Otherwise it reads it from another app's content provider
 * through a call method, hashing the user names that come from there. Either way the result is
 * gathered into one ProviderFidoData.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.AsmAuthenticatorRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model.KeyInformation;
import com.skplanet.fido.uaf.tidclient.combolib.common.UserNameHasher;
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType;
import com.skplanet.fido.uaf.tidclient.data.ProviderAuthenticatorVo;
import com.skplanet.fido.uaf.tidclient.data.ProviderFidoData;
import com.skplanet.fido.uaf.tidclient.data.UriType;

import java.util.List;

public class ProviderFidoUtil {

	public static int getApiVersion() {
		return 1;
	}

	/**
	 * tid-client 버전
	 */
	public static String getSdkVersion() {
		return "1.1.0";
	}

	/**
	 * A linear scan that returns the first consumer-type entry whose appId equals appId, or null;
	 * two nulls count as equal. list must not be null.
	 */
	public static AuthenticatorResult.AuthenticatorInfo findConsumerAuthenticator(
			List<AuthenticatorResult.AuthenticatorInfo> list, String appId) {
		for (int i = 0; i < list.size(); i++) {
			if (UriType.isConsumer(list.get(i).getUriType()) && TextUtils.equals(appId, list.get(i).getAppId())) {
				return list.get(i);
			}
		}
		return null;
	}

	/**
	 * Presets the SCHEME application type over the builder's ALL default.
	 */
	public static AuthenticatorRequestBuilder newRequestBuilder(boolean includeDetails) {
		return new AuthenticatorRequestBuilder().setApplicationType(OidcApplicationType.SCHEME).setIncludeDetails(includeDetails);
	}

	@SuppressLint("Recycle")
	public static ProviderFidoData getProviderFidoData(Context context, String callPackage, String authority) {
	    ProviderFidoData data = new ProviderFidoData();
	    String sdkVersion = "";
	    List<KeyInformation> keyList = null;
		// The data is read locally only when the asking package is this app's own.
		boolean isConsumer = TextUtils.equals(context.getPackageName(), callPackage);

		if (isConsumer) {
			sdkVersion = getSdkVersion();
			data.setSdkVersion(sdkVersion);
			AsmAuthenticatorRegistry registry = new AsmAuthenticatorRegistry(context);
			keyList = registry.getKeyInformationList();
			// Names and indexes are copied as stored, without the hashing the remote branch
			// applies.
			for (int index = 0; index < keyList.size(); index++) {
				ProviderAuthenticatorVo vo = new ProviderAuthenticatorVo();
				vo.setUserName(keyList.get(index).getUserName());
                vo.setAuthenticatorIndex(keyList.get(index).getAuthenticatorIndex());
                data.setKeyInformation(vo);
			}
		} else {
			Uri uri = Uri.parse(authority);
			ContentResolver resolver = context.getContentResolver();
			ContentProviderClient client = resolver.acquireContentProviderClient(uri);
			// The client is acquired only to learn whether a provider answers to the uri, and it
			// is released before the call. With no provider, or a null bundle, data comes back
			// without an sdkVersion or keys.
			if (client != null) {
                client.release();
                Bundle bundle = resolver.call(uri, "getProviderFidoInformation()", null, null);
                if (bundle != null) {
                    sdkVersion = bundle.getString("sdkVersion");
                    data.setSdkVersion(sdkVersion);
                    String[] str = bundle.getStringArray("keyInformation");
                    if (str != null && str.length > 0) {
                        for (int index = 0; index < str.length; index++) {
                            String keyInformation = str[index];
                            Logger.debug("RpclientHelper", "keyInformation : " + keyInformation);
                            // Each array element is a JSON object text that Gson parses into a
                            // ProviderAuthenticatorVo.
                            ProviderAuthenticatorVo vo = new com.google.gson.Gson().fromJson(keyInformation, ProviderAuthenticatorVo.class);
                            Logger.debug("RpclientHelper", authority + " / keyInformation : " + data.toString());
                            if (vo != null) {
                                String userName = vo.getUserName();
                                // Entries with an empty or missing user name are dropped. The rest
                                // have the name replaced by its hash before being passed to
                                // setKeyInformation.
                                if (!TextUtils.isEmpty(userName)) {
                                    userName = UserNameHasher.hash(userName);
                                    Logger.debug("getProviderFIdoInformation", authority + " / Key Information : " + keyInformation + " / " + UserNameHasher.toLogString(userName));
                                    vo.setUserName(userName);
                                    data.setKeyInformation(vo);
                                }
                            }
                        }
                    }
				}
			}
		}
		return data;
	}

	/**
	 * The checks run in a fixed order and the first failure wins. A missing USE_FINGERPRINT
	 * permission gives NO_PERMISSION on any version. A granted permission on API 22 gives
	 * UNSUPPORTED_VERSION. After that, missing hardware gives DISABLE and no enrolled fingerprint
	 * gives NOT_HAS_ENROLLED_FINGERPRINT.
	 */
	public static FingerprintStatus checkFingerprintStatus(Context context) {
		if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
			return FingerprintStatus.NO_PERMISSION;
		}

		if (Build.VERSION.SDK_INT < 23) {
			return FingerprintStatus.UNSUPPORTED_VERSION;
		} else if (!androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context).isHardwareDetected()) {
			return FingerprintStatus.DISABLE;
		} else if (!androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
			return FingerprintStatus.NOT_HAS_ENROLLED_FINGERPRINT;
		} else {
			return FingerprintStatus.OK;
		}
	}

	public enum FingerprintStatus {
		OK, DISABLE, NO_PERMISSION, NOT_HAS_ENROLLED_FINGERPRINT, UNSUPPORTED_VERSION
	}
}
