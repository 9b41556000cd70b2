/*
 * Runs the permission screen: on creation it collects the missing permissions and shows the grant
 * state of four permission groups. The confirm callback requests the missing list with request
 * code 1. onRequestPermissionsResult then either finishes with RESULT_OK when everything is
 * granted or shows a rationale naming the denied groups. Another callback opens the app settings
 * with code 1001; on return, onActivityResult either finishes or reloads the groups. A third
 * callback quits the app. permissionList is shared: loadPermissionGroups fills it and
 * onPermissionDenied requests it.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;
import com.skt.tts.mobility.ui.home.IRequestPermissionPresenter;
import com.skt.tts.mobility.ui.home.IRequestPermissionView;
import com.skt.tts.mobility.ui.home.PermissionGroupData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles system permission prompts and UI state transitions.
 */
public class RequestPermissionPresenter extends CommonUseCasePresenter implements IRequestPermissionPresenter {

    public IRequestPermissionView requestPermissionView;
    /**
     * Filled by loadPermissionGroups and refreshed each time the groups reload; it stays null
     * until onCreate runs.
     */
    public ArrayList<String> permissionList;

    /**
     * Instantiates a new Request permission presenter.
     *
     * @param view the view
     */
    public RequestPermissionPresenter(IRequestPermissionView view) {
        super(view);
        requestPermissionView = view;
        // The page view is logged at construction rather than in onStart, so it is logged once per
        // presenter.
        AnalyticsTool.trackPageAll("start_accesspermit");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPermissionGroups();
    }

    @Override
    public void onPermissionDenied() {
        postThrottled(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                // Nothing is requested when there is no activity, when no permission is missing,
                // or when the list was never loaded.
                if (ValidationUtils.isEmpty(permissionList)) {
                    return;
                }
                // Request code 1 is the case handled in onRequestPermissionsResult.
                PermissionChecker.requestPermissions(activity, permissionList, 1);
                AnalyticsTool.trackEventAll("start_accesspermit", "tap_confirm");
            }
        });
    }

    /**
     * Sets the OK result and closes the screen.
     */
    public final void finishWithGranted() {
        // The result is set before the view closes, so the caller receives RESULT_OK.
        requestPermissionView.getActivity().setResult(Activity.RESULT_OK);
        requestPermissionView.close();
    }

    /**
     * Quits the app.
     */
    public final void exitApp() {
        // Moves the task to the back, closes the view, finishes every activity in the task
        // affinity, then calls MobilityApplication.exitApplication.
        requestPermissionView.getActivity().moveTaskToBack(true);
        requestPermissionView.close();
        requestPermissionView.getActivity().finishAffinity();

        MobilityApplication.exitApplication();
    }

    /**
     * Loads all permission groups and updates the UI.
     */
    public final void loadPermissionGroups() {
        // get denied permission list
        permissionList = PermissionChecker.getMissingPermissions(requestPermissionView.getActivity());

        // The four groups are built the same way, and highlighted means the group is already
        // granted. HashMap gives the view no fixed order for them.
        Map<String, PermissionGroupData> groups = new HashMap<>();

        // STORAGE
        PermissionGroupData storage = new PermissionGroupData("android.permission-group.STORAGE");
        storage.setHighlighted(PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.STORAGE"));
        groups.put("android.permission-group.STORAGE", storage);

        // PHONE
        PermissionGroupData phone = new PermissionGroupData("android.permission-group.PHONE");
        phone.setHighlighted(PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.PHONE"));
        groups.put("android.permission-group.PHONE", phone);

        // LOCATION
        PermissionGroupData location = new PermissionGroupData("android.permission-group.LOCATION");
        location.setHighlighted(PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.LOCATION"));
        groups.put("android.permission-group.LOCATION", location);

        // CONTACTS
        PermissionGroupData contacts = new PermissionGroupData("android.permission-group.CONTACTS");
        contacts.setHighlighted(PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.CONTACTS"));
        groups.put("android.permission-group.CONTACTS", contacts);

        requestPermissionView.showPermissionGroups(groups);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the code used when opening the app settings in onPermissionGranted. Returning
        // rechecks every permission and ignores resultCode.
        if (requestCode == 1001) {
            if (PermissionChecker.hasAllPermissions(requestPermissionView.getActivity())) {
                finishWithGranted();
            } else {
                loadPermissionGroups();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                if (PermissionChecker.hasAllPermissions(requestPermissionView.getActivity())) {
                    finishWithGranted();
                    AnalyticsTool.trackEventAll("popup_allowlocation", "tap_allow");
                    AnalyticsTool.trackEventAll("popup_allowcall", "tap_allow");
                    AnalyticsTool.trackEventAll("popup_allowfile", "tap_allow");
                } else {
                    // Only three groups feed the rationale; contacts appears on screen but is
                    // never named here. If those three are granted while something else is still
                    // missing, requiredMessages stays empty and no rationale is shown.
                    List<String> requiredMessages = new ArrayList<>();

                    if (!PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.STORAGE")) {
                        requiredMessages.add("\uc800\uc7a5\uacf5\uac04");
                        AnalyticsTool.trackEventAll("popup_allowlocation", "tap_deny");
                    }

                    if (!PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.PHONE")) {
                        requiredMessages.add("\uc804\ud654");
                        AnalyticsTool.trackEventAll("popup_allowcall", "tap_deny");
                    }

                    if (!PermissionGroupData.isGranted(requestPermissionView.getActivity(), "android.permission-group.LOCATION")) {
                        requiredMessages.add("\uc704\uce58");
                        AnalyticsTool.trackEventAll("popup_allowfile", "tap_deny");
                    }

                    // Labels are joined with a comma and a space: two missing groups A and B give
                    // "A, B", and a single group gives just its label.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (requiredMessages.size() > 0) {
                        stringBuilder.append(requiredMessages.get(0));
                        if (requiredMessages.size() > 1) {
                            for (int i = 1; i < requiredMessages.size(); i++) {
                                stringBuilder.append(", ");
                                stringBuilder.append(requiredMessages.get(i));
                            }
                        }
                        requestPermissionView.showPermissionRationale(stringBuilder.toString());
                    }
                }
                break;
        }
    }

    @Override
    public void onPermissionRequest() {
        // This callback quits the app instead of requesting permissions.
        postThrottled(() -> exitApp());
    }

    @Override
    public void onPermissionGranted() {
        // Opens the app settings with 1001; the outcome is read back in onActivityResult.
        postThrottled(() -> ExternalNavigator.getInstance().moveToAppSettings(1001));
    }
}
