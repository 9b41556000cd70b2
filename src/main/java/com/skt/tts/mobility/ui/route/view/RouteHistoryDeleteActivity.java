/*
 * Lets the user select saved route searches and delete them. The list rows come from the
 * presenter's adapter, and the presenter drives the title count, the no-data message and the
 * switch between the list and the delete container through the view callbacks. onCreate builds the
 * binding and presenter and wires the list before calling super.onCreate. Closing the screen,
 * including by back press, plays a left-in transition.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDeleteBinding;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeleteView;
import com.skt.tts.mobility.ui.route.presenter.RouteHistoryDeletePresenter;

public class RouteHistoryDeleteActivity extends CommonUseCaseActivity implements IRouteHistoryDeleteView
{
    public ActivityRouteDeleteBinding binding;
    public IRouteHistoryDeletePresenter presenter;


    /**
     * The adapter is owned by the presenter, so the presenter must be created before this runs.
     */
    public final void setupRecyclerView()
    {
        RecyclerView recyclerView = binding.recyclerViewDelete;
        // Turning off motion event splitting sends one touch sequence to a single row, so two rows
        // cannot be toggled by simultaneous fingers.
        recyclerView.setMotionEventSplittingEnabled(false);

        // 경로검색 리스트 표시
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(presenter.getHistoryAdapter());
    }

    /*****************************************************************************************************
     * IRouteHistoryDeleteView Interface 구현
     *****************************************************************************************************/
    @Override
    public void showDeletedCount(int count)
    {
        // A count of zero disables the title and shows plain 삭제. A count of 3 enables it and shows
        // "삭제 3".
        if (count == 0) {
            binding.titleText.setEnabled(false);
            binding.titleText.setText("삭제");

        } else {
            binding.titleText.setEnabled(true);
            binding.titleText.setText(String.format("삭제 %d", count));
        }
    }


    /*****************************************************************************************************
     * CommonUseCaseActivity 상속 메서드
     *****************************************************************************************************/
    @Override
    public void close()
    {
        super.close();
        // The transition is applied after super.close, so it replaces the default exit animation
        // of the finishing activity.
        DisplayUtils.applyLeftInTransition(this);
    }

    @Override
    public void onBackPressed()
    {
        // Back goes through close so it gets the same transition as any other exit.
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The binding, presenter and list are set up before super.onCreate, so anything the base
        // class does on creation already sees a wired list.
        binding = (ActivityRouteDeleteBinding)DataBindingUtil.setContentView(this, R.layout.activity_route_delete);
        presenter = new RouteHistoryDeletePresenter(this);
        binding.setPresenter((RouteHistoryDeletePresenter)presenter);

        setupRecyclerView();

        super.onCreate(savedInstanceState);
    }


    @Override
    public void showMessage(String message)
    {
        // The message goes into the no-data text and does not change visibility; setDeleteEnabled
        // handles that.
        binding.nodataText.setText(message);
    }

    @Override
    public void setDeleteEnabled(boolean enable)
    {
        // true shows deleteLayoutContainer and hides the list and title bar; false does the
        // reverse. The three visibilities always flip together.
        binding.deleteLayoutContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.recyclerViewDelete.setVisibility(enable ? View.GONE : View.VISIBLE);
        binding.titleLayout.setVisibility(enable ? View.GONE : View.VISIBLE);
    }
}
