/*
 * The bus tab of the home screen shows favorite bus entries, recent searches and nearby-station
 * info, and drives the host's header margin as the user scrolls. onCreate creates the presenter,
 * onCreateView inflates the binding, and onViewCreated builds both list adapters and the scroll
 * and touch listeners. The presenter's show calls update list fields that the adapters take when
 * built. The listeners share scrollY and touchAction to decide when the list is at the top.
 * Visibility and lifecycle changes stop or restart timers through BusFavoriteSubAdapter's static
 * setStopTimers.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentBusHomeBinding;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;
import com.skt.tts.mobility.ui.bus.IBusHomeView;
import com.skt.tts.mobility.ui.bus.presenter.BusHomePresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusFavoriteAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusFavoriteSubAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusHistoryAdapter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.IOnFavoriteBusRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.home.IHomeView;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;

public class BusHomeFragment extends CommonUseCaseFragment implements IBusHomeView {
    public FragmentBusHomeBinding binding;

    public IBusHomePresenter presenter;

    public List<IFavoriteData> favorites = new ArrayList<>();
    public List<HistoryBusData> historyItems = new ArrayList<>();

    public BusFavoriteAdapter favoriteAdapter;
    public BusHistoryAdapter historyAdapter;

    /**
     * Scroll state shared by the listeners and the runnables below. A lastScrollTime of -1 means
     * no scroll is being tracked, and while scrollHandling is true, showFavorites drops updates.
     */
    private final Handler scrollHandler = new Handler();
    public int scrollY;
    public boolean scrollHandling = false;
    public long lastScrollTime = -1L;
    private static final long SCROLL_THREAD_DELAY = 100;
    private static final long HEADER_MARGIN_ANIMATION_DURATION = 200;
    public ValueAnimator animator;
    public int touchAction;
    public boolean expanded = false;


    public static BusHomeFragment newInstance() {
        BusHomeFragment fragment = new BusHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requires the host activity to be a HomeActivity; animates the top margin from 96dp down to
     * 40dp over 200 ms.
     */
    public final void collapseHeader() {
        ((HomeActivity) getActivity()).collapseHeader();
        animateHeaderMargin(DisplayUtils.dpToPx(getActivity(), 96), DisplayUtils.dpToPx(getActivity(), 40), (int) HEADER_MARGIN_ANIMATION_DURATION);
    }

    /**
     * Animates from 96dp to 96dp, so the margin is set to 96dp with no visible motion.
     */
    public final void expandHeader() {
        ((HomeActivity) getActivity()).expandHeader();
        animateHeaderMargin(DisplayUtils.dpToPx(getActivity(), 96), DisplayUtils.dpToPx(getActivity(), 96), (int) HEADER_MARGIN_ANIMATION_DURATION);
    }

    @Override
    public void showRouteInfo(String destName, String destSubName) {
        // When destSubName is "0", the name and pipe are hidden and destName moves into the
        // distance field in gray. Any other value shows both, with destSubName in red.
        if (!destSubName.equals("0")) {
            binding.nearStationPipe.setVisibility(View.VISIBLE);
            binding.nearStationName.setVisibility(View.VISIBLE);
            binding.nearStationName.setText(destName);
            binding.nearStationDistance.setText(destSubName);
            binding.nearStationDistance.setTextColor(getResources().getColor(R.color.tts_red));
        } else {
            binding.nearStationPipe.setVisibility(View.GONE);
            binding.nearStationName.setVisibility(View.GONE);
            binding.nearStationDistance.setText(destName);
            binding.nearStationDistance.setTextColor(getResources().getColor(R.color.tts_text_gray));
        }
    }

    @Override
    public void showEmptyView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tts_rotate_anim);
        binding.floatingRefreshIcon.startAnimation(animation);
    }

    @Override
    public void hideEmptyView() {
        // The scroll is posted to the scroll view's message queue, so it runs after the work
        // already queued rather than immediately.
        binding.nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollView.scrollTo(0, 0);
            }
        });
    }

    public final void animateHeaderMargin(int from, int to, int duration) {
        // Any running animation is cancelled first, so two animators never write the top margin at
        // once.
        if (this.animator != null) {
            this.animator.cancel();
        }

        this.animator = ValueAnimator.ofInt(from, to);
        this.animator.addUpdateListener(
                animator -> {
                    // The cast requires rootLayout's parent to be a FrameLayout. At density 3, a
                    // 96dp-to-40dp run moves the margin from 288 px to 120 px.
                    FrameLayout.LayoutParams headerLayoutParams = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
                    headerLayoutParams.topMargin = (int) animator.getAnimatedValue();
                    binding.rootLayout.setLayoutParams(headerLayoutParams);
                }
        );
        this.animator.setDuration(duration);
        this.animator.start();
    }

    public final void setupListeners() {
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int prevScrollX, int prevScrollY) {
                BusHomeFragment.this.scrollY = scrollY;
                // Any positive offset reports the header as visible. At exactly zero it is
                // reported hidden only if the last touch was an up or cancel, so a finger still
                // resting on the list at the top changes nothing.
                if (scrollY > 0) {
                    onHeaderVisibilityChanged(true);
                } else if (scrollY == 0) {
                    if (touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_CANCEL) {
                        onHeaderVisibilityChanged(false);
                    }
                }
            }
        });
        binding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                touchAction = motionEvent.getAction();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // On release, an offset of 0 to 4 px also counts as the top.
                    if (scrollY < 5) {
                        BusHomeFragment.this.onHeaderVisibilityChanged(false);
                    }
                }
                // Returning false lets the scroll view still handle the touch itself.
                return false;
            }
        });

        binding.favoriteListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list moves with the outer NestedScrollView instead of
        // scrolling on its own; with event splitting off, a multi-touch is not split across rows.
        binding.favoriteListView.setNestedScrollingEnabled(false);
        binding.favoriteListView.setMotionEventSplittingEnabled(false);
        favoriteAdapter = new BusFavoriteAdapter(getActivity(), presenter, favorites, new IOnFavoriteBusRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int subPosition) {
                // Clicks are routed by the view ID inside the row, and IDs not listed are ignored.
                // subPosition is passed on only by the swap and move calls.
                switch (view.getId()) {
                    case R.id.get_on_notification: {
                        presenter.onSwapPosition(position, subPosition);
                        break;
                    }
                    case R.id.layout_favorite_list_item: {
                        presenter.onRemoveFavorite(position);
                        break;
                    }
                    case R.id.layout_favorite_bus_list_item: {
                        presenter.onMoveItem(position, subPosition);
                        break;
                    }
                    case R.id.bus_adding_button: {
                        presenter.onTabSelected(position);
                        break;
                    }
                }
            }
        });
        binding.favoriteListView.setAdapter(favoriteAdapter);

        binding.historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.historyList.setNestedScrollingEnabled(false);
        binding.historyList.setMotionEventSplittingEnabled(false);
        historyAdapter = new BusHistoryAdapter(getActivity(), presenter, historyItems, new IOnFavoriteBusRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int subPosition) {
                // History rows use the same routing by view ID, but only position is passed on.
                switch (view.getId()) {
                    case R.id.recent_search_item: {
                        presenter.onFavoriteClick(position);
                        break;
                    }
                    case R.id.recent_search_favorite_icon: {
                        presenter.onDeleteItem(position);
                        break;
                    }
                    case R.id.recent_search_delete_button: {
                        presenter.onPositionSelected(position);
                        break;
                    }
                }
            }
        });
        binding.historyList.setAdapter(historyAdapter);
    }

    public final void onHeaderVisibilityChanged(boolean visible) {
    }

    public class ScrollStateHandler implements Runnable {
        @Override
        public void run() {
            // With lastScrollTime at 1000 ms, a run at 1050 ms sees 50 ms, which is not over 100,
            // and reposts itself. A run at 1150 ms sees 150 ms and clears both fields.
            if (System.currentTimeMillis() - lastScrollTime > SCROLL_THREAD_DELAY) {
                lastScrollTime = -1;
                scrollHandling = false;
            } else {
                // Each repost creates a new Handler on the current thread's looper.
                new Handler().postDelayed(this, SCROLL_THREAD_DELAY);
            }
        }
    }

    public static class HideHeaderAtTopRunnable implements Runnable {
        public BusHomeFragment fragment;

        HideHeaderAtTopRunnable(BusHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {

            // Only an offset of exactly zero hides the header here; unlike the touch listener,
            // there is no 5 px tolerance.
            if (fragment.scrollY == 0)
                fragment.onHeaderVisibilityChanged(false);
        }
    }

    @Override
    public void showFavorites(List<IFavoriteData> favorites) {

        // While a scroll is being handled, the new list is dropped rather than queued, so it
        // appears only if the presenter calls again.
        if (this.scrollHandling == true) {
            return;
        }

        // Before onViewCreated the adapter is null and only the field changes; setupListeners then
        // builds the adapter from this list.
        this.favorites = favorites;
        if (favoriteAdapter != null) {
            favoriteAdapter.setFavorites(favorites);
            favoriteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHistory(List<HistoryBusData> historyItems) {
        this.historyItems = historyItems;
        if (historyAdapter != null) {
            historyAdapter.setHistoryItems(historyItems);
            historyAdapter.notifyDataSetChanged();
        }

        // A null or empty list hides the recent-search title; the adapter still receives the list
        // as given.
        if (this.historyItems == null || this.historyItems.size() == 0) {
            binding.recentSearchTitle.setVisibility(View.GONE);
        } else {
            binding.recentSearchTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView, so setPresenter and the adapters
        // built in setupListeners get a non-null presenter.
        presenter = new BusHomePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentBusHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bus_home, container, false);
        binding.setPresenter(presenter);

        return binding.getRoot();
    }

    @Override
    public void showFavoriteState(boolean isBusFavoriteEmpty, boolean isSubwayFavoriteEmpty) {
        // There are three states. If bus favorites are empty, the near-station block, refresh
        // button and guide show and the scroll content is hidden. Otherwise the guide and refresh
        // are hidden, and the scroll content shows only when subway favorites are also empty; if
        // not, the near-station block shows instead.
        if (isBusFavoriteEmpty) {
            binding.layoutNearStationInfo.setVisibility(View.VISIBLE);

            binding.floatingRefreshBackground.setVisibility(View.VISIBLE);
            binding.guideTop.setVisibility(View.VISIBLE);
            binding.layoutScrollView.setVisibility(View.GONE);
        } else {
            binding.guideTop.setVisibility(View.GONE);
            binding.floatingRefreshBackground.setVisibility(View.GONE);

            if (isSubwayFavoriteEmpty) {
                binding.layoutNearStationInfo.setVisibility(View.GONE);
                binding.layoutScrollView.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNearStationInfo.setVisibility(View.VISIBLE);
                binding.layoutScrollView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, hidden is false, so onEditMode receives false here. Timers then
        // restart, and the header collapses or expands depending on expanded.
        if (!hidden) {
            presenter.onEditMode(hidden);
            BusFavoriteSubAdapter.setStopTimers(false);
            if (this.expanded) {
                collapseHeader();
            } else {
                expandHeader();
            }
        } else {
            BusFavoriteSubAdapter.setStopTimers(true);
        }
    }

    @Override
    public void onResume() {
        // The host must implement IHomeView. Timers restart on every resume and stop in onStop,
        // matching onHiddenChanged.
        super.onResume();
        ((IHomeView) getActivity()).showLoading();

        BusFavoriteSubAdapter.setStopTimers(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusFavoriteSubAdapter.setStopTimers(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupListeners();
    }

    @Override
    public View getRootView() {
        // Null until onCreateView has inflated the binding.
        if (binding != null) {
            return binding.getRoot();
        } else {
            return null;
        }
    }
}
