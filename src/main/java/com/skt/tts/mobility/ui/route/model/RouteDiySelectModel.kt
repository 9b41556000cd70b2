/*
 * Holds a start/end pair of route candidates, adds or removes a favorite for one
 * RouteGuideViewModel, and builds a route request from it. addFavoriteAndUpdate and removeFavorite
 * wrap the caller's listener, so the view model's favorites list and commuteHighlight flag change
 * before the caller is told. The server call itself goes through the overridable
 * addFavoriteFunction and removeFavoriteFunction properties. A subclass can therefore change the
 * endpoint and the id field used without touching the wrappers. updateSelection stores the pair,
 * sets each highlight from its favorite id and then calls notifyPresenter.
 */
package com.skt.tts.mobility.ui.route.model

import android.os.Handler
import android.os.Looper

import com.skt.tts.bigmac.transport.dto.common.DateTime
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable
import com.skt.tts.commonlib.pattern.IPresenter
import com.skt.tts.commonlib.pattern.Model
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData
import com.skt.tts.mobility.ui.favorite.IFavoriteData

open class RouteDiySelectModel(
    presenter: IPresenter,
    private val favoriteRouteType: String
) : Model(presenter) {
    /**
     * Set only through updateSelection, together with endModel.
     */
    var startModel: RouteGuideViewModel? = null
    var endModel: RouteGuideViewModel? = null
    /**
     * Neither list is filled or read in this class; the subclass's isLimitReached counts both.
     */
    val models: MutableList<RouteGuideViewModel> = mutableListOf()
    val candidates: MutableList<RouteGuideViewModel> = mutableListOf()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The !! throws at construction if getInstance returns null.
     */
    val favoriteManager: FavoriteManager = FavoriteManager.getInstance()!!

    /**
     * Copies origin, destination and route modal from routeGuide, with expectedTime as
     * primaryNormalTime, into a FavoriteRoute tagged with favoriteRouteType. When routeGuide is
     * null, no request is sent and the listener is never called.
     */
    fun addFavorite(
        viewModel: RouteGuideViewModel,
        listener: IFavoriteDataListener
    ) {
        val routeGuide = viewModel.routeGuide
        if (routeGuide != null) {
            val favoriteRoute = FavoriteRoute()
            favoriteRoute.type = favoriteRouteType
            favoriteRoute.setOrigin(routeGuide.getOrigin())
            favoriteRoute.destination = routeGuide.getDestination()
            favoriteRoute.routeModal = routeGuide.getRouteModal()
            favoriteRoute.primaryNormalTime = viewModel.expectedTime

            addFavoriteFunction(favoriteRoute, listener)
        }
    }

    /**
     * Returns null when routeGuide is null. Otherwise it builds a multi-modal departure request
     * that uses the guide's origin, destination and modal, with a newly constructed DateTime as
     * the request time.
     */
    fun buildRouteRequest(routeGuideViewModel: RouteGuideViewModel): RouteGuideRequest? {
        val routeGuide = routeGuideViewModel.routeGuide
        return if (routeGuide != null) {
            val routeGuideRequest = RouteGuideRequest()
            routeGuideRequest.setOrigin(routeGuide.getOrigin())
            routeGuideRequest.setDestination(routeGuide.getDestination())
            routeGuideRequest.setTravelMode("MULTI_MODAL")
            routeGuideRequest.setRequestTime(DateTime())
            routeGuideRequest.setRequestTimeType("DEPARTURE")
            routeGuideRequest.setRouteModal(routeGuide.getRouteModal())

            routeGuideRequest
        } else {
            null
        }
    }

    /**
     * Updates the view model only in the callbacks, so its favorites and highlight reflect the
     * server result rather than an optimistic guess.
     */
    fun addFavoriteAndUpdate(
        routeGuideViewModel: RouteGuideViewModel,
        listener: IFavoriteDataListener
    ) {
        addFavorite(
            routeGuideViewModel,
            object : IFavoriteDataListener.SimpleFavoriteDataListener() {
                override fun onFavoriteAdded(favoriteData: IFavoriteData) {
                    super.onFavoriteAdded(favoriteData)

                    // Throws ClassCastException if the manager reports an IFavoriteData that is
                    // not FavoriteRouteData.
                    val favoriteRouteData:FavoriteRouteData = favoriteData as FavoriteRouteData
                    // Replaces any earlier favorites with a single entry that carries the new
                    // favorite's type and id.
                    val favorites = arrayListOf<MatchedFavorite>()
                    val matchedFavorite = MatchedFavorite()
                    matchedFavorite.setType(favoriteRouteData.getType())
                    matchedFavorite.setFavoriteId(favoriteRouteData.getFavoriteId())
                    favorites.add(matchedFavorite)
                    // 데이터피팅
                    routeGuideViewModel.favorites = favorites

                    listener?.onFavoriteAdded(favoriteData)

                }

                override fun onError(errorCode: Int, throwable: ServiceThrowable?, extra: Any?) {
                    // A failed add clears the highlight that the selection may have turned on.
                    routeGuideViewModel.commuteHighlight = false
                    listener?.onError(errorCode, throwable, extra)
                }                


            })
    }

    /**
     * The default adds through addRouteGo; the subclass redirects this to commute-route endpoints.
     */
    open val addFavoriteFunction: (FavoriteRoute, IFavoriteDataListener) -> Unit = { favoriteRoute:FavoriteRoute, listener:IFavoriteDataListener ->
        FavoriteManager.getInstance().addRouteGo(favoriteRoute, listener)
    }
    /**
     * Nothing is sent when the id is 0 or negative, and in that case the listener is never
     * notified.
     */
    open val removeFavoriteFunction: (RouteGuideViewModel, IFavoriteDataListener?) -> Unit = { viewModel:RouteGuideViewModel, listener:IFavoriteDataListener? ->
        if (viewModel.routeDiyFavoriteId > 0) {
            FavoriteManager.getInstance().removeById(viewModel.routeDiyFavoriteId, listener)
        }
    }

    fun removeFavorite(
        routeGuideViewModel: RouteGuideViewModel,
        listener: IFavoriteDataListener
    ) {

        removeFavoriteFunction(routeGuideViewModel, object : IFavoriteDataListener.SimpleFavoriteDataListener() {
            override fun onFavoritesDeleted(ids: List<Long>?) {
                super.onFavoritesDeleted(ids)

                // A successful delete leaves the view model with an empty favorites list.
                val favorites = arrayListOf<MatchedFavorite>()
                // 데이터피팅
                routeGuideViewModel.favorites = favorites

                listener?.onFavoritesDeleted(ids)

            }

            override fun onError(errorCode: Int, throwable: ServiceThrowable?, extra: Any?) {
                // An error whose throwable carries code 3100 leaves the highlight as it is. Any
                // other code, or a null throwable, sets it back to true.
                if ((throwable == null || throwable.errorCode != 3100)) {
                    routeGuideViewModel.commuteHighlight = true
                }
                listener?.onError(errorCode, throwable, extra)
            }

        })
    }

    /**
     * A model is highlighted only when its routeDiyFavoriteId is positive: id 42 gives true, 0
     * gives false. A null model is skipped by the safe call.
     */
    open fun updateSelection(start: RouteGuideViewModel?, end: RouteGuideViewModel?) {
        startModel = start
        endModel = end
        startModel?.commuteHighlight = (startModel?.routeDiyFavoriteId ?: -1) > 0
        endModel?.commuteHighlight = (endModel?.routeDiyFavoriteId ?: -1) > 0
        notifyPresenter()
    }
    
    /**
     * The base model never reports a limit.
     */
    open fun isLimitReached(): Boolean {
        return false
    }
}
