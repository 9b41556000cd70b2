/*
 * Hosts the route-search result screen: a ViewPager of route lists plus a header of filter and
 * option rows that the home presenter drives through the IRouteSearchResultHomeView callbacks. The
 * request and result presenter are set by newInstance, then used in onCreate to build
 * homePresenter, which the layout binding and pager adapter share. Presenter callbacks fill one of
 * four alert rows (innerAlert, complexAlert, interAlert, alert), mark options as selected or not,
 * and push route groups into the pager adapter. The userTouching flag, set by touch, page-drag and
 * setFavoriteChecked, stops showProgress from refreshing the lists while it is set.
 */
package com.skt.tts.mobility.ui.route.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultHomeBinding;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.PopupWindowListSelector;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomeView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.RouteSearchType;
import com.skt.tts.mobility.ui.route.model.BuxiViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultHomePresenter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public class RouteSearchResultHomeFragment extends CommonUseCaseFragment implements IRouteSearchResultHomeView {
    /**
     * Set in onCreateView, so every method that touches the layout must run only after the view
     * has been created.
     */
    public FragmentRouteResultHomeBinding binding;
    public IRouteSearchResultPresenter resultPresenter;
    public IRouteSearchResultHomePresenter homePresenter;
    public ViewPager viewPager;
    public PopupWindowListSelector filterSelector = null;
    public RouteSearchResultHomePagerAdapter pagerAdapter;
    public RouteGuideRequest routeRequest;
    /**
     * Read only by showProgress. It is true from a finger-down on the pager until the pager's
     * scroll state leaves dragging, and setFavoriteChecked can also set it directly.
     */
    public boolean userTouching;
    /**
     * Written by showHeader and read by selectOptimalRoute, which acts only when the value is
     * INNER_CITY or COMPLEX_CITY.
     */
    public String routeType = "INNER_CITY";
    /**
     * Holds the last label given to showCountLabel, which also hands it to the result presenter as
     * the memo.
     */
    public String transitMode = "TRANSIT_MODE_UNKNOWN";
    /**
     * Set by showDepartureTime and read by showEmptyState, so showDepartureTime has to run first
     * or showEmptyState dereferences null.
     */
    public Time currentTime;

    /**
     * The request and presenter go into instance fields through the setters rather than into the
     * arguments bundle, which is left empty. They therefore exist only on the instance this method
     * returns.
     */
    public static RouteSearchResultHomeFragment newInstance(final RouteGuideRequest request, final IRouteSearchResultPresenter resultPresenter) {
        RouteSearchResultHomeFragment fragment = new RouteSearchResultHomeFragment();

        fragment.setRouteGuideRequest(request);
        fragment.setResultPresenter(resultPresenter);

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public void setRouteGuideRequest(final RouteGuideRequest routeRequest) {
        this.routeRequest = routeRequest;
    }

    public void setResultPresenter(final IRouteSearchResultPresenter resultPresenter) {
        this.resultPresenter = resultPresenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here from routeRequest and resultPresenter, so both setters must have run before
        // onCreate. The binding and pager adapter created later take this same presenter.
        this.homePresenter = new RouteSearchResultHomePresenter(this, resultPresenter, routeRequest);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentRouteResultHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_route_result_home, container, false);
        // Hands the presenter to the layout so its data-binding expressions can call into it.
        binding.setPresenter(homePresenter);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment is shown again, the tooltip starts hidden until setSubwayState or
        // another presenter callback shows it.
        if (!hidden) {
            binding.tooltipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, because setupViewPager reads binding.viewPager.
        setupViewPager();
    }

    /**
     * Wires the pager to a new adapter that shares both presenters. Its listeners keep
     * userTouching current and report each page the pager lands on to the presenter.
     */
    public final void setupViewPager() {
        pagerAdapter = new RouteSearchResultHomePagerAdapter(getActivity(), resultPresenter, homePresenter);
        viewPager = binding.viewPager;

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    userTouching = true;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still performs its
                // own swipe handling.
                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            // The value 1 is ViewPager.SCROLL_STATE_DRAGGING. Settling or idle clears
            // userTouching, so the flag that a finger-down set stays only while the drag lasts.
            @Override
            public void onPageScrollStateChanged(final int state) {
                if (state == 1) { // 사용자 스와이프로 인한 페이지 변경
                    userTouching = true;
                } else {
                    userTouching = false;
                }
            }

            @Override
            public void onPageSelected(final int position) {
                // This fires for both swipes and programmatic moves such as showCountLabel's
                // setCurrentItem, so the presenter hears about every tab change.
                homePresenter.selectTab(position);
            }
        });
        // The adapter is attached after the listeners are in place, so the first page selection
        // after data arrives is already observed.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, 0, 0);
    }

    @Override
    public void showHeader(final String routeType) {
        // Only stores the type; no view changes here.
        this.routeType = routeType;
    }

    @Override
    public void clearResults() {
        // INVISIBLE hides the empty background but keeps its layout space; hideFilter makes it
        // visible again.
        binding.emptyBg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Hours 12 and above take the afternoon label. Hour and minute are each padded to two
        // digits by %02d, so hour12 3 and minute 5 render as 03:05.
        if (currentTime.getHour() >= 12) {
            binding.departureTime.setText(
                    "오늘 오후 " + String.format("%02d", currentTime.getHour12()) + ":" + String.format("%02d", currentTime.getMinute()));
        } else {
            binding.departureTime.setText(
                    "오늘 오전 " + String.format("%02d", currentTime.getHour12()) + ":" + String.format("%02d", currentTime.getMinute()));
        }
    }

    @Override
    public void showNotice(boolean isInnerCity, String a, String b, String c, String d) {
        // An analytics event is sent every time this is called, before any view changes.
        AnalyticsTool.trackEventAll("route_transit", "tap_switchinterintra");
        binding.filterLayout.setVisibility(View.VISIBLE);

        // The inner-city case fills innerAlert and shows the filter selector; the other case fills
        // complexAlert and hides it. bringToFront makes the filled row draw above the other alert
        // layouts stacked in filterLayout.
        if (isInnerCity) {
            binding.innerAlertLayout.bringToFront();
            binding.innerAlert.firstOption.setText(a);
            binding.innerAlert.secondOption.setText(b);
            binding.innerAlert.thirdOption.setText(c);
            binding.innerAlert.fourthOption.setText(d);
            binding.filterSelectLayout.setVisibility(View.VISIBLE);
        } else {
            binding.complexAlertLayout.bringToFront();
            binding.complexAlert.firstOption.setText(a);
            binding.complexAlert.secondOption.setText(b);
            binding.complexAlert.thirdOption.setText(c);
            binding.complexAlert.fourthOption.setText(d);
            binding.filterSelectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRouteInfo(final String buxiName, final String summeryRoute, final String routeClass, final String notRouteClass) {
        // Same layout step as showNotice, but for interAlert, with the filter selector always
        // hidden.
        binding.filterLayout.setVisibility(View.VISIBLE);

        binding.interAlertLayout.bringToFront();
        binding.interAlert.firstOption.setText(buxiName);
        binding.interAlert.secondOption.setText(summeryRoute);
        binding.interAlert.thirdOption.setText(routeClass);
        binding.interAlert.fourthOption.setText(notRouteClass);
        binding.filterSelectLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSummaryRow(String a, String b, String c, String d) {
        binding.filterLayout.setVisibility(View.VISIBLE);
        // Fills the plain alert row and keeps the filter selector visible.
        binding.alertLayout.bringToFront();
        binding.alert.firstOption.setText(a);
        binding.alert.secondOption.setText(b);
        binding.alert.thirdOption.setText(c);
        binding.alert.fourthOption.setText(d);
        binding.filterSelectLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Order matters: the pager returns to page 0 before the results are cleared, and
     * notifyDataSetChanged then sees a count of zero and drops every page. The presenter is
     * released last, after the views no longer show its data.
     */
    public void resetResults() {
        binding.filterLayout.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);
        pagerAdapter.clearResults();
        pagerAdapter.notifyDataSetChanged();
        homePresenter.release();
    }

    @Override
    public void setSubwayState(boolean visible, boolean select) {
        // Only when visible is true does the select flag choose which of fix and notFix shows.
        // INVISIBLE keeps the hidden one's space so the tooltip does not change size.
        if (visible) {
            binding.tooltipLayout.setVisibility(View.VISIBLE);
            if (select) {
                binding.fix.setVisibility(View.VISIBLE);
                binding.notFix.setVisibility(View.INVISIBLE);
            } else {
                binding.fix.setVisibility(View.INVISIBLE);
                binding.notFix.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tooltipLayout.setVisibility(View.GONE);
        }
    }

    public void selectOptimalRoute() {
        try {

            // With routeType still at its INNER_CITY default, this applies the OPTIMAL filter even
            // if showHeader was never called; any other route type makes this a no-op.
            if (("INNER_CITY".equals(routeType) || "COMPLEX_CITY".equals(routeType))) {
                homePresenter.applyFilter(RouteSearchType.RouteTypeInnerFilter.OPTIMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setSortChecked(boolean visible) {
        // GONE rather than INVISIBLE, so the sort row gives up its space when hidden.
        if (visible) {
            binding.sortLayout.setVisibility(View.VISIBLE);
        } else {
            binding.sortLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFavoriteChecked(boolean checked) {
        // Writes the same flag that page dragging sets, so a true value here also makes
        // showProgress skip its refresh.
        userTouching = checked;
    }

    @Override
    public void showFilter(RouteSearchType.RouteTypeInnerFilter selectedFilter) {
        // The popup is built once and reused. Later calls only update the selected index and show
        // it again, anchored to selectText.
        if (filterSelector == null) {
            RouteSearchType.RouteTypeInnerFilter[] innerBuses =
                    RouteSearchType.RouteTypeInnerFilter.values();
            filterSelector = new PopupWindowListSelector(getContext(), binding.selectText);
            filterSelector.setItemsArray(innerBuses);

            int width = getResources().getDimensionPixelOffset(R.dimen.public_140dp);
            // The height is one 52dp row per filter value, so with three values the popup is three
            // times the row height, in pixels.
            int height = getResources().getDimensionPixelOffset(R.dimen.public_52dp) * innerBuses.length;
            filterSelector.setLayoutSize(width, height);

            // A pick from the list goes straight to the presenter, which is expected to call back
            // through showSelectedFilter and showRouteGroups.
            filterSelector.setOnItemSelectedListener((index, item) -> {
                homePresenter.applyFilter((RouteSearchType.RouteTypeInnerFilter) item);
            });
        }

        // Uses the filter's type field as the list index, so that value must match the filter's
        // position in values().
        filterSelector.setSelectedIndex(selectedFilter.type);
        filterSelector.show(binding.selectText);
    }

    @Override
    public void hideFilter() {
        // Counterpart of clearResults, making the empty background visible again.
        binding.emptyBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectedFilter(final RouteSearchType.RouteTypeInnerFilter selectedFilter) {
        binding.selectText.setText(selectedFilter.name);
    }

    @Override
    public void showRouteGroups(final ArrayList<ArrayList<RouteGuideViewModel>> routeGroups, final RouteSearchType.RouteTypeInnerFilter selectedFilter) {
        // The adapter reports POSITION_NONE for every page, so this notify rebuilds all pages from
        // the new groups and filter.
        pagerAdapter.setRouteResults(routeGroups, selectedFilter);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBusState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        // Returns early when detached, because the unselected branch needs getResources, which
        // requires a context. Selected and unselected branches share one rule across all eight
        // option-state setters: selected makes the text black and bold, hides the tooltip and,
        // only if needRefresh is set, rebuilds the pager; unselected makes it gray and normal and
        // never refreshes.
        if (getContext() == null) {
            return;
        }

        // Applies to the first option of innerAlert for inner-city results and of the plain alert
        // row otherwise; setFilterState, setTabVisibility and setTransferState do the same for the
        // second, third and fourth options.
        if (isInnerCity) {
            if (isSelected) {
                binding.innerAlert.firstOption.setTextColor(Color.BLACK);
                binding.innerAlert.firstOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.innerAlert.firstOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.innerAlert.firstOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.alert.firstOption.setTextColor(Color.BLACK);
                binding.alert.firstOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.alert.firstOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.alert.firstOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void setFilterState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.innerAlert.secondOption.setTextColor(Color.BLACK);
                binding.innerAlert.secondOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.innerAlert.secondOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.innerAlert.secondOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.alert.secondOption.setTextColor(Color.BLACK);
                binding.alert.secondOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.alert.secondOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.alert.secondOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void setTabVisibility(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.innerAlert.thirdOption.setTextColor(Color.BLACK);
                binding.innerAlert.thirdOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.innerAlert.thirdOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.innerAlert.thirdOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.alert.thirdOption.setTextColor(Color.BLACK);
                binding.alert.thirdOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.alert.thirdOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.alert.thirdOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void setTransferState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.innerAlert.fourthOption.setTextColor(Color.BLACK);
                binding.innerAlert.fourthOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.innerAlert.fourthOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.innerAlert.fourthOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.alert.fourthOption.setTextColor(Color.BLACK);
                binding.alert.fourthOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.alert.fourthOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.alert.fourthOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Same selected and unselected rule as setBusState, but here isInnerCity picks complexAlert
     * and the other case picks interAlert, on their first option.
     */
    @Override
    public void setDirectState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.complexAlert.firstOption.setTextColor(Color.BLACK);
                binding.complexAlert.firstOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.complexAlert.firstOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.complexAlert.firstOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.interAlert.firstOption.setTextColor(Color.BLACK);
                binding.interAlert.firstOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.interAlert.firstOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.interAlert.firstOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Same pattern as setDirectState, on the second option of complexAlert or interAlert.
     */
    @Override
    public void setTaxiState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.complexAlert.secondOption.setTextColor(Color.BLACK);
                binding.complexAlert.secondOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.complexAlert.secondOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.complexAlert.secondOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.interAlert.secondOption.setTextColor(Color.BLACK);
                binding.interAlert.secondOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.interAlert.secondOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.interAlert.secondOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Same pattern as setDirectState, on the third option of complexAlert or interAlert.
     */
    @Override
    public void setFareState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.complexAlert.thirdOption.setTextColor(Color.BLACK);
                binding.complexAlert.thirdOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.complexAlert.thirdOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.complexAlert.thirdOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.interAlert.thirdOption.setTextColor(Color.BLACK);
                binding.interAlert.thirdOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.interAlert.thirdOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.interAlert.thirdOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Same pattern as setDirectState, on the fourth option of complexAlert or interAlert.
     */
    @Override
    public void setWalkState(boolean isInnerCity, boolean isSelected, final boolean needRefresh) {
        if (getContext() == null) {
            return;
        }

        if (isInnerCity) {
            if (isSelected) {
                binding.complexAlert.fourthOption.setTextColor(Color.BLACK);
                binding.complexAlert.fourthOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.complexAlert.fourthOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.complexAlert.fourthOption.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (isSelected) {
                binding.interAlert.fourthOption.setTextColor(Color.BLACK);
                binding.interAlert.fourthOption.setTypeface(null, Typeface.BOLD);
                binding.tooltipLayout.setVisibility(View.GONE);
                if (needRefresh) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                binding.interAlert.fourthOption.setTextColor(getResources().getColor(R.color.tts_text_gray));
                binding.interAlert.fourthOption.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Skipped while userTouching is set, so the lists are not re-notified in the middle of a user
     * drag.
     */
    @Override
    public void showProgress() {
        if (userTouching) {
            return;
        }

        // Only notifies the page adapters that are still registered; it does not rebuild the
        // pages.
        pagerAdapter.refreshAllLists();
    }

    @Override
    public void showCountLabel(final int currentPage, final String countLabel) {
        // The label is stored and passed to the presenter even when viewPager is null; only the
        // page move depends on the pager existing.
        this.transitMode = countLabel;
        if (viewPager != null) {
            // The true argument animates the move, and the page listener then reports the new
            // position back through selectTab.
            viewPager.setCurrentItem(currentPage, true);
        }
        resultPresenter.setMemo(this.transitMode);
    }

    @Override
    public void showDepartureTime(final DateTime time) {
        // Only the time part is kept; showEmptyState formats it later.
        currentTime = time.getTime();
    }

    @Override
    public void showBuxi(final BuxiViewModel buxiViewModel) {
        // The pager adapter attaches this model only to page 0 when pages are bound, and the
        // notify that follows rebuilds the pages so it appears.
        pagerAdapter.setBuxiModel(buxiViewModel);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void startRefreshAnimation() {
        // The animation is loaded through the application's base context, so this does not depend
        // on the fragment still being attached.
        Animation refreshAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance().getBaseContext(), R.anim.tts_rotate_anim);
        binding.imgRefresh.startAnimation(refreshAnimation);
    }
}
