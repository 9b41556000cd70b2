/*
 * Receives a subway AP search result through DtoModel's onResult callback, keeps it in
 * searchResult and only then calls notifyPresenter, so anything that notification triggers already
 * sees the new result through getSearchResult.
 */
package com.skt.tts.mobility.ui.alarm.model;

import com.skt.tts.bigmac.transport.dto.response.search.SearchSubwayAPResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;

public class SubwayWifiApModel extends DtoModel<SearchSubwayAPResult> {

    public SearchSubwayAPResult searchResult;

    public SubwayWifiApModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(SearchSubwayAPResult result) {
        searchResult = result;
        notifyPresenter();
    }

    public SearchSubwayAPResult getSearchResult() {
        return searchResult;
    }
}
