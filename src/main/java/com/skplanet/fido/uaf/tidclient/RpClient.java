/*
 * A static client that ties an app to a remote identity server for FIDO UAF and OIDC-style
 * sign-in. It keeps its configuration, listener and pending callbacks in static fields, which
 * initialize, the setters and the request methods fill and later methods read. For UAF,
 * getUAFRequest posts a UAFContext to the server and hands the returned request to
 * NativeInterface. When the launched activity returns, onActivityResult picks up the processed
 * message and sendUAFResponse posts it back, and outcomes reach the FidoListener. The authorize,
 * authenticator-list and consent methods call server endpoints and pass results to callbacks, or
 * to intents aimed at another installed app. initialize must run first, because later calls read
 * baseContext, preferenceUtil and rpClientId.
 */
package com.skplanet.fido.uaf.tidclient;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.skplanet.fido.uaf.tidclient.combolib.common.UserNameHasher;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.AsmAuthenticatorRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model.KeyInformation;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AaidUtil;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.keystore.KeyStoreHelper;
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.AuthorizeResult;
import com.skplanet.fido.uaf.tidclient.data.FidoAuthorizeData;
import com.skplanet.fido.uaf.tidclient.data.FidoProcessResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType;
import com.skplanet.fido.uaf.tidclient.data.ProviderAuthenticatorVo;
import com.skplanet.fido.uaf.tidclient.data.ProviderFidoData;
import com.skplanet.fido.uaf.tidclient.data.RpUrl;
import com.skplanet.fido.uaf.tidclient.data.UriType;
import com.skplanet.fido.uaf.tidclient.network.ResultCallback;
import com.skplanet.fido.uaf.tidclient.network.ServerConnection;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse;
import com.skplanet.fido.uaf.tidclient.network.request.RequestCode;
import com.skplanet.fido.uaf.tidclient.scenes.RpExternalReceptionActivity;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.UAFMessage;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.ChannelBinding;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.FidoKeyData;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UAFContext;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UAFStatusCode;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.GetUAFRequest;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.ReturnUAFRequest;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.SendUAFResponse;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.ServerUAFRegResponse;
import com.skplanet.fido.uaf.tidclient.util.AuthenticatorRequestBuilder;
import com.skplanet.fido.uaf.tidclient.util.ErrorReporter;
import com.skplanet.fido.uaf.tidclient.util.FidoProcessType;
import com.skplanet.fido.uaf.tidclient.util.JsonUtil;
import com.skplanet.fido.uaf.tidclient.util.Logger;
import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;
import com.skplanet.fido.uaf.tidclient.util.OidcAuthRequest;
import com.skplanet.fido.uaf.tidclient.util.PreferenceUtil;
import com.skplanet.fido.uaf.tidclient.util.ProviderFidoUtil;
import com.skplanet.fido.uaf.tidclient.util.Callbacks;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

public class RpClient {
    /**
     * Starts as true and is changed only through setFidoOption. requestFido copies it into the
     * outgoing intent, so a change affects only requests launched after it.
     */
    public static boolean isAutoNextStepByCancel = true;
    public static boolean isAutoNextStepByError = false;
    /**
     * Set from the return value of sendUAFRequestMessage, or to true once the request-code-5 path
     * has deleted keys. onActivityResult refuses to process any result while it is false.
     */
    public static boolean isExistFidoClient;
    /**
     * Copied from the most recent authenticator-list response in requestAuthenticatorList and
     * forwarded by requestFido. Before the first list request it is false.
     */
    public static boolean isEnableFidoDuplication;

    public static String TAG = "RpClient";
    /**
     * Receives the UAF outcomes. Some response paths in getUAFRequest call it without a null
     * check, so setListener must be called before starting a UAF request.
     */
    public static FidoListener listener;

    /**
     * Assigned only in initialize. getPackageName and requestAuthenticatorList read it, so calling
     * them before initialize gives an empty package name or a NullPointerException.
     */
    public static Context baseContext;
    /**
     * Saved by getUAFRequest so that onActivityResult can pass the same user name to
     * sendUAFResponse. For that reason a request and its result have to be handled in that order,
     * one at a time.
     */
    public static String FIDOuserName;
    /**
     * Set through setFIDOAppID and placed in every UAFContext built here. It stays null until that
     * setter is called.
     */
    public static String FIDOappID;
    /**
     * initialize resets this to 1, so any setPolicyId call made before initialize is lost.
     */
    public static int policyId = 0;
    public static Gson gson = new Gson();
    /**
     * These fields hold the client ID and pending callbacks in static state so that activities
     * started later can read them through the getters. The remove methods clear them, and each new
     * request replaces the previous one.
     */
    public static String rpClientId;
    public static Callbacks.LoginCallback rpClientAuthCallback = null;
    public static Callbacks.OidcResponseCallback rpConsentCallBack = null;
    public static Callbacks.FidoCallback rpFidoResultCallback = null;
    /**
     * Forwarded to the FIDO app as INTENT_FIDO_LOCALE through isKoreaLanguage.
     */
    public static boolean isLanguageKO = true;
    /**
     * Becomes true only after initialize has set every field without throwing.
     */
    public static boolean initialize = false;

    /**
     * Used as the data Uri of the VIEW intent in requestFido. That intent also names an explicit
     * component.
     */
    public static final String FIDO_AUTHENTICATOR_SCHEME = "fidoAuthenticator://fido";

    /**
     * getUAFRequest requires a value of this enum under the bundle key "fidoType" and rejects the
     * request when it is missing.
     */
    public enum FidoType {
        PIN, FINGER
    }

    /**
     * Lists every key the local authenticator registry holds, pairing the AAID converted from its
     * authenticator index with its key ID. When the registry holds no keys the list is empty.
     * getUAFRequest sends this list as match criteria.
     */
    public static ArrayList<FidoKeyData> getDeviceFidoList(Context context) {
        ArrayList<FidoKeyData> fidoKeyDataList = new ArrayList<>();
        AsmAuthenticatorRegistry sr = new AsmAuthenticatorRegistry(context);

        List<KeyInformation> keyInfoList = sr.getKeyInformationList();

        for (KeyInformation it : keyInfoList) {
            FidoKeyData fDKD = new FidoKeyData();
            fDKD.setAaid(AaidUtil.convertAaid(it.getAuthenticatorIndex()));
            fDKD.setKeyID(it.getKeyId());
            fidoKeyDataList.add(fDKD);
        }

        return fidoKeyDataList;
    }

    /**
     * Set in initialize. requestAuthenticatorList reads and writes the provider ADID through it.
     */
    public static PreferenceUtil preferenceUtil;

    /**
     * Builds a facet ID from the SHA-1 digest of the first signing certificate's DER encoding,
     * prefixed with "android:apk-key-hash:". It returns null when the package name is null or when
     * any step throws, for example when the signatures array is empty.
     */
    public static String getFacetID(Context context) {
        String packageName = context.getPackageName();
        if (packageName == null) {
            return null;
        }

        try {
            Signature[] signatures =
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            // Flag 3 combines Base64.NO_PADDING (1) and Base64.NO_WRAP (2). A 20-byte SHA-1 digest
            // therefore becomes 27 characters with no trailing "=" and no newline, where standard
            // encoding would give 28.
            return "android:apk-key-hash:" + Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(c.getEncoded()), 3);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the login callback that requestGetLoginCodeByProvider stored. It is null after
     * removeLoginCallbackByConsumer.
     */
    public static Callbacks.LoginCallback getLoginCallbackByConsumer() {
        return rpClientAuthCallback;
    }


    /**
     * Before initialize this returns an empty string rather than null. That way
     * requestAuthenticatorList can fall back to it and compare it with TextUtils.equals without
     * special cases.
     */
    public static String getPackageName() {
        if (baseContext == null) {
            return "";
        }
        return baseContext.getPackageName();
    }

    public static String getRpClientId() {
        return rpClientId;
    }

    public static Callbacks.OidcResponseCallback getRpConsentCallBack() {
        return rpConsentCallBack;
    }

    public static Callbacks.FidoCallback getRpFidoResultCallback() {
        return rpFidoResultCallback;
    }

    /**
     * Starts a UAF operation: it validates the bundle, builds a UAFContext for the request code
     * and posts it to getUafRequest. On a 200 JSON reply, code 5 deletes the matching local keys
     * directly, and codes 2 to 4 pass the request on to the native client. Every failure reaches
     * the listener as a FidoProcessResult. Codes outside 2 to 5 return silently.
     */
    public static void getUAFRequest(
            Activity activity, String facetID, String username, int requestCode,
            String aaidList, boolean includeDeviceList, Bundle bundle
    ) {
        // The bundle must not be null. When the key is absent, getSerializable returns null and
        // the method ends with a -1 result before any network call.
        FidoType fidoType = (FidoType) bundle.getSerializable("fidoType");
        if (fidoType == null) {
            listener.onResult(new FidoProcessResult(-1, "type is null or 0 (" + fidoType + ")"));
            return;
        }

        ErrorReporter.reportTid(facetID);
        // Stored statically so onActivityResult can later post the response under the same user
        // name.
        FIDOuserName = username;
        // The local variable has the same name as its type, so from here to the end of the method
        // UAFContext means this instance.
        UAFContext UAFContext = new UAFContext(FIDOappID, username, policyId, DeviceInfo.getDeviceInfo(), null, facetID);

        switch (requestCode) {
            case 2:
            case 3:
            case 4:
                // Codes 2 to 4 attach every locally stored key as match criteria, but only when
                // the caller asks for it.
                if (includeDeviceList) {
                    UAFContext.setMatchCriteria(getDeviceFidoList(activity.getBaseContext()));
                }
                break;
            case 5: {
                // aaidList is split on single spaces and each entry goes through
                // AaidUtil.convertAmr. For example, "a b" gives two converted entries, while null
                // or "" gives an empty list.
                ArrayList<String> aaid = new ArrayList<String>();
                if (!TextUtils.isEmpty(aaidList)) {
                    String[] list = aaidList.split(" ");
                    if (list != null) {
                        for (String item : list) {
                            aaid.add(AaidUtil.convertAmr(item));
                        }
                    }
                }
                UAFContext.setAaid(aaid);
                break;
            }
            // Any unsupported request code returns here with no listener call and no network
            // request.
            default:
                return;
        }
        // Reached only for the supported codes. The caller's package name goes into the context
        // before it is serialized.
        UAFContext.setPackageName(activity.getPackageName());

        String uafContextStr = gson.toJson(UAFContext);
        Logger.debug(TAG, "UAFContext:" + uafContextStr);

        // URLUtil.isValidUrl rejects hosts without a recognised scheme. If setHost was never given
        // a proper URL, nothing is posted and no callback fires.
        if (URLUtil.isValidUrl(RpUrl.HOST_NAME + "/uaf/v10/fido/getUafRequest")) {
            // The context is serialized to a JSON string and embedded as a string field of the
            // request, so the server receives JSON nested inside JSON.
            GetUAFRequest getUAFRequest = new GetUAFRequest(
                    RequestCode.getOperation(requestCode), null,
                    new Gson().toJson(UAFContext)
            );

            ServerConnection.getInstance().post(RpUrl.HOST_NAME + "/uaf/v10/fido/getUafRequest",
                                                ServerConnection.getFidoUafHeaders(),
                                                new Gson().toJson(getUAFRequest), null,
                                                new ResultCallback() {
                // The error is sent to the error reporter first and then turned into a
                // FidoProcessResult. Its description falls back to an empty string when the body
                // is null.
                @Override
                public void onFailure(RpNetworkError e) {
                    Logger.error(TAG, "onError: " + e.toString());
                    ErrorReporter.getInstance()
                                 .setCode(e.getErrorCode() + "")
                                 .setMessage(e.getErrorBody())
                                 .setSegment("GetUAFRequest")
                                 .sendDefault();

                    if (listener != null) {
                        FidoProcessResult fidoProcessResult = new FidoProcessResult(e.getErrorCode());
                        fidoProcessResult.errorDescription = e.getErrorBody() != null ? e.getErrorBody() : "";
                        fidoProcessResult.result = e.toString();
                        listener.onResult(fidoProcessResult);
                    }
                }

                @Override
                public void onResponse(RpNetworkResponse httpResponse) {
                    Logger.info(TAG, "onResponse : " + httpResponse);
                    try {
                        Logger.debug(TAG, "onSuccess in: (" + httpResponse.code + ")"
                                + httpResponse.toString());

                        // Only a 200 status with a valid JSON body goes on. Any other status
                        // passes the raw body to the listener as errorDescription, with the HTTP
                        // code as the result code.
                        if (httpResponse.code == 200 && JsonUtil.isValidJson(httpResponse.response)) {
                            ReturnUAFRequest mReturnUafRequest =
                                    new Gson().fromJson(
                                            httpResponse.response, ReturnUAFRequest.class);

                            if (mReturnUafRequest.getUafRequest() != null) {
                                Logger.debug("UAFREQ(" + RequestCode.getOperation(requestCode) + ")",
                                         mReturnUafRequest.getUafRequest());
                            }

                            // A default ChannelBinding is created here and later serialized by
                            // sendUAFRequestMessage.
                            ChannelBinding channelBinding = new ChannelBinding();
                            if (fidoType == null) {
                                return;
                            }

                            // For code 5 the server's request is never handed to the native
                            // client. Instead, local keys whose key ID the server lists are
                            // deleted on the spot, and the listener gets operation code 2.
                            if (requestCode == 5){
                                // The request string must be a JSON array whose first element has
                                // an "authenticators" array. Each entry needs "aaid" and "keyID",
                                // otherwise getString throws and the catch below reports
                                // ERR_UNKNOWN.
                                JSONArray uafRequest = new JSONArray(mReturnUafRequest.getUafRequest());
                                if (uafRequest.length() > 0) {
                                    JSONArray authenticators =
                                            uafRequest.getJSONObject(0).getJSONArray("authenticators");
                                    AsmAuthenticatorRegistry sr = new AsmAuthenticatorRegistry(activity.getBaseContext());
                                    for (int index = 0; index < authenticators.length(); index++) {
                                        String aaid = authenticators.getJSONObject(index).getString("aaid");
                                        String keyID = authenticators.getJSONObject(index).getString("keyID");
                                        // The key list is read again for each server entry, so
                                        // keys deleted in an earlier pass no longer appear.
                                        List<KeyInformation> keyInfoList = sr.getKeyInformationList();
                                        for (KeyInformation it : keyInfoList) {

                                            Logger.info(TAG, "keyInformation.getKeyID() : " + it.getKeyId() +
                                                    " //keyID : " + keyID + " / " + aaid);
                                            // Keys match on key ID alone. The registry entry is
                                            // removed by the converted AAID, and the keystore
                                            // entry by an alias built from the server's aaid and
                                            // keyID.
                                            if (TextUtils.equals(it.getKeyId(), keyID)) {
                                                sr.deleteAuthenticator(AaidUtil.convertAaid(aaid));
                                                KeyStoreHelper.deleteKey(KeyStoreHelper.buildAlias(aaid, keyID));
                                            }
                                        }
                                    }
                                    // When the server array is empty, this block is skipped and no
                                    // result reaches the listener.
                                    isExistFidoClient = true;
                                    sendFIDOResult(2, "Deregistration complete");
                                }

                            } else {
                                // The native client's return value is stored, and onActivityResult
                                // checks it before handling the activity's result.
                                isExistFidoClient = sendUAFRequestMessage(
                                        activity, username, mReturnUafRequest, channelBinding, requestCode, bundle);
                            }
                        } else {
                            FidoProcessResult fidoProcessResult =
                                    new FidoProcessResult(httpResponse.code);
                            fidoProcessResult.errorDescription = httpResponse.response;
                            listener.onResult(fidoProcessResult);
                        }
                    } catch (Exception e) {
                        FidoProcessResult fidoProcessResult =
                                new FidoProcessResult(AuthenticatorStatus.ERR_UNKNOWN);
                        fidoProcessResult.errorDescription = e.getMessage();
                        listener.onResult(fidoProcessResult);
                    }
                }
            });
        }
    }

    /**
     * Must be called before the other methods. An empty or null clientId throws
     * IllegalStateException before any static field changes. It then sets the preferences, device
     * info, context and client ID, resets policyId to 1 and marks the client as initialized.
     * Because it is synchronized, two concurrent calls cannot interleave their assignments.
     */
    public static synchronized void initialize(Context context, String clientId) {
        String sdkFullVersionString = "SK FIDO CLIENT VERSION  : "
                                      + ProviderFidoUtil.getSdkVersion()
                                      + " (" + ProviderFidoUtil.getApiVersion() + ")";

        if (TextUtils.isEmpty(clientId)) {
            throw new IllegalStateException("RpClient client ID is Null");
        }

        preferenceUtil = PreferenceUtil.getInstance(context);
        DeviceInfo.initialize(context);

        baseContext = context;
        rpClientId = clientId;

        // This overwrites any earlier setPolicyId value, so a different policy has to be set after
        // initialize.
        setPolicyId(1);

        initialize = true;
    }

    public static boolean isAutoNextStepByCancel() {
        return isAutoNextStepByCancel;
    }

    public static boolean isAutoNextStepByError() {
        return isAutoNextStepByError;
    }

    public static boolean isKoreaLanguage() {
        return isLanguageKO;
    }

    /**
     * Returns an OIDC error to the calling app by launching a fixed activity class inside
     * callAppPackage, with the error as JSON in "message". When the package is empty, nothing is
     * launched. A missing activity is only logged. error must not be null.
     */
    public static void moveToCallApp(Activity activity, String callAppPackage, OIDCError error) {
        try {
            Intent rpIntent = new Intent();
            String applicationClassName = "com.skplanet.fido.uaf.tidclient.scenes.RpInternalActivity";

            if (!TextUtils.isEmpty(callAppPackage)) {
                rpIntent.setComponent(new ComponentName(callAppPackage, applicationClassName));
                rpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rpIntent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE");

                rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 84);
                rpIntent.putExtra("message", error.toJson());
                activity.startActivity(rpIntent);
            }
        } catch (ActivityNotFoundException e) {
            Logger.info(TAG, "ActivityNotFoundException : " + e.getMessage());
        }
    }

    /**
     * The callback is stored statically before the activity starts, so RpExternalReceptionActivity
     * can fetch it through getRpConsentCallBack. Starting a new consent page replaces any callback
     * still pending.
     */
    public static void moveToConsentPage(Activity activity, String urlStr, String cookie,
                                         Callbacks.OidcResponseCallback rpConsentCallBack) {
        RpClient.rpConsentCallBack = rpConsentCallBack;
        Intent intent = new Intent(activity, RpExternalReceptionActivity.class);
        intent.putExtra("INTENT_TYPE", "INTENT_REQUEST_WEB_CONSENT");
        intent.putExtra("INTENT_URL", urlStr);
        intent.putExtra("INTENT_COOKIE", cookie);
        activity.startActivity(intent);
    }

    /**
     * Serializes the UAF message and passes it, together with the server's status code, to the
     * native client. The native client's boolean result is returned unchanged.
     */
    public static boolean notifyUAFOperation(final Activity activity, UAFMessage uafMessage, int statusCode) {
        String uafMessageString = gson.toJson(uafMessage);
        return NativeInterface.notifyUAFResult(activity, uafMessageString, statusCode);
    }

    /**
     * onResult carries results and most errors. onFailure is used by the sendUAFResponse paths and
     * passes the failing code separately.
     */
    public interface FidoListener {
        void onFailure(int operationCode, FidoProcessResult processResult);

        void onResult(FidoProcessResult fidoProcessResult);
    }

    /**
     * Routes the launched activity's result by request code. With RESULT_OK it returns true once
     * the result is forwarded, and false for an empty message or an unsupported code. For any
     * other result code, codes 0 to 5 read an error code from the intent and return true, while
     * other codes fall through to false with no listener call.
     */
    public static boolean onActivityResult(
            final Activity activity, int requestCode, int resultCode, final Intent data
    ) {
        // Without a native client found by sendUAFRequestMessage, no result is trusted, and the
        // listener gets -1.
        if (!isExistFidoClient) {
            sendFIDOResult(-1, "Not Found FIDO Client");
            return false;
        }
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0: {
                    // Nothing further to process for this request code
                    break;
                }
                case 2:
                case 3:
                case 4: {
                    // An empty processed message is reported through sendFidoError with
                    // AuthenticatorStatus.OK's code, and nothing is posted to the server.
                    final String uafMessageString = NativeInterface.getProcessUAFOperation(
                            data);
                    Logger.verbose(TAG, "uafMessageString: "
                            + uafMessageString);
                    if (TextUtils.isEmpty(uafMessageString)) {
                        sendFidoError(AuthenticatorStatus.OK.getCode(), requestCode);
                        return false;
                    }
                    // Posts the processed message under the user name stored by getUAFRequest.
                    sendUAFResponse(activity, FIDOuserName, uafMessageString, requestCode);
                    break;
                }

                case 1: {
                    final String discoverResult = NativeInterface.getDiscoverResult(data);
                    Logger.verbose(TAG, "DiscoverData: "
                            + discoverResult);
                    sendFIDOResult(3,
                                   "DiscoverData: \n" + discoverResult);
                    break;
                }
                case 5: {
                    sendFIDOResult(2, "Deregistration complete");
                    break;
                }
                default: {
                    sendFIDOResult(-1, "Unsupported operation");
                    return false;
                }
            }
            return true;
        } else {
            int errorCode = AuthenticatorStatus.ERR_UNKNOWN.getCode();
            switch (requestCode) {
                case 0: {
                    // Each request-code group reads its error code with a different UafIntentType
                    // value: 3 for code 0, 1 for code 1 and 5 for codes 2 to 5.
                    errorCode = NativeInterface.getErrorCode(
                            data, UafIntentType.valueOf(3));
                    Logger.debug(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: "
                                         + errorCode);
                    sendFidoError(errorCode, requestCode);
                    return true;
                }
                case 1: {
                    errorCode = NativeInterface.getErrorCode(
                            data, UafIntentType.valueOf(1));
                    Logger.debug(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: "
                                         + errorCode);
                    sendFidoError(errorCode, requestCode);
                    return true;
                }
                case 2:
                case 3:
                case 4: {
                    errorCode = NativeInterface.getErrorCode(
                            data, UafIntentType.valueOf(5));
                    Logger.debug(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: "
                                         + errorCode);
                    sendFidoError(errorCode, requestCode);
                    return true;
                }

                case 5: {
                    errorCode = NativeInterface.getErrorCode(
                            data, UafIntentType.valueOf(5));
                    Logger.debug(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: "
                                         + errorCode);
                    // For code 5 a failed activity result still sends "Deregistration complete" to
                    // the listener. The error code it read is only logged.
                    sendFIDOResult(2, "Deregistration complete");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clearing a stored callback stops later flows from delivering results to it. The two methods
     * below work the same way for their fields.
     */
    public static void removeLoginCallbackByConsumer() {
        rpClientAuthCallback = null;
    }

    public static void removeRpConsentCallBack() {
        rpConsentCallBack = null;
    }

    public static void removeRpFidoCallback() {
        rpFidoResultCallback = null;
    }

    /**
     * Posts a session-authenticate request for a transaction. A 302 reply opens the consent page
     * with the reply's cookies. Any other reply is treated as final. Each outcome goes either to
     * callback or, when callback is null, to an intent aimed at callAppPackage's
     * RpInternalActivity.
     */
    public static void requestAuthenticateByAccessToken(
            final Activity activity,
            final String callAppPackage,
            final HashMap<String, String> header,
            String transBackUp,
            final String clientId,
            final Callbacks.OidcResponseCallback callback) {
        // Values are inserted as given. For example, clientId "abc" and transBackUp "t1" give
        // ".../authenticate/abc/t1?client_id=abc&transaction_id=t1", and the same query string is
        // also posted as the body.
        String body = "client_id=" + clientId + "&transaction_id=" + transBackUp;
        final String url = RpUrl.HOST_NAME + "/member/v10/session/authenticate/" + clientId + "/" + transBackUp
                + "?" + body;
        final String requestBody = body;

        HashMap<String, String> fidoHeader = ServerConnection.getJsonAcceptHeaders();
        // Caller headers are added last, so they replace any default JSON header that has the same
        // name.
        fidoHeader.putAll(header);

        ServerConnection.getInstance().post(url, fidoHeader, requestBody, null, new ResultCallback() {
            @Override
            public void onResponse(RpNetworkResponse httpResponse) {
                Logger.info(TAG, "okHttpResponse : " + httpResponse);
                // One intent is built here and shared by the consent callbacks below. Each branch
                // adds its own extras and data before starting it.
                Intent rpIntent = new Intent("android.intent.action.VIEW");
                String applicationClassName = "com.skplanet.fido.uaf.tidclient.scenes.RpInternalActivity";
                rpIntent.setComponent(new ComponentName(callAppPackage, applicationClassName));

                // On a redirect the consent page opens with an empty URL and only the session
                // cookies from this reply.
                if (httpResponse.code == 302) {
                    final String cookieStr = httpResponse.getCookies();
                    moveToConsentPage(activity, "", cookieStr, new Callbacks.OidcResponseCallback() {

                        @Override
                        public void onFailure(OIDCError error) {
                            if (callback == null) {
                                moveToCallApp(activity, callAppPackage, error);
                            } else {
                                callback.onFailure(error);
                            }
                        }

                        @Override
                        public void onResponseCode(String code) {
                            if (callback == null) {
                                rpIntent.setData(Uri.parse(code));
                                rpIntent.putExtra("INTENT_TYPE",
                                                  "INTENT_RESULT_TYPE_AUTHORIZE");

                                // An http or https code sets process type 81 and anything else
                                // sets 83. The code itself is also sent as
                                // INTENT_WEB_CALLBACK_CODE.
                                if (URLUtil.isNetworkUrl(code)) {
                                    rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 81);
                                } else {
                                    rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83);
                                }
                                rpIntent.putExtra("INTENT_WEB_CALLBACK_CODE", code);
                                activity.startActivity(rpIntent);
                            } else {
                                callback.onResponseCode(code);
                            }
                        }

                        @Override
                        public void onResponseScheme(String scheme) {
                            if (callback == null) {
                                rpIntent.setData(Uri.parse(scheme));
                                rpIntent.putExtra("INTENT_TYPE",
                                                  "INTENT_RESULT_TYPE_AUTHORIZE");
                                rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83);
                                activity.startActivity(rpIntent);
                            } else {
                                callback.onResponseScheme(scheme);
                            }
                        }

                        @Override
                        public void onResponseToken(String accessToken, String clientId) {
                            if (callback == null) {
                                rpIntent.putExtra("INTENT_TYPE",
                                                  "INTENT_RESULT_TYPE_AUTHORIZE");
                                rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 82);
                                rpIntent.putExtra("INTENT_WEB_CALLBACK_ACCESS_TOKEN",
                                                  accessToken);
                                rpIntent.putExtra("INTENT_WEB_CALLBACK_CLIENT_ID", clientId);
                                activity.startActivity(rpIntent);
                            } else {
                                callback.onResponseToken(accessToken, clientId);
                            }
                        }
                    });
                } else {
                    // On a non-redirect reply without a callback, the Location header becomes the
                    // intent's data. With a callback, the raw response body goes to
                    // onResponseScheme instead.
                    if (callback == null) {
                        String redirectUrl = httpResponse.getHeader("location");
                        try {
                            rpIntent.setData(Uri.parse(redirectUrl));
                            rpIntent.putExtra("INTENT_TYPE",
                                              "INTENT_RESULT_TYPE_AUTHORIZE");
                            rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83);
                            activity.startActivity(rpIntent);
                        } catch (ActivityNotFoundException e) {
                            Logger.info(TAG, "ActivityNotFoundException : " + e.getMessage());
                        }
                    } else {
                        callback.onResponseScheme(httpResponse.response);
                    }
                }
            }

            // Network errors become OIDCError. They go to the callback when one is given,
            // otherwise back to the calling app through moveToCallApp.
            @Override
            public void onFailure(RpNetworkError e) {
                Logger.error(TAG, "onError : " + e.toString());
                if (callback != null) {
                    callback.onFailure(new OIDCError(e.getErrorCode(), e.getErrorBody()));
                } else {
                    moveToCallApp(activity, callAppPackage, new OIDCError(e.getErrorCode(), e.getErrorBody()));
                }
            }
        });
    }

    /**
     * Fetches the authenticator metadata for this client and narrows it to the entries the builder
     * asks for. It also records whether each app is installed and, for BIO entries, merges device
     * AMR data with local provider FIDO data. It reads baseContext and preferenceUtil, so
     * initialize must run first. Empty results become NOT_FOUND_AUTHENTICATOR.
     */
    public static void requestAuthenticatorList(
            AuthenticatorRequestBuilder prepareRequestBuilder, Callbacks.AuthenticatorResultCallback callback) {
        String clientType = prepareRequestBuilder.getClientType();
        String target_id = prepareRequestBuilder.getTargetId();

        StringBuilder stringBuilder = new StringBuilder(RpUrl.HOST_NAME);
        // The URL looks like
        // HOST/public/channel/v10/metadata/clients/<clientId>/<clientType>?device_info=<encoded
        // JSON>. target_id is appended as given, and only when it is non-empty.
        stringBuilder.append("/public/channel/v10/metadata/clients/")
                     .append(getRpClientId())
                     .append("/")
                     .append(clientType)
                     .append("?");
        stringBuilder.append("device_info")
                     .append("=")
                     .append(ObjectPrinter.urlEncode(DeviceInfo.getDeviceInfo().toOIDCJson()));
        if (!TextUtils.isEmpty(target_id)) {
            stringBuilder.append("&").append("target_id").append("=").append(target_id);
        }

        ServerConnection.getInstance().get(stringBuilder.toString(), null, null, new ResultCallback() {
            @Override
            public void onFailure(RpNetworkError e) {
                Logger.info(TAG, "onFailure :: " + e.toString());
                if (callback != null) {
                    OIDCError error = new OIDCError(e.getErrorCode(), e.getErrorBody());
                    error.setErrorResult(e.getErrorDetail());
                    callback.onFailure(error);
                }
            }

            @Override
            public void onResponse(RpNetworkResponse httpResponse) {
                Logger.info(TAG, "onResponse :: " + httpResponse.toString());
                // The body is parsed twice into separate objects. sendRequest's entries are
                // examined and changed, and authenticatorResult is returned with its authenticator
                // and AMR lists replaced by the filtered ones.
                AuthenticatorResult authenticatorResult =
                        new AuthenticatorResult(gson.fromJson(httpResponse.response, Map.class));
                AuthenticatorResult sendRequest =
                        new AuthenticatorResult(gson.fromJson(httpResponse.response, Map.class));
                ArrayList<AuthenticatorResult.AMRInfo> amrList = new ArrayList<>();

                // This duplication flag is updated even when there is no callback. In that case
                // nothing else in the response is processed.
                isEnableFidoDuplication = authenticatorResult.isEnableFidoDuplication();
                if (callback != null) {
                    if (sendRequest.getAuthenticators() != null
                            && sendRequest.getAuthenticators().size() != 0) {
                        boolean isExistAdid = false;
                        ArrayList<AuthenticatorResult.AuthenticatorInfo> filterList = new ArrayList<>();
                        for (int i = 0; i < sendRequest.getAuthenticators().size(); i++) {
                            AuthenticatorResult.AuthenticatorInfo authenticatorInfo =
                                    sendRequest.getAuthenticators().get(i);
                            // getPackageInfo throws NameNotFoundException for an app that is not
                            // installed. That marks the entry as not installed without removing
                            // it.
                            try {
                                baseContext.getPackageManager()
                                           .getPackageInfo(
                                                   authenticatorInfo
                                                           .getAppId(),
                                                   PackageManager.GET_ACTIVITIES);
                                authenticatorInfo.setAppInstalled(true);
                            } catch (PackageManager.NameNotFoundException e) {
                                authenticatorInfo.setAppInstalled(false);
                            }
                            // The builder's package name, when set, takes the place of this app's
                            // own package for the match below.
                            String rpPackageName = getPackageName();
                            if (!TextUtils.isEmpty(prepareRequestBuilder.getPackageName())) {
                                rpPackageName = prepareRequestBuilder.getPackageName();
                            }

                            // When this package's own entry is provider-type and the device does
                            // not use an ADID, a random UUID is generated, stored as the provider
                            // ADID and set as the device ID. This happens only if no ADID is
                            // stored yet, so later calls keep the first value.
                            if (TextUtils.equals(authenticatorInfo.getAppId(), rpPackageName)) {
                                if (UriType.isProvider(authenticatorInfo.getUriType())) {
                                    isExistAdid = true;
                                    if (!DeviceInfo.isUseAdid()) {
                                        if (TextUtils.isEmpty(preferenceUtil.getProviderAdid())) {
                                            String adid = UUID.randomUUID().toString();
                                            preferenceUtil.setProviderAdid(adid);
                                            DeviceInfo.getDeviceInfo().setDeviceID(preferenceUtil.getProviderAdid());
                                        }
                                    }
                                }
                            }

                            boolean isValidAppId = true;

                            // An empty app ID in the builder accepts every entry. Otherwise only
                            // an exact app ID match passes.
                            if (!TextUtils.isEmpty(prepareRequestBuilder.getAppId())) {
                                isValidAppId =
                                        TextUtils.equals(prepareRequestBuilder.getAppId(), authenticatorInfo.getAppId());
                            }

                            // ALL accepts every type. Otherwise the type names must match ignoring
                            // case, and the URI type must fit. If provider and consumer are
                            // exclusive, isProvider true accepts any non-consumer entry and false
                            // accepts any non-provider entry. For example, a BIO provider request
                            // keeps a "bio" provider entry and drops a "bio" consumer entry.
                            boolean isValidType = false;
                            if (prepareRequestBuilder.getApplicationType() == OidcApplicationType.ALL) {
                                isValidType = true;
                            }

                            if (TextUtils.equals(
                                    authenticatorInfo.getApplicationType().toLowerCase(Locale.ROOT),
                                    prepareRequestBuilder.getApplicationType().name().toLowerCase(Locale.ROOT))
                                    && (UriType.isProvider(authenticatorInfo.getUriType()) == prepareRequestBuilder
                                    .isProvider() ||
                                    UriType.isConsumer(authenticatorInfo.getUriType()) == !prepareRequestBuilder
                                            .isProvider())) {
                                isValidType = true;
                            }

                            // BIO entries get the provider FIDO data that the named app publishes
                            // through its content provider. When it is present, that data's SDK
                            // version is copied onto the entry.
                            if (TextUtils.equals(authenticatorInfo.getApplicationType(),
                                                 OidcApplicationType.BIO.name())) {
                                ProviderFidoData providerFidoData = ProviderFidoUtil.getProviderFidoData(baseContext,
                                                                                              authenticatorInfo
                                                                                                      .getAppId(),
                                                                                              authenticatorInfo
                                                                                                      .getContentProvider());
                                // Only AMR entries whose provider app ID equals this entry's app
                                // ID are merged. The server's AMRs are kept in serverAMRS, and
                                // amrs is rebuilt from local authenticators.
                                if (providerFidoData != null
                                        && sendRequest.getDeviceAMRS() != null
                                        && sendRequest.getDeviceAMRS().size() > 0) {
                                    for (int j = 0; j < sendRequest.getDeviceAMRS().size(); j++) {
                                        AuthenticatorResult.AMRInfo amrInfo =
                                                sendRequest.getDeviceAMRS().get(j);
                                        if (TextUtils.equals(
                                                authenticatorInfo.getAppId(),
                                                amrInfo.getProviderAppId())) {

                                            providerFidoData.updateAliveUser(amrInfo.getAmrs());
                                            amrInfo.setServerAMRS(amrInfo.getAmrs());
                                            String savedSub = amrInfo.getSub();
                                            ArrayList<String> alive_amr = new ArrayList<>();
                                            for (ProviderAuthenticatorVo item : providerFidoData
                                                    .getAliveUserData()) {
                                                // The server's sub is compared with the hash of each
                                                // local user name. For example, if sub equals
                                                // UserNameHasher.hash("alice") and alice has a live
                                                // local authenticator, sub becomes "alice" and that
                                                // authenticator's converted AMR is added.
                                                String hash = UserNameHasher
                                                        .hash(item.getUserName());
                                                if (TextUtils.equals(amrInfo.getProviderAppId(),
                                                                     authenticatorInfo.getAppId())
                                                        && TextUtils.equals(savedSub, hash)) {

                                                    amrInfo.setSub(item.getUserName());
                                                    alive_amr.add(
                                                            AaidUtil.convertAmr(item.getAuthenticatorIndex()));
                                                }
                                            }

                                            // If no local user matches, amrs becomes empty and sub
                                            // keeps its hashed value, yet the entry is still added
                                            // to amrList.
                                            amrInfo.setAmrs(alive_amr);
                                            amrList.add(amrInfo);
                                        } else {
                                            continue;
                                        }
                                    }
                                }

                                if (providerFidoData != null) {
                                    authenticatorInfo.setSDKVersion(providerFidoData.getSdkVersion());
                                }
                            }

                            // An entry is kept only when both filters pass. The install flag and
                            // SDK version are set on every entry either way.
                            if (isValidAppId && isValidType) {
                                filterList.add(authenticatorInfo);
                            }
                        }


                        authenticatorResult.setAuthenticators(filterList);
                        authenticatorResult.setDeviceAMRS(amrList);

                        if (authenticatorResult.getAuthenticators() == null
                                || authenticatorResult.getAuthenticators().size() == 0) {
                            OIDCError oidcError = new OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR);
                            callback.onFailure(oidcError);
                        } else {
                            // A BIO request fails with CAN_NOT_BE_USED_FIDO_NO_ADID when the
                            // device does not use an ADID and this app's provider entry was not in
                            // the response.
                            if (!DeviceInfo.isUseAdid() && !isExistAdid
                                    && prepareRequestBuilder.getApplicationType() == OidcApplicationType.BIO) {
                                OIDCError oidcError = new OIDCError(
                                        AuthenticatorStatus.CAN_NOT_BE_USED_FIDO_NO_ADID);
                                callback.onFailure(oidcError);
                            } else {
                                Logger.info(TAG, ">>>>>>>>>>>>>>>> :: " + authenticatorResult);
                                callback.onResponse(authenticatorResult);
                            }
                        }

                    } else {
                        // Reached when the response lists no authenticators at all, before any
                        // filtering.
                        callback.onFailure(new OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR));
                    }
                }
            }
        });
    }

    /**
     * Gets the authorize endpoint and treats the response body as a URI for a VIEW intent, without
     * checking the status code. The intent carries this app's package name and fromRp.
     * requestGetLoginCodeByProvider passes 1 and requestLoginProviderToConsumer passes 2.
     */
    public static void requestAuthorizeLoginByProvider(
            final Activity activity,
            final int fromRp,
            OidcAuthRequest builder,
            final Callbacks.AuthorizeFailureCallback callback
    ) {
        final String url = RpUrl.HOST_NAME + "/oidc/v10/authorize?" + builder.toQueryString();
        ServerConnection.getInstance().get(url, builder.getHeaders(), null, new ResultCallback() {
            @Override
            public void onResponse(RpNetworkResponse httpResponse) {
                try {
                    Intent rpIntent = new Intent("android.intent.action.VIEW",
                                                        Uri.parse(httpResponse.response));
                    rpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    rpIntent.putExtra("backPackageName", activity.getPackageName());
                    rpIntent.putExtra("INTENT_SEND_FROM_RP", fromRp);
                    activity.startActivity(rpIntent);
                } catch (ActivityNotFoundException e) {
                    // No activity will deliver a login result now, so the stored login callback is
                    // cleared before the failure is reported.
                    RpClient.removeLoginCallbackByConsumer();
                    Logger.error(TAG, "ActivityNotFoundException : " + e.getMessage());
                    if (callback != null) {
                        AuthorizeResult authorizeResult = new AuthorizeResult(
                                AuthenticatorStatus.ERROR_NOT_FOUND_ACTIVITY, e.getMessage());
                        callback.onFailure(authorizeResult);
                    }
                }
            }

            @Override
            public void onFailure(RpNetworkError e) {
                Logger.error(TAG, " ERROR : " + e.getErrorCode() + " " + e.getErrorBody());
                AuthorizeResult authorizeResult = new AuthorizeResult(e.getErrorCode(), e.getErrorBody());
                if (callback != null) {
                    callback.onFailure(authorizeResult);
                }
            }
        });
    }

    /**
     * Asks the FIDO app in callAppPackage to run a FIDO step and stores callback statically, so
     * the result can come back through getRpFidoResultCallback. A null data only logs and never
     * calls callback.
     */
    public static void requestFido(
            final Activity activity,
            String acrValues,
            String callAppPackage,
            FidoAuthorizeData data,
            boolean isSyncToAppServer,
            Callbacks.FidoCallback callback
    ) {
        if (data == null) {
            Logger.error(TAG, "FidoAuthorizeData is null");
            return;
        }

        RpClient.rpFidoResultCallback = callback;

        try {
            // The intent names an explicit component, so the scheme Uri is carried as data and is
            // not used to pick the target.
            Intent rpIntent = new Intent(
                    "android.intent.action.VIEW", Uri.parse(FIDO_AUTHENTICATOR_SCHEME));

            String fidoAuthenticatorClassName =
                    "com.skplanet.fido.uaf.tidclient.scenes.RpExternalReceptionActivity";
            rpIntent.setComponent(new ComponentName(callAppPackage, fidoAuthenticatorClassName));
            rpIntent.putExtra("INTENT_TYPE", "INTENT_REQUEST_FIDO");
            rpIntent.putExtra("INTENT_SEND_FROM_RP", 1);
            rpIntent.putExtra("backPackageName", activity.getPackageName());
            // The extras below copy the current static settings, so the other app uses the same
            // host, language, logging and step options as this client.
            rpIntent.putExtra("INTENT_FIDO_CHALLENGE", data.toJson());
            rpIntent.putExtra("INTENT_FIDO_ACR_VALUES", acrValues);
            rpIntent.putExtra("INTENT_FIDO_SYNC_STATE", isSyncToAppServer);
            rpIntent.putExtra("INTENT_FIDO_LOCALE", isKoreaLanguage());
            rpIntent.putExtra("INTENT_FIDO_LOG", Logger.isDebug());
            rpIntent.putExtra("INTENT_ENABLE_FIDO_DUPLICATION", isEnableFidoDuplication);
            rpIntent.putExtra("host", RpUrl.HOST_NAME);
            rpIntent.putExtra("isAutoNextStepByCancel", isAutoNextStepByCancel());
            rpIntent.putExtra("isAutoNextStepByError", isAutoNextStepByError());
            activity.startActivity(rpIntent);

        } catch (ActivityNotFoundException e) {
            Logger.info("ActivityNotFoundException : " + e.getMessage());
            // Whether the package is installed decides the error: installed without the activity
            // gives ERROR_NOT_FOUND_ACTIVITY, and not installed gives NOT_FOUND_AUTHENTICATOR. The
            // stored callback is then cleared.
            try {
                activity.getPackageManager()
                        .getPackageInfo(callAppPackage,
                                        PackageManager.GET_ACTIVITIES);
                if (callback != null) {
                    callback.onFailure(new OIDCError(AuthenticatorStatus.ERROR_NOT_FOUND_ACTIVITY));
                }
            } catch (PackageManager.NameNotFoundException e1) {
                if (callback != null) {
                    callback.onFailure(new OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR));
                }
            }
            RpClient.rpFidoResultCallback = null;
        }
    }

    /**
     * Prepares an authorize request for REG, AUTH or DEREG, then gets it. A 200 JSON reply becomes
     * a requestFido call with the body as FidoAuthorizeData. A 302 reply opens the consent page.
     * Other status codes produce no callback.
     */
    public static void requestFidoProcessByProvider(
            final Activity activity,
            FidoProcessType.ProcessType requestType,
            final OidcAuthRequest builder,
            final Callbacks.FidoCallback callback
    ) {
        // Without an access token, REG and DEREG fail with ACCESS_TOKEN_EMPTY. AUTH can still go
        // ahead.
        if (!builder.hasAccessToken()) {
            if (requestType == FidoProcessType.ProcessType.REG
                    || requestType == FidoProcessType.ProcessType.DEREG) {
                if (callback != null) {
                    callback.onFailure(new OIDCError(AuthenticatorStatus.ACCESS_TOKEN_EMPTY));
                }
                return;
            }
        }

        builder.getClientId();
        final boolean isSyncToAppServer = builder.isSyncServerWithApp();
        if (requestType == FidoProcessType.ProcessType.REG) {
            builder.setPrompt(FidoProcessType.Prompt.FIDO_REG);
        } else {
            Logger.error(TAG, "providerFidoData is " + builder.getProviderFidoData().toString());
            // Every type except REG needs an AMR entry with at least one AMR. These usually come
            // from requestAuthenticatorList, which empties amrs when no local user matches.
            if (builder.getAmrInfo() == null
                    || builder.getAmrInfo().getAmrs() == null
                    || builder.getAmrInfo().getAmrs().size() == 0) {
                if (callback != null) {
                    callback.onFailure(new OIDCError(AuthenticatorStatus.NOT_FOUND_FIDO_BY_PROVIDER));
                }
                return;
            }

            if (requestType == FidoProcessType.ProcessType.AUTH) {
                // The sub here is the one requestAuthenticatorList replaced with the local user
                // name when it found a hash match. Without a token, AUTH also requests display
                // NONE.
                builder.setSub(builder.getAmrInfo().getSub());
                builder.setPrompt(FidoProcessType.Prompt.FIDO_AUTH);
                if (!builder.hasAccessToken()) {
                    builder.setDisplay(FidoProcessType.Display.NONE);
                }
            } else if (requestType == FidoProcessType.ProcessType.DEREG) {
                builder.setPrompt(FidoProcessType.Prompt.FIDO_DEREGISTRATION);
            }
        }

        String url = RpUrl.HOST_NAME + "/oidc/v10/authorize?" + builder.toQueryString();
        ServerConnection.getInstance().get(url, builder.getHeaders(), null, new ResultCallback() {
            @Override
            public void onFailure(RpNetworkError e) {
                Logger.error(TAG, "Error : " + e.getErrorBody());
                if (callback != null) {
                    callback.onFailure(new OIDCError(e.getErrorCode(), e.getErrorBody()));
                }
            }

            @Override
            public void onResponse(RpNetworkResponse httpResponse) {
                switch (httpResponse.code) {
                    case 200: {
                        Logger.info(TAG, "okHttpResponse : " + httpResponse);
                        if (!JsonUtil.isValidJson(httpResponse.response)) {
                            Logger.debug(TAG, "Json valid fail : " + httpResponse.response);
                            if (callback != null) {
                                callback.onFailure(new OIDCError(httpResponse.code, httpResponse.response));
                            }
                            return;
                        }

                        // A device ID is needed before the FIDO app is started. With the ADID
                        // disabled, requestAuthenticatorList may have set it from a generated
                        // UUID.
                        if (TextUtils.isEmpty(DeviceInfo.getDeviceInfo().getDeviceID())) {
                            if (callback != null) {
                                callback.onFailure(new OIDCError(AuthenticatorStatus.ERR_UNKNOWN));
                            }
                        } else {
                            try {
                                requestFido(
                                        activity,
                                        builder.getAcrValues(),
                                        builder.getPackageName(),
                                        new FidoAuthorizeData(httpResponse.response),
                                        isSyncToAppServer,
                                        callback);
                            } catch (ActivityNotFoundException e) {
                                if (callback != null) {
                                    callback.onFailure(new OIDCError(
                                            AuthenticatorStatus.ERROR_NOT_FOUND_ACTIVITY));
                                }
                            }
                        }
                        break;
                    }

                    // The response body is used as the consent URL, together with the builder's
                    // cookie. When no callback was given, code, scheme and token outcomes become
                    // intents for this app's own RpInternalActivity.
                    case 302: {
                        final Intent rpIntent = new Intent("android.intent.action.VIEW");
                        String applicationClassName = "com.skplanet.fido.uaf.tidclient.scenes.RpInternalActivity";
                        rpIntent.setComponent(new ComponentName(getPackageName(), applicationClassName));
                        moveToConsentPage(activity, httpResponse.response,
                                          builder.getCookie(), new Callbacks.OidcResponseCallback() {

                            @Override
                            public void onFailure(OIDCError e) {
                                Logger.error(TAG, "Consent Error : " + e.toString());
                                if (callback != null) {
                                    callback.onFailure(new OIDCError(e.getCode(), e.getErrorMessage()));
                                }
                            }

                            @Override
                            public void onResponseCode(String code) {
                                if (callback == null) {
                                    rpIntent.setData(Uri.parse(code));
                                    rpIntent.putExtra("INTENT_TYPE",
                                                      "INTENT_RESULT_TYPE_AUTHORIZE");

                                    // An http or https code sets process type 81 and anything else
                                    // sets 83, the same as in requestAuthenticateByAccessToken.
                                    if (URLUtil.isNetworkUrl(code)) {
                                        rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 81);
                                    } else {
                                        rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83);
                                    }
                                    rpIntent.putExtra("INTENT_WEB_CALLBACK_CODE", code);
                                    activity.startActivity(rpIntent);
                                }
                            }

                            @Override
                            public void onResponseScheme(String scheme) {
                                if (callback == null) {
                                    rpIntent.setData(Uri.parse(scheme));
                                    rpIntent.putExtra("INTENT_TYPE",
                                                      "INTENT_RESULT_TYPE_AUTHORIZE");
                                    rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83);
                                    activity.startActivity(rpIntent);
                                }
                            }

                            @Override
                            public void onResponseToken(String accessToken,
                                                        String clientId) {
                                if (callback == null) {
                                    rpIntent.putExtra("INTENT_TYPE",
                                                      "INTENT_RESULT_TYPE_AUTHORIZE");
                                    rpIntent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 82);
                                    rpIntent.putExtra(
                                            "INTENT_WEB_CALLBACK_ACCESS_TOKEN", accessToken);
                                    rpIntent.putExtra("INTENT_WEB_CALLBACK_CLIENT_ID",
                                                      clientId);
                                    activity.startActivity(rpIntent);
                                }
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    /**
     * Stores callback statically before the authorize request, so whatever later receives the
     * login result can fetch it. A failure is delivered to the stored callback, which is then
     * cleared.
     */
    public static void requestGetLoginCodeByProvider(
            final Activity activity,
            OidcAuthRequest builder,
            final Callbacks.LoginCallback callback
    ) {
        rpClientAuthCallback = callback;
        requestAuthorizeLoginByProvider(activity,
                                        1,
                                        builder,
                                        new Callbacks.AuthorizeFailureCallback() {
            @Override
            public void onFailure(AuthorizeResult error) {
                if (getLoginCallbackByConsumer() != null) {
                    getLoginCallbackByConsumer().onFailure(error);
                }
                removeLoginCallbackByConsumer();
            }
        });
    }

    /**
     * Same authorize flow with fromRp 2. No callback is stored, so only failures reach the caller.
     */
    public static void requestLoginProviderToConsumer(
            final Activity activity,
            OidcAuthRequest builder,
            final Callbacks.AuthorizeFailureCallback callback
    ) {
        requestAuthorizeLoginByProvider(activity,
                                        2,
                                        builder,
                                        callback);
    }

    /**
     * Fetches the consumer-side list (builder flag false) and asks ProviderFidoUtil for the entry
     * that belongs to consumerPackage. If there is none, the caller gets NOT_FOUND_AUTHENTICATOR.
     */
    public static void requestPrepareConsumerAuthenticator(
            final String consumerPackage,
            final Callbacks.AuthenticatorInfoCallback callback
    ) {
        requestAuthenticatorList(ProviderFidoUtil.newRequestBuilder(false),
                                        new Callbacks.AuthenticatorResultCallback() {
            @Override
            public void onFailure(OIDCError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onResponse(AuthenticatorResult authenticatorResult) {
                AuthenticatorResult.AuthenticatorInfo item =
                        ProviderFidoUtil.findConsumerAuthenticator(authenticatorResult.getAuthenticators(), consumerPackage);
                if (callback != null) {
                    if (item != null) {
                        callback.onResponse(item);
                    } else {
                        callback.onFailure(new OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR));
                    }
                }
            }
        });
    }

    /**
     * Returns the first entry in the provider list whose app ID equals rpPackageName. If no entry
     * matches, NOT_FOUND_AUTHENTICATOR is reported.
     */
    public static void requestProviderAuthenticator(
            final String rpPackageName,
            final Callbacks.AuthenticatorInfoCallback callback
    ) {
        requestProviderAuthenticatorList(new Callbacks.AuthenticatorListCallback() {

            @Override
            public void onFailure(OIDCError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onResponse(
                    List<AuthenticatorResult.AuthenticatorInfo> authenticatorInfoList
            ) {
                for (int i = 0; i < authenticatorInfoList.size(); i++) {
                    if (TextUtils.equals(authenticatorInfoList.get(i).getAppId(), rpPackageName)) {
                        if (callback != null) {
                            callback.onResponse(authenticatorInfoList.get(i));
                        }
                        return;
                    }
                }

                if (callback != null) {
                    callback.onFailure(new OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR));
                }
            }
        });
    }

    /**
     * Wraps requestAuthenticatorList with a provider builder (flag true) and passes on the already
     * filtered list.
     */
    public static void requestProviderAuthenticatorList(
            final Callbacks.AuthenticatorListCallback callback
    ) {
        requestAuthenticatorList(ProviderFidoUtil.newRequestBuilder(true),
                                        new Callbacks.AuthenticatorResultCallback() {
            @Override
            public void onFailure(OIDCError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onResponse(AuthenticatorResult authenticatorResult) {
                if (callback != null) {
                    callback.onResponse(authenticatorResult.getAuthenticators());
                }
            }
        });
    }

    /**
     * Does nothing when no listener is set, so results produced before setListener are lost.
     */
    public static void sendFIDOResult(int operationCode, String result) {
        if (listener != null) {
            FidoProcessResult processResult = new FidoProcessResult(operationCode, result);
            listener.onResult(processResult);
        }
    }

    /**
     * Looks up the message text for errorCode in AuthenticatorStatus and attaches the request
     * code, so the listener can tell which operation failed.
     */
    public static void sendFidoError(int errorCode, int requestCode) {
        if (listener != null) {
            String errorText = AuthenticatorStatus.getMessage(errorCode);
            FidoProcessResult processResult = new FidoProcessResult(errorCode, errorText, requestCode);
            listener.onResult(processResult);
        }
    }

    /**
     * Checks the server reply and passes its UAF request to the native client, wrapped in a
     * UAFMessage with a null second field. A null reply or a null request sends -1 to the listener
     * and returns false. getUAFRequest stores the result in isExistFidoClient.
     */
    public static boolean sendUAFRequestMessage(
            Activity activity,
            String userName,
            ReturnUAFRequest returnUafRequest,
            ChannelBinding channelBinding,
            int requestCode,
            Bundle fidoData
    ) {
        if (returnUafRequest == null) {
            Logger.debug(TAG, "mReturnUafRequest is null.");
            if (listener != null) {
                listener.onResult(new FidoProcessResult(-1, "ReturnUafRequest is null"));
            }
            return false;
        }

        String uafRequest = returnUafRequest.getUafRequest();
        if (uafRequest == null) {
            Logger.debug(TAG, "uafRequest is null.");

            // The error text holds both the raw status code and UAFStatusCode's mapping of it, on
            // separate lines.
            String errorMessage = "UafRequest is null. " + "UafStatusCode: "
                                  + returnUafRequest.getStatusCode() + "\n"
                                  + UAFStatusCode.valueOf(returnUafRequest.getStatusCode());

            if (listener != null) {
                listener.onResult(new FidoProcessResult(-1, errorMessage));
            }
            return false;
        }

        UAFMessage uafMessage = new UAFMessage(uafRequest, null);
        String uafMessageString = gson.toJson(uafMessage);
        String channelBindingString = gson.toJson(channelBinding);

        Logger.info(TAG, "uafMessaageString:" + uafMessageString);
        Logger.info(TAG, "channelBindingString:" + channelBindingString);

        return NativeInterface.processUAFOperation(
                activity, userName, uafMessageString, channelBindingString,
                null, requestCode, true, fidoData);
    }

    /**
     * Posts the processed UAF message back to the server with a fresh context that has no facet
     * ID. Replies with status 200, 202 or 226 go to onResult and then to notifyUAFOperation. Other
     * replies and network errors go to onFailure. Unknown request codes fail at once with "No init
     * RequestCode".
     */
    public static void sendUAFResponse(
            Activity activity, String id, String uafMessageString, final int requestCode
    ) {
        final UAFMessage uafMessage = gson.fromJson(uafMessageString, UAFMessage.class);
        final UAFContext UAFContext =
                new UAFContext(FIDOappID, id, policyId, DeviceInfo.getDeviceInfo(), null, null, null);
        switch (requestCode) {
            case 2:
            case 3:
            case 4: {
                break;
            }

            case 5: {
                ArrayList<String> aaidList = new ArrayList<>();
                // For code 5 the context carries this fixed pair of AAID strings in place of the
                // caller's list.
                aaidList.add("CD01#07D2");
                aaidList.add("CD01#07D1");
                UAFContext.setAaid(aaidList);
                break;
            }

            default: {
                if (listener != null) {
                    listener.onFailure(-1, new FidoProcessResult(-1, "No init RequestCode"));
                }
                return;
            }
        }

        UAFContext.setPackageName(activity.getPackageName());
        String uafContextStr = gson.toJson(UAFContext);
        Logger.debug(TAG, "UAFContext:" + uafContextStr);

        // The request code is logged through RequestCode.valueOf here, while getUAFRequest uses
        // RequestCode.getOperation.
        Logger.debug("UAF RESP(" + RequestCode.valueOf(requestCode) + ")",
                 uafMessage.getUafProtocolMessage());

        if (URLUtil.isValidUrl(RpUrl.HOST_NAME + "/uaf/v10/fido/sendUafResponse")) {
            if (uafContextStr == null) {
                ErrorReporter.getInstance()
                             .setCode("-1")
                             .setMessage("UAF Context is null")
                             .setSegment("sendUAFResponse")
                             .sendDefault();
                return;
            }

            SendUAFResponse mSendUafResponse = new SendUAFResponse(
                    uafMessage.getUafProtocolMessage(),
                    uafContextStr);

            ServerConnection.getInstance().post(RpUrl.HOST_NAME + "/uaf/v10/fido/sendUafResponse",
                                                ServerConnection.getFidoUafHeaders(),
                                                new Gson().toJson(mSendUafResponse), null,
                                                new ResultCallback() {
                @Override
                public void onFailure(RpNetworkError e) {
                    Logger.error(TAG, "onError: " + e.toString());

                    ErrorReporter.getInstance()
                                 .setCode(e.getErrorCode() + "")
                                 .setMessage(e.getErrorBody())
                                 .setSegment("sendUAFResponse")
                                 .sendDefault();

                    if (listener != null) {
                        FidoProcessResult fidoProcessResult = new FidoProcessResult(e.getErrorCode());
                        fidoProcessResult.errorDescription =
                                e.getErrorBody() == null ? "sendUAFResponse failed" : e.getErrorBody();
                        fidoProcessResult.result = e.toString();
                        listener.onFailure(e.getErrorCode(), fidoProcessResult);
                    }
                }

                @Override
                public void onResponse(RpNetworkResponse httpResponse) {
                    Logger.debug(TAG, "OnSuccess in: (" + httpResponse.code + ")"
                            + httpResponse.toString());
                    // Any other status, 201 included, is treated as a failure and reaches the
                    // listener's onFailure with the raw body.
                    if (httpResponse.code == 200 || httpResponse.code == 202 || httpResponse.code == 226) {
                        ServerUAFRegResponse mServerUafRegResponse = gson.fromJson(
                                httpResponse.response, ServerUAFRegResponse.class);

                        if (listener != null) {
                            // Gson returns null for an empty body. In that case the listener gets
                            // a -1 failure, and no native notification follows.
                            if (mServerUafRegResponse == null) {
                                listener.onFailure(httpResponse.code,
                                                   new FidoProcessResult(-1, "sendUAFResponse failed"));
                                return;
                            }
                            String result = "sendUAFResponse succeed\n" + "ServerResponse: "
                                            + mServerUafRegResponse.toString()
                                            + "\n" + UAFStatusCode.valueOf(
                                    mServerUafRegResponse.getStatusCode());

                            Logger.info(TAG, "sendUAFResponse Result : " + result);
                            FidoProcessResult fidoProcessResult = null;
                            // A 202 reply that carries a new UAF request gives operation code 1, a
                            // 226 reply gives 4 along with the reply's cookies, and everything
                            // else gives 0. For example, a 202 reply without a new request gives
                            // 0.
                            if(httpResponse.code == 202 && mServerUafRegResponse.getNewUAFRequest() != null){
                                fidoProcessResult = new FidoProcessResult(1, result);
                            } else if (httpResponse.code == 226) {
                                fidoProcessResult = new FidoProcessResult(4, result);
                                fidoProcessResult.cookies = httpResponse.getCookies();
                            } else {
                                fidoProcessResult = new FidoProcessResult(0, result);
                            }

                            fidoProcessResult.serverResponse = mServerUafRegResponse;
                            listener.onResult(fidoProcessResult);
                        }
                        // The native client is told the server's status code whenever the reply
                        // parsed, even when no listener is set.
                        if (mServerUafRegResponse != null) {
                            notifyUAFOperation(activity, uafMessage,
                                                      mServerUafRegResponse.getStatusCode());
                        }
                    } else {
                        if (listener != null) {
                            FidoProcessResult fidoProcessResult =
                                    new FidoProcessResult(httpResponse.code);
                            // The chained assignment puts the raw body into both result and
                            // errorDescription.
                            fidoProcessResult.result = fidoProcessResult.errorDescription = httpResponse.response;
                            listener.onFailure(httpResponse.code, fidoProcessResult);
                        }
                    }
                }
            });
        }
    }

    public static void setFIDOAppID(String fidoAppId) {
        FIDOappID = fidoAppId;
    }

    /**
     * Both flags are read only when requestFido builds its intent.
     */
    public static void setFidoOption(boolean autoStepByCancel, boolean autoStepByError) {
        isAutoNextStepByCancel = autoStepByCancel;
        isAutoNextStepByError = autoStepByError;
    }

    /**
     * Both host fields get the same value. The UAF posts are sent only when this value passes
     * URLUtil.isValidUrl.
     */
    public static void setHost(String host) {
        RpUrl.HOST_NAME = host;
        RpUrl.FIDO_HOST_NAME = host;
    }

    public static void setLanguage(boolean isKO) {
        isLanguageKO = isKO;
    }

    public static void setListener(FidoListener l) {
        listener = l;
    }

    public static synchronized void setLogEnable(boolean enable) {
        Log.e("RpClient", "Log only enable debug SDK");
    }

    /**
     * initialize overwrites this with 1, so call it after initialize for a different policy to
     * take effect.
     */
    public static void setPolicyId(int policyID) {
        policyId = policyID;
    }
}
