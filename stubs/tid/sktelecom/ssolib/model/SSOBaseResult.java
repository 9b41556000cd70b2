// Stands in for the SSO client SDK's result base (tid.sktelecom.ssolib.model), which the SDK jar
// ships and the tree lacks. JsonUtils.fromJson calls postProcess on each parsed result.
package tid.sktelecom.ssolib.model;

public class SSOBaseResult {

	/** Fills what the JSON left out, so callers can use the result as it comes. */
	public void postProcess() {
	}
}
