package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 검색 기록 삭제
 */
public class DeleteSearchHistory {

    /**
     * 기본적인 생성자
     */
    public DeleteSearchHistory() { }

    /**
     * 기본적인 생성자
     *
     * @param id 검색 기록 ID 정보
     * @param type 검색 유형 정보
     */
    public DeleteSearchHistory(long id, String type) {
        // The id is sent under the JSON key "historyId". The no-argument constructor remains for
        // Jackson to build instances when reading.
        this.mId = id;
        this.mType = type;
    }

    @JsonProperty("historyId")
    public long mId;

    @JsonProperty("type")
    public String mType;

    /**
     * @return 검색 기록 ID 정보
     */
    public long getId() {
        return mId;
    }

    /**
     * @return 검색 유형 정보
     */
    public String getType() {
        return mType;
    }

    /**
     * @param id 검색 기록 ID 정보
     */
    public void setId(long id) {
        this.mId = id;
    }

    /**
     * @param type 검색 유형 정보
     */
    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        // The numeric id is wrapped in quotes in this text.
        return "DeleteSearchHistory{" +
                "mId='" + mId + '\'' +
                ", mType='" + mType + '\'' +
                '}';
    }
}
