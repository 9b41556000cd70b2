/*
 * Adapts a route search-history record to the shared history-item contract. A route carries a
 * guide object rather than a place. It therefore reports an empty name, item id 0, a fixed route
 * icon and no search entry. Its type falls back to HISTORY_ROUTE when the stored type is null or
 * empty.
 */
package com.skt.tts.mobility.ui.search;

import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.mobility.base.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryRouteData extends RouteSearchHistory implements IHistoryData {

    public boolean checked;

    public HistoryRouteData(RouteSearchHistory source) {
        setId(source.getId());
        setGuide(source.getGuide());
        setSpecificRule(source.isSpecificRule());
        setFavoriteId(source.getFavoriteId());
        setType(source.getType());
        setUpdatedAt(source.getUpdatedAt());

    }

    @Override
    public long getRecordId() {
        return getId();
    }

    @Override
    public long getItemId() {
        // Route records have no item id of their own, so every one returns 0.
        return 0;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ico_ic_m_route;
    }

    @Override
    public String formatUpdatedDate() {
        // The time of day is dropped: only the yyyyMMdd day in the device time zone reaches
        // TimeUtil.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        String dateTime = sdf.format(new Date(getUpdatedAt()));
        return TimeUtil.getRelativeDateText(dateTime);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getType() {
        return TextUtils.isEmpty(super.getType()) ? "HISTORY_ROUTE" : super.getType();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public SearchData toSearchData() {
        // Route items never produce a search entry, so callers get null here.
        return null;
    }
}
