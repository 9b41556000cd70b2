/*
 * Fetches live bus and subway arrivals for widget entries and writes the answers into those same
 * entry objects. updateAllInfo stores the entries and the listener, builds one ArrivalRequest, and
 * posts the call to the main looper. The response handler fills bus entries through
 * applyBusArrivalInfo and subway entries through view models from RouteGuideRealTimeModel. The
 * status listener then reports success or failure to the stored listener, passing the stored list.
 * Every call to updateAllInfo replaces the shared list and listener that these callbacks read.
 */
package com.skt.tts.mobility.ui.widget

import android.os.Handler
import android.os.Looper

import com.cysanix.lbs.ptransit.R
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalInfo
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult
import com.skt.tts.commonlib.application.BaseApplication
import com.skt.tts.commonlib.pattern.IModel
import com.skt.tts.commonlib.pattern.IPresenter
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener
import com.skt.tts.mobility.base.util.StringUtil
import com.skt.tts.mobility.transport.api.IResponseListener
import com.skt.tts.mobility.transport.api.Transaction
import com.skt.tts.mobility.transport.throwable.NetworkDisconnectThrowable
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel
import com.skt.tts.mobility.ui.widget.model.WidgetBusRemoteViewData
import com.skt.tts.mobility.ui.widget.model.WidgetRemoteViewData
import com.skt.tts.mobility.ui.widget.model.WidgetSubwayRemoteViewData

import app.solvatec.api.ApiClient

import retrofit2.Call

import java.net.SocketTimeoutException

class WidgetRequester {

    /**
     * result is true when the transaction finishes and false on error; dataList is the list last
     * given to updateAllInfo, with its entries changed in place.
     */
    interface IWidgetNetworkResult {
        abstract fun onResult(result: Boolean, dataList: List<WidgetRemoteViewData>?)
    }

    /**
     * Set by updateAllInfo and read by the network callbacks, so a later call redirects results of
     * an earlier request still in flight.
     */
    private var widgetDataList: List<WidgetRemoteViewData>? = null
    private var networkResult: IWidgetNetworkResult? = null

    private val handler = Handler(Looper.getMainLooper())
    private val statusListener = object : ITransactionStatusListener {
        override fun onTransactionStarted(call: Call<*>, tag: String?) {
        }

        override fun onTransactionFinished(call: Call<*>, tag: String?) {
            networkResult?.onResult(true, widgetDataList)
        }

        // Shows a toast chosen by error type: disconnect, socket timeout, or a generic timeout
        // message for anything else. It then reports failure with the stored list.
        override fun onTransactionError(call: Call<*>, error: Throwable, tag: String?) {
            BaseApplication.getInstance()?.let {
                if (error is NetworkDisconnectThrowable) {
                    CommonToast.showShortResource(it, R.string.connect_fail_message)
                } else if (error is SocketTimeoutException) {
                    CommonToast.showShortResource(
                        it,
                        R.string.socket_timeout_message
                    )
                } else {
                    CommonToast.showShortResource(it, R.string.timeout_message)
                }
            }
            networkResult?.onResult(false, widgetDataList?.let { it })
        }
    }

    fun buildArrivalRequest(dataList: List<WidgetRemoteViewData>?): ArrivalRequest {
        val request = ArrivalRequest()
        // 카테고리 40: 버스, 30: 지하철
        var filtered = dataList?.filter { it.category == 40 }
        request.busArrivalLineFilters = buildBusArrivalLineFilters((filtered as List<WidgetRemoteViewData>))

        filtered = dataList?.filter { it.category == 30 }
        request.subwayArrivalFilters = buildSubwayArrivalFilters(filtered)
        return request
    }

    fun buildBusArrivalLineFilters(dataList: List<WidgetRemoteViewData>): ArrayList<BusArrivalLineFilter> {
        val filterList = arrayListOf<BusArrivalLineFilter>()

        dataList.forEach { it ->
            val data = it as? WidgetBusRemoteViewData ?: return@forEach
            data.busLines?.let { lines ->
                val filter = BusArrivalLineFilter()
                filter.stationId = data.stationId
                filter.busLineId = lines?.map {
                    it.lineId
                }
                filterList.add(filter)
            }
        }
        return filterList
    }

    /**
     * Builds one filter for each subway entry, carrying only its stationId; entries of other types
     * are skipped.
     */
    fun buildSubwayArrivalFilters(dataList: List<WidgetRemoteViewData>?): ArrayList<SubwayArrivalFilter> {
        val filterList = arrayListOf<SubwayArrivalFilter>()

        dataList?.forEach { it ->
            val data = it as? WidgetSubwayRemoteViewData ?: return@forEach
            val filter = SubwayArrivalFilter()
            filter.stationId = data.stationId
            filterList.add(filter)
        }
        return filterList
    }

    /**
     * Returns the first entry with this stationId of any type; applyBusArrivalInfo ignores the
     * match if it is not a bus entry.
     */
    private fun findWidgetData(stationId: Long): WidgetRemoteViewData? {
        val result = widgetDataList?.find {
            it.stationId == stationId
        }
        return result
    }

    /**
     * Returns the first arrival whose stationId equals id, or null when the list itself is null.
     */
    private fun findSubwayArrivalInfo(
        subwayArrivalInfoList: List<SubwayArrivalInfo>?,
        id: Long
    ): SubwayArrivalInfo? {
        subwayArrivalInfoList?.let {
            return it.filter {
                it.stationId == id
            }[0]
        }
        return null
    }

    /**
     * When emptyArrivalDetailString is null or empty, the text comes from the first arrival
     * detail: a turn-point wait label, a garage wait label, or nothing. If there is no detail, it
     * gets an empty string. Otherwise the text is the closed-service label when isClosed is set,
     * and the string itself when it is not.
     */
    fun getArrivalStatusText(busInfo: BusLineInfo): String {

        val result = StringBuilder()
        if (StringUtil.isNullOrEmpty(busInfo.emptyArrivalDetailString)) {
            // 일반 도착정보
            busInfo.arrivalDetail?.getOrNull(0)?.let {
                if (it.desc.isTurnWaiting) {
                    result.append("회차지대기")
                } else if (it.desc.isGarageWaiting) {
                    result.append("차고지대기")
                } else {
                }
            } ?: kotlin.run {
                // 도착정보 객체 및 상태 정보가 없는 경우
                result.append(busInfo.emptyArrivalDetailString ?: "")
            }
        } else {
            // 운행 상태 정보
            if (busInfo.isClosed) {
                // 운행종료
                result.append("운행종료")
            } else {
                // 결행 또는 지정시간 대기
                result.append(busInfo.emptyArrivalDetailString)
            }
        }
        return result.toString()
    }

    /**
     * With a null list the fields are still replaced, but no request is sent and the listener is
     * never called.
     */
    fun updateAllInfo(dataList: List<WidgetRemoteViewData>?, listener: IWidgetNetworkResult) {
        widgetDataList = dataList
        networkResult = listener

        if (dataList != null) {
            val request = buildArrivalRequest(dataList)
            // Posting to the main-thread handler lets callers invoke this from any thread; the
            // request starts on the next main loop turn.
            handler.post {
                requestWidgetInfo(request)
            }
        }
    }

    private fun requestWidgetInfo(request: ArrivalRequest) {
        val call = ApiClient.createFavoriteApi().getArrival(request)
        Transaction.createWithListeners(call, null, statusListener, object : IResponseListener<ArrivalResult> {
            override fun onResult(result: ArrivalResult?) {
                result?.let { it ->
                    // 즐겨찾기 정보를 통한 도착 정보 자료구조 업데이트
                    val realTimeModel = RouteGuideRealTimeModel(object : IPresenter {
                        override fun onModelUpdated(model: IModel?) {}
                    }).apply {
                        onResult(result)
                    }

                    val viewDataList: List<RouteGuideRealTimeViewModel>? = realTimeModel.viewModels
                    result.busArrivalInfos?.let {
                        for (info in it) {
                            applyBusArrivalInfo(info)
                        }
                    }
                    viewDataList?.let {
                        ArrayList<RouteGuideRealTimeViewModel>().let {
                            // Only subway view models are used. Each targetKey is matched as a
                            // station id against both the raw subway arrivals and the widget
                            // entries.
                            it.addAll(viewDataList.filter { it.transitMode.equals("SUBWAY") })
                            for (viewModel in it) {
                                val subwayInfo = findSubwayArrivalInfo(result.subwayArrivalInfos, viewModel.targetKey)
                                val widgetData = widgetDataList?.find {
                                    // Unlike findWidgetData, this also requires the subway type,
                                    // so a bus entry sharing the station id is never picked.
                                    it.stationId == viewModel.targetKey && it is WidgetSubwayRemoteViewData
                                }
                                widgetData?.let {
                                    (it as WidgetSubwayRemoteViewData).update(viewModel, subwayInfo)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * For each line in the response, finds the widget line with the same lineId, sets its status
     * text, and adds the response's arrival details to its arrivals. The break stops at the first
     * matching widget line.
     */
    private fun applyBusArrivalInfo(subwayArrivalInfo: BusArrivalInfo) {
        val widgetData = findWidgetData(subwayArrivalInfo.stationId)
        val busWidget = widgetData as? WidgetBusRemoteViewData
        busWidget?.let {
            for (busInfo in subwayArrivalInfo.busLineInfo) {
                for (arrivalInfo in it.busLines!!) {
                    if (busInfo.busLine.lineId == arrivalInfo.lineId) {
                        arrivalInfo.arrivalInfo = getArrivalStatusText(busInfo)
                        busInfo.arrivalDetail?.let {
                            arrivalInfo.arrivals.addAll(busInfo.arrivalDetail)
                        }
                        break
                    }
                }
            }
        }
    }
}
