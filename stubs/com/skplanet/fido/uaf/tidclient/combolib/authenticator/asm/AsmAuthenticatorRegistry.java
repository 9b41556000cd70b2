// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm;

import android.content.Context;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model.KeyInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys the device's authenticator holds. Plain stand-in: this device has no FIDO
 * authenticator, so no key is registered and deleting finds nothing.
 */
public class AsmAuthenticatorRegistry {
	public final Context context;

	public AsmAuthenticatorRegistry(Context context) {
		this.context = context;
	}

	public List<KeyInformation> getKeyInformationList() {
		return new ArrayList<KeyInformation>();
	}

	public boolean deleteAuthenticator(String aaid) {
		return false;
	}
}
