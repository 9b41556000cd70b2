/*
 * Loading-dialog helpers for dialog fragments: refreshData builds the dialog from the host
 * activity, and hideProgress, which onDestroy also calls, dismisses it and drops it.
 */
package com.skt.tts.mobility.ui.framework.commonusecase;

import android.view.View;

import com.skt.tts.commonlib.pattern.LifecycleViewDialogFragment;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingDialog;

/**
 * CommonUseCaseDialogFragment
 * 공통적으로 사용되는 Fragment 부분을 모아 놓은 클래스
 *
 */
public class CommonUseCaseDialogFragment extends LifecycleViewDialogFragment implements ICommonUseCaseView {

    public LoadingDialog loadingDialog = null;

    public int loadingStyle = 0;

    @Override
    public void refreshData() {
        // Creates the dialog once from the host activity, then calls show on every call while attached.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // Runs on every call, even when the dialog is already showing.
        loadingDialog.applyTitleBarMargin(loadingStyle);
        loadingDialog.show();
    }

    @Override
    public View getRootView() {
        View v = null;
        // Null while the fragment is not attached to an activity.
        if (getActivity() != null) {
            v = getActivity().findViewById(android.R.id.content).getRootView();
        }
        return v;
    }

    @Override
    public void hideProgress() {
        // Dismisses without checking isShowing, then clears the reference.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }
}
