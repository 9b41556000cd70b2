/*
 * Drives the unused-user popup. On creation it logs the page view and reads a PushData parcel from
 * the active activity's intent. It shows that parcel's title and body, or closes the view when no
 * parcel is present. Both button handlers run through postThrottled and clear the activity's task;
 * one then exits the application, and the other calls the application's shutdown.
 */
package com.skt.tts.mobility.ui.push.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.skt.tts.bigmac.transport.dto.push.PushData;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.push.IUnusedUserPresenter;
import com.skt.tts.mobility.ui.push.IUnusedUserView;

import androidx.core.app.ActivityCompat;

public class UnusedUserPresenter extends CommonUseCasePresenter implements IUnusedUserPresenter
{
    public final IUnusedUserView view;

    public UnusedUserPresenter(IUnusedUserView view)
    {
        super(view);
        this.view = view;
    }

    public final void checkPushData()
    {
        // With no active activity or intent there is nothing to show, so the popup closes instead
        // of showing empty text.
        if(getActiveActivity() == null || getActiveActivity().getIntent() == null)
        {
            view.close();
            return;
        }

        Intent intent = getActiveActivity().getIntent();
        if(intent != null && intent.hasExtra("fcm.push_data"))
        {
            PushData pushData = (PushData)intent.getParcelableExtra("fcm.push_data");
            view.showPushContent(pushData.getTitle(), pushData.getBody());
        }
        else
        {
            view.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AnalyticsTool.trackPageAll("popup_hibernation");

        checkPushData();
    }

    @Override
    public void onPopupConfirm()
    {
        this.postThrottled(()->{
            // Unlike onRestartClick, this also stops early when the activity is already finishing.
            if ( (view.getActivity() == null) || (view.getActivity().isFinishing()) )
            {
                return;
            }

            ActivityCompat.finishAffinity(view.getActivity());
            MobilityApplication.exitApplication();
        });
    }

    @Override
    public void onRestartClick()
    {
        this.postThrottled(()->{
            if ( (view.getActivity() == null) )
            {
                return;
            }

            AnalyticsTool.trackEventAll("popup_hibernation", "tap_start");

            // finishAffinity closes this activity and those below it in the same task before
            // shutdown is called.
            ActivityCompat.finishAffinity(view.getActivity());
            ((MobilityApplication) BaseApplication.getInstance()).shutdown();
        });
    }
}
