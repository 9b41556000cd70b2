/*
 * Notifies its presenter once a response arrives; the parsed response is never kept or inspected,
 * so a null entity triggers the same notification.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.transport.dto.response.poi.RegistAllPoiFavoriteDto;

public class RemovePoiModel extends DtoModel<RegistAllPoiFavoriteDto> {

    public RemovePoiModel(Presenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(RegistAllPoiFavoriteDto entity) {
        notifyPresenter();
    }
}
