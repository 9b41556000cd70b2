package com.skt.tts.bigmac.transport.dto.request.subway;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapId;

import java.util.ArrayList;
import java.util.List;

/**
 * Request transfer object of subway map request.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SubwayMapRequest {

    /**
     * List of map ID.
     */
    @JsonProperty("mapIds")
    public List<SubwayMapId> mMapIds = new ArrayList<>();

    /**
     * Adds a map ID; null is ignored.
     *
     * @param mapId               map ID to add
     */
    public void addMapId(SubwayMapId mapId) {
        // Null IDs are dropped, so the list never holds a null entry. Duplicates are kept.
        if (mapId != null) mMapIds.add(mapId);
    }

    /**
     * Returns the live list, so changes made through it change this request.
     */
    public List<SubwayMapId> getMapIds() {
        return mMapIds;
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list. Null or
     * empty input leaves the list empty, which NON_EMPTY then omits from the JSON.
     */
    public void setMapIds(List<SubwayMapId> mapIds) {
        this.mMapIds.clear();
        if (mapIds != null && !mapIds.isEmpty()) {
            this.mMapIds.addAll(mapIds);
        }
    }
}
