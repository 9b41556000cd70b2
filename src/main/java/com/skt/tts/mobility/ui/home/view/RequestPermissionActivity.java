/*
 * Hosts the permission request screen: it builds its presenter and binding, highlights a keyword
 * in the title, and shows content that the presenter drives through the IRequestPermissionView
 * calls. showPermissionGroups fills four group slots from a map keyed by permission group name.
 * showPermissionRationale opens a dialog whose two buttons report back to the presenter. The back
 * key is swallowed.
 */
package com.skt.tts.mobility.ui.home.view;

import android.Manifest;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRequestPermissionBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.IRequestPermissionPresenter;
import com.skt.tts.mobility.ui.home.IRequestPermissionView;
import com.skt.tts.mobility.ui.home.PermissionGroupData;
import com.skt.tts.mobility.ui.home.presenter.RequestPermissionPresenter;

import androidx.databinding.DataBindingUtil;

import java.util.Map;

public class RequestPermissionActivity extends CommonUseCaseActivity implements IRequestPermissionView {

    public IRequestPermissionPresenter presenter;

    public ActivityRequestPermissionBinding binding;
    /**
     * Last rationale dialog shown; only dismissPermissionDialog resets it to null.
     */
    public CommonAlertDialog permissionDialog = null;

    @Override
    public void onBackPressed() {
        // Back 버튼 동작을 막음
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and binding are assigned before super.onCreate, so both fields are already
        // set when the base class's onCreate runs; the binding gets the presenter afterwards.
        presenter = new RequestPermissionPresenter(this);
        binding = (ActivityRequestPermissionBinding) DataBindingUtil.setContentView(this, R.layout.activity_request_permission);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
        initTitle();
    }

    public final void dismissPermissionDialog() {
        // The null check and the reset make repeated calls harmless.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public final void initTitle() {
        highlightTitleKeyword();
    }

    public final void highlightTitleKeyword() {
        // 권한 요청 타이틀의 특정 부분을 primary 컬러로 강조한다.
        final String focusKeyword = getString(R.string.request_permission_title_focus_keyword);
        String allTitle = getResources().getString(R.string.request_permission_title);
        SpannableStringBuilder sp = new SpannableStringBuilder(allTitle);
        // indexOf finds the first occurrence, and the span covers exactly the keyword's
        // characters. For example, a 4-character keyword found at 10 colors indices 10 through 13.
        int pos = allTitle.indexOf(focusKeyword);
        sp.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.tts_primary)),
                pos,
                pos + focusKeyword.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.permissionTitle.setText(sp);
    }

    @Override
    public void showPermissionRationale(String groupName) {
        // Closing any earlier dialog first keeps a single rationale dialog tracked in
        // permissionDialog.
        dismissPermissionDialog();
        final String message = getString(R.string.request_permission_info_detail, groupName);

        // Dialog 표시
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setTitleRes(R.string.request_permission_info);
        builder.setTitleAppearance(R.style.DialogPermissionTitleText);
        builder.setMessage(message);
        builder.setMessageAppearance(R.style.DialogPermissionContentText);
        // Each button dismisses the dialog itself and then reports to the presenter: the positive
        // button calls onPermissionGranted and the negative one calls onPermissionRequest.
        builder.setPositiveRes(R.string.request_permission_apply, (dialog, which) -> {
            dialog.dismiss();
            presenter.onPermissionGranted();
        });
        builder.setNegativeRes(R.string.request_permission_force_close, (dialog, which) -> {
            dialog.dismiss();
            presenter.onPermissionRequest();
        });
        permissionDialog = builder.show();
    }

    @Override
    public void showPermissionGroups(Map<String, PermissionGroupData> permissionGroupMap) {
        // A null map leaves all four slots as they were; a group missing from the map binds null
        // to its slot.
        if (permissionGroupMap != null) {
            binding.setFirstGroupData(permissionGroupMap.get(Manifest.permission_group.STORAGE));
            binding.setSecondGroupData(permissionGroupMap.get(Manifest.permission_group.PHONE));
            binding.setThirdGroupData(permissionGroupMap.get(Manifest.permission_group.LOCATION));
            binding.setFourthGroupData(permissionGroupMap.get(Manifest.permission_group.CONTACTS));
        }
    }
}
