/*
 * Activity that shows the developer-settings screen through a data-bound layout and implements the
 * view side for DeveloperPresenter. onCreate builds the presenter, inflates the layout and hands
 * the presenter to the binding, making it available to the layout's bindings. The presenter calls
 * back into the show and set methods, which swap checkbox images between selected and normal
 * drawables. Those methods read the binding, so they only work after onCreate has assigned it.
 * Releasing the back key opens a confirmation dialog whose OK button finishes the activity.
 */
package com.skt.tts.mobility.developer.feature.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityDeveloperBinding;
import com.skt.tts.mobility.developer.feature.IDeveloperPresenter;
import com.skt.tts.mobility.developer.feature.IDeveloperView;
import com.skt.tts.mobility.developer.feature.presenter.DeveloperPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

public class DeveloperActivity extends CommonUseCaseActivity implements IDeveloperView {

    public ActivityDeveloperBinding binding;
    public IDeveloperPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate so it already exists while the base
        // activity's onCreate runs.
        presenter = new DeveloperPresenter(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer);
        binding.setPresenter(presenter);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK: {
                // A canceled back release is not consumed and falls through to the default
                // handling, as do all other keys. Otherwise the dialog replaces the usual back
                // behavior.
                if (!event.isCanceled()) {
                    showExitConfirm();
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void showModeZero() {
        // Exactly one of the three server checkboxes is drawn selected: mode zero marks the
        // develop box, mode one the same-commerce box and mode three the commerce box.
        binding.serverCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.serverSameCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.serverDevelopCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
    }

    @Override
    public void showModeOne() {
        binding.serverCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.serverSameCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
        binding.serverDevelopCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
    }

    @Override
    public void showModeThree() {
        binding.serverCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
        binding.serverSameCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.serverDevelopCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
    }

    @Override
    public void showLevelZero() {
        // The level methods mark the log-server checkboxes the same way: zero the develop box, one
        // the same-commerce box, three the commerce box.
        binding.logServerCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.logServerSameCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.logServerDevelopCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
    }

    @Override
    public void showLevelOne() {
        binding.logServerCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.logServerSameCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
        binding.logServerDevelopCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
    }

    @Override
    public void showLevelThree() {
        binding.logServerCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
        binding.logServerSameCommerceCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        binding.logServerDevelopCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
    }

    @Override
    public void setStatusText(String text) {
        // The presenter supplies this value from StatusRepository.refreshDeviceId and skips the
        // call when that returns null.
        binding.uuidText.setText(text);
    }

    @Override
    public void setOptionChecked(boolean checked) {
        // The selected drawable is used for true and the normal drawable for false, the same pair
        // of icons the mode and level rows use.
        if (checked){
            binding.logClickToastCheckbox.setImageResource(R.drawable.ico_btn_m_check_sel);
        } else {
            binding.logClickToastCheckbox.setImageResource(R.drawable.ico_btn_m_check_nor);
        }
    }

    public final void showExitConfirm() {
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        // The message asks the user to save and restart for the developer settings to take effect.
        // The single button set here closes the activity.
        builder.setMessage("개발자 설정모드를 적용할려면\n저장 후 다시 시작해 주십시오");
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
}
