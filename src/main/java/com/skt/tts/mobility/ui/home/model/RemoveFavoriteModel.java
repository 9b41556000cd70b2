/*
 * Relays completion of a remove-favorites request to its presenter; the response body is
 * discarded, so the presenter learns only that a response arrived, null or not.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.transport.dto.response.poi.RemoveMultiTransportFavoriteDto;

public class RemoveFavoriteModel extends DtoModel<RemoveMultiTransportFavoriteDto> {

    public RemoveFavoriteModel(Presenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(RemoveMultiTransportFavoriteDto entity) {
        notifyPresenter();
    }
}
