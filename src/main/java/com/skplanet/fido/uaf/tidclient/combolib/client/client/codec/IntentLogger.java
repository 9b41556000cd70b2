/*
 * Writes every extra of an Intent to the debug log, one "[key=value]" line each, between start and
 * end markers and under one fixed tag.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.client.codec;

import android.content.Intent;
import android.os.Bundle;

import com.skplanet.fido.uaf.tidclient.util.Logger;

import java.util.Iterator;
import java.util.Set;

public class IntentLogger {
	public static void dumpIntent(Class clazz, Intent i){
		Bundle bundle ;
		String ID = getTag(clazz);
		// A null intent, or one without extras, logs nothing, not even the markers.
		if (null == i) {
			return ;
		}
		bundle = i.getExtras() ;
		if (null == bundle) {
			return ;
		}
		Set<String> s = bundle.keySet();
		Iterator<String> ir = s.iterator() ;
		String k;

		Logger.debug(ID,"Dumping Intent start");
		while (ir.hasNext()) {
			k = ir.next();
			// Values are joined by string concatenation, so a null value prints as "null".
			Logger.debug(ID, "[" + k + "=" + bundle.get(k) + "]" );
		}
		Logger.debug(ID,"Dumping Intent end");
	}

	// Every class logs under the same tag
	public static String getTag (Class clazz) {
		return "SKPFIDOClient" ;
	}
}
