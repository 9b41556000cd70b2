// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;

import com.google.gson.Gson;

/** Builds one ASM request and sends it as an intent to the ASM that serves it. */
public abstract class ASMRequester {
	public UafClient uafProtocol;

	public abstract Intent getIntent(String message);

	public abstract ASMRequest makeASMRequest(Version version);

	public abstract Object makeInArgs();

	public abstract int startIntent(Intent intent);

	/** Sends the request; the request code of the started ASM, or -1 when no ASM serves it. */
	@SuppressWarnings("unchecked")
	public int request(Version version) {
		ASMRequest asmRequest = makeASMRequest(version);
		Object args = makeInArgs();
		if (args != null) {
			asmRequest.setArgs(args);
		}
		Intent intent = getIntent(new Gson().toJson(asmRequest));
		return intent == null ? -1 : startIntent(intent);
	}
}
