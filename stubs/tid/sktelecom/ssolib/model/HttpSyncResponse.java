// Stands in for the SSO client SDK's synchronous HTTP result (tid.sktelecom.ssolib.model), which
// the SDK jar ships and the tree lacks: the result code ("OK", "FAIL", ...) and the body.
package tid.sktelecom.ssolib.model;

public class HttpSyncResponse {

	public String resultCode;
	public String result;

	public String getResultCode() { return resultCode; }
	public void setResultCode(String resultCode) { this.resultCode = resultCode; }
	public String getResult() { return result; }
	public void setResult(String result) { this.result = result; }
}
