/*
 * Shows the list of route alarms and switches it between a normal mode and an edit mode with
 * selection and delete actions. onCreate builds the data binding, creates the presenter, hands the
 * presenter to the layout, and attaches the presenter's adapter to the list, all before calling
 * super.onCreate. After that the presenter drives the screen through the IRouteAlarmView
 * callbacks, which set the toolbar labels, the enabled state of the add and delete actions, the
 * selection count, and whether the empty-state layout or the list is shown.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteAlarmListBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;
import com.skt.tts.mobility.ui.route.IRouteAlarmView;
import com.skt.tts.mobility.ui.route.presenter.RouteAlarmListPresenter;

public class RouteAlarmListActivity extends CommonUseCaseActivity implements IRouteAlarmView {

    public ActivityRouteAlarmListBinding binding;

    public IRouteAlarmPresenter presenter;

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView inflates the layout and returns the generated binding that every view
        // update below goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_alarm_list);
        presenter = new RouteAlarmListPresenter(this);
        // The layout variable is typed as the concrete presenter class, so the interface field is
        // cast; this holds because the line above created exactly that class.
        binding.setPresenter((RouteAlarmListPresenter) presenter);

        initRecyclerView();

        super.onCreate(savedInstanceState);
    }

    /**
     * 알람 목록 초기화
     */
    public final void initRecyclerView() {

        // Turning off motion event splitting stops two rows from receiving touches at the same
        // time.
        binding.routeAlarmList.setMotionEventSplittingEnabled(false);
        // The adapter belongs to the presenter, so this activity only displays the rows and never
        // fills them itself.
        binding.routeAlarmList.setAdapter(presenter.getAlarmAdapter());
        binding.routeAlarmList.addItemDecoration(new DividerItemDecorator(getActivity(), R.drawable.tts_divider));
    }

    @Override
    public void setAddAlarmEnabled(boolean isVisible) {

        binding.secondActionText.setEnabled(isVisible);
    }

    @Override
    public void setDeleteEnabled(boolean isChecked) {

        binding.thirdActionText.setEnabled(isChecked);
    }

    @Override
    public void showEditMode(boolean isEditMode) {
        // The first action doubles as the edit toggle: "편집" enters edit mode and "취소" leaves it,
        // while the delete bar replaces the add action.
        binding.firstActionText.setText(isEditMode ? "취소" : "편집");
        binding.deleteLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.secondActionText.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCount(boolean isAll , int count) {
        // The selected count is appended only when positive, e.g. count 3 gives "삭제 3" and count 0
        // gives plain "삭제".
        String delete = count > 0 ? String.format("삭제 %d", count) : "삭제";
        binding.thirdActionText.setText(delete);
        // When every row is already selected, the select-all action turns into a deselect-all
        // action.
        binding.fourthActionText.setText(isAll ? "전체해제" : "전체선택");
    }

    @Override
    public void showPlaceNames(String title, String function) {

        binding.routeTopText.setText(title);
        binding.routeTopText2.setText(function);
    }

    @Override
    public void setTitle(String title) {
        binding.alarmTitle.setText(title);
    }


    @Override
    public void setEmptyStateVisible(boolean isEmpty) {
        // With no alarms the edit action is hidden as well, so edit mode cannot be entered on an
        // empty list.
        if (isEmpty) {
            binding.routeAlarmNoDataLayout.setVisibility(View.VISIBLE);
            binding.routeAlarmList.setVisibility(View.GONE);
            binding.firstActionText.setVisibility(View.GONE);
        } else {
            binding.routeAlarmNoDataLayout.setVisibility(View.GONE);
            binding.routeAlarmList.setVisibility(View.VISIBLE);
            binding.firstActionText.setVisibility(View.VISIBLE);
        }
    }
}
