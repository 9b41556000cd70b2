// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport;

/** The UAF message that travels between the RP server and the client. */
public class UAFMessage {
	public String uafProtocolMessage;
	public Object additionalData;

	public UAFMessage() {
	}

	public UAFMessage(String uafProtocolMessage, Object additionalData) {
		this.uafProtocolMessage = uafProtocolMessage;
		this.additionalData = additionalData;
	}

	public String getUafProtocolMessage() { return uafProtocolMessage; }
	public void setUafProtocolMessage(String uafProtocolMessage) { this.uafProtocolMessage = uafProtocolMessage; }
}
