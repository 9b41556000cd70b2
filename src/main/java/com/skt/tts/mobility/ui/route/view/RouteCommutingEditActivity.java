/*
 * Lets the user reorder, select and delete commuting routes, and shows the related alarm and
 * station text. onCreate calls super.onCreate first, then creates the binding and presenter, then
 * builds a list whose adapter is wrapped by a RecyclerViewDragDropManager for long-press dragging.
 * The presenter sends routes, the selection count and labels back through the
 * IRouteCommutingEditView methods, and several of these only touch listAdapter after checking that
 * it exists.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteCommutingEditBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter;
import com.skt.tts.mobility.ui.route.IRouteCommutingEditView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteCommutingEditPresenter;

import java.util.ArrayList;

public class RouteCommutingEditActivity extends CommonUseCaseActivity implements IRouteCommutingEditView {

    public ActivityRouteCommutingEditBinding binding;
    public IRouteCommutingEditPresenter presenter;
    public RouteCommutingEditListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs before any binding exists, so getRootView falls back to the
        // superclass until setContentView returns.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_commuting_edit);
        presenter = new RouteCommutingEditPresenter(this);
        binding.setPresenter((RouteCommutingEditPresenter) presenter);
        initRouteList();
    }

    /**
     * 경로 목록 초기화
     */
    public final void initRouteList() {

        final RecyclerViewDragDropManager dragSortController = new RecyclerViewDragDropManager();
        // Dragging starts only after a long press, never on a plain touch, so taps on a row still
        // reach the row itself.
        dragSortController.setInitiateOnTouch(false);
        dragSortController.setInitiateOnLongPress(true);
        dragSortController.attachRecyclerView(binding.routeListView);
        listAdapter = new RouteCommutingEditListAdapter(getActivity(), presenter);
        binding.routeListView.setMotionEventSplittingEnabled(false);
        // The RecyclerView gets the drag manager's wrapper rather than listAdapter directly, which
        // lets the manager handle moves while listAdapter still supplies the rows.
        binding.routeListView.setAdapter(dragSortController.createWrappedAdapter(listAdapter));
    }

    /**
     * 목록 갱신
     */
    @Override
    public void hideKeyboard() {
        // Despite its name, this only redraws every row, and it skips the redraw while the adapter
        // has not been created yet.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEnabledState(boolean isArrival) {
        // The flag picks exactly one of the two layouts: true shows the departure layout and hides
        // the arrival layout.
        binding.arrivalLayout.setVisibility(isArrival ? View.GONE : View.VISIBLE);
        binding.departureLayout.setVisibility(isArrival ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLabel(String inputLabel, String outLabel) {
        binding.arrivalText.setText(inputLabel);
        binding.saveText.setText(outLabel);
    }

    @Override
    public void showRoutes(ArrayList<RouteGuideViewModel> routeGuideViewModels) {
        if (listAdapter != null) {
            // The new items are passed in and the whole list is redrawn; the call is ignored if
            // the list has not been built yet.
            listAdapter.setRouteItems(routeGuideViewModels);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showIcon(boolean isCheck, int icon) {
        setEnabledState(isCheck);
        // The icon argument is used as a string resource id for the header text, after the layout
        // switch above.
        binding.headerText.setText(icon);
    }

    @Override
    public void showHour(int hour) {
        // A positive hour is formatted into the alarm message; 0 or a negative value shows the
        // no-data string.
        if (hour > 0) {
            binding.titleText.setText(getString(R.string.commute_edit_alarm_message, hour));
        } else {
            binding.titleText.setText(R.string.setting_alarm_no_data);
        }
    }

    @Override
    public void showMinute(int minute) {

        // The minute value is the selected count: when it equals the number of rows, e.g. 4 of 4,
        // the action reads "전체 해제", and otherwise, including 0, it reads "전체 선택".
        if (minute > 0 && listAdapter.getItemCount() == minute) {
            binding.removeStationText.setText("전체 해제");
        } else {
            binding.removeStationText.setText("전체 선택");
        }
        binding.addStationText.setEnabled(minute > 0);
        // Delete is enabled only when something is selected, and the count is appended, e.g. 2
        // gives "삭제 2".
        binding.addStationText.setText(minute > 0 ? "삭제 " + minute : "삭제");

    }

    @Override
    public void showStationName(String string) {

        // The same name is formatted into three different string resources, for the footer, the
        // subtitle and the route list header.
        binding.footerText.setText(getString(R.string.commute_edit_title, string));
        binding.subtitleText.setText(getString(R.string.commute_edit_alarm_title, string));
        binding.departureText.setText(getString(R.string.commute_edit_route_list_header, string));
    }

    @Override
    public View getRootView() {
        // This returns null-safe: the superclass root view is used until the binding has been
        // created.
        return binding != null ? binding.getRoot() : super.getRootView();
    }
}
