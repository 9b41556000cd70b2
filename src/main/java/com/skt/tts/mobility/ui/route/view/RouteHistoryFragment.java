/*
 * Shows the list of recent route searches, whose adapter is owned by the presenter. The presenter
 * is created in onCreate, the binding and divider in onCreateView, and the list is wired in
 * onViewCreated; setupRecyclerView needs both the binding and the presenter, so this order
 * matters. A scroll listener works out footer visibility from whether the list sits at its top,
 * but setFooterVisible leaves the footer unchanged. setEmptyVisible switches between the bottom
 * layout and the no-data layout.
 */
package com.skt.tts.mobility.ui.route.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteHistoryBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.IRouteHistoryPresenter;
import com.skt.tts.mobility.ui.route.IRouteHistoryView;
import com.skt.tts.mobility.ui.route.presenter.RouteHistoryPresenter;

import java.lang.ref.WeakReference;

public class RouteHistoryFragment extends CommonUseCaseFragment implements IRouteHistoryView
{
    public FragmentRouteHistoryBinding binding;
    public IRouteHistoryPresenter presenter;

    /**
     * A new divider is made and added to the fresh binding's list each time the view is created.
     */
    public DividerItemDecorator divider;

    /*****************************************************************************************************
     * 내부 메서드
     *****************************************************************************************************/
    @TargetApi(Build.VERSION_CODES.M)
    public final void setupRecyclerView()
    {
        RecyclerView recyclerView = binding.routeList;
        // With splitting off, a single touch sequence reaches only one row.
        recyclerView.setMotionEventSplittingEnabled(false);

        // 경로검색 리스트 표시
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(presenter.getHistoryAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                // This check runs only when the scroll state changes, such as on settling, not on
                // every scrolled pixel.
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {

                    // Returns -1 when no item is visible, and the check below then leaves the
                    // footer untouched.
                    int firstIndex = lm.findFirstVisibleItemPosition();
                    if (firstIndex >= 0) {
                        // The list counts as at its top when item 0 is first visible, or when the
                        // first visible item's top edge is at 0. For example, index 0 hides the
                        // footer, while index 3 with a top of -20 shows it.
                        if (firstIndex == 0 || lm.findViewByPosition(firstIndex).getTop() == 0) {
                            applyFooterVisibility(RouteHistoryFragment.this, false);

                        } else {
                            applyFooterVisibility(RouteHistoryFragment.this, true);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Has an empty body, so every footer request from the scroll listener and from setEmptyVisible
     * has no visible effect.
     */
    public final void setFooterVisible(boolean isVisible)
    {
        // 현재는 푸터 표시를 변경하지 않음
    }

    /**
     * The anonymous scroll listener calls the footer toggle through this static helper with the
     * outer fragment.
     */
    public static void applyFooterVisibility(RouteHistoryFragment fragment, boolean isVisible)
    {
        fragment.setFooterVisible(isVisible);
    }


    /*****************************************************************************************************
     * IRouteHistoryView Interface 구현
     *****************************************************************************************************/

    @Override
    public void setEmptyVisible(boolean isVisible)
    {
        // false shows the bottom layout and hides the no-data view. true shows no-data, hides the
        // bottom layout and also asks for the footer to be hidden.
        if (!isVisible) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            setFooterVisible(false);
        }
    }

    @Override
    public View getRootView()
    {
        // Before onCreateView runs, the binding is null, so the base class's root view is returned
        // instead.
        return binding != null ? binding.getRoot() : super.getRootView();
    }

    public void attachActivity(Activity activity)
    {
        new WeakReference<>((HomeActivity) activity);
    }

    /**
     * The activity passed in must be a HomeActivity, because attachActivity casts it and a
     * different type throws ClassCastException.
     */
    public static RouteHistoryFragment newInstance(Activity activity)
    {
        RouteHistoryFragment fragment = new RouteHistoryFragment();
        fragment.attachActivity(activity);

        return fragment;
    }


    /*****************************************************************************************************
     * Fragment 상속 메서드
     *****************************************************************************************************/
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The presenter is built before super.onCreate with the host activity returned by
        // getActivity, so it exists before onCreateView binds it.
        presenter = new RouteHistoryPresenter(this, getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching; the returned root is attached to the container by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_history, container, false);
        divider = new DividerItemDecorator(getActivity(), R.drawable.tts_divider, 1);
        binding.routeList.addItemDecoration(divider);

        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the binding is set and the presenter from onCreate can
        // supply the adapter.
        setupRecyclerView();
    }

}
