/*
 * Service the widget's collection view binds to; each factory request initializes the favorites
 * store and returns a WidgetListAdapter for the widget id carried in the intent.
 */
package com.skt.tts.mobility.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.facade.FavoriteDbHelper;

public final class WidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(final Intent intent) {
        FavoriteDbHelper.init(getApplicationContext());
        final WidgetListAdapter dataFactory = new WidgetListAdapter(this, intent);
        final String log = "onGetViewFactory appWidgetId: " + dataFactory.getWidgetId();
        return dataFactory;
    }
}
