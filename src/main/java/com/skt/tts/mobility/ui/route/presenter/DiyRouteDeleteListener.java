/*
 * Reacts to a favorite deletion for one route. It removes that route from the presenter's list and
 * selection, redraws the list and the selection count, and shows a completion toast. It works on
 * the presenter's public fields directly.
 */
package com.skt.tts.mobility.ui.route.presenter;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.List;

public class DiyRouteDeleteListener extends IFavoriteDataListener.SimpleFavoriteDataListener {
    public final RouteGuideViewModel model;
    public final RouteCommutingSettingPresenter presenter;
    public DiyRouteDeleteListener(RouteCommutingSettingPresenter presenter, RouteGuideViewModel m) {
        this.presenter = presenter;
        this.model = m;
    }
    @Override
    public void onFavoritesDeleted(List<Long> ids) {
        
        // The route given at construction is removed whatever ids the callback receives.
        presenter.routeList.remove(model);
        presenter.view.showRouteList(presenter.routeList);
        
        if(presenter.selectedRoutes.contains(model)) {
            presenter.selectedRoutes.remove(model);
        }
        presenter.view.showIndex(presenter.selectedRoutes.size());
        CommonToast.showShortResource(presenter.view.getActivity(), R.string.toast_commuting_myroute_delete_complete);
    }
}
