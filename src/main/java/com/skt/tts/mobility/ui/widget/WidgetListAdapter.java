/*
 * Collection-view factory that feeds rows to one widget. The widget id comes from the intent data;
 * onDataSetChanged pulls that widget's row data from WidgetRemoteViewHelper, and getViewAt
 * inflates a bus or subway row layout for each item and binds it through the matching helper.
 */
package com.skt.tts.mobility.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.widget.model.WidgetBusRemoteViewData;
import com.skt.tts.mobility.ui.widget.model.WidgetRemoteViewData;
import com.skt.tts.mobility.ui.widget.model.WidgetSubwayRemoteViewData;
import com.skt.tts.mobility.ui.widget.view.WidgetBusRemoteViewHelper;
import com.skt.tts.mobility.ui.widget.view.WidgetRemoteViewHelper;
import com.skt.tts.mobility.ui.widget.view.WidgetSubwayRemoteViewHelper;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WidgetListAdapter implements RemoteViewsService.RemoteViewsFactory {
    public static final String TAG = WidgetListAdapter.class.getSimpleName();

    public final Context context;

    public List<? extends WidgetRemoteViewData> items;
    public int widgetId;

    public WidgetListAdapter(final Context context, final Intent intent) {
        this.context = context;
        final Uri data = intent.getData();
        if (data != null) {
            // 위젯 ID는 Uri의 scheme-specific part로 전달된다
            widgetId = Integer.valueOf(data.getSchemeSpecificPart());
            final String log = "constructor widgetId : " + widgetId;
        }
    }

    public final int getWidgetId() {
        return widgetId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {
        // The list is replaced on each refresh; until the first call it is null and getCount
        // reports 0.
        items = WidgetRemoteViewHelper.Companion.getInstance().getRemoteViewDataList(widgetId);
        final String log = "onDataSetChanged item count : " + getCount();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() { 
        return null != items ? items.size() : 0;
    }

    @Override
    public RemoteViews getViewAt(final int position) {
        final List<? extends WidgetRemoteViewData> items = this.items;

        RemoteViews remoteViews = null;

        if (items != null) {
            // getOrNull returns null for an out-of-range position, so such a row fails both type
            // checks.
            final WidgetRemoteViewData viewData = CollectionsKt.getOrNull(items, position);

            // A null item or any other data type leaves remoteViews null.
            if (viewData instanceof WidgetBusRemoteViewData) {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_item_bus_stop);

                new WidgetBusRemoteViewHelper(context, widgetId, remoteViews, (WidgetBusRemoteViewData) viewData).bindRemoteViews(position);
            } else if (viewData instanceof WidgetSubwayRemoteViewData) {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_item_subway);

                final WidgetSubwayRemoteViewHelper helper = new WidgetSubwayRemoteViewHelper(context, remoteViews, (WidgetSubwayRemoteViewData) viewData);
                helper.updateHeader();
                helper.setClickIntents(position);

            }
        }

        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching the bus and subway row layouts.
        return 2;
    }

    @Override
    public long getItemId(final int position) {
        // The position serves as the id, which hasStableIds reports as stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
