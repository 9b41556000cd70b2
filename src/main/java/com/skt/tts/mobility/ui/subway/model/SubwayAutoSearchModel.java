/*
 * Turns a search autocomplete response into subway station suggestions. onResult stores the
 * response, copies its subway stations into searchInfos and notifies the presenter. The presenter
 * then calls buildAutoCompleteData with the typed keyword to get display rows, so the rows reflect
 * whatever onResult last stored. A null response, or one with no subway stations, leaves the list
 * empty.
 */
package com.skt.tts.mobility.ui.subway.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.common.AutoCompleteSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.subway.SubwayAutoCompleteData;

import app.facade.SubwayFacade;

import java.util.ArrayList;
import java.util.List;

public class SubwayAutoSearchModel extends DtoModel<SearchAutoCompleteResult>
{
    public SearchAutoCompleteResult autoCompleteResult;
    /**
     * Final so that callers holding the list from getSearchInfos keep seeing the same list, which
     * onResult refills in place.
     */
    public final List<AutoCompleteSearchInfo> searchInfos = new ArrayList <AutoCompleteSearchInfo>();
    public List<SubwayAutoCompleteData> autoCompleteData;
    public Context context;

    public SubwayAutoSearchModel(IPresenter presenter, Context context)
    {
        super(presenter);
        this.context = context;
        new SubwayMapModel(context,presenter);
    }


    public void clearSearchInfos() {
        searchInfos.clear();
    }

    @Override
    public void onResult(SearchAutoCompleteResult entity) {
        autoCompleteResult = entity;
        // Cleared before refilling so suggestions from an earlier keyword never mix with the new
        // ones, even when the new response is null.
        clearSearchInfos();

        if (autoCompleteResult != null && autoCompleteResult.getSubwayStations() != null) {
            for (AutoCompleteSearchInfo searchInfo : autoCompleteResult.getSubwayStations()) {
                searchInfos.add(searchInfo);
            }
        }

        notifyPresenter();
    }

    public List<AutoCompleteSearchInfo> getSearchInfos()
    {
        return searchInfos;
    }


    /**
     * Builds a new list on every call and also keeps it in autoCompleteData; each row carries the
     * city code as its index, the favorite flag as its selected state and the keyword highlighted
     * against the typed text.
     */
    public List<SubwayAutoCompleteData> buildAutoCompleteData(String keyWord) {
        autoCompleteData = new ArrayList <SubwayAutoCompleteData>();

        for (AutoCompleteSearchInfo searchInfo : searchInfos) {
            SubwayAutoCompleteData data = new SubwayAutoCompleteData(searchInfo.getKeyword(),searchInfo.getId());
            data.setIndex(searchInfo.getCityCode());
            data.setTitle(SubwayFacade.getCityName(searchInfo.getId()));
            data.setSelected(searchInfo.isFavorite());
            data.setLabel(searchInfo.getAdditionalInfo());
            data.setHighlight(TransportTextUtil.highlightText(context,searchInfo.getKeyword(),keyWord));
            autoCompleteData.add(data);
        }
        return autoCompleteData;


    }
}
