/*
 * Specializes the selection model for home and work commute routes. Adding goes to addCommuteRoute
 * for type "TO_HOME_DIY" and to addCommuteRouteAlt for any other type. Removal and highlighting
 * key on diyCommuteFavoriteId instead of routeDiyFavoriteId, and isLimitReached compares a count
 * against a fixed threshold.
 */
package com.skt.tts.mobility.ui.route.model

import android.text.TextUtils

import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute
import com.skt.tts.commonlib.pattern.IPresenter
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData

class RouteHomeAndWorkDiySelectModel(
    presenter: IPresenter,
    favoriteRouteType: String,
    private val limit: Int
) : RouteDiySelectModel(presenter, favoriteRouteType) {
    private val threshold = 3

    /**
     * The branch is chosen once, at construction, from the constructor's favoriteRouteType.
     */
    override val addFavoriteFunction: (FavoriteRoute, IFavoriteDataListener) -> Unit = if (TextUtils.equals(favoriteRouteType, "TO_HOME_DIY")) {
        { favoriteRoute:FavoriteRoute, listener:IFavoriteDataListener -> favoriteManager.addCommuteRoute(FavoriteRouteData(favoriteRoute), listener) }
    } else {
        { favoriteRoute:FavoriteRoute, listener:IFavoriteDataListener -> favoriteManager.addCommuteRouteAlt(FavoriteRouteData(favoriteRoute), listener) }
    }

    /**
     * Removes only when diyCommuteFavoriteId is positive; otherwise no call is made and the
     * listener is never called.
     */
    override val removeFavoriteFunction: (RouteGuideViewModel, IFavoriteDataListener?) -> Unit = { viewModel: RouteGuideViewModel, listener: IFavoriteDataListener? ->
        if (viewModel.diyCommuteFavoriteId > 0) {
            FavoriteManager.getInstance().removeById(viewModel.diyCommuteFavoriteId, listener)
        }
    }

    /**
     * With limit 2, 3 models and 1 candidate, 2+3-1=4 > 3 gives true. With limit 1, 2 models and 0
     * candidates, 3 is not > 3, so it gives false.
     */
    override fun isLimitReached(): Boolean {
        return limit + models.size - candidates.size > threshold
    }

    /**
     * Same steps as the base, but the highlight follows diyCommuteFavoriteId.
     */
    override fun updateSelection(start: RouteGuideViewModel?, end: RouteGuideViewModel?) {
        startModel = start
        endModel = end
        startModel?.commuteHighlight = (startModel?.diyCommuteFavoriteId ?: -1) > 0
        endModel?.commuteHighlight = (endModel?.diyCommuteFavoriteId ?: -1) > 0
        notifyPresenter()
    }
}
