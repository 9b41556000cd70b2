/*
 * Carries a list of DeleteSearchHistory entries that name the history items to delete, serialized
 * as the JSON array deleteSearchHistory.
 */
package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;

import java.util.List;

/**
 * Define request of search history delete.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HistoryDeleteRequest {

    /**
     * The JSON key is singular although the field holds many entries. Under NON_EMPTY a null or
     * empty list is omitted entirely, leaving an empty object.
     */
    @JsonProperty("deleteSearchHistory")
    public List<DeleteSearchHistory> mDeleteSearchHistories;

    public List<DeleteSearchHistory> getDeleteSearchHistories() {
        return mDeleteSearchHistories;
    }
    public void setDeleteSearchHistories(List<DeleteSearchHistory> mDeleteSearchHistories) {
        this.mDeleteSearchHistories = mDeleteSearchHistories;
    }

    @Override
    public String toString() {
        return "HistoryDeleteRequest{" +
                "mDeleteSearchHistories=" + mDeleteSearchHistories +
                '}';
    }
}
