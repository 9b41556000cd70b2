/*
 * Holds the search keyword set by the caller and the last bus search result. onResult stores the
 * result and notifies the presenter, and the keyword never changes unless setKeyword is called.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;

public class BusSearchModel extends DtoModel<SearchBusResult> {

    /**
     * Starts empty, so getKeyword never returns null before setKeyword is called.
     */
    public String keyword = "";
    public SearchBusResult result = null;

    public String getKeyword() {
        return keyword;
    }

    public SearchBusResult getResult() {
        return result;
    }

    public BusSearchModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(SearchBusResult dto) {
        this.result = dto;
        notifyPresenter();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
