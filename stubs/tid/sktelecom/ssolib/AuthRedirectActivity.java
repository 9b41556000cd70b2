// Stands in for the SSO client SDK's redirect receiver (tid.sktelecom.ssolib), which the SDK jar
// ships and the tree lacks: the browser of a Custom Tab sign-in ends on the client's redirect_uri
// with "?code=..." (or "?error=..."); this activity takes that VIEW intent and hands the URI to the
// waiting CustomTabAuthResultActivity. The manifest gives it the filter of the redirect_uri.
package tid.sktelecom.ssolib;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class AuthRedirectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri resultUri = getIntent().getData();
		if (resultUri != null) {
			startActivity(CustomTabAuthResultActivity.newResultIntent(this, resultUri));
		}
		finish();
	}
}
