// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.OperationHeader;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;

/** Reads one ASM answer: checks it, keeps what it carries and builds the message for the server. */
public abstract class ASMReceiver {
	public OperationHeader header;
	public String fcParams;

	/** Keeps what the answer carries; nothing by default. */
	public void doHouseKeeping(Object object) {
	}

	public abstract ASMResponse getASMResponse();

	public abstract void isValidResponse(ASMResponse asmResponse);

	public abstract Object getResponseData(ASMResponse asmResponse);

	public abstract String responseMessage();

	/** Checks the answer, keeps its data and returns the message for the server (null when none). */
	public String receive() {
		ASMResponse response = getASMResponse();
		isValidResponse(response);
		doHouseKeeping(getResponseData(response));
		return responseMessage();
	}
}
