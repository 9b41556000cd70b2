/*
 * Presenter for the app-widget configuration screen. The constructor reads the widget id (0 when
 * absent) and an editable flag from the launching intent, then builds and reloads a
 * FavoriteWidgetModel for that id. onCreate closes the screen on id 0. On a first registration
 * with no models but selectable favorites, it opens the subway-info picker instead. The picker and
 * the card list both use one request code, so onActivityResult can tell the view to refresh. The
 * editable flag decides whether onDone also moves the task back, and whether the back path
 * (loadConfig) closes at once or asks first.
 */
package com.skt.tts.mobility.ui.widget.presenter;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.facade.FavoriteDbHelper;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkType;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.model.DeviceStateModel;
import com.skt.tts.mobility.ui.widget.IWidgetConfigurePresenter;
import com.skt.tts.mobility.ui.widget.IWidgetConfigureView;
import com.skt.tts.mobility.ui.widget.model.FavoriteWidgetModel;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WidgetConfigurePresenter extends CommonUseCasePresenter<Object> implements IWidgetConfigurePresenter {

    public final IWidgetConfigureView configureView;
    public final FavoriteWidgetModel favoriteModel;

    public final int appWidgetId;
    public final boolean editable;

    public final DeviceStateModel deviceStateModel = new DeviceStateModel();

    /**
     * Shared by showSubwayInfo and showCardList so onActivityResult catches the return from
     * either.
     */
    private static final int REQUEST_CODE_SELECT_FAVORITE = 8800;

    public WidgetConfigurePresenter(@NotNull IWidgetConfigureView view) {
        super(view);

        FavoriteDbHelper.init(getActiveActivity());
        configureView = view;
        // A missing extra or a missing intent both give 0, which equals
        // AppWidgetManager.INVALID_APPWIDGET_ID. onCreate treats that value as invalid.
        appWidgetId = getActiveActivity().getIntent() != null ? getActiveActivity().getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) : 0;
        // Defaults to false. When true, onDone also moves the task to the back and loadConfig
        // closes without a dialog.
        editable = getActiveActivity().getIntent() != null ? getActiveActivity().getIntent().getBooleanExtra("widget_editable", false) : false;
        favoriteModel = new FavoriteWidgetModel(this, appWidgetId);
        // The reload runs here, before onCreate reads getWidgetModels and isSaveEnabled.
        favoriteModel.reload();
    }

    @Override
    public void onReset() {
        // Opens the subway home deep link as a new task. If there is no active activity, the tap
        // is dropped.
        postThrottled(() -> {
            Activity act = getActiveActivity();
            if (act != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, DeepLinkType.getUri(DeepLinkType.SCHEME_SW_HOME_SUBWAY));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Same as onReset, but opens the bus home deep link.
        postThrottled(() -> {
            Activity act = getActiveActivity();
            if (act != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, DeepLinkType.getUri(DeepLinkType.SCHEME_SW_HOME_BUS));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(intent);
            }
        });
    }

    @Override
    public void onDone() {
        postThrottled(() -> {
            // Skipped when the activity is already finishing, so a late throttled tap cannot set a
            // result or close a second time.
            if (!configureView.getActivity().isFinishing()) {
                AnalyticsTool.trackEventAll("widget", "tap_confirm");

                Intent resultIntent = new Intent();
                // Under the app-widget configure contract, the host expects RESULT_OK with
                // EXTRA_APPWIDGET_ID before it places the widget.
                resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, favoriteModel.getWidgetId());
                configureView.getActivity().setResult(Activity.RESULT_OK, resultIntent);
                configureView.close();
                if(editable){
                    // Runs only in editable mode, after close, sending the whole task to the
                    // background.
                    configureView.getActivity().moveTaskToBack(true);
                }
            }
        });
    }

    @Override
    public void onSave() {
        AnalyticsTool.trackEventAll("widget", "tap_addbtn");
        Navigator
                .getNavigator()
                .showSubwayInfo(favoriteModel != null ? favoriteModel.getWidgetId() : null, REQUEST_CODE_SELECT_FAVORITE);
    }

    @Override
    public boolean isSaveEnabled() {
        // Returns true when there is no model or no selectable favorite. onCreate negates this to
        // decide whether to open the picker automatically.
        return favoriteModel == null || favoriteModel.getSelectableFavorites().size() == 0;
    }


    @Override
    public void onWidgetChanged() {
        Navigator
                .getNavigator()
                .showCardList(favoriteModel != null ? favoriteModel.getWidgetId() : null, REQUEST_CODE_SELECT_FAVORITE);
    }

    @Override
    public List<WidgetConfigureViewModel> getConfigureList() {
        return favoriteModel != null ? favoriteModel.getWidgetModels() : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked and resultCode is ignored, so the view refreshes even
        // when the picker was cancelled.
        if (requestCode == REQUEST_CODE_SELECT_FAVORITE) {
            configureView.onWidgetChanged();
        }
    }

    @Override
    public void onCreate(android.os.Bundle b) {
        super.onCreate(b);
        // The invalid id from the constructor ends here with a toast and close, before any picker
        // is opened.
        if (appWidgetId == 0) {
            CommonToast.showShort(getActiveActivity(), "WidgetId 가 정상적이지 않습니다.");
            configureView.close();
        } else {
            // 위젯 최초 등록일때 무조건 추가하도록 유도한다.
            if (ValidationUtils.isEmpty(favoriteModel.getWidgetModels()) && !isSaveEnabled()) {
                Navigator
                        .getNavigator()
                        .showSubwayInfo(favoriteModel.getWidgetId(), REQUEST_CODE_SELECT_FAVORITE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A state of 0 leads to showWidgetVisibility. Any other value is turned into a message and
        // popup key through deviceStateModel.
        int deviceState = deviceStateModel.getDeviceState(getActiveActivity());
        if (deviceState == 0) {
            configureView.showWidgetVisibility(appWidgetId, editable);
        } else {
            configureView.showWidgetName(deviceStateModel.getStateMessage(deviceState), deviceStateModel.getStatePopupKey(deviceState));
        }
        AnalyticsTool.trackPageAll("widget");
        if(editable){
            AnalyticsTool.trackEventAll("widget", "tap_setting");
        }
    }

    @Override
    public void loadConfig() {
        postThrottled(() -> {
            // In editable mode the screen closes immediately. Otherwise a dialog asks first, where
            // cancel only logs and leaves the screen open, and OK logs and closes.
            if(editable){
                AnalyticsTool.trackEventAll("widget", "tap_close");
                configureView.close();
            }else {
                AnalyticsTool.trackPageAll("popup_widget");
                final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(configureView.getActivity());
                builder.setMessage(getActiveActivity().getString(R.string.widget_cancel_register));
                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsTool.trackEventAll("popup_widget", "tap_cancel");
                    }
                });
                builder.setOkButton((dialog, which) -> {
                    AnalyticsTool.trackEventAll("popup_widget", "tap_confirm");
                    configureView.close();
                });
                builder.show();
            }
        });
    }
}
