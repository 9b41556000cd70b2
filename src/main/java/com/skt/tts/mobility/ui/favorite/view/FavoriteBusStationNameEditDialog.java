/*
 * Shows a dialog where the user renames a favorite bus station and each of its bus lines, with one
 * editable row per item, and builds a reduced result from the adapter's rows. The constructor
 * copies the incoming station, so the dialog works on its own FavoriteBusStationData instead of
 * the caller's. initContent then inflates the layout, wires the two buttons, builds the inner
 * adapter from that copy, and sizes both the list and the window. The adapter keeps each row's
 * latest name and validity keyed by position, and its listener enables the confirm button only
 * while no row reports an invalid name. buildResult reads the adapter, so it depends on
 * initContent having run.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogFavoriteBusStationEditNameBinding;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteBusStationNameEditDialog extends FavoriteNameEditBaseDialog {

    private final Context context;
    /**
     * Dialog-owned copy made by copyData. The caller's object is not kept.
     */
    private final FavoriteBusStationData stationData;
    /**
     * Created in initContent, so it stays null until that runs.
     */
    private FavoriteBusLineAdapter lineAdapter;

    private DialogFavoriteBusStationEditNameBinding binding = null;

    public FavoriteBusStationNameEditDialog(Context context, FavoriteBusStationData stationData) {
        // Uses the default analytics page name.
        this(context, stationData, "popup_favorite_changename");
    }

    public FavoriteBusStationNameEditDialog(Context context, FavoriteBusStationData stationData, String pageName) {
        super(context, pageName);
        this.context = context;
        this.stationData = copyData(stationData);
    }

    @Override
    public void initContent() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_favorite_bus_station_edit_name, null, false);
        final View mainView = binding.getRoot();
        setContentView(mainView);

        // Cancel dismisses first and then notifies cancelListener with which 0. The listener comes
        // from the base dialog and may be unset, hence the null check.
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_cancel");
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(FavoriteBusStationNameEditDialog.this, 0);
                }
            }
        });

        // Confirm mirrors cancel with which 1. The adapter is a field, so its rows can still be
        // read through buildResult after the dialog is dismissed.
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_confirm");
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(FavoriteBusStationNameEditDialog.this, 1);
                }
            }
        });

        // The adapter gets the dialog's copy and puts the station itself at position 0, followed
        // by one row per bus line.
        lineAdapter = new FavoriteBusLineAdapter(context, stationData);

        // Caps the list at the adapter's maximum of three 50dp rows, and with fewer items shrinks
        // it to one row height per item. For example, a station with one line gives 2 items, so
        // the height becomes 2L instead of 3L. A station with four lines gives 5 items and stays
        // at 3L, and the RecyclerView scrolls the rest.
        if (lineAdapter.getItemCount() > 0) {
            int lineHeight = context.getResources().getDimensionPixelSize(R.dimen.public_50dp);
            int listHeight = lineAdapter.getMaxListHeight();

            if (listHeight > lineAdapter.getItemCount() * lineHeight) {
                listHeight = lineAdapter.getItemCount() * lineHeight;
            }

            LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
            binding.busLineList.setLayoutParams(listParams);
        }

        // Disabling motion event splitting keeps a touch from being dispatched to two rows at
        // once.
        binding.busLineList.setMotionEventSplittingEnabled(false);
        binding.busLineList.setLayoutManager(new LinearLayoutManager(context));
        binding.busLineList.setAdapter(lineAdapter);

        // Resizing runs last, after the content view is set, because it reads the window
        // attributes and relayouts the root.
        resizeWindow();
    }

    /**
     * Scalar fields and the Station reference are set directly, so the Station object is shared
     * with the original. Each bus line is rebuilt through the FavoriteBusLine(FavoriteBusLine)
     * constructor and added to the new object. When the list is empty, no lines are added.
     */
    private FavoriteBusStationData copyData(FavoriteBusStationData data) {
        FavoriteBusStationData newData = new FavoriteBusStationData();
        newData.setFavoriteId(data.getFavoriteId());
        newData.setStation(data.getStation());
        newData.setNickName(data.getNickName());
        newData.setOrder(data.getOrder());
        newData.setUpdateAt(data.getUpdateAt());

        List<FavoriteBusLine> busLines = data.getBusLines();

        if (!ValidationUtils.isEmpty(busLines)) {
            for (FavoriteBusLine busLine : busLines) {
                newData.addBusLine(new FavoriteBusLine(busLine));
            }
        }

        return newData;
    }

    /**
     * Row 0 supplies only the favorite id, the nickname and a Station holding just the station id.
     * Each line row contributes a FavoriteBusLine with a bare Line.Bus of its line id, plus
     * favorite id, station order, via count and nickname. Returns null when row 0 is not station
     * data, which includes an adapter with no rows, because getItem then returns null and
     * instanceof fails.
     */
    public FavoriteBusStationData buildResult() {
        IFavoriteData firstItem = lineAdapter.getItem(0);

        if (!(firstItem instanceof FavoriteBusStationData)) {
            return null;
        }

        FavoriteBusStationData sourceData = (FavoriteBusStationData) firstItem;
        FavoriteBusStationData resultData = new FavoriteBusStationData();

        resultData.setFavoriteId(sourceData.getFavoriteId());
        resultData.setNickName(sourceData.getNickName());
        resultData.setStation(new Station(sourceData.getStation().getStationId()));

        if (lineAdapter != null) {
            List<FavoriteBusLineData> busLineList = lineAdapter.getBusLines();

            if (!ValidationUtils.isEmpty(busLineList)) {
                for (FavoriteBusLine busLine : busLineList) {
                    FavoriteBusLine resultBusLine = new FavoriteBusLine();
                    resultBusLine.setBusLine(new Line.Bus(busLine.getBusLine().getLineId()));
                    resultBusLine.setFavoriteId(busLine.getFavoriteId());
                    resultBusLine.setStationOrder(busLine.getStationOrder());
                    resultBusLine.setStationViaCount(busLine.getStationViaCount());
                    resultBusLine.setNickName(busLine.getNickName());

                    resultData.addBusLine(resultBusLine);
                }
            }
        }

        return resultData;
    }

    /**
     * Sets the window to the screen width minus the 48dp dimension, with wrapped height. For
     * example, a 1080 px wide screen with that dimension resolving to 144 px gives 936 px. Returns
     * early if the binding has not been inflated yet.
     */
    private void resizeWindow() {
        if (binding == null || binding.getRoot() == null) {
            return;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        int dialogWidth = (int) (displayMetrics.widthPixels - context.getResources().getDimension(R.dimen.public_48dp));

        params.width = dialogWidth;
        params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // Requests a layout and flushes pending bindings after the window change.
        binding.getRoot().requestLayout();
        binding.executePendingBindings();
    }

    /**
     * Adapter over a fixed list built once in its constructor: the station row first, then its bus
     * lines. itemNames holds each row's latest name and validStates each row's last reported
     * validity, both keyed by position, which is why rows carry their position as view id.
     */
    private class FavoriteBusLineAdapter extends RecyclerView.Adapter<FavoriteBusLineAdapter.ViewHolder> {

        private final List<IFavoriteData> items = new ArrayList<>();
        private final Context context;
        private final Map<Integer, String> itemNames = new HashMap<>();
        private final Map<Integer, Boolean> validStates = new HashMap<>();

        private class ViewHolder extends RecyclerView.ViewHolder {
            private FavoriteEditNameView nameView;
            private ViewDataBinding binding;

            private ViewHolder(FavoriteEditNameView itemView) {
                super(itemView);
                this.nameView = itemView;
                this.binding = nameView.getBinding();
            }

            /**
             * The view's id is set to the position so the shared listener can map callbacks back
             * to itemNames and validStates. The name shown comes from itemNames, so a name
             * reported earlier survives a rebind.
             */
            private void bindItem(int position) {
                IFavoriteData item = getItem(position);

                String name = itemNames.get(position);

                nameView.setId(position);
                nameView.setFavoriteData(item, name);
                nameView.setOnNameValidStateListener(nameValidStateListener);

                binding.executePendingBindings();
            }
        }

        /**
         * The station row is wrapped in a new FavoriteBusStationData and each line in a
         * FavoriteBusLineData. Names are seeded from each item's getItemName, so itemNames starts
         * with one entry per row.
         */
        private FavoriteBusLineAdapter(Context context, FavoriteBusStationData station) {
            this.context = context;

            items.add(new FavoriteBusStationData(station));

            List<FavoriteBusLine> busLineList = station.getBusLines();

            if (!ValidationUtils.isEmpty(busLineList)) {
                for (FavoriteBusLine busLine : busLineList) {
                    items.add(new FavoriteBusLineData(busLine));
                }
            }

            if (!ValidationUtils.isEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    itemNames.put(i, items.get(i).getItemName());
                }
            }
        }

        /**
         * Positions past the end return null instead of throwing.
         */
        public IFavoriteData getItem(int position) {
            synchronized (items) {
                if (items.size() > position) {
                    return items.get(position);
                }

                return null;
            }
        }

        /**
         * Collects every line row and skips the station row. Returns null, not an empty list, when
         * there are none.
         */
        public List<FavoriteBusLineData> getBusLines() {
            List<FavoriteBusLineData> busLineList = new ArrayList<>();

            for (IFavoriteData item : items) {
                if (item instanceof FavoriteBusLineData) {
                    busLineList.add ((FavoriteBusLineData) item);
                }
            }

            if (ValidationUtils.isEmpty(busLineList)) {
                return null;
            }

            return busLineList;
        }

        /**
         * Three 50dp row heights, the cap that initContent applies to the list height.
         */
        public int getMaxListHeight() {
            return context.getResources().getDimensionPixelSize(R.dimen.public_50dp) * 3;
        }

        @Override
        public int getItemCount() {
            return ValidationUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Holders are marked non-recyclable, so each view keeps the id and listener set in
            // bindItem instead of being reused for another position.
            holder.setIsRecyclable(false);
            holder.bindItem(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            FavoriteEditNameView view = new FavoriteEditNameView(context);
            view.setLayoutParams(params);
            view.setAutoSaving(true);

            return new ViewHolder(view);
        }

        /**
         * Records the row's current nickname and validity, then enables confirm only if no
         * recorded state is false. Rows that never reported are absent from validStates and do not
         * block, and with nothing recorded allPass stays true. For example, if rows 0 and 2 report
         * true and row 1 reports false, confirm is disabled until row 1 reports true. Views with a
         * negative id, such as one never given a position, are ignored.
         */
        private FavoriteEditNameView.OnNameValidStateListener nameValidStateListener = new FavoriteEditNameView.OnNameValidStateListener() {
            @Override
            public void onNameValidStateChanged(FavoriteEditNameView nameView, boolean valid) {
                if (nameView == null || nameView.getId() < 0) {
                    return;
                }

                itemNames.put(nameView.getId(), nameView.getNickName());
                validStates.put(nameView.getId(), valid);

                // This binding is the dialog's own binding, not a row's.
                if (binding != null && binding.positiveButton != null) {
                    boolean allPass = true;

                    if (!validStates.isEmpty()) {
                        for (Boolean temp : validStates.values()) {
                            if (!temp) {
                                allPass = false;
                                break;
                            }
                        }
                    }

                    binding.positiveButton.setEnabled(allPass);
                }
            }
        };
    }
}
