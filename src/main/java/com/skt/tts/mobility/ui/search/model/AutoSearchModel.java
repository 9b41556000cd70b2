/*
 * Holds autocomplete results split into four category lists: places, subway stations, bus lines
 * and bus stops. onResult stores the response, rebuilds each list with highlight text for the
 * current keyword, and then notifies the presenter. setKeyword has to run before a result arrives,
 * because fillList reads mSearchKeyword while it builds each item. The lists are final and are
 * refilled in place, so references handed out earlier, such as the one from getPois, see the new
 * contents.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.common.AutoCompleteSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.search.AutoCompleteData;

import java.util.ArrayList;
import java.util.List;

public class AutoSearchModel extends DtoModel<SearchAutoCompleteResult> {
    public final Context mContext;

    public SearchAutoCompleteResult mResult;
    public final List<AutoCompleteData> mPois = new ArrayList<>();
    public final List<AutoCompleteData> mSubwayStationsList = new ArrayList<>();
    public final List<AutoCompleteData> mBusLines = new ArrayList<>();
    public final List<AutoCompleteData> mBusStations = new ArrayList<>();
    public String mSearchKeyword;

    public AutoSearchModel(IPresenter presenter, Context context) {
        super(presenter);
        this.mContext = context;
    }

    public SearchAutoCompleteResult getResult() {
        return mResult;
    }

    public List<AutoCompleteData> getPois() {
        return mPois;
    }

    /**
     * Empties sourceList and rebuilds it from itemList, in the same order, while holding a lock on
     * sourceList itself. For example, three infos produce three AutoCompleteData entries. A null
     * itemList leaves the list empty.
     */
    public final void fillList(List<AutoCompleteSearchInfo> itemList, List<AutoCompleteData> sourceList)
    {
        synchronized (sourceList)
        {
            if(! sourceList.isEmpty()){
                sourceList.clear();
            }

            if(itemList != null)
            {
                AutoCompleteData data;
                for(AutoCompleteSearchInfo searchInfo: itemList){
                    data = new AutoCompleteData(searchInfo);
                    // Builds each item's highlight from its own keyword against the search keyword
                    // held when the result arrives.
                    data.setHighlightedKeyword(TransportTextUtil.highlightText(mContext, data.getKeyword(), mSearchKeyword));

                    sourceList.add(data);
                }
            }
        }
    }

    @Override
    public void onResult(SearchAutoCompleteResult result) {
        mResult = result;
        fillList(result.getPois(), mPois);
        fillList(result.getSubwayStations(), mSubwayStationsList);
        fillList(result.getBusLines(), mBusLines);
        fillList(result.getBusStations(), mBusStations);

        notifyPresenter();
    }

    public String getKeyword() {
        return mSearchKeyword;
    }

    public void setKeyword(String skeyword) {
        this.mSearchKeyword = skeyword;
    }

    @Override
    public String toString() {
        return "AutoSearchModel{" +
                "mContext=" + mContext +
                ", mPois=" + mPois +
                ", mSubwayStationsList=" + mSubwayStationsList +
                ", mBusLines=" + mBusLines +
                ", mBusStations=" + mBusStations +
                ", mSearchKeyword='" + mSearchKeyword + '\'' +
                '}';
    }
}
