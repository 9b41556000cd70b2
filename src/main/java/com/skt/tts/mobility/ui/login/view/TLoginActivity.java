/*
 * Hosts the T login screen. It creates TLoginPresenter, inflates activity_tlogin through data
 * binding and hands the presenter to the layout, then lets the common base activity finish setup.
 */
package com.skt.tts.mobility.ui.login.view;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityTloginBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.login.ITLoginPresenter;
import com.skt.tts.mobility.ui.login.ITLoginView;
import com.skt.tts.mobility.ui.login.presenter.TLoginPresenter;

import androidx.databinding.DataBindingUtil;

/**
 * T 로그인 액티비티
 */
public class TLoginActivity extends CommonUseCaseActivity implements ITLoginView
{
    public ActivityTloginBinding binding;
    public ITLoginPresenter presenter;

    @Override
    public void setProgressVisible(boolean isVisible)
    {
        // The flag is used directly as the enabled state: true enables the login button and guide
        // text, and false disables both.
        binding.loginButton.setEnabled(isVisible);
        binding.guideText.setEnabled(isVisible);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        presenter = new TLoginPresenter(this);
        // binding must exist before setProgressVisible is called, because that method uses it
        // without a null check.
        binding = (ActivityTloginBinding) DataBindingUtil.setContentView(this, R.layout.activity_tlogin);
        binding.setPresenter(this.presenter);

        super.onCreate(savedInstanceState);
    }
}
