/*
 * Presents a bottom sheet listing a station's exits. The constructor reads the exit list and
 * preselected index from the launching intent, onCreate hands them to the view, and picking an
 * exit returns its index to the caller as an activity result before closing. Back and refresh both
 * close the sheet and track a close event.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayExitInfoView;

import java.util.ArrayList;

public class SubwayExitInfoPresenter extends CommonUseCasePresenter implements ISubwayExitInfoPresenter
{

    public ISubwayExitInfoView view;
    public ArrayList<GateInfo> exitInfos;
    /**
     * Index of the exit to highlight; stays 0 when the intent has no selection extra.
     */
    public int selectedExit = 0;

    public SubwayExitInfoPresenter(ISubwayExitInfoView view)
    {
        super(view);
        this.view = view;

        // Extras are read in the constructor, so exitInfos and selectedExit are set before
        // onCreate shows them.
        loadExtras();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        AnalyticsTool.trackPageAll("bottomsheet_exit");
    }

    @Override
    public void onBackButtonClicked()
    {
        view.close();
        AnalyticsTool.trackEventAll("bottomsheet_exit", "tap_close");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        view.showExits(exitInfos, selectedExit);
    }

    @Override
    public void onExitSelected(int index)
    {
        AnalyticsTool.trackEventAll("bottomsheet_exit", "tap_list_exit");
        Intent intent = new Intent();
        // The caller reads the chosen index from select_position with RESULT_OK; the close paths
        // set no result here.
        intent.putExtra("select_position", index);
        view.getActivity().setResult(Activity.RESULT_OK, intent);
        view.close();
    }

    @Override
    public void onRefresh()
    {
        AnalyticsTool.trackEventAll("bottomsheet_exit", "tap_close");
        view.close();
    }

    public final void loadExtras()
    {
        // Without a view nothing is read, and exitInfos stays null when onCreate shows it.
        if (view != null)
        {
            Intent intent = view.getActivity().getIntent();
            intent.getIntExtra("extra_key_exit_count", 0);
            this.selectedExit = intent.getIntExtra("extra_key_exit_selected", 0);
            this.exitInfos = (ArrayList<GateInfo>) intent.getSerializableExtra("extra_key_exit_infos");
        }
    }
}
