/*
 * Logs every extra of an Intent as a key=value line at error level, tagged with srcName, between
 * start and end markers. An Intent without extras logs nothing.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.keystore.support;

import android.content.Intent;
import android.os.Bundle;

import com.skplanet.fido.uaf.tidclient.util.Logger;

import java.util.Iterator;

public final class IntentDumper {

    public static void dumpExtras(String srcName, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        Iterator<String> iterator = bundle.keySet().iterator();
        Logger.error(srcName, "Dumping Intent start");

        while (iterator.hasNext()) {
            String key = iterator.next();
            // bundle.get returns the raw value, and string concatenation prints it through its
            // toString, or as "null".
            Logger.error(srcName, "[" + key + "=" + bundle.get(key) + "]");
        }

        Logger.error(srcName, "Dumping Intent end");
    }
}
