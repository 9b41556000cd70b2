/*
 * Loading-dialog helpers for fragments: refreshData shows one reused, cancelable dialog on the
 * host activity, and hideProgress, which onDestroy also calls, dismisses it and clears it.
 */
package com.skt.tts.mobility.ui.framework.commonusecase;

import android.view.View;

import com.skt.tts.commonlib.pattern.LifecycleViewFragment;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingDialog;

/**
 * CommonUseCaseFragment
 * 공통적으로 사용되는 Fragment 부분을 모아 놓은 클래스
 *
 */
public class CommonUseCaseFragment extends LifecycleViewFragment implements ICommonUseCaseView {

    public LoadingDialog loadingDialog = null;

    public int loadingStyle = 0;

    @Override
    public void refreshData() {
        try {
            // Does nothing while detached or while the host activity is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity());
                    loadingDialog.setCancelable(true);
                }

                // Repeated calls while the dialog is visible do nothing.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.applyTitleBarMargin(loadingStyle);
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            // Failures to show are recorded rather than thrown.
            Crashlytics.recordException(new Exception("showLoadingDialog", e));
            e.printStackTrace();
        }
    }

    @Override
    public View getRootView() {
        // Null while the fragment is not attached.
        return getActivity() != null ? getActivity().findViewById(android.R.id.content).getRootView() : null;
    }

    @Override
    public void hideProgress() {
        // Dismisses only a visible dialog but always clears the reference, so the next refreshData
        // builds a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }
}
