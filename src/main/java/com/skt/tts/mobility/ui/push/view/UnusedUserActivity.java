/*
 * Popup screen for unused users. It binds UnusedUserPresenter to activity_unused_user and blocks
 * the back key. The presenter then puts the notification's title and body into the two text views.
 */
package com.skt.tts.mobility.ui.push.view;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityUnusedUserBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.push.IUnusedUserPresenter;
import com.skt.tts.mobility.ui.push.IUnusedUserView;
import com.skt.tts.mobility.ui.push.presenter.UnusedUserPresenter;

import androidx.databinding.DataBindingUtil;

public class UnusedUserActivity extends CommonUseCaseActivity implements IUnusedUserView
{
    // 백 버튼 클릭 시 동작 막음
    @Override
    public void onBackPressed(){}

    public IUnusedUserPresenter presenter;
    public ActivityUnusedUserBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // binding is assigned before super.onCreate, so it is already set if showPushContent is
        // reached during that call.
        presenter = new UnusedUserPresenter(this);
        binding = (ActivityUnusedUserBinding) DataBindingUtil.setContentView(this, R.layout.activity_unused_user);
        binding.setPresenter(this.presenter);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void showPushContent(String title, String body)
    {
        binding.titleText.setText(title);
        binding.contentText.setText(body);
        // Applies pending binding updates now rather than on the next frame.
        binding.executePendingBindings();
    }
}
