package com.skt.tts.mobility.ui.widget.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import com.cysanix.lbs.ptransit.R
import com.skt.tts.mobility.ui.favorite.IFavoriteData
import com.skt.tts.mobility.ui.widget.NewAppWidget
import com.skt.tts.mobility.ui.widget.WidgetRequester
import com.skt.tts.mobility.ui.widget.WidgetService
import com.skt.tts.mobility.ui.widget.model.WidgetBusRemoteViewData
import com.skt.tts.mobility.ui.widget.model.WidgetRemoteViewData
import com.skt.tts.mobility.ui.widget.model.WidgetSubwayRemoteViewData

import app.facade.FavoriteDbHelper

import java.util.concurrent.ConcurrentHashMap

/**
 * Draws each home-screen widget: its title, and a list of the favourites saved for that widget,
 * filled by WidgetService. Each update reads the favourites, shows them at once and asks for
 * their arrivals; the list is redrawn when the arrivals come in.
 */
class WidgetRemoteViewHelper private constructor() {

    private val dataMap = ConcurrentHashMap<Int, List<WidgetRemoteViewData>>()

    /**
     * The entries last shown by the widget, or null before its first update.
     */
    fun getRemoteViewDataList(widgetId: Int): List<WidgetRemoteViewData>? = dataMap[widgetId]

    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        val dataList = FavoriteDbHelper.loadFavorites(widgetId).mapNotNull { toViewData(it) }
        dataMap[widgetId] = dataList
        appWidgetManager.updateAppWidget(widgetId, buildRemoteViews(context, widgetId))
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list)

        if (dataList.isNotEmpty()) {
            WidgetRequester().updateAllInfo(dataList, object : WidgetRequester.IWidgetNetworkResult {
                override fun onResult(result: Boolean, dataList: List<WidgetRemoteViewData>?) {
                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list)
                }
            })
        }
    }

    fun removeWidget(widgetId: Int) {
        dataMap.remove(widgetId)
    }

    fun clear() {
        dataMap.clear()
    }

    /**
     * Bus stops (category 40) and subway stations (category 30) have a row; others have none.
     */
    private fun toViewData(favorite: IFavoriteData): WidgetRemoteViewData? {
        return when (favorite.favoriteCategory) {
            40 -> WidgetBusRemoteViewData(favorite)
            30 -> WidgetSubwayRemoteViewData(favorite)
            else -> null
        }
    }

    private fun buildRemoteViews(context: Context, widgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_new_app)
        views.setTextViewText(R.id.widget_title, context.getString(R.string.app_name))

        // The list's rows come from WidgetService; the data URI tells it which widget they are for.
        val serviceIntent = Intent(context, WidgetService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        serviceIntent.data = Uri.fromParts("content", widgetId.toString(), null)
        views.setRemoteAdapter(R.id.widget_list, serviceIntent)
        views.setEmptyView(R.id.widget_list, R.id.widget_empty)

        // Row clicks fill in their own action and extras on this broadcast to the widget.
        val template = Intent(context, NewAppWidget::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        views.setPendingIntentTemplate(R.id.widget_list, PendingIntent.getBroadcast(context, widgetId, template,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))

        // The title refreshes the widget; the settings icon and the empty text open its configuration.
        views.setOnClickPendingIntent(R.id.widget_title, broadcast(context, widgetId, ACTION_REFRESH))
        views.setOnClickPendingIntent(R.id.widget_settings, broadcast(context, widgetId, ACTION_CONFIGURE))
        views.setOnClickPendingIntent(R.id.widget_empty, broadcast(context, widgetId, ACTION_CONFIGURE))
        return views
    }

    private fun broadcast(context: Context, widgetId: Int, action: String): PendingIntent {
        val intent = Intent(context, NewAppWidget::class.java)
            .setAction(action)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        intent.data = Uri.fromParts("widget", "$widgetId/$action", null)
        return PendingIntent.getBroadcast(context, widgetId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val ACTION_REFRESH = "com.skt.ptrans.widget.ACTION_REFRESH"
        const val ACTION_CONFIGURE = "com.skt.ptrans.widget.ACTION_CONFIGURE"

        @JvmStatic
        val instance: WidgetRemoteViewHelper by lazy { WidgetRemoteViewHelper() }
    }
}
