/*
 * Holds the last BuxiResult delivered through onResult and exposes it as display text. onResult
 * stores the result before notifying the presenter, so presenter code that reads the getters sees
 * the new values. Each getter tolerates a missing result or a missing cost and returns -1, false
 * or fixed zero-value text instead.
 */
package com.skt.tts.mobility.ui.route.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.response.route.BuxiResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.TransportTextUtil;

public class BuxiViewModel extends DtoModel<BuxiResult> {

    public BuxiResult buxiResult;

    /**
     * The context argument is not stored; only the presenter is passed to the superclass.
     */
    public BuxiViewModel(Context context, IPresenter presenter) {
        super(presenter);
    }

    public int getCardOrder() {
        return buxiResult != null ? buxiResult.getCardOrder() : -1;
    }

    public String getMinPriceText() {
        return (buxiResult != null && buxiResult.getBuxiCost() != null) ? TransportTextUtil.formatWon(buxiResult.getBuxiCost().getMinPrice()) : "0원";
    }

    public String getDistanceText() {
        return (buxiResult != null && buxiResult.getBuxiCost() != null) ? TransportTextUtil.formatDistanceShort(buxiResult.getBuxiCost().getTotalDistance()) : "0km";
    }

    public String getTimeText() {
        return (buxiResult != null && buxiResult.getBuxiCost() != null) ? TransportTextUtil.formatHoursMinutes(buxiResult.getBuxiCost().getTotalTime()) : "0분";
    }

    public boolean isBuxiAvailable() {
        return buxiResult != null && buxiResult.getBuxiCost() != null && buxiResult.getBuxiCost().isAvailable();
    }


    @Override
    public void onResult(BuxiResult result) {
        buxiResult = result;
        notifyPresenter();
    }
}
