// Stands in for the SSO client SDK's AIDL interface (tid.sktelecom.ssolib.ISsoSyncService) through
// which SSO apps on one device share tokens and the device id. Plain stand-in: Stub.asInterface
// returns the service object of a binder in this process and null for any other binder, since no
// other SSO app runs next to this one.
package tid.sktelecom.ssolib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISsoSyncService extends IInterface {

	String getSdkVersion() throws RemoteException;

	boolean requestUpdate(String version) throws RemoteException;

	String[] getTokens(String version) throws RemoteException;

	boolean saveToken(String token, String version) throws RemoteException;

	boolean deleteToken(String loginId, String version) throws RemoteException;

	boolean putDeviceId(String encryptedDeviceId, String version) throws RemoteException;

	String getDeviceId(String version) throws RemoteException;

	String[] getThirdPartyTokens(String version, String encryptedRequest) throws RemoteException;

	abstract class Stub extends Binder implements ISsoSyncService {
		public static final String DESCRIPTOR = "tid.sktelecom.ssolib.ISsoSyncService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static ISsoSyncService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof ISsoSyncService ? (ISsoSyncService) local : null;
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
