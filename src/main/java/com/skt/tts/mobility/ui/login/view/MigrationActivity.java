/*
 * Shows a blocking loading screen while a migration runs. It creates MigrationPresenter, binds it
 * into the activity_migration layout and loads the loading icon with Glide. It spins the loading
 * image only while the screen is started, and it ignores the back key so the user cannot leave
 * part-way.
 */
package com.skt.tts.mobility.ui.login.view;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityMigrationBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.login.IMigrationPresenter;
import com.skt.tts.mobility.ui.login.IMigrationView;
import com.skt.tts.mobility.ui.login.presenter.MigrationPresenter;

import androidx.databinding.DataBindingUtil;

/**
 * 마이그레이션 진행 액티비티
 */
public class MigrationActivity extends CommonUseCaseActivity implements IMigrationView
{
    /**
     * The body is empty, so back presses are swallowed and the user cannot dismiss the screen.
     */
    @Override
    public void onBackPressed(){}

    public IMigrationPresenter presenter;
    public ActivityMigrationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        presenter = new MigrationPresenter(this);
        // The presenter is created first so it can be given to the binding right after inflation,
        // before super.onCreate runs.
        binding = (ActivityMigrationBinding) DataBindingUtil.setContentView(this, R.layout.activity_migration);
        binding.setPresenter(this.presenter);

        super.onCreate(savedInstanceState);

        com.bumptech.glide.Glide.with(this).load(R.drawable.ico_loading).into(binding.loadingIcon);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Rotation starts in onStart and is cleared in onStop, so it runs only while the activity
        // is visible and restarts each time the activity comes back.
        Animation startRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        binding.loadingImage.startAnimation(startRotateAnimation);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        binding.loadingImage.clearAnimation();
    }
}
