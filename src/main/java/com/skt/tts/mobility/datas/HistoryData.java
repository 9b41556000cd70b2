package com.skt.tts.mobility.datas;

import com.skt.tts.mobility.transport.dto.request.route.RouteListForTopCityForm;

import java.io.Serializable;

/**
 * Serializable history or favorite entry. No serialVersionUID is declared, so adding, removing or
 * retyping fields changes the computed one, and entries serialized earlier then fail to read back.
 * mAddInfoData must also be serializable for writes to succeed.
 */
public class HistoryData implements Serializable{
    public int mCategory = 0;    // 카테고리 타입
    public int mFlag = 0;    // 개별 타입
    public String mSid = "";    // 정류장 아이디
    /**
     * Route id defaults to "0", not to an empty string.
     */
    public String mSidRt = "0";    // 노선 아이디

    public String mName = "";    // 장소명
    public String mLocationCode = "";    // 지역코드
    public String mLocationName = "";    // 지역명

    public String mBusType = "";    // 정류장 타입
    public int mPoiCoord_X = 0;    // Poi 좌표 X
    public int mPoiCoord_Y = 0;    // Poi 좌표 Y

    public int mRpFlag = 0;    // RP플래그
    public String mPoiId = "";

    public String mStationType = "";

    public String mDateTime = "";

    public int mDistance = 0;

    public String mName_D = "";    // 도착지 명

    public int mPoiCoord_X_D = 0;
    public int mPoiCoord_Y_D = 0;

    public int m_nDowntownCheck = 0;    // 시내 체크 값

    public String m_strLaneKey = "";    // Lane

    public boolean isChecked = false;

    public int m_frequence_of_use_cnt = 0;    // 즐겨찾기 사용횟수를 저장해둔다.

    public String m_to_station = "";    // 경로 즐겨찾기 도착지 정류장명

    public String mStartPoiId = "";    // 출발지 ID
    public String mEndPoiId = "";    // 도착지 Id

    public int mSearchWordType;    // 검색어 Type

    /**
     * Start and end RP flags default to -1, whereas mRpFlag defaults to 0.
     */
    public int mStartRpFlag = -1;    // 출발지 RP_FLAG
    public int mEndRpFlag = -1;    // 도착지 RP_FLAG

    public FavoriteAddInfoData mAddInfoData;    // 경로 즐겨찾기 관련 추가 데이터

    /**
     * <pre>
     * HistoryData 기본 생성자
     * </pre>
     */
    public HistoryData() {
        // Every default-built entry gets its own add-info object with route type 1, so
        // getAddInfoData() is non-null unless it is replaced.
        mAddInfoData = new FavoriteAddInfoData();
        mAddInfoData.setRouteType(1);
    }

    /**
     * HistoryData 복사 생성자
     *
     * @param data
     */
    public HistoryData(HistoryData data) {
        // Strings and numbers are copied field by field; the add-info object is handled
        // differently, see below.
        mCategory = data.getCategory();
        mFlag = data.getFlag();
        mSid = data.getSid();
        mSidRt = data.getSidRt();

        mName = data.getName();
        mLocationCode = data.getLocationCode();
        mLocationName = data.getLocationName();

        mBusType = data.getBusType();
        mPoiCoord_X = data.getPoiCoord_X();
        mPoiCoord_Y = data.getPoiCoord_Y();

        mRpFlag = data.getRpFlag();
        mPoiId = data.getPoiId();

        mStationType = data.getStationType();
        mDateTime = data.getDateTime();
        mDistance = data.getDistance();

        mName_D = data.getName_D();
        mPoiCoord_X_D = data.getPoiCoord_X_D();
        mPoiCoord_Y_D = data.getPoiCoord_Y_D();

        m_nDowntownCheck = data.get_nDowntownCheck();
        m_strLaneKey = data.get_strLaneKey();
        isChecked = data.getIsChecked();
        m_frequence_of_use_cnt = data.getFrequenceOfUseCount();
        m_to_station = data.getToStation();

        mStartPoiId = data.getStartPoiId();
        mEndPoiId = data.getEndPoiId();
        mSearchWordType = data.getSearchWordType();

        mStartRpFlag = data.getStartRpFlag();
        mEndRpFlag = data.getEndRpFlag();

        // Only the reference is copied, so the new entry and the source share one
        // FavoriteAddInfoData. A change made through either one shows in both.
        mAddInfoData = data.getAddInfoData();
    }

    public HistoryData(RouteListForTopCityForm formin) {
        // Entries built from a route form are category 4 and flag 7, so isHistoryEquals compares
        // them by lane key, downtown check and both coordinate pairs.
        mCategory = 4;
        mFlag = 7;
        mSid = "";
        mSidRt = "0";

        mName = formin.getStartName();
        mLocationCode = "";
        mLocationName = "";

        mBusType = "";
        mPoiCoord_X = Integer.valueOf(formin.getStartX());
        mPoiCoord_Y = Integer.valueOf(formin.getStartY());

        mRpFlag = formin.getsRpFlag();
        // mPoiId takes the start POI id, the same value that goes into mStartPoiId.
        mPoiId = formin.getsPoiId();

        mStationType = "";
        mDateTime = "";
        mDistance = 0;

        mName_D = formin.getEndName();
        mPoiCoord_X_D = Integer.valueOf(formin.getEndX());
        mPoiCoord_Y_D = Integer.valueOf(formin.getEndY());

        // Downtown check is always 1 here, and it takes part in the flag 7 comparison.
        m_nDowntownCheck = 1;
        // A null lane key becomes empty, so the lane-key equals call in isHistoryEquals cannot
        // throw on it.
        m_strLaneKey = (formin.getLaneVal() == null)?"":formin.getLaneVal();

        m_frequence_of_use_cnt = 0;
        m_to_station = "";

        mStartPoiId = formin.getsPoiId();
        mEndPoiId = formin.getePoiId();
        mSearchWordType = 0;

        mStartRpFlag = formin.getsRpFlag();
        mEndRpFlag = formin.geteRpFlag();

        mAddInfoData = new FavoriteAddInfoData();
        // A null lane path is stored as an empty string.
        mAddInfoData.setLanePath((formin.getLanePath() == null)?"":formin.getLanePath());
        mAddInfoData.setRouteType(formin.getRouteType());
    }

    /**
     * Dispatches on the argument's flag, and every case also requires equal flags, so entries with
     * different flags never match. Flags 1 to 3 compare the station id, 8 the name, 4 the name and
     * start coordinates, and 7 the lane key, downtown check and both coordinate pairs. Any other
     * flag returns false. A null argument, or a null id, name or lane key on this entry in the
     * compared case, throws NullPointerException.
     */
    public boolean isHistoryEquals(HistoryData data) {
        boolean ret = false;

        switch (data.mFlag) {
            case 1:
                ret = getSid().equals(data.getSid()) && getFlag() == data.getFlag();
                break;
            case 2:
                ret = getSid().equals(data.getSid()) && getFlag() == data.getFlag();
                break;
            case 3:
                ret = getSid().equals(data.getSid()) && getFlag() == data.getFlag();
                break;
            case 7:
                ret = get_strLaneKey().equals(data.get_strLaneKey()) &&
                        get_nDowntownCheck() == data.get_nDowntownCheck() &&
                        getPoiCoord_X() == data.getPoiCoord_X() &&
                        getPoiCoord_Y() == data.getPoiCoord_Y() &&
                        getPoiCoord_X_D() == data.getPoiCoord_X_D() &&
                        getPoiCoord_Y_D() == data.getPoiCoord_Y_D() && getFlag() == data.getFlag();

                break;
            case 8:
                ret = getName().equals(data.getName()) && getFlag() == data.getFlag();

                break;
            case 4:
                ret = getName().equals(data.getName()) &&
                        getPoiCoord_X() == data.getPoiCoord_X() &&
                        getPoiCoord_Y() == data.getPoiCoord_Y() && getFlag() == data.getFlag();
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * <pre>
     * 할당 된 카테고리 타입을 가져온다.
     * </pre>
     *
     * @return 카테고리 타입
     */
    public int getCategory() {
        return mCategory;
    }

    /**
     * <pre>
     * 할당 된 개별 타입을 가져온다.
     * </pre>
     *
     * @return 개별 타입
     */
    public int getFlag() {
        return mFlag;
    }

    /**
     * <pre>
     * 정류장 아이디 (ars id)를 리턴
     * </pre>
     *
     * @return 정류장 아이디 (ars id)
     */
    public String getSid() {
        return mSid;
    }

    /**
     * <pre>
     * 노선 아이디를 리턴한다.
     * </pre>
     *
     * @return 노선 아이디
     */
    public String getSidRt() {
        return mSidRt;
    }

    /**
     * <pre>
     * 이름을 주소로 사용할 때 사용한다.
     * </pre>
     *
     * @return 이름 리턴
     */
    public String getName() {
        return mName;
    }

    /**
     * <pre>
     * 지번주소나 도로명 주소와 매칭 되는 지역 코드를 리턴 한다.
     * </pre>
     *
     * @return 지역코드
     */
    public String getLocationCode() {
        return mLocationCode;
    }

    /**
     * <pre>
     * 지역명
     * </pre>
     *
     * @return 지역명 리턴
     */
    public String getLocationName() {
        return mLocationName;
    }

    /**
     * <pre>
     * 버스정류장 타입 (마을, 일반 등...)
     * </pre>
     *
     * @return 버스 정류장 타입 리턴
     */
    public String getBusType() {
        return mBusType;
    }

    /**
     * <pre>
     * X좌표
     * </pre>
     *
     * @return 지역 X 좌표 리턴
     */
    public int getPoiCoord_X() {
        return mPoiCoord_X;
    }

    /**
     * <pre>
     * Y좌표
     * </pre>
     *
     * @return 지역 Y 좌표
     */
    public int getPoiCoord_Y() {
        return mPoiCoord_Y;
    }

    /**
     * <pre>
     * RP 플래그
     * </pre>
     *
     * @return RP 플래그 리턴
     */
    public int getRpFlag() {
        return mRpFlag;
    }

    /**
     * <pre>
     * POI 아이디
     * </pre>
     *
     * @return POI 아이디
     */
    public String getPoiId() {
        return mPoiId;
    }

    /**
     * <pre>
     * 정류장 타입
     * </pre>
     *
     * @return 정류장 타입
     */
    public String getStationType() {
        return mStationType;
    }

    /**
     * <pre>
     * Modified Time
     * </pre>
     *
     * @return 수정시(등록) 시간
     */
    public String getDateTime() {
        return mDateTime;
    }

    /**
     * <pre>
     * 거리/위치 정보
     * </pre>
     *
     * @return 현재 위치 부터 정거장 혹은 지역 거리
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * <pre>
     * 목적지 명
     * </pre>
     *
     * @return 목적지명
     */
    public String getName_D() {
        return mName_D;
    }

    /**
     * <pre>
     * 목적지 X 좌표
     * </pre>
     *
     * @return 목적지 X 좌표 리턴
     */
    public int getPoiCoord_X_D() {
        return mPoiCoord_X_D;
    }

    /**
     * <pre>
     * 목적지 Y 좌표
     * </pre>
     *
     * @return 목적지 Y 좌표 리턴
     */
    public int getPoiCoord_Y_D() {
        return mPoiCoord_Y_D;
    }

    /**
     * <pre>
     * 시내 체크 값
     * </pre>
     *
     * @return 시내 체크 값
     */
    public int get_nDowntownCheck() {
        return m_nDowntownCheck;
    }

    /**
     * <pre>
     * 경로 Lane 키 리턴
     * </pre>
     *
     * @return Lane 키
     */
    public String get_strLaneKey() {
        return m_strLaneKey;
    }

    /**
     * <pre>
     * 체크 여부
     * </pre>
     *
     * @return true or false
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    /**
     * <pre>
     * 즐겨찾기 사용횟수
     * </pre>
     *
     * @return 즐겨찾기 사용횟수
     */
    public int getFrequenceOfUseCount() {
        return m_frequence_of_use_cnt;
    }

    /**
     * <pre>
     * 도착지 정류장 명
     * </pre>
     *
     * @return 도착 정류장 명 리턴
     */
    public String getToStation() {
        return m_to_station;
    }

    /**
     * <pre>
     * 출발지 ID 리턴.
     * </pre>
     *
     * @return 출발지 ID
     */
    public String getStartPoiId() {
        return mStartPoiId;
    }

    /**
     * <pre>
     * 도착지 ID 리턴
     * </pre>
     *
     * @return 도착지 ID
     */
    public String getEndPoiId() {
        return mEndPoiId;
    }

    /**
     * <pre>
     * 검색어 Type 값을 가져온다.
     * </pre>
     *
     * @return 검색어 type 값
     */
    public int getSearchWordType() {
        return mSearchWordType;
    }

    /**
     * <pre>
     * 출발지 RP_FLAG
     * </pre>
     *
     * @return 출발지 RP_FLAG
     */
    public int getStartRpFlag() {
        return mStartRpFlag;
    }

    /**
     * <pre>
     * 도착지 RP_FLAG
     * </pre>
     *
     * @return 도착지 RP_FLAG
     */
    public int getEndRpFlag() {
        return mEndRpFlag;
    }

    /**
     * <pre>
     * FavoriteRoute 에서 사용 되는 AddInfoData 객체
     * </pre>
     *
     * @return {@link FavoriteAddInfoData}
     */
    public FavoriteAddInfoData getAddInfoData() {
        return mAddInfoData;
    }

    /**
     * <pre>
     * 출발지 RP_FLAG 를 설정한다.
     * </pre>
     *
     * @param rpFlag
     */
    public void setStartRpFlag(int rpFlag) {
        mStartRpFlag = rpFlag;
    }

    /**
     * <pre>
     * 도착지 RP_FLAG 를 설정한다.
     * </pre>
     *
     * @param rpFlag
     */
    public void setEndRpFlag(int rpFlag) {
        mEndRpFlag = rpFlag;
    }

    /**
     * <pre>
     * FavoriteAddInfoData 를 설정한다.
     * </pre>
     *
     * @param addInfoData
     */
    public void setAddInfoData(FavoriteAddInfoData addInfoData) {
        mAddInfoData = addInfoData;
    }
}
