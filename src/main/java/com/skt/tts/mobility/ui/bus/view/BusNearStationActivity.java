/*
 * Shows nearby bus stations on a map, with a sliding panel that holds either a pager of station
 * cards or a list of bus lanes. The presenter is created in onCreate and receives all taps,
 * scrolls and panel changes; it answers through the view methods here (showMarkers, showLaneInfo,
 * showStationInfo and others). busLaneBISList backs the pager and is indexed by its current item;
 * busLaneList backs the lane list. The scrolling flag drops lane updates while the list is
 * dragged. The map's visible rect is set on the panel's first layout, and only then are nearby
 * stations requested.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.graphics.Rect;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityNearStationBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewNearStationListBinding;
import com.skt.TmapTnavi.TMapCircle;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl2;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ScrollUpDownAction;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithMapScaleActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.TriggerHeaderVisibleActionImpl;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusNearStationPresenter;
import com.skt.tts.mobility.ui.bus.IBusNearStationView;
import com.skt.tts.mobility.ui.bus.presenter.BusNearStationPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailPagerAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusNearStationActivity extends CommonUseCaseActivity implements IBusNearStationView
{
    /**
     * Created in onCreate before any binding or adapter is built, because they all receive this
     * reference.
     */
    public IBusNearStationPresenter presenter;

    public ActivityNearStationBinding binding;
    /**
     * Null until initNearStationPanel inflates it, so view callbacks that touch it rely on that
     * method having run.
     */
    public SubviewNearStationListBinding listBinding;

    public BusStationDetailPagerAdapter pagerAdapter;
    public RecyclerView recyclerView;
    public BusStationDetailAdapter detailAdapter;

    /**
     * One entry per pager page, so the pager's current item indexes into it; replaced as a whole
     * by showLaneInfo and null before its first call.
     */
    public List<BusLaneBISData> busLaneBISList;
    /**
     * Starts empty so the lane adapter built in initNearStationPanel has a list before the
     * presenter sends one.
     */
    public ArrayList<BusLaneListData> busLaneList = new ArrayList<>();

    /**
     * Set when the lane list starts a drag and cleared only when it is idle again, so it stays
     * true through a fling's settling phase.
     */
    public boolean scrolling;

    /**
     * Keeps the top-layout slide listener from being added more than once, however often the panel
     * is hidden.
     */
    private boolean topLayoutSlideListenerAdded;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The presenter must exist before setPresenter and initNearStationPanel, which both pass
        // it to bindings and adapters.
        presenter = new BusNearStationPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_station);
        binding.setPresenter(presenter);
        initNearStationPanel();
    }

    @Override
    public void moveToLocation(Location currentLocation)
    {
        // moveToCenter takes longitude first, then latitude.
        binding.mapView.moveToCenter(currentLocation.getLongitude(), currentLocation.getLatitude());
    }

    @Override
    public void showDescription(Spanned html)
    {
        // The size check keeps the index in range; for example, with 3 cards and current item 3,
        // the card update is skipped but the header text below is still set.
        if (busLaneBISList != null && busLaneBISList.size() > binding.stationPager.getCurrentItem())
        {
            int position = binding.stationPager.getCurrentItem();

            BusLaneBISData data = busLaneBISList.get(position);

            data.setDisplayText(html);

            if (detailAdapter != null)
            {
                pagerAdapter.setItems(busLaneBISList);
                pagerAdapter.notifyDataSetChanged();
            }
        }

        // The list header gets the text even when no card was updated.
        listBinding.arrivingSoonBusText.setText(html);

        // An empty text counts as no arriving bus and shows the no-data label instead.
        if (html.toString().equals(""))
        {
            listBinding.busListNoDataText.setVisibility(View.VISIBLE);
        } else
        {
            listBinding.busListNoDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void drawRadiusCircle(TMapCircle circle)
    {
        // The circle's label is used as its key on the map.
        binding.mapView.addCircle(circle.getLabel(), circle);
    }

    @Override
    public void showGuideText(Spanned html, int distance)
    {
        if (busLaneBISList != null && busLaneBISList.size() > 0)
        {
            // Only the card on screen gets the text and the user distance; the other cards keep
            // their earlier values.
            BusLaneBISData data = busLaneBISList.get(binding.stationPager.getCurrentItem());

            data.setDisplayText(html);
            data.setDistanceFromUser(distance);

            if (detailAdapter != null)
            {
                pagerAdapter.setItems(busLaneBISList);
                pagerAdapter.notifyDataSetChanged();
            }
        }

        listBinding.arrivingSoonBusText.setText(html);

        if (html.toString().equals(""))
        {
            listBinding.busListNoDataText.setVisibility(View.VISIBLE);
        } else
        {
            listBinding.busListNoDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLaneInfo(List<BusLaneBISData> itemList)
    {
        // A list that arrives mid-drag is dropped, not queued, so the screen waits for the
        // presenter's next push.
        if (scrolling)
            return;

        // Kept even if the pager adapter is missing, so later card updates can still find the
        // current item.
        busLaneBISList = itemList;
        if (pagerAdapter != null)
        {
            pagerAdapter.setItems(itemList);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStationInfo(String stationName, String stationId, String nextStationName, String distance)
    {
        binding.titleText.setText(stationName);
        listBinding.stationNameText.setText(stationName);
        listBinding.departTitle.setText(distance);

        // ID
        if (stationId != null && !stationId.equals("0") && !stationId.equals(""))
        {
            // The ID is shown only when it is non-null, non-empty and not "0"; otherwise the
            // no-info string is shown.
            listBinding.stationIdText.setText(stationId);
        } else
        {
            listBinding.stationIdText.setText(getString(R.string.no_info));
        }

        // A literal "NULL" string is treated like a missing next station and hides both the
        // divider and the direction text.
        if (nextStationName == null || nextStationName.equals("") || nextStationName.equals("NULL"))
        {
            listBinding.lineView.setVisibility(View.GONE);
            listBinding.stationDirectionText.setVisibility(View.GONE);
        } else
        {
            listBinding.lineView.setVisibility(View.VISIBLE);
            listBinding.stationDirectionText.setVisibility(View.VISIBLE);
            listBinding.stationDirectionText.setText(getString(R.string.bus_to_station_substring, nextStationName));
        }

    }

    /**
     * Builds the panel content, both adapters and every map, list, panel and pager listener;
     * onCreate calls it once, after binding is set.
     */
    public final void initNearStationPanel()
    {
        // With a null parent the attach flag has no effect in LayoutInflater, so the root is added
        // to listLayout by hand below.
        listBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE), R.layout.subview_near_station_list, null, true);
        listBinding.setPresenter(presenter);
        binding.listLayout.addView(listBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        listBinding.stationDescriptionLayout.setVisibility(View.GONE);

        // Starts at 76dp; the panel-state listener later switches it to 106dp when collapsed and
        // back to 76dp in the other states.
        listBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
        listBinding.busStationInfo.requestLayout();

        recyclerView = listBinding.serviceBusListView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        detailAdapter = new BusStationDetailAdapter(this, busLaneList, new IOnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The clicked view's id picks the presenter call; ids not listed are ignored.
                switch (view.getId())
                {
                    case R.id.layout_near_station_list:
                        presenter.onPositionChanged(position);
                        break;
                    case R.id.favorite_button:
                        presenter.onItemClick(position);
                        break;
                    case R.id.bus_get_on_button:
                        presenter.onStationSelected(position);
                        break;
                }
            }
        });
        recyclerView.setAdapter(detailAdapter);

        recyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Only DRAGGING and IDLE change the flag; SETTLING leaves it as it was.
                switch (newState)
                {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;
                }
            }

            @Override
            public void onScrollDirectionChanged(boolean isScrollingUp)
            {
                AnalyticsTool.trackEventAll("bus_nearstation", isScrollingUp ? "scroll_up" : "scroll_down");
            }
        });

        binding.mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener()
        {
            @Override
            public void onScrollEndConfirmed(MotionEvent event)
            {
                // The point is the centre of the map's visible rect, the area above the panel, not
                // of the whole map view.
                Location centerPoiPoint = new Location("");
                centerPoiPoint.setLatitude(binding.mapView.getVisibleRectCenterPoint().getLatitude());
                centerPoiPoint.setLongitude(binding.mapView.getVisibleRectCenterPoint().getLongitude());
                presenter.onMapScrollEnd(centerPoiPoint);
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent event, TMapPoint point, List<TMapMarkerItem> markerList)
            {
                // 마커
                if (markerList != null && markerList.size() > 0)
                {
                    // Only the first marker under the tap is handled.
                    TMapMarkerItem markerItem = markerList.get(0);

                    // Taps on the current-location marker are ignored.
                    if (!markerItem.getTitle().equals("id_bus_map_current_marker"))
                    {
                        presenter.onMarkerClicked(markerItem);
                        // 마커 선택시 panel이 정보도 뜨지 않은 HIDDEN 일 때는, 정보창만 보여줌.
                        if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN)
                        {
                            binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    }
                }
                else
                {
                    // A tap on empty map steps the panel down one level: ANCHORED to COLLAPSED,
                    // COLLAPSED to HIDDEN; in other states it stays as it is.
                    AnalyticsTool.trackEventAll("bus_nearstation", "tap_maparea");
                    if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)
                    {
                        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)
                    {
                        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        // From the first hide on, the top layout follows the panel's slides.
                        addTopLayoutSlideListener();
                    }
                }
            }
        });

        listBinding.expandButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });


        // Setting a listener makes the view clickable, so taps on it are consumed here and do
        // nothing.
        listBinding.stationArrivingSoonLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });

        listBinding.departInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });

        binding.slidingPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // Removed at once, so this runs only on the first layout pass.
                binding.slidingPanel.removeOnLayoutChangeListener(this);

                Rect visibleRect = new Rect();
                binding.listLayout.getGlobalVisibleRect(visibleRect);

                // The panel height comes from the list layout's on-screen rect; for a map
                // 1080x1920 with a 600px panel, the visible rect becomes (0, 0, 1080, 1320).
                int panelHeight = visibleRect.bottom - visibleRect.top;

                visibleRect.set(0, 0, binding.mapView.getWidth(), binding.mapView.getHeight() - panelHeight);

                binding.mapView.setVisibleRect(visibleRect);
                // Stations are requested only now, after the map knows the area the panel leaves
                // uncovered.
                presenter.refreshNearStations();
            }
        });

        // Lets the panel pass drags to the lane list when the list can still scroll.
        binding.slidingPanel.setScrollableView(listBinding.serviceBusListView);

        binding.slidingPanel.addPanelSlideListener(new SlideWithMapScaleActionImpl(this, binding.mapView));
        binding.slidingPanel.addPanelSlideListener(new TriggerHeaderVisibleActionImpl(listBinding.busStationInfo, 0.9f));

        binding.slidingPanel.addPanelSlideListener(new ChangeActionBarActionImpl2(binding.bottomLayout, binding.actionBarLayout, 0.9f));

        // Reports the panel's slide direction to analytics; the ANCHORED state is passed to the
        // action's constructor.
        binding.slidingPanel.addPanelSlideListener(new ScrollUpDownAction(SlidingUpPanelLayout.PanelState.ANCHORED)
        {
            @Override
            public void onDirectionChanged(boolean isScrollingUp)
            {
                AnalyticsTool.trackEventAll("bus_nearstation", isScrollingUp ? "scroll_up_area" : "scroll_down_area");
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener()
        {
            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout panel, View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState)
            {
                // Any state change restores the station layout; the EXPANDED branch then hides it
                // again.
                if (BusNearStationActivity.this.listBinding.stationLayout.getVisibility() == View.GONE)
                {
                    BusNearStationActivity.this.listBinding.stationLayout.setVisibility(View.VISIBLE);
                }
                // Collapsed shows the pager cards with the list kept INVISIBLE, so it still takes
                // up layout space, grows the header to 106dp and turns the alarm off.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED)
                {
                    BusNearStationActivity.this.binding.stationPager.setVisibility(View.VISIBLE);
                    BusNearStationActivity.this.listBinding.getRoot().setVisibility(View.INVISIBLE);
                    BusNearStationActivity.this.binding.topLayout.setVisibility(View.VISIBLE);
                    BusNearStationActivity.this.binding.infoLayout.setVisibility(View.GONE);
                    BusNearStationActivity.this.binding.loadingBackground.setVisibility(View.GONE);
                    listBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_106dp);
                    listBinding.busStationInfo.requestLayout();
                    presenter.setAlarmEnabled(false);
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED)
                {
                    BusNearStationActivity.this.binding.topLayout.setVisibility(View.GONE);
                    BusNearStationActivity.this.binding.infoLayout.setVisibility(View.VISIBLE);
                    BusNearStationActivity.this.binding.loadingBackground.setVisibility(View.VISIBLE);

                    BusNearStationActivity.this.listBinding.stationLayout.setVisibility(View.GONE);
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED)
                {
                    BusNearStationActivity.this.binding.topLayout.setVisibility(View.GONE);
                    BusNearStationActivity.this.binding.infoLayout.setVisibility(View.VISIBLE);
                    BusNearStationActivity.this.binding.loadingBackground.setVisibility(View.VISIBLE);
                } else
                {
                    BusNearStationActivity.this.binding.stationPager.setVisibility(View.INVISIBLE);
                    BusNearStationActivity.this.listBinding.getRoot().setVisibility(View.VISIBLE);
                    listBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
                    listBinding.busStationInfo.requestLayout();
                    presenter.setAlarmEnabled(true);
                }
            }
        });

        // In the pager's cards only the favorite_button id is handled, and it calls onCallClick.
        pagerAdapter = new BusStationDetailPagerAdapter(this, presenter, new IOnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                switch (view.getId())
                {
                    case R.id.favorite_button:
                        presenter.onCallClick();
                        break;
                }
            }
        });
        binding.stationPager.setAdapter(pagerAdapter);
        binding.stationPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // A new page tells the presenter its position, which it handles through
                // onRadiusChanged.
                presenter.onRadiusChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // Pages may draw into the pager's padding, 4dp apart.
        binding.stationPager.setClipToPadding(false);
        binding.stationPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.public_4dp));
    }

    @Override
    public void showFavorite(boolean isFavorite)
    {
        // Only the current card's bookmark changes; the three favourite widgets below are always
        // set.
        if (busLaneBISList != null && busLaneBISList.size() > binding.stationPager.getCurrentItem())
        {
            busLaneBISList.get(binding.stationPager.getCurrentItem()).setBookmarked(isFavorite);
            if (detailAdapter != null)
            {
                pagerAdapter.setItems(busLaneBISList);
                pagerAdapter.notifyDataSetChanged();
            }
        }
        binding.favoriteCheckBox.setChecked(isFavorite);
        listBinding.favoriteButton.setChecked(isFavorite);
        binding.settingButton.setSelected(isFavorite);
    }


    /**
     * Carries the selected tab to the map: the background step just records the state and a weak
     * map reference, and onPostExecute on the main thread applies it.
     */
    public class SetMapStateTask extends AsyncTask<Integer, Void, String>
    {
        public WeakReference<MobilityTmapView> mapViewRef;
        private int mapState;

        @Override
        public String doInBackground(Integer... params)
        {
            // A weak reference, so the pending task does not keep the map view from being
            // collected.
            mapViewRef = new WeakReference<>(binding.mapView);
            mapState = params[0];
            return "";
        }

        @Override
        public void onPostExecute(String s)
        {
            MobilityTmapView view = mapViewRef.get();

            if (view == null)
                return;
            // 0 stops tracking and 1 starts tracking; any other value, 2 or otherwise, starts
            // compass mode.
            if (mapState == 0)
            {
                view.stopLocationTracking();
            } else if (mapState == 1)
            {
                view.startLocationTracking();
            } else
            {
                view.startCompassMode();
            }
        }
    }

    @Override
    public void setSelectedTab(int selectedTab)
    {
        // Tab 0 clears both flags, 1 sets selected only, 2 sets selected and hovered; any other
        // value leaves the icons unchanged but is still sent to the task.
        if (selectedTab == 0)
        {
            binding.stationImage.setSelected(false);
            binding.stationImage.setHovered(false);
            binding.stationIcon.setSelected(false);
            binding.stationIcon.setHovered(false);
        } else if (selectedTab == 1)
        {
            binding.stationImage.setSelected(true);
            binding.stationImage.setHovered(false);
            binding.stationIcon.setSelected(true);
            binding.stationIcon.setHovered(false);
        } else if (selectedTab == 2)
        {
            binding.stationImage.setSelected(true);
            binding.stationImage.setHovered(true);
            binding.stationIcon.setSelected(true);
            binding.stationIcon.setHovered(true);

        }
        // The serial executor runs these tasks in call order, so quick tab changes reach the map
        // in sequence.
        new SetMapStateTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, selectedTab);
    }

    @Override
    public void showProgress()
    {
        // The rotation is loaded anew on each call and started on the bus icon.
        Animation animRotate = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.busIcon.startAnimation(animRotate);
    }

    @Override
    public void showErrorMessage(String markerId)
    {
        // markerId must be non-null, since equals is called on it; an empty id removes nothing.
        if (!markerId.equals(""))
        {
            if (binding.mapView.getMarker(markerId) != null)
                binding.mapView.removeMarker(markerId);
        }
    }

    @Override
    public void setMapZoom(float mapZoom)
    {
        binding.mapView.setZoomRatio(mapZoom);
    }

    @Override
    public void showEmpty()
    {
        // Shows the number-sorting label.
        listBinding.sortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_number));
    }

    @Override
    public void showLaneListItems(ArrayList<BusLaneListData> busLaneList)
    {
        if (scrolling)
            return;

        // The same list goes to the adapter, so the field and the adapter share it.
        this.busLaneList = busLaneList;

        if (detailAdapter != null)
        {
            detailAdapter.setItems(busLaneList);
            detailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading()
    {
        // Jumps the lane list back to the top after 100 ms; nothing happens before the panel is
        // built.
        if (recyclerView != null)
            recyclerView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    recyclerView.scrollToPosition(0);
                }
            }, 100);
    }

    @Override
    public void showError()
    {
        listBinding.sortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_time));
    }

    @Override
    public void addMarker(TMapMarkerItem markerItem)
    {
        if (markerItem != null)
            binding.mapView.addMarker(markerItem.getTitle(), markerItem);
    }

    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markerList)
    {

        // Saved before clearMap, which removes every marker, including this one.
        TMapMarkerItem myLocationMarker = binding.mapView.getMarker("id_bus_map_current_marker");

        // marker 전체 clear
        binding.mapView.clearMap();

        // 트래킹 + 나침반 모드 모두에서 다시 내 위치 보여주기
        if (binding.stationImage.isSelected())
            binding.mapView.addMarker("id_bus_map_current_marker", myLocationMarker);

        if (binding.mapView == null)
            return;

        // With no stations, the panel is hidden, the top layout shown and a toast raised;
        // otherwise a hidden panel reopens at ANCHORED and other states are kept.
        if (markerList.size() == 0)
        {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            addTopLayoutSlideListener();
            CommonToast.showShort(this, getResources().getString(R.string.map_no_nearest_station_1km));
        } else
        {
            if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN)
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

        }

        // 역순으로 등록한다
        for (int i = markerList.size() - 1; i >= 0; i--)
        {
            // Markers are added from last to first; with 3 markers the order is index 2, 1, then
            // 0.
            TMapMarkerItem markerItem = markerList.get(i);
            binding.mapView.addMarker(markerItem.getTitle(), markerItem);
        }
    }

    @Override
    public void showStationCount(int pos)
    {
        // When the page changes, the pager's onPageSelected fires and the presenter gets
        // onRadiusChanged for it.
        binding.stationPager.setCurrentItem(pos);
    }

    private void addTopLayoutSlideListener()
    {
        // Set before the listener is added, so later calls return here.
        if (topLayoutSlideListenerAdded)
            return;
        topLayoutSlideListenerAdded = true;
        binding.slidingPanel.addPanelSlideListener(new SlideWithActionImpl(binding.topLayout));
    }
}
