// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.network;

import android.graphics.Bitmap;

/** The answer of an image load: success, HTTP code, the image, and a tag. */
public interface ResultLoadImageCallback {
	void onResponse(boolean success, int responseCode, Bitmap image, Object tag);
}
