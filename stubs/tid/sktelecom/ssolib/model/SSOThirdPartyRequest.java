// Stands in for the SSO client SDK's cross-app token request (tid.sktelecom.ssolib.model), which
// the SDK jar ships and the tree lacks: what a third-party app hands another SSO app's service.
package tid.sktelecom.ssolib.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SSOThirdPartyRequest {

	@SerializedName("client_id") public String clientId;
	@SerializedName("client_secret") public String clientSecret;
	@SerializedName("nonce") public String nonce;
	@SerializedName("server_url") public String serverUrl;
	@SerializedName("timestamp") public String timestamp;

	public String getClientId() { return clientId; }
	public void setClientId(String clientId) { this.clientId = clientId; }
	public String getClientSecret() { return clientSecret; }
	public void setClientSecret(String clientSecret) { this.clientSecret = clientSecret; }
	public String getNonce() { return nonce; }
	public void setNonce(String nonce) { this.nonce = nonce; }
	public String getServerUrl() { return serverUrl; }
	public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
	public String getTimestamp() { return timestamp; }
	public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

	public String getJsonString() {
		return new Gson().toJson(this);
	}
}
