// Stands in for the SSO client SDK's reply with a token list (tid.sktelecom.ssolib.model), which
// the SDK jar ships and the tree lacks: SSOResponse plus "ssoTokenSetList".
package tid.sktelecom.ssolib.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SSOExtendedResponse extends SSOResponse {

	@SerializedName(value = "ssoTokenSetList", alternate = {"sso_token_set_list"})
	public List<SSOTokenSet> ssoTokenSetList;

	public List<SSOTokenSet> getSsoTokenSetList() { return ssoTokenSetList; }
}
