/*
 * Collects the subway maps that the server reports as changed. Before the request goes out, the
 * presenter records each stored city's last update time with putLastUpdate. onResult removes
 * response entries whose city and timestamp match a recorded pair, saves the remaining entries
 * through SubwayFacade, and appends them to mapInfos. It then notifies the presenter, which reads
 * getMapInfos. A null result returns without notifying.
 */
package com.skt.tts.mobility.ui.downloader.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapId;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayMapResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;

import app.facade.SubwayFacade;
import app.widget.model.SubwayMapInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubwayMapInfoModel extends DtoModel<SubwayMapResult> {

    /**
     * Keyed by city, so a second putLastUpdate for the same city replaces the earlier time.
     */
    public Map<String, Long> lastUpdateTimes = new HashMap<>();

    /**
     * Entries are only appended, so repeated onResult calls on one instance accumulate maps.
     */
    public List<SubwayMapInfo> mapInfos = new CopyOnWriteArrayList<>();


    public SubwayMapInfoModel(IPresenter presenter) {
        super(presenter);
    }

    public void putLastUpdate(SubwayMapId id) {
        lastUpdateTimes.put(id.getCity(), id.getLastUpdateAt());
    }

    /**
     * 다운로드가 필요한 상태의 맵 정보들이 반환됨
     */
    public List<SubwayMapInfo> getMapInfos() {
        return mapInfos;
    }

    /**
     * 특정 리스트와 일치하는 정보 데이터를 제거
     */
    public final void removeMatchingData(String city, long lastUpdateAt, List<SubwayMapData> list) {
        if (!TextUtils.isEmpty(city) && !list.isEmpty()) {
            for (SubwayMapData data : list) {
                if (TextUtils.equals(city,data.getId().getCity())) {
                    if (lastUpdateAt == data.getId().getLastUpdateAt()) {
                        // At most one entry is removed per call; breaking right after the removal
                        // keeps the for-each from continuing over a list it has just changed.
                        list.remove(data);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onResult(SubwayMapResult mapResult) {
        if (mapResult == null) {
            return;
        }

        if (!ValidationUtils.isNullOrEmpty(mapResult.getSubwayMapDatas())) {

            List<SubwayMapData> mapDatas = mapResult.getSubwayMapDatas();
            for (String city : lastUpdateTimes.keySet()) {
                // Example: with city A recorded at 100 and a response holding A@100 and B@200,
                // only B@200 is left to save.
                removeMatchingData(city, lastUpdateTimes.get(city), mapDatas);
            }

            // If every entry matched a recorded time, nothing is saved or added, but the presenter
            // is still notified with an empty mapInfos.
            if (!ValidationUtils.isNullOrEmpty(mapDatas)) {
                SubwayFacade.saveSubwayMaps(mapDatas);
                for (SubwayMapData data : mapDatas) {
                    if (data != null) {
                        mapInfos.add(new SubwayMapInfo(data));
                    }
                }
            }
        }

        notifyPresenter();
    }



}
