/*
 * Supplies the pages of the result ViewPager: one page per route group, each a RecyclerView whose
 * RouteSearchResultHomeAdapter shows that group's routes under the current filter. The fragment
 * sets data with setRouteResults, setBuxiModel or clearResults and then calls
 * notifyDataSetChanged, and because getItemPosition reports POSITION_NONE, every notify rebuilds
 * all pages through instantiateItem and bindPage. Each page's list scroll state is forwarded to
 * the two presenters. Page adapters are tracked in resultAdapters so refreshAllLists can re-notify
 * them, and destroyItem drops entries for removed pages.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewPagerRouteResultItemBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.RouteSearchType;
import com.skt.tts.mobility.ui.route.model.BuxiViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RouteSearchResultHomePagerAdapter extends PagerAdapter {
    public IRouteSearchResultPresenter resultPresenter;
    public IRouteSearchResultHomePresenter homePresenter;
    /**
     * A null value means no pages; otherwise each inner list becomes one page, in order.
     */
    public ArrayList<ArrayList<RouteGuideViewModel>> routeResults;
    public RouteSearchType.RouteTypeInnerFilter filter;
    /**
     * Weak so the adapter does not keep the activity alive. Inflation and the page adapters both
     * use contextRef.get().
     */
    public WeakReference<Context> contextRef;
    /**
     * Entries are added in bindPage and removed in destroyItem. refreshAllLists skips entries
     * whose adapter has already been collected.
     */
    public ArrayList<WeakReference<RouteSearchResultHomeAdapter>> resultAdapters = new ArrayList<>();
    public BuxiViewModel buxiModel;
    /**
     * A single value shared by all pages. It holds the dy of the last onScrolled call from
     * whichever list scrolled most recently.
     */
    public int scrollOffset;

    public RouteSearchResultHomePagerAdapter(
            final Context context, final IRouteSearchResultPresenter resultPresenter, final IRouteSearchResultHomePresenter homePresenter) {
        contextRef = new WeakReference<Context>(context);
        this.resultPresenter = resultPresenter;
        this.homePresenter = homePresenter;
    }

    public void clearResults() {
        // With results set to null, getCount() reports zero pages.
        routeResults = null;
    }

    public void setBuxiModel(BuxiViewModel buxiViewModel) {
        buxiModel = buxiViewModel;
    }

    public void setRouteResults(final ArrayList<ArrayList<RouteGuideViewModel>> results, final RouteSearchType.RouteTypeInnerFilter selectedFilter) {
        routeResults = results;
        filter = selectedFilter;
    }

    @Override
    public int getCount() {
        // Zero pages after clearResults or before any results arrive.
        return routeResults == null ? 0 : routeResults.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so identity is the whole
        // test.
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every call inflates a fresh layout, so the getAdapter check in bindPage always finds no
        // adapter on such a view and creates a new one.
        final View pageView = LayoutInflater.from(contextRef.get()).inflate(R.layout.view_pager_route_result_item, container, false);
        final DataBindingViewHolder<ViewPagerRouteResultItemBinding> viewHolder = new DataBindingViewHolder(pageView);

        if (pageView != null) {
            bindPage(viewHolder, position);
            // Index 0 puts each new page first among the container's children; the ViewPager
            // positions pages by their adapter position.
            container.addView(pageView, 0);
        }

        return pageView;
    }

    public void bindPage(DataBindingViewHolder<ViewPagerRouteResultItemBinding> viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        final RecyclerView recyclerView = viewHolder.binding.recyclerView;
        // Reuses an adapter already on the list if there is one; otherwise it creates one with the
        // filter current at bind time.
        final RouteSearchResultHomeAdapter adapter =
                recyclerView.getAdapter() == null ? new RouteSearchResultHomeAdapter(contextRef.get(), homePresenter, filter)
                        : (RouteSearchResultHomeAdapter) recyclerView.getAdapter();
        // Held weakly so this registry does not keep adapters of destroyed pages alive.
        WeakReference<RouteSearchResultHomeAdapter> weakAdapter = new WeakReference<>(adapter);
        if (weakAdapter.get() != null) {
            resultAdapters.remove(weakAdapter);
        }
        resultAdapters.add(weakAdapter);

        // Turning off split touches keeps a second finger from sending a separate touch stream
        // into other rows of the list.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        recyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Dragging turns the presenter's favorite-only mode on and idle turns it off, so
                // it is on only while a finger drags a list.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        homePresenter.setFavoriteOnly(false);
                        // Only when the last scroll was not downward and the first item is at
                        // position 0 with its top flush at 0 does the route swap fire. A list
                        // resting at its very top after an upward fling counts; one stopped
                        // mid-list does not.
                        if (scrollOffset <= 0) {
                            // 목록이 맨 위에 멈춰 있을 때
                            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                final int firstVisiablePosition = layoutManager.findFirstVisibleItemPosition();
                                final int firstCompletelyVisiablePosition = layoutManager.findViewByPosition(firstVisiablePosition).getTop();
                                if (firstCompletelyVisiablePosition == 0 && firstVisiablePosition == 0) {
                                    resultPresenter.swapRoute();
                                }
                            }
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        homePresenter.setFavoriteOnly(true);
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moved downward through the list, which asks the
                // result presenter to load more results.
                scrollOffset = dy;
                if (scrollOffset > 0) {
                    resultPresenter.loadResults();
                }
            }

            @Override
            public void onScrollDirectionChanged(boolean isScrollDown) {
                AnalyticsTool.trackEventAll("route_transit", isScrollDown ? "scroll_down" : "scroll_up");
            }
        });
        recyclerView.setAdapter(adapter);
        // Needs routeResults set and position within its size; pages are only requested for
        // positions below getCount.
        adapter.setRouteModels(routeResults.get(position));
        // The buxi model is attached to the first page only.
        if (position == 0 && buxiModel != null) {
            adapter.setBuxiModel(buxiModel);
        }
        adapter.notifyDataSetChanged();

    }

    public void refreshAllLists() {
        // Notifies each registered adapter that still exists, redrawing its rows without
        // rebuilding pages.
        if (resultAdapters != null && resultAdapters.size() > 0) {
            for (final WeakReference<RouteSearchResultHomeAdapter> adapter : resultAdapters) {
                if (adapter != null && adapter.get() != null) {
                    adapter.get().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public int getItemPosition(final Object object) {
        // POSITION_NONE: 갱신할 때마다 페이지를 다시 만든다
        return -2;
    }

    @Override
    public void destroyItem(final View container, final int position, final Object object) {
        ((ViewPager) container).removeView((View) object);
        // Finds the page's list depth-first, then removes every registry entry pointing at its
        // adapter. The loop runs backward so removals do not shift indices still to be checked.
        final RecyclerView pageList = findRecyclerView((View) object);
        final RecyclerView.Adapter pageAdapter = pageList == null ? null : pageList.getAdapter();
        if (pageAdapter != null) {
            for (int i = resultAdapters.size() - 1; i >= 0; i--) {
                if (resultAdapters.get(i).get() == pageAdapter) {
                    resultAdapters.remove(i);
                }
            }
        }
    }

    /**
     * Returns the view itself if it is a RecyclerView, else the first one found by a depth-first
     * search through its children, or null if none exists.
     */
    private static RecyclerView findRecyclerView(final View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        // Adds nothing to the superclass; because getItemPosition reports POSITION_NONE, this call
        // destroys and re-instantiates every current page.
        super.notifyDataSetChanged();
    }
}
