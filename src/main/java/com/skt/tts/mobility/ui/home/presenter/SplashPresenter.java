/*
 * Runs the startup sequence behind the splash screen and decides where the app goes next. onStart
 * checks permissions, device state and the stored phone number, then checkAppVersion either
 * handles a known version or requests one, with the model's reply arriving through onModelUpdated.
 * Once an update is ruled out or skipped, proceedWithLogin starts the subway map download and
 * either refreshes the stored token (leading to checkTidUpdate and T ID auto login) or opens the
 * login screen. navigateWhenReady leaves the splash only after both the map step (mapDone) and the
 * profile step (profileDone) have finished, whichever finishes first.
 */
package com.skt.tts.mobility.ui.home.presenter;

import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.push.PushData;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.user.TidUpdateResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.ILifecycleView;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.tlogin.ITLoginListener;
import com.skt.tts.mobility.manager.tlogin.presenter.TLoginManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.repository.preference.legacy.LegacySharedSettingsPreference;
import com.skt.tts.mobility.ui.downloader.ISubwayMapDownloadListener;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.InternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.ISplashPresenter;
import com.skt.tts.mobility.ui.home.ISplashView;
import com.skt.tts.mobility.ui.home.model.AccessTokenModel;
import com.skt.tts.mobility.ui.home.model.AppProfileModel;
import com.skt.tts.mobility.ui.home.model.AppVersionModel;
import com.skt.tts.mobility.ui.home.model.DeviceStateModel;
import com.skt.tts.mobility.ui.home.model.IntentDataModel;
import com.skt.tts.mobility.ui.push.view.UnusedUserActivity;
import com.skt.tts.mobility.ui.receiver.InterruptReceiver;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

/**
 * ISplashPresenter 인터페이스의 구현체.
 */

public class SplashPresenter extends CommonUseCasePresenter implements ISplashPresenter, ISubwayMapDownloadListener {

    /**
     * TAG.
     */
    public static final String TAG = "SplashPresenter";

    /**
     * 스플래시 view.
     */
    public ISplashView splashView;

    /**
     * 버전 모델 객체.
     */
    public AppVersionModel appVersionModel;

    /**
     * 인텐트 데이터 모델 객체.
     */
    public IntentDataModel intentDataModel;

    /**
     * 디바이스 상태 모델 객체.
     */
    public DeviceStateModel deviceStateModel;

    /**
     * 토큰 모델 객체.
     */
    public AccessTokenModel accessTokenModel;
    /**
     * Fetched only when no positive profile update time is stored; its update sets profileDone.
     */
    public AppProfileModel appProfileModel = null;

    /**
     * 로그인 완료 여부.
     */
    public boolean loginDone = false;

    /**
     * 맵 다운로드 여부.
     */
    public boolean mapDone = false;

    /**
     * Set once the profile step is done, either from a stored update time or after a fetch;
     * together with mapDone it gates navigateWhenReady.
     */
    public boolean profileDone = false;

    /**
     * Launch intent captured at construction; navigateWhenReady reads the favorite-edit extras
     * from it.
     */
    public Intent intent;

    /**
     * onLoginSucceeded starts the map download as soon as login begins, while onLoginReady marks
     * login done and moves on to the profile step.
     */
    public interface OnLoginResultListener {
        // 로그인 성공한 경우
        void onLoginSucceeded();

        // 로그인 처리까지 끝난 경우
        void onLoginReady();
    }

    /**
     * 생성자 호출 함수
     *
     * @param view : 스플래시 view.
     */
    public SplashPresenter(ISplashView view) {
        super(view);

        splashView = view;

        intent = view.getActivity().getIntent();

        intentDataModel = new IntentDataModel(splashView.getActivity(), this);
        // The launch intent is parsed at once so that onCreate can check the push type.
        intentDataModel.onResult(view.getActivity().getIntent());

        deviceStateModel = new DeviceStateModel();
        appVersionModel = new AppVersionModel(this);
        accessTokenModel = new AccessTokenModel(this);
        appProfileModel = new AppProfileModel(this);
    }

    /**
     * @see ISplashPresenter#onSplashStart()
     */
    @Override
    public void onSplashStart() {
        // Both branches use request code 1006; a cancelled result for it re-runs
        // handleVersionResult in onActivityResult.
        if (!TextUtils.isEmpty(StatusRepository.getPlatform())) {
            ExternalNavigator.getInstance().openStore(StatusRepository.getPlatform(), 1006);
        } else {
            ExternalNavigator.getInstance().openStoreByPackage(MobilityApplication.getTransitPackageName(), 1006);
        }
    }
    
    /**
     * @see ISplashPresenter#onSplashFinished()
     */
    @Override
    public void onSplashFinished() {
        proceedWithLogin();
    }

    @Override
    public void onDeepLinkReceived(String category, String action) {
        // Deep links without a category are not tracked.
        if (TextUtils.isEmpty(category)) {
            return;
        }

        AnalyticsTool.trackEventAll(category, action);
    }

    /**
     * @see ISubwayMapDownloadListener#onDownloadFailed()
     */
    @Override
    public void onDownloadFailed() {
        LogEx.debug(TAG, "onMapDownloadFailed");
        // A failed download still counts as done, so navigation does not wait on the map.
        mapDone = true;
        navigateWhenReady();
    }

    /**
     * @see ISubwayMapDownloadListener#onUpdateFinished()
     */
    @Override
    public void onUpdateFinished() {
        LogEx.debug(TAG, "onMapDownloadCompleted");
        mapDone = true;
        navigateWhenReady();
    }

    /**
     * @see ISplashPresenter#isUpdateRequired()
     */
    @Override
    public boolean isUpdateRequired() {
        // A stored enabled flag returns true at once. Otherwise the Play services check result is
        // saved to StatusRepository and returned, so the result is true only when the flag was
        // already set or Play services report SUCCESS.
        if (StatusRepository.isEnabled()) {
            return true;
        }

        // Google 서비스 사용 정상인지 확인
        boolean available = true;
        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(splashView.getActivity());
        if (errorCode != ConnectionResult.SUCCESS) {
            available = false;
            StatusRepository.setEnabled(false);
        } else {
            StatusRepository.setEnabled(true);
        }

        return available;
    }

    public OnLoginResultListener loginListener = new OnLoginResultListener() {
        @Override
        public void onLoginSucceeded() {
            // Starts the map download alongside the token and profile steps; its listener
            // callbacks set mapDone.
            InternalNavigator.getInternalNavigator().downloadSubwayMap(SplashPresenter.this);
        }

        @Override
        public void onLoginReady() {
            loginDone = true;

            //Login OK, AppProfile load
            long lastupt = AppPreferences.getAppProfileLastUpdateAt();
            // A positive stored profile update time marks the profile step done without a fetch.
            if (lastupt > 0) {
                profileDone = true;
                navigateWhenReady();
            } else {
                appProfileModel.fetchProfile();
            }
        }
    };

    @Override
    public void onModelUpdated(IModel sender) {
        ILifecycleView view = splashView;
        // Replies that arrive after the splash activity is gone or finishing are dropped.
        if (view == null || view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }

        // Dispatches on which model replied, compared by identity: the version model leads to
        // handleVersionResult, the token model to checkTidUpdate, and the profile model completes
        // the profile step.
        if (sender == appVersionModel) {
            handleVersionResult();
        } else if (sender == accessTokenModel) {
            checkTidUpdate();
        } else if (sender == appProfileModel) {
            profileDone = true;
            navigateWhenReady();
        }
    }

    /**
     * 로그인 처리를 실행함.
     */
    public final void proceedWithLogin() {
        // Prevents a second run once login has completed, for example when handleVersionResult is
        // reached again from onActivityResult.
        if (loginDone) {
            return;
        }

        // Called before the token check, so the map download starts even when the login screen
        // opens next.
        loginListener.onLoginSucceeded();

        UserLoginResult prevLoginInfo = UseCasePreference.getLoginInfo();
        if (prevLoginInfo != null && !ValidationUtils.isEmpty(prevLoginInfo.getAccessToken())) {
            accessTokenModel.fetchToken();
        } else {
            openLoginScreen();
        }

    }

    public final void checkTidUpdate() {
        UserLoginResult prevLoginInfo = UseCasePreference.getLoginInfo();
        // Without a stored access token, the user is sent to the login screen.
        if (prevLoginInfo != null && !ValidationUtils.isEmpty(prevLoginInfo.getAccessToken())) {
            // T ID 자동로그인.
            UserTid prevUserTid = prevLoginInfo.getTidInfo();
            // Only users with a stored T ID subscriber id go through SSO auto login; all others
            // are ready immediately.
            if (prevUserTid != null && !TextUtils.isEmpty(prevUserTid.getSubscriberId())) {
                TLoginManager tLoginManager = new TLoginManager(splashView.getActivity());
                tLoginManager.startSsoAutoLogin(new ITLoginListener<TidUpdateResult>() {
                    @Override
                    public void onSuccess(TidUpdateResult tidUpdateResult) {
                        loginListener.onLoginReady();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable instanceof ServiceThrowable) {
                            ServiceThrowable serviceThrowable = (ServiceThrowable) throwable;
                            // Error 91005 is treated like success, and login continues.
                            if (serviceThrowable.getErrorCode() == 91005) {
                                loginListener.onLoginReady();
                                return;
                            }

                            CommonToast.showShort(BaseApplication.getInstance(), serviceThrowable.getErrorMessage());
                            String errorCode = String.valueOf(serviceThrowable.getErrorCode());
                            // Codes 1003 and 1103 close the splash one second after the toast
                            // instead of opening the login screen; the close is skipped if the
                            // activity is already finishing.
                            if ("1003".equals(errorCode) || "1103".equals(errorCode)) {
                                new Handler().postDelayed(() -> {
                                    if (splashView != null && splashView.getActivity() != null && !splashView.getActivity().isFinishing()) {
                                        splashView.close();
                                    }
                                }, 1000);

                                return;
                            }
                        } else {
                            CommonToast.showShort(BaseApplication.getInstance(), "T 아이디 자동 로그인을 실패하였습니다.");
                        }

                        // 실패시 로그인 화면 오픈
                        openLoginScreen();
                    }
                });
            } else {
                loginListener.onLoginReady();
            }
        } else {
            openLoginScreen();
        }
    }

    /**
     * 홈 화면으로 이동.
     */
    public final void moveToHome() {
        ICommonUseCaseView view = splashView;
        if (view == null) {
            return;
        }

        splashView.hideProgress();

        LogEx.debug(TAG, "moveToHome start");
        // Destination priority is a link URI first, then a route guide request, and otherwise the
        // home screen with location enabled.
        if (intentDataModel.getLinkData() != null) {
            Navigator.getNavigator().openUri(intentDataModel.getLinkData(), true);
        } else {
            RouteGuideRequest request = intentDataModel.getRouteGuideRequest();
            if (request != null) {
                Navigator.getNavigator().showRouteProgress(request);
            } else {
                Navigator.getNavigator().setLocationEnabled(true);
            }
        }
        splashView.close();
        LogEx.debug(TAG, "moveToHome end");
    }

    
   
    /**
     * 로그인 화면 오픈.
     */
    public final void openLoginScreen() {
        // The alarm volume and the update choice are read before user data is cleared and written
        // back afterwards, so they survive the reset.
        float prevAlarmVolumn = LegacySharedSettingsPreference.getAlarmVolume();
        String prevAppVersion = UseCasePreference.getLastAppVersion();

        MobilityApplication.clearUserData();
        MobilityApplication.refreshWidgetsAfterInit();

        LegacySharedSettingsPreference.setAlarmVolume(prevAlarmVolumn);
        UseCasePreference.setLastAppVersion(prevAppVersion);

        // Its result comes back to onActivityResult under 1002, where OK finishes login and
        // anything else closes the splash.
        Navigator.getNavigator().openLogin(1002);
    }

    public void openUnusedUserScreen(PushData pushData) {
        Intent intent = new Intent(getActiveActivity(), UnusedUserActivity.class);
        // The unused-user screen receives the push payload under the fcm.push_data key.
        intent.putExtra("fcm.push_data", pushData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActiveActivity().startActivity(intent);
    }

    /**
     * Both gates are read together under the presenter's lock. The method is reached from map
     * download callbacks, model updates and activity results.
     */
    public synchronized void navigateWhenReady() {
        if (splashView == null) return;

        if (mapDone && profileDone) {
            // When isCoachMark is false, the bus stop info screen opens under 1005 and its result
            // calls this method again; the splash stays open on this branch.
            if (!UseCasePreference.isCoachMark()) {
                Navigator.getNavigator().showBusStopInfo(1005);
            } else {
                // A station id in the launch data opens the favorite editor with extras from the
                // launch intent; missing extras default to bus type 0, order 0 and via count 1.
                String action = intentDataModel.getStationId();

                if (!TextUtils.isEmpty(action)) {
                    String webAuToken = intent.getStringExtra("blId");
                    int busType = intent.getIntExtra("busType", 0);
                    String busNumber = intent.getStringExtra("busNumber");
                    String name = intent.getStringExtra("stationName");
                    int order = intent.getIntExtra("stationOrder", 0);
                    int viaCount = intent.getIntExtra("viaCount", 1);

                    Navigator.getNavigator().showFavoriteEdit(action, name, webAuToken, busNumber, order, busType, viaCount);
                } else {
                    moveToHome();
                }
                // moveToHome also closes the splash, so close is called twice on that path.
                splashView.close();
            }
            // The ready flag is set whenever both gates are satisfied, including on the coach mark
            // branch.
            StatusRepository.setReady(true);
        }
    }

    /**
     * 버전을 확인 한다.
     */
    public final void checkAppVersion() {
        // No version check runs once login is done, so a later onStart does not repeat the startup
        // sequence.
        if (loginDone) {
            return;
        }

        // 버전이 존재하면
        if (appVersionModel.hasVersion()) {
            handleVersionResult();
        } else {
            // The reply arrives through onModelUpdated, which calls handleVersionResult.
            appVersionModel.requestLatestVersion(splashView.getActivity());
        }
    }

    /**
     * 버전 업데이트 결과 처리.
     */
    public final void handleVersionResult() {
        if (appVersionModel.hasVersion()) {
            // A forced update shows an error and stops. An optional update shows the dialog only
            // when the server asks for a popup and the stored last version differs from the server
            // version name. Otherwise startup continues to login, so a stored last version equal
            // to the server version goes straight on.
            if (!appVersionModel.isLatest()) {
                // 서버 최신버전값과 다를경우, 저장.
                StatusRepository.setSavedDeviceId(appVersionModel.getVersionName());

                // 강제 업데이트인경우.
                if (appVersionModel.isForcedType()) {
                    splashView.showError(appVersionModel.getNote());
                    return;
                }

                // 무시가능한 업데이트인경우.
                String prevAppVersion = UseCasePreference.getLastAppVersion();
                String currentAppVersion = appVersionModel.getVersionName();

                // 같은 버전에 대해선 한번만 업데이트 를 표시한다.
                if (!TextUtils.equals(prevAppVersion, currentAppVersion) && appVersionModel.isDisplayPopup()) {

                    splashView.showUpdateDialog(currentAppVersion, true, appVersionModel.getNote());
                    return;
                }
            } else {
                // 서버 최신버전값과 같을경우 패키지에서 가져온 버전을 저장
                StatusRepository.setSavedDeviceId(VersionChecker.getVersionName(splashView.getActivity()));
            }
        }

        // Reached when the version is current, when no version information exists, or when an
        // optional update dialog is not shown.
        proceedWithLogin();
    }

    /**
     * @see CommonUseCasePresenter#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1002:
                // A successful manual login joins the same path as auto login.
                if (resultCode == Activity.RESULT_OK) {
                    loginListener.onLoginReady();
                } else {
                    splashView.close();
                }
                break;
            // Returning from the bus stop info screen re-checks both gates.
            case 1005:
                navigateWhenReady();
                break;
            case 1006:
                // Only a cancelled store visit re-runs the version handling.
                if (resultCode == Activity.RESULT_CANCELED) {
                    handleVersionResult();
                }
                break;
            default:
                break;
        }
    }

    /**
     * LifeCycle onCreate.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Launches from an UNUSED push skip normal startup. If the app is not yet ready and the
        // unused-user screen is not already active, that screen opens and every activity in this
        // task's affinity is finished; otherwise the splash just closes. In both cases the SSO SDK
        // is not initialised.
        if (intentDataModel.isPushType("UNUSED")) {
            MobilityApplication mobilityApplication = (MobilityApplication) BaseApplication.getInstance();

            if (!StatusRepository.isReady() && !(mobilityApplication.getActiveActivity() instanceof UnusedUserActivity)) {
                openUnusedUserScreen(intentDataModel.getPushData());
                ActivityCompat.finishAffinity(splashView.getActivity());
                return;
            }

            splashView.close();
            return;
        } else {
            AnalyticsTool.trackPageAll("start_splash");
        }

        //tid
        TLoginManager.initSsoSdk(BaseApplication.getInstance());

    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTool.sendAppDebug("ttsdebug","splash", "onresume");
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTool.sendAppDebug("ttsdebug","splash", "onpause");
    }

    /**
     * LifeCycle onStart.
     */
    @Override
    public void onStart() {
        super.onStart();

        // 권한 체크 후 미부여 된 권한이 존재하면 권한부여 화면으로 이동
        if (!PermissionChecker.hasAllPermissions(splashView.getActivity())) {
            // Opens the permission screen under 1004; onActivityResult has no case for that code,
            // so this onStart goes no further.
            Navigator.getNavigator().showDetailPage(1004);
            return;
        }

        int state = deviceStateModel.getDeviceState(splashView.getActivity());
        // A nonzero device state shows its message and halts startup.
        if (state != 0) {
            splashView.showMessage(deviceStateModel.getStateMessage(state), deviceStateModel.getStatePopupKey(state));
            return;
        }

        // 저장된 전화번호와 현재 전화번호 비교
        String prefsDevicePhoneNumber = AppParameterPreference.getDevicePhoneNumber();
        String devicePhoneNumber = NetworkStateUtils.getPhoneNumber();
        // A stored number that differs from the current one is cleared, and the app goes straight
        // to home, skipping the version check. An empty stored number is replaced with the current
        // one.
        if (!TextUtils.isEmpty(prefsDevicePhoneNumber) && !prefsDevicePhoneNumber.equals(devicePhoneNumber)) {
            AppParameterPreference.setDevicePhoneNumber("");
            splashView.navigateToHome();
            return;
        } else {
            AppParameterPreference.setDevicePhoneNumber(NetworkStateUtils.getPhoneNumber());
        }

        InterruptReceiver.register(BaseApplication.getInstance());

        // The API client is initialised before checkAppVersion, ahead of the version, token and
        // profile requests that follow it.
        ApiClient.init(BaseApplication.getInstance());

        // 앱 버전 체크 수행.
        checkAppVersion();
    }
}
