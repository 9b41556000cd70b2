/*
 * Carries one response payload with the app's update status, free-data flag, reference-data
 * versions and a list of per-service control entries, together with the shared response header.
 * Every field is public and every accessor is a plain get or set with no checks, so values stay
 * exactly as the deserializer or caller wrote them. getHeader fulfils INddsHeader, so shared
 * handling can read the header without knowing which payload it carries. Nothing ties
 * controlInfoCount to controlInfoDetails; each is filled and read on its own.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class AuthFamilyAppDto implements INddsHeader {

    /** Response Data Start */
    public String appUpdateType;       // 앱 업데이트 타입 (N:강제, S:선택)
    public String appUpdateUrl;        // 앱 업데이트 주소
    public String appUpdateViewFlag;   // 업데이트 사용자 알림 표시 여부 (Y, N)
    public String appUpdateMsg;        // 앱 업데이트 메시지
    public String appVer;              // 현재 앱 버전
    public String dataChargeFreeYn;    // 데이터 과금 무료 여부(무료:T, 과금:F)
    /**
     * The data versions are Strings, so comparing them with equals or compareTo is textual, not
     * numeric; values that differ only in leading zeros count as different versions.
     */
    public String menuNoticeVer;       // 메뉴, 공지사항 데이터 관련 버전
    public String cctvVer;             // 카메라 데이터 버전
    public String regionVer;           // 지역코드 데이터 버전
    public String simplemapVer;        // 간이지도 코드 데이터 버전
    /**
     * An int, so it reads as 0 when the payload omits it; it is not derived from
     * controlInfoDetails, so loops over services should use the list itself and guard against
     * null.
     */
    public int controlInfoCount;              // 서비스 정보 개수
    /**
     * Stays null when the payload has no list, so callers must check before iterating.
     */
    public List<ControlInfoDetailsInfo> controlInfoDetails;  // 서비스 정보 상세 목록
    /** Response Data End */

    // 요청, 응답 헤더
    public HeaderDto header;
    /**
     * validateCode and validationSubField sit outside the response-data block; no method here
     * reads them beyond their own getters, and validateCode defaults to 0 when unset.
     */
    public int validateCode;
    public String validationSubField;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    /**
     * Static nested, so entries can be built without an enclosing AuthFamilyAppDto; all three
     * values are free-form Strings, and serviceYn is not checked against any set of values.
     */
    public static class ControlInfoDetailsInfo {
        // Response Data Start
        public String serviceItems;
        public String serviceName;
        public String serviceYn;

        public String getServiceItems() {
            return serviceItems;
        }

        public void setServiceItems(String serviceItems) {
            this.serviceItems = serviceItems;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceYn() {
            return serviceYn;
        }

        public void setServiceYn(String serviceYn) {
            this.serviceYn = serviceYn;
        }


    }

    public void setAppUpdateType(String appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

    public void setAppUpdateViewFlag(String appUpdateViewFlag) {
        this.appUpdateViewFlag = appUpdateViewFlag;
    }

    public void setAppUpdateMsg(String appUpdateMsg) {
        this.appUpdateMsg = appUpdateMsg;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setDataChargeFreeYn(String dataChargeFreeYn) { this.dataChargeFreeYn = dataChargeFreeYn; }

    public void setMenuNoticeVer(String menuNoticeVer) {
        this.menuNoticeVer = menuNoticeVer;
    }

    public void setCctvVer(String cctvVer) {
        this.cctvVer = cctvVer;
    }

    public void setRegionVer(String regionVer) {
        this.regionVer = regionVer;
    }

    public void setSimplemapVer(String simplemapVer) {
        this.simplemapVer = simplemapVer;
    }

    public void setControlInfoCount(int controlInfoCount) {
        this.controlInfoCount = controlInfoCount;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getControlInfoDetails.
     */
    public void setControlInfoDetails(List<ControlInfoDetailsInfo> controlInfoDetails) {
        this.controlInfoDetails = controlInfoDetails;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setValidateCode(int validateCode) {
        this.validateCode = validateCode;
    }
    public void setValidationSubField(String validationSubField) {
        this.validationSubField = validationSubField;
    }

    public String getAppUpdateType() {
        return appUpdateType;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public String getAppUpdateViewFlag() {
        return appUpdateViewFlag;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getDataChargeFreeYn() { return this.dataChargeFreeYn; }

    public String getMenuNoticeVer() {
        return menuNoticeVer;
    }

    public String getCctvVer() {
        return cctvVer;
    }

    public String getRegionVer() {
        return regionVer;
    }

    public String getSimplemapVer() {
        return simplemapVer;
    }

    public int getControlInfoCount() {
        return controlInfoCount;
    }

    /**
     * Returns the stored list itself, not a copy; edits made through it change this object.
     */
    public List<ControlInfoDetailsInfo> getControlInfoDetails() {
        return controlInfoDetails;
    }

    public int getValidateCode() {
        return validateCode;
    }
    public String getValidationSubField() {
        return validationSubField;
    }
}
