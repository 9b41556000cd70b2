/*
 * Exposes FIDO key information to other apps through ContentProvider.call rather than through
 * queries. When called with the GET_PROVIDER_FIDO_INFORMATION method name, it returns a Bundle
 * with the SDK version. When the authenticator registry yields a list, the Bundle also holds one
 * JSON string per stored key. Each entry carries only a hashed user name and the authenticator
 * index, copied into a fresh KeyInformation. The table operations return 0 or null and do nothing
 * else.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.combolib.common.UserNameHasher;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.AsmAuthenticatorRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model.KeyInformation;

import java.util.List;

public class ProviderContentResolver extends ContentProvider {
    public static final String GET_PROVIDER_FIDO_INFORMATION = "getProviderFidoInformation()";

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name, or a provider with no context, falls through to ContentProvider's
        // default call, which returns null.
        if (getContext() == null || !TextUtils.equals(method, GET_PROVIDER_FIDO_INFORMATION)) {
            return super.call(method, arg, extras);
        }

        Bundle bundle = new Bundle();

        bundle.putString("sdkVersion", ProviderFidoUtil.getSdkVersion());

        AsmAuthenticatorRegistry authenticatorRegistry = new AsmAuthenticatorRegistry(getContext());
        List<KeyInformation> keyInformationList = authenticatorRegistry.getKeyInformationList();
        // When the registry returns null, the keyInformation key is left out of the bundle, so
        // readers must check whether it is present.
        if (null != keyInformationList) {
            String[] keyInformationArray = new String[keyInformationList.size()];
            // Array slot i matches list position i, so the output keeps the registry's order.
            for (int i = 0; i < keyInformationList.size(); i++) {
                // A fresh object means only the two copied fields reach the JSON, with the user
                // name passed through UserNameHasher.hash.
                KeyInformation keyInformation = new KeyInformation();
                keyInformation.setUserName(UserNameHasher.hash(keyInformationList.get(i).getUserName()));
                keyInformation.setAuthenticatorIndex(keyInformationList.get(i).getAuthenticatorIndex());
                keyInformationArray[i] = keyInformation.toJson();
            }
            bundle.putStringArray("keyInformation", keyInformationArray);
        }

        return bundle;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Returns false, and all of this provider's work happens inside call.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
