// Stands in for the SSO client SDK's cross-app token service (tid.sktelecom.ssolib.service.
// ReceiverService) that other SSO apps bind to. Plain stand-in: it answers with the SDK version and
// shares nothing (no tokens, no device id), accepting and ignoring updates.
package tid.sktelecom.ssolib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tid.sktelecom.ssolib.ISsoSyncService;
import tid.sktelecom.ssolib.common.DefaultConstants;

public class ReceiverService extends Service {

	private final ISsoSyncService.Stub binder = new ISsoSyncService.Stub() {
		@Override public String getSdkVersion() { return DefaultConstants.version; }
		@Override public boolean requestUpdate(String version) { return true; }
		@Override public String[] getTokens(String version) { return new String[0]; }
		@Override public boolean saveToken(String token, String version) { return true; }
		@Override public boolean deleteToken(String loginId, String version) { return true; }
		@Override public boolean putDeviceId(String encryptedDeviceId, String version) { return true; }
		@Override public String getDeviceId(String version) { return null; }
		@Override public String[] getThirdPartyTokens(String version, String encryptedRequest) { return new String[0]; }
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
