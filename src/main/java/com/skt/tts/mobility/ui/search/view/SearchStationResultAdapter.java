/*
 * Adapter for subway and bus station search results. Each row's label is one plus the row's
 * indexOfSearchKey result for its station id text; the activity uses that label as the pin id, and
 * findPositionByLabel turns it back into a position. The view type is a layout id chosen by
 * whether the row is selected, so a selection change swaps between the focus and normal layouts.
 * bindData puts shared values into the row binding, then adds subway-only or bus-only values, and
 * the favorite flag for the selected row only.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import app.facade.SubwayFacade;

import java.util.List;

/**
 *  Subway, Bus 검색 결과를 SearchPoiResultAdapter 와는 다른 형태로 전달하기 위한 Adapter
 */
public class SearchStationResultAdapter extends SearchResultAdapter<SearchStationResultAdapter.StationViewHolder> {
    public ISearchRouteODPresenter presenter;
    /**
     * Tab index from the last setResults call, bound into every row.
     */
    public int focusTab;

    public SearchStationResultAdapter(Context context, ISearchRouteODPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public String getIndexLabel(SearchData data) {
        if (data == null) return null;
        // The label is one-based: a search index of 0 becomes "1".
        return String.valueOf(indexOfSearchKey(data.getStationIdText())+ 1);
    }

    @Override
    public int findPositionByLabel(String id) {
        int position = 0;
        try {
            // The label "4" gives position 3. A non-numeric label is printed and yields 0, which
            // selects the first row.
            position = Integer.parseInt(id) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return position;
    }


    @Override
    public void onBindViewHolder(StationViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType already holds the layout resource id from getItemViewType, so it is inflated
        // directly.
        return new StationViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }

    public void setResults(int focusTab, List<SearchData> results) {
        this.focusTab = focusTab;
        super.setItems(results);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the selected row has its own view type, a normal row's holder is never reused
        // for it, and the other way round.
        if (position == selectedPosition) {
            return R.layout.view_search_station_focus_item;
        } else {
            return R.layout.view_search_station_normal_item;
        }
    }


    public class StationViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        private StationViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindData(int position) {
            // Binds the position, item, presenter and focusTab first. Search type 2 then adds the
            // subway label and code, and type 4 adds the bus id text and direction. Any other type
            // gets only the shared values.
            SearchData item = getItem(position);

            binding.setVariable(53, position);
            binding.setVariable(60, item);

            binding.setVariable(54, presenter);
            binding.setVariable(56, focusTab);

            if (item.getSearchType() == 2) {
                binding.setVariable(69, subwayLabel(item.getSubwayStationInfo()));
                binding.setVariable(71, subwayCode(item.getSubwayStationInfo()));

                if (position == selectedPosition) {
                    // The favorite lookup is done only for the selected row, which is the only row
                    // using the focus layout.
                    binding.setVariable(30, favoriteManager.hasSubwayFavorite(item.getId()));
                }
            } else if (item.getSearchType() == 4) {
                binding.setVariable(6, displayIdText(item.getStation()));
                binding.setVariable(69, busDirectionLabel(item.getStation()));

                if (position == selectedPosition) {
                    binding.setVariable(30, favoriteManager.hasBusFavorite(item.getId()));
                }
            }

            // Applies the values now rather than on the next frame, so a recycled row never shows
            // stale data.
            binding.executePendingBindings();
        }


        /**
         * Missing search info or station gives the no_info text. Otherwise the city code is turned
         * into a region key, and the key into a display name.
         */
        public final String subwayLabel(StationSearchInfo searchInfo) {
            if (searchInfo == null || searchInfo.getStation() == null) {
                return context.getString(R.string.no_info);
            }

            final int cityCode = searchInfo.getStation().getCityCode();
            final String key = SubwayUtil.getCityCodeFromRegion(cityCode);
            final String cityName = SubwayUtil.getCityDisplayName(key);

            return cityName;
        }

        public final String busDirectionLabel(Station station) {
            if (station == null || station.getBusSuppl() == null) {
                return "";
            }

            String direction = station.getBusSuppl().getDirection();


            // A null or empty direction is returned as it is. Only a non-empty one is wrapped in
            // the bus_to_station_substring text.
            if (TextUtils.isEmpty(direction)) {
                return direction;

            } else {
                return context.getString(R.string.bus_to_station_substring, direction);
            }
        }

        /**
         * Joins the display ids with '·', so ["12","34"] gives "12·34". A null station or
         * supplement is caught, and whatever was built so far is returned, often "".
         */
        public final String displayIdText(Station station) {
            StringBuilder sb = new StringBuilder();
            try {
                List<String> strList = station.getBusSuppl().getDisplayId();
                if (!ValidationUtils.isEmpty(strList)) {
                    for (int i = 0; i < strList.size(); i++) {
                        sb.append(strList.get(i));
                        if (i < strList.size() - 1) {
                            sb.append('·');
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        public final String subwayCode(StationSearchInfo searchInfo) {
            if (searchInfo == null || searchInfo.getStation() == null) {
                return "";
            }

            long id = searchInfo.getStation().getStationId();
            // Looks up the station code from the "SUBWAY_GENERAL" key and the numeric station id.
            // The result is returned without a null check.
            String lineCode = SubwayFacade.getStationCode("SUBWAY_GENERAL", id);
            return lineCode;
        }
    }

}
