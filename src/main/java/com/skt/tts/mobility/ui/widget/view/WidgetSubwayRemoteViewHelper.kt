/*
 * Fills one RemoteViews row of a subway station widget from a WidgetSubwayRemoteViewData. The row
 * has a header with the line name, the line icon and the neighbouring stations. Below it are two
 * arrival panels: the left one for the previous-station direction and the right one for the
 * next-station direction. updateHeader is the entry point: it fills the header, then passes each
 * panel's ViewHolder to updateTimeTable, which shows either a status message or arrival rows built
 * by bindArrivalInfo, with per-car crowd strips drawn by updateCarCrowd. Every method writes into
 * the RemoteViews given to the constructor, so a later call overwrites an earlier setting on the
 * same view id. setClickIntents runs on its own and attaches fill-in intents that carry the row
 * position.
 */
package com.skt.tts.mobility.ui.widget.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import com.cysanix.lbs.ptransit.R
import com.skt.tts.commonlib.utils.ValidationUtils
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils
import com.skt.tts.mobility.base.util.TransportTextUtil
import com.skt.tts.mobility.ui.framework.spannable.TextStyleBuilder
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel
import com.skt.tts.mobility.ui.subway.SubwayUtil
import com.skt.tts.mobility.ui.widget.model.WidgetSubwayRemoteViewData

/**
 * One instance wraps one RemoteViews and one data object; the ViewHolders and the car id lists are
 * built against that RemoteViews at construction.
 */
class WidgetSubwayRemoteViewHelper(
    val context: Context,
    val remoteViews: RemoteViews,
    val viewData: WidgetSubwayRemoteViewData,
) {
    val resources = context.resources
    val tag = WidgetSubwayRemoteViewHelper::class.simpleName

    // itemId is accepted for layout symmetry but not kept
    inner class ViewHolder(
        val remoteView: RemoteViews,
        @IdRes itemId: Int,
        @IdRes val textId: Int,
        @IdRes val containerId: Int,
        @IdRes val rightTextId: Int,
        @IdRes val iconId: Int,
        @IdRes val crowdId: Int,
        @IdRes val secondContainerId: Int,
        @IdRes val secondTextId: Int,
        @IdRes val secondIconId: Int,
        @IdRes val secondInfoId: Int,
        @IdRes val secondRightTextId: Int,
        @IdRes val secondCrowdId: Int,
    )

    /**
     * Ten car cells for the first arrival row of the left panel. updateCarCrowd paints cell i from
     * carCrowdTypes[i], so a train with more than ten entries shows only the first ten.
     */
    val leftFirstCarIds = listOf(
        R.id.left_first_car_1_small,
        R.id.left_first_car_2_small,
        R.id.left_first_car_3_small,
        R.id.left_first_car_4_small,
        R.id.left_first_car_5_small,
        R.id.left_first_car_6_small,
        R.id.left_first_car_7_small,
        R.id.left_first_car_8_small,
        R.id.left_first_car_9_small,
        R.id.left_first_car_10_small,
    )

    /**
     * The second-row list and both right-panel lists follow the same index-to-car rule;
     * updateTimeTable uses the left lists for the previous-station panel and the right lists for
     * the next-station panel.
     */
    val leftSecondCarIds = listOf(
        R.id.left_second_car_1_small,
        R.id.left_second_car_2_small,
        R.id.left_second_car_3_small,
        R.id.left_second_car_4_small,
        R.id.left_second_car_5_small,
        R.id.left_second_car_6_small,
        R.id.left_second_car_7_small,
        R.id.left_second_car_8_small,
        R.id.left_second_car_9_small,
        R.id.left_second_car_10_small,
    )

    val rightFirstCarIds = listOf(
        R.id.right_first_car_1_small,
        R.id.right_first_car_2_small,
        R.id.right_first_car_3_small,
        R.id.right_first_car_4_small,
        R.id.right_first_car_5_small,
        R.id.right_first_car_6_small,
        R.id.right_first_car_7_small,
        R.id.right_first_car_8_small,
        R.id.right_first_car_9_small,
        R.id.right_first_car_10_small,
    )

    val rightSecondCarIds = listOf(
        R.id.right_second_car_1_small,
        R.id.right_second_car_2_small,
        R.id.right_second_car_3_small,
        R.id.right_second_car_4_small,
        R.id.right_second_car_5_small,
        R.id.right_second_car_6_small,
        R.id.right_second_car_7_small,
        R.id.right_second_car_8_small,
        R.id.right_second_car_9_small,
        R.id.right_second_car_10_small,
    )

    /**
     * For the second row, secondIconId holds the right-info container, secondInfoId the right text
     * and secondRightTextId the icon; updateTimeTable passes them to bindArrivalInfo in that
     * order, so they fill the same roles as the first row's containerId, rightTextId and iconId.
     */
    val leftViewHolder = ViewHolder(
        remoteView = remoteViews,
        itemId = R.id.left_first_item,
        textId = R.id.left_first_subway_left_text,
        containerId = R.id.left_first_subway_right_info,
        rightTextId = R.id.left_first_subway_right_text,
        iconId = R.id.left_first_subway_right_icon,
        crowdId = R.id.left_first_subway_car_crowd,
        secondContainerId = R.id.left_second_item,
        secondTextId = R.id.left_second_subway_left_text,
        secondIconId = R.id.left_second_subway_right_info,
        secondInfoId = R.id.left_second_subway_right_text,
        secondRightTextId = R.id.left_second_subway_right_icon,
        secondCrowdId = R.id.left_second_subway_car_crowd,
    )

    /**
     * Same layout as leftViewHolder but with right_ ids; updateHeader binds it with the
     * next-station data.
     */
    val rightViewHolder = ViewHolder(
        remoteView = remoteViews,
        itemId = R.id.right_first_item,
        textId = R.id.right_first_subway_left_text,
        containerId = R.id.right_first_subway_right_info,
        rightTextId = R.id.right_first_subway_right_text,
        iconId = R.id.right_first_subway_right_icon,
        crowdId = R.id.right_first_subway_car_crowd,
        secondContainerId = R.id.right_second_item,
        secondTextId = R.id.right_second_subway_left_text,
        secondIconId = R.id.right_second_subway_right_info,
        secondInfoId = R.id.right_second_subway_right_text,
        secondRightTextId = R.id.right_second_subway_right_icon,
        secondCrowdId = R.id.right_second_subway_car_crowd,
    )

    /**
     * Crowd intent. setClickIntents passes headSign 2 for the left panel and 1 for the right, and
     * passes isRealTimeModelReady as realtime.
     */
    fun createCrowdIntent(position: Int, stationId: Long, realtime: Boolean, headSign: Int): Intent {
        val fillIntent = Intent("com.skt.ptrans.widget.ACTION_SUBWAY_CROWD")
        fillIntent.putExtra("appwidget_position", position)
        fillIntent.putExtra("appwidget_subway_station_id", stationId)
        fillIntent.putExtra("appwidget_subway_station_realtime", realtime)
        fillIntent.putExtra("appwidget_subway_station_head_sign", headSign)
        return fillIntent
    }

    /**
     * Carries only the position and the station id; it is used for the title area, or for the
     * whole row when real-time data is not usable.
     */
    fun createDetailIntent(position: Int, stationId: Long): Intent {
        val fillIntent = Intent("com.skt.ptrans.widget.ACTION_SUBWAY_DETAIL")
        fillIntent.putExtra("appwidget_position", position)
        fillIntent.putExtra("appwidget_subway_station_id", stationId)
        return fillIntent
    }

    /**
     * Shows status text in place of arrivals. It also hides the first-row info, the crowd strip
     * and the second row, so a caller that wants any of them shown must make them visible again
     * afterwards, as showNextArrival does.
     */
    fun showHolderMessage(holder: ViewHolder, message: String, @ColorRes colorId: Int) {
        updateHolderText(holder, message, colorId, false)
    }

    /**
     * singleLine is forwarded as setStyledText's isBold argument and does not change the line
     * settings; updateTimeTable sets setMaxLines and setSingleLine itself.
     */
    fun updateHolderText(holder: ViewHolder, message: String, @ColorRes colorId: Int, singleLine: Boolean) {
        holder.remoteView.setStyledText(holder.textId, message, colorId, singleLine)
        holder.remoteView.setViewVisibility(holder.containerId, View.GONE)
        holder.remoteView.setViewVisibility(holder.crowdId, View.GONE)
        holder.remoteView.setViewVisibility(holder.secondContainerId, View.GONE)
    }

    /**
     * Catches any Exception and only prints it, so a failure part way through keeps the views
     * already set and leaves the rest unchanged.
     */
    fun updateHeader() {
        try {
            remoteViews.setTextViewText(R.id.subway_lane_text, viewData.itemName)
            // A lineIdCode of zero or below falls back to a fixed default icon.
            if (viewData.lineIdCode > 0) {
                remoteViews.setImageViewResource(R.id.subway_lane_icon, SubwayUtil.getSubwayIconResourceId(context, viewData.lineIdCode))
            } else {
                remoteViews.setImageViewResource(R.id.subway_lane_icon, R.drawable.icn_info_subway_0)
            }
            remoteViews.setTextViewText(R.id.subway_pre_station, viewData.prevStationNames)
            remoteViews.setTextViewText(R.id.subway_next_station, viewData.nextStationNames)

            // The four crowd strips first follow isRealTimeUsable; updateTimeTable and
            // updateCarCrowd may change them again for each row.
            remoteViews.setViewVisibility(R.id.left_first_subway_car_crowd, if (viewData.isRealTimeUsable) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.left_second_subway_car_crowd, if (viewData.isRealTimeUsable) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.right_first_subway_car_crowd, if (viewData.isRealTimeUsable) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.right_second_subway_car_crowd, if (viewData.isRealTimeUsable) View.VISIBLE else View.GONE)

            // true selects previous-station data for the left panel; false selects next-station
            // data for the right panel.
            updateTimeTable(leftViewHolder, viewData, true)
            updateTimeTable(rightViewHolder, viewData, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extension on a nullable RemoteViews, so a null receiver does nothing. The text is built as
     * one colored span; a failure such as an unknown color id is printed and leaves the view's
     * text unchanged.
     */
    fun RemoteViews?.setStyledText(@IdRes viewId: Int, text: String, @ColorRes colorId: Int, isBold: Boolean = false) {
        this?.let {
            try {
                TextStyleBuilder(context).run {
                    appendStyledColor(text, context.resources.getColor(colorId), isBold)
                    it.setTextViewText(viewId, build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Without usable real-time data, a tap anywhere on the row opens station detail. With it, the
     * title opens detail and each panel opens the crowd view. Fill-in intents only act inside a
     * collection view that has a pending intent template, whose extras they fill in.
     */
    fun setClickIntents(position: Int) {
        remoteViews?.let {
            if (!viewData.isRealTimeUsable) {
                it.setOnClickFillInIntent(R.id.subway_layout, createDetailIntent(position, viewData.stationId))
            } else {
                it.setOnClickFillInIntent(R.id.subway_title_layout, createDetailIntent(position, viewData.stationId))
                it.setOnClickFillInIntent(R.id.left_layout, createCrowdIntent(position, viewData.stationId, viewData.isRealTimeModelReady, 2))
                it.setOnClickFillInIntent(R.id.right_layout, createCrowdIntent(position, viewData.stationId, viewData.isRealTimeModelReady, 1))
            }
        }
    }

    /**
     * Draws the second row under a closed first train; infos must be non-null. With exactly one
     * entry, the second row is hidden. With none, the method returns and the row stays as
     * showHolderMessage left it. With two or more, the entry at index 1 is shown as one gray line:
     * a fixed prefix, then its schedule, then its direction, with the icon and crowd strip hidden.
     */
    fun showNextArrival(holder: ViewHolder, infos: List<RouteGuideRealTimeViewModel.RemainInfo>?, isUpWay: Boolean) {
        if (infos!!.isNotEmpty() && infos.size < 2) {
            holder.remoteView.setViewVisibility(holder.secondContainerId, View.GONE)
            return
        }
        val info = infos.getOrNull(1) ?: return

        holder.remoteView.setViewVisibility(holder.secondContainerId, View.VISIBLE)
        val remainMessage = TextStyleBuilder(context).run {
            val colorId = resources.getColor(R.color.tts_speech_gray)
            appendColored("첫차 ", colorId)
            appendColored("${info.schedule} ", colorId)
            appendColored(info.direction, colorId)
            build()
        }
        holder.remoteView.setTextViewText(holder.secondTextId, remainMessage)
        holder.remoteView.setViewVisibility(holder.secondIconId, View.GONE)
        holder.remoteView.setViewVisibility(holder.secondCrowdId, View.GONE)
    }

    /**
     * Fills one arrival row. The time text goes into the view passed as rightTextId, and the
     * schedule/direction text goes into leftTextId. isUpWay receives isRealTimeModelReady. When it
     * is true, a negative remainTimes shows arrivalText and a non-negative one goes through
     * formatEtaFromSeconds. When it is false, formatRemainingMinutes is used whatever the sign.
     */
    fun bindArrivalInfo(views: RemoteViews, @IdRes leftTextId: Int, @IdRes rightTextId: Int,
                        @IdRes iconId: Int, @IdRes crowdId: Int, info: RouteGuideRealTimeViewModel.RemainInfo, isUpWay: Boolean,
                        carIds: List<Int>,
                        showCrowd: Boolean) {
        val grayColor = resources.getColor(R.color.tts_speech_gray)
        val redColor = resources.getColor(R.color.tts_red)
        val leftMessage = TextStyleBuilder(context).run {
            if (isUpWay) {
                if (info.remainTimes < 0) {
                    appendColored(info.arrivalText, redColor)
                } else {
                    appendColored(TransportTextUtil.formatEtaFromSeconds(info.remainTimes), redColor)
                }
            } else {
                appendColored(TransportTextUtil.formatRemainingMinutes(info.remainTimes), redColor)
            }

            // With showCrowd and a non-empty crowdType, the icon is shown only if crowdIconRes is
            // positive; otherwise its visibility is left as it was. With showCrowd but no
            // crowdType, a non-empty crowded text is appended in parentheses. Without showCrowd,
            // the icon is hidden.
            if (showCrowd) {
                if (!info.crowdType.isNullOrEmpty()) {
                    if (info.crowdIconRes > 0) {
                        views.setViewVisibility(iconId, View.VISIBLE)
                        views.setImageViewResource(iconId, info.crowdIconRes)
                    }
                } else if (!info.crowded.isNullOrEmpty()) {
                    appendColored(" (${info.crowded})", resources.getColor(R.color.tts_text_gray))
                }
            } else {
                views.setViewVisibility(iconId, View.GONE)
            }
            build()
        }
        if (leftMessage != null) {
            views.setTextViewText(rightTextId, leftMessage)
            val rightLog = "rightMessage $leftMessage"
        }

        // Example: schedule "08:12", isSubwayExpress with type SUBWAY_EXPRESS, and direction D
        // give "08:12 " in gray, the express marker in red, then D in gray. Any other subwayType
        // adds no marker, even when isSubwayExpress is true.
        val rightMessage = TextStyleBuilder(context).run {
            if (!info.schedule.isNullOrEmpty()) {
                appendColored("${info.schedule} ", grayColor)
            }
            if (info.isSubwayExpress) {
                when (info.subwayType) {
                    "SUBWAY_EXPRESS" -> appendColored("(급) ", redColor)
                    "SUBWAY_SUPER_EXPRESS" -> appendColored("(특) ", redColor)
                }
            }
            appendColored(info.direction, grayColor)
            build()
        }
        if (rightMessage != null) {
            views.setTextViewText(leftTextId, rightMessage)
            val leftLog = "leftMessage $rightMessage"
        }
        // The crowd strip is drawn last from the same info, so its visibility follows
        // carCrowdTypes and not showCrowd.
        updateCarCrowd(views, crowdId, carIds, info)
    }

    /**
     * Hides the strip when info is null or has no car types. Otherwise each cell takes the type at
     * its own index: the unknown type is painted a fixed light gray, other types get
     * SubwayCrowdColorUtils' color, and cells past the end of the list become INVISIBLE. Example:
     * eight types over ten ids paint cells 1 to 8 and hide cells 9 and 10.
     */
    fun updateCarCrowd(views: RemoteViews, @IdRes viewId: Int, carIds: List<Int>, info: RouteGuideRealTimeViewModel.RemainInfo?) {
        if (info == null || ValidationUtils.isEmpty(info.carCrowdTypes)) {
            views.setViewVisibility(viewId, View.GONE)
            return
        }
        views.setViewVisibility(viewId, View.VISIBLE)
        carIds.forEachIndexed { index, carId ->
            val type = info.carCrowdTypes.getOrNull(index)
            if (type != null) {
                if (!TextUtils.equals(type, "SUBWAY_CAR_CROWD_UNKNOWN")) {
                    views.setInt(carId, "setBackgroundColor", SubwayCrowdColorUtils.getCrowdColor(type))
                } else {
                    views.setInt(carId, "setBackgroundColor", resources.getColor(R.color.color_d8d8d8))
                }
            } else {
                // cars without crowd data keep their space but are hidden
                views.setViewVisibility(carId, View.INVISIBLE)
            }
        }
    }

    /**
     * Picks one state for the panel, checked in this order: no stations, station unavailable,
     * real-time model ready but no real-time entries, then a first arrival present. If none match,
     * for example real-time not ready and no entries, only the one-line settings are applied. A
     * null holder or null data returns at once.
     */
    fun updateTimeTable(holder: ViewHolder?, data: WidgetSubwayRemoteViewData?, isPrevImage: Boolean) {
        if (holder == null || data == null) {
            return
        }
        val tableLog = "updateTimeTable $data"
        val isStationAvailable = if (isPrevImage) data.isPrevStationAvailable else data.isNextStationAvailable
        val stations = if(isPrevImage) data.prevStations else data.nextStations
        // The result of getRemainInfoList feeds only showNextArrival, for a closed first train;
        // the result of getRemainInfos decides the arrival rows below.
        val remainInfos = data.getRemainInfoList(isPrevImage)
        val realRemainInfos = data.getRemainInfos(isPrevImage)
        val firstInfo = realRemainInfos?.getOrNull(0)
        val nextInfo = realRemainInfos?.getOrNull(1)

        // Every state starts from one line; only the no-real-time message switches to two lines,
        // after its text is set.
        holder.remoteView.setInt(holder.textId, "setMaxLines", 1)
        holder.remoteView.setBoolean(holder.textId, "setSingleLine", true)

        if (ValidationUtils.isEmpty(stations)) {
            showHolderMessage(holder, "마지막 역입니다.", R.color.tts_speech_gray)
        } else if (!isStationAvailable) {
            showHolderMessage(holder, "정보없음", R.color.tts_speech_gray)
        } else if (data.isRealTimeModelReady && realRemainInfos.isNullOrEmpty()) {
            showHolderMessage(holder, "실시간 정보없음\n(시간표를 확인해보세요)", R.color.tts_speech_gray)
            holder.remoteView.setInt(holder.textId, "setMaxLines", 2)
            holder.remoteView.setBoolean(holder.textId, "setSingleLine", false)
        } else if (firstInfo != null) {
            // Made visible before the closed check, but showHolderMessage hides it again, so a
            // closed first train ends with only the message plus whatever second row
            // showNextArrival draws.
            holder.remoteView.setViewVisibility(holder.containerId, View.VISIBLE)
            if (firstInfo.isClosed) {
                showHolderMessage(holder, "운행종료", R.color.tts_speech_gray)
                showNextArrival(holder, remainInfos, isPrevImage)
                return
            }
            bindArrivalInfo(holder.remoteView, holder.textId, holder.rightTextId, holder.iconId, holder.crowdId, firstInfo, data.isRealTimeModelReady,
                carIds = if(isPrevImage) leftFirstCarIds else rightFirstCarIds,
                data.isRealTimeUsable)
            nextInfo?.let {
                if (it.isClosed) {
                    // A closed second train shows the last-train text in red; only the second
                    // row's text, icon and crowd strip are changed here.
                    holder.remoteView.setStyledText(holder.secondTextId, "막차입니다.", R.color.tts_red)
                    holder.remoteView.setViewVisibility(holder.secondIconId, View.GONE)
                    holder.remoteView.setViewVisibility(holder.secondCrowdId, View.GONE)
                } else {
                    // secondIconId here is the second row's right-info container; it is made
                    // visible before the row is bound.
                    holder.remoteView.setViewVisibility(holder.secondContainerId, View.VISIBLE)
                    holder.remoteView.setViewVisibility(holder.secondIconId, View.VISIBLE)
                    bindArrivalInfo(holder.remoteView, holder.secondTextId, holder.secondInfoId, holder.secondRightTextId,
                        holder.secondCrowdId, it, data.isRealTimeModelReady,
                        carIds = if(isPrevImage) leftSecondCarIds else rightSecondCarIds,
                        data.isRealTimeUsable)
                }
            } ?: run {
                // With no second entry, both the second row and its crowd strip are hidden.
                holder.remoteView.setViewVisibility(holder.secondContainerId, View.GONE)
                holder.remoteView.setViewVisibility(holder.secondCrowdId, View.GONE)
            }
        }
    }
}
