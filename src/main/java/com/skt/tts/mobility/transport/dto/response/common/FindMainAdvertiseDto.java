/*
 * Models the main-screen advertising response: nine lists grouped by placement, each holding one
 * of six static nested entry types, plus the shared response header. AdvtDetails is reused for the
 * start, child-area, time and end lists, while notice, common, banner, grid and search-text
 * entries each have their own shape. All fields are public and every accessor only reads or
 * assigns, so no rolling order, date window or type code is enforced here; consumers must apply
 * adNum and the start and end dates themselves. Any list absent from the payload stays null.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindMainAdvertiseDto implements INddsHeader{
    // Response Data Start
    public List<AdvtDetails> advtStartDetails;
    public List<AdvtNoticeDetails> advtNoticeDetails;
    public List<AdvtDetails> advtChildAreaDetails;
    public List<AdvtCommDetails> advtCommDetails;
    public List<AdvtBannerDetails> advtBannerDetails;
    public List<AdvtDetails> advtTimeDetails;
    public List<AdvtDetails> advtEndDetails;
    /**
     * Grid and search-text entries each have a dedicated class, so they cannot be moved into an
     * AdvtDetails list without conversion.
     */
    public List<AdvtGriduiDetails> advtGriduiDetails;
    public List<AdvtSearchTextDetails> advtSearchTextDetails;

    // 요청, 응답 헤더
    public HeaderDto header;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    /**
     * Static nested, like every entry type here, so a deserializer can create entries without an
     * enclosing FindMainAdvertiseDto. Unlike the other entry types it carries no rolling number
     * and no start or end date, so notices have no order or display window inside this object.
     */
    public static class AdvtNoticeDetails {
        public String adCode;        // 광고 노출 코드
        public String adType;       // OE	    공지사항 이벤트 광고
        /**
         * The landscape and portrait image URLs are separate fields, and either may be null on its
         * own when the payload omits it.
         */
        public String adLandImgURL;   // 가로 형식 광고 이미지 URL(350*160, 2배배수 이미지)
        public String adPortImgURL;     // 세로 형식 광고 이미지 URL(350*160, 2배배수 이미지)
        public String eventURL;       // 광고 선택 시 노출되는 이벤트 URL


        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdLandImgURL() {
            return adLandImgURL;
        }

        public void setAdLandImgURL(String adLandImgURL) {
            this.adLandImgURL = adLandImgURL;
        }

        public String getAdPortImgURL() {
            return adPortImgURL;
        }

        public void setAdPortImgURL(String adPortImgURL) {
            this.adPortImgURL = adPortImgURL;
        }

        public String getEventURL() {
            return eventURL;
        }

        public void setEventURL(String eventURL) {
            this.eventURL = eventURL;
        }
    }

    // 기동, 하위 지역, 전환, 종료 광고 공통 항목
    public static class AdvtDetails {
        public String adCode;        // 광고 노출 코드
        public String adType;       // 광고 타입
        /**
         * An int, so a missing value reads as 0, which lies outside the rolling range noted here
         * and lets an absent number be told from a real one.
         */
        public int adNum;  // 광고ROLLING 순번 (1~5)
        /**
         * Dates are Strings; when every value uses the same fixed-width digit form,
         * String.compareTo gives chronological order, but nothing here checks that format.
         */
        public String adStartDate;   // 광고 시작일자
        public String adEndDate;     // 광고 종료일자
        public String regDate;       // 광고 등록일자
        /**
         * Kept as a String, so it must be parsed, for example with Integer.parseInt, before use as
         * a duration, and that call throws NumberFormatException on empty or non-numeric text.
         */
        public String adPlayTime;       // 광고 전환 시간(단위:초)
        public String downloadURL; // 광고 WebView URL
        public String adFileVersion;    // 기동광고파일 버전
        /**
         * Only AdvtDetails carries a region code, so of the nine lists only the four built from
         * this class can be filtered by region.
         */
        public String sidoCd; // 시도코드



        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public int getAdNum() {
            return adNum;
        }

        public void setAdNum(int adNum) {
            this.adNum = adNum;
        }

        public String getAdStartDate() {
            return adStartDate;
        }

        public void setAdStartDate(String adStartDate) {
            this.adStartDate = adStartDate;
        }

        public String getAdEndDate() {
            return adEndDate;
        }

        public void setAdEndDate(String adEndDate) {
            this.adEndDate = adEndDate;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getAdPlayTime() {
            return adPlayTime;
        }

        public void setAdPlayTime(String adPlayTime) {
            this.adPlayTime = adPlayTime;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public String getAdFileVersion() {
            return adFileVersion;
        }

        public void setAdFileVersion(String adFileVersion) {
            this.adFileVersion = adFileVersion;
        }

        public String getSidoCd() {
            return sidoCd;
        }

        public void setSidoCd(String sidoCd) {
            this.sidoCd = sidoCd;
        }


    }

    /**
     * Has no rolling number or dates. mainViewYn is a plain String, so comparing with
     * "Y".equals(...) avoids a NullPointerException when the field is unset.
     */
    public static class AdvtCommDetails {
        public String adCode; // 공통 정보 코드
        public String adType;       // C0	[기본형] 대중교통 + 핫이슈
                                     // C1	[핫이슈형] 대중교통 + 핫이슈
                                     // C2	[배너형] 대중교통 + 배너
                                     // C3	[콘텐츠형] 배너 + 상단 텍스트
        public String mainViewYn;   // 메인화면 노출 여부 Y, N
        /**
         * Checking isEmpty() as well as null covers both the documented empty value and a field
         * left out of the payload.
         */
        public String adTextTitle;       // 광고 텍스트 제목(C1 타입이 아닌 경우 "" 으로 내려옴)
        public String adContent;     //광고 텍스트 내용  (상세 정보 노출 용)
        public String adTextImgURL; //노출 이미지URL
        public String adContentImgURL; //광고 텍스트 노출 이미지 URL
        /**
         * As with the other URL fields, nothing here checks the format; the value is stored and
         * returned as received.
         */
        public String eventURL; //상세 URL

        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getMainViewYn() {
            return mainViewYn;
        }

        public void setMainViewYn(String mainViewYn) {
            this.mainViewYn = mainViewYn;
        }

        public String getAdTextTitle() {
            return adTextTitle;
        }

        public void setAdTextTitle(String adTextTitle) {
            this.adTextTitle = adTextTitle;
        }

        public String getAdContent() {
            return adContent;
        }

        public void setAdContent(String adContent) {
            this.adContent = adContent;
        }

        public String getAdTextImgURL() {
            return adTextImgURL;
        }

        public void setAdTextImgURL(String adTextImgURL) {
            this.adTextImgURL = adTextImgURL;
        }

        public String getAdContentImgURL() {
            return adContentImgURL;
        }

        public void setAdContentImgURL(String adContentImgURL) {
            this.adContentImgURL = adContentImgURL;
        }

        public String getEventURL() {
            return eventURL;
        }

        public void setEventURL(String eventURL) {
            this.eventURL = eventURL;
        }
    }

    /**
     * Shares adCode, adType, adNum and the three date fields with AdvtDetails but adds adKindCd
     * and linkURL and drops play time, file version and region, so the two classes cannot be
     * swapped between lists.
     */
    public static class AdvtBannerDetails {
        public String adCode; // 하단 배너광고 코드
        public String adType;       // BA0 하단 이미지 광고
                                     // BE0 배너광고
        public int adNum;  // 광고 ROLLING  순번 (1~5)
        public String adKindCd; //광고구분(T0:대중교통관련, N0:이벤트광고)
        public String adStartDate;   // 광고 시작일자
        public String adEndDate;     // 광고 종료일자
        public String regDate;       // 광고 등록 일자
        public String downloadURL; //광고 이미지 URL
        /**
         * downloadURL and linkURL are independent fields; either may be null without the other.
         */
        public String linkURL;   //광고 선택 시 노출 URL(이미지 또는 WebView)

        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public int getAdNum() {
            return adNum;
        }

        public void setAdNum(int adNum) {
            this.adNum = adNum;
        }

        public String getAdKindCd() {
            return adKindCd;
        }

        public void setAdKindCd(String adKindCd) {
            this.adKindCd = adKindCd;
        }

        public String getAdStartDate() {
            return adStartDate;
        }

        public void setAdStartDate(String adStartDate) {
            this.adStartDate = adStartDate;
        }

        public String getAdEndDate() {
            return adEndDate;
        }

        public void setAdEndDate(String adEndDate) {
            this.adEndDate = adEndDate;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }


        public String getDownloadURL() {
            return downloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public String getLinkURL() {
            return linkURL;
        }

        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
        }

    }

    /**
     * The widest entry type: the banner fields plus two int list positions and a free-text field.
     */
    public static class AdvtGriduiDetails {
        public String adCode;        // 광고 노출 코드
        public String adType;       // BA	바둑판배너광고 광고
        public int adNum;            // 광고 ROLLING  순번 (1~5)
        /**
         * Same String date handling as in AdvtDetails: order by compareTo only holds while every
         * value keeps the same fixed-width digit form.
         */
        public String adStartDate;   // 광고 시작일자(YYYYMMDD)
        public String adEndDate;     // 광고 종료일자(YYYYMMDD)
        public String regDate;       // 광고 등록 일자
        public String downloadURL; // 광고 이미지 URL
        public String adKindCd; //광고구분(T0:대중교통관련, N0:이벤트광고)
        public String linkURL; // 광고 링크 URL
        /**
         * Both positions are ints, so an omitted value and an explicit 0 look the same to callers.
         */
        public int landPos;       // 상세페이지 리스트 id(가로형식)
        public int portPos;       // 상세페이지 리스트 id(세로형식)
        /**
         * Free text with no length or content check; it may be null when omitted.
         */
        public String adText;    // 광고 텍스트

        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public int getAdNum() { return adNum;  }

        public void setAdNum(int adNum) { this.adNum = adNum;  }

        public String getAdStartDate() {
            return adStartDate;
        }

        public void setAdStartDate(String adStartDate) {
            this.adStartDate = adStartDate;
        }

        public String getAdEndDate() {
            return adEndDate;
        }

        public void setAdEndDate(String adEndDate) {
            this.adEndDate = adEndDate;
        }

        public String getRegDate() { return regDate;  }

        public void setRegDate(String regDate) {this.regDate = regDate;  }

        public String getDownloadURL() {
            return downloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public String getAdKindCd() {
            return adKindCd;
        }

        public void setAdKindCd(String adKindCd) {
            this.adKindCd = adKindCd;
        }

        public String getLinkURL() {
            return linkURL;
        }

        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
        }

        public int getLandPos() {
            return landPos;
        }

        public void setLandPos(int landPos) {
            this.landPos = landPos;
        }

        public int getPortPos() {
            return portPos;
        }

        public void setPortPos(int portPos) {
            this.portPos = portPos;
        }

        public String getAdText() {
            return adText;
        }

        public void setAdText(String adText) {
            this.adText = adText;
        }
    }

    /**
     * Search-bar entries reuse the rolling number, dates and adKindCd but carry no image or link
     * URL; adSearchKeyword and adTextTitle are plain Strings with no relation between them
     * enforced here.
     */
    public static class AdvtSearchTextDetails {
        public String adCode;        // 광고 노출 코드
        public String adType;       // NS	검색창 광고
        /**
         * Defaults to 0 when omitted, as in the other rolling entry types.
         */
        public int adNum;            // 광고 ROLLING  순번 (1~5)
        public String adStartDate;   // 광고 시작일자(YYYYMMDD)
        public String adEndDate;     // 광고 종료일자(YYYYMMDD)
        public String regDate;       // 광고 등록 일자
        public String adKindCd; //광고구분(T0:대중교통관련, N0:이벤트광고)
        public String adSearchKeyword;
        public String adTextTitle;

        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public int getAdNum() { return adNum;  }

        public void setAdNum(int adNum) { this.adNum = adNum;  }

        public String getAdStartDate() {
            return adStartDate;
        }

        public void setAdStartDate(String adStartDate) {
            this.adStartDate = adStartDate;
        }

        public String getAdEndDate() {
            return adEndDate;
        }

        public void setAdEndDate(String adEndDate) {
            this.adEndDate = adEndDate;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getAdKindCd() {
            return adKindCd;
        }

        public void setAdKindCd(String adKindCd) {
            this.adKindCd = adKindCd;
        }

        public String getAdSearchKeyword() {
            return adSearchKeyword;
        }

        public void setAdSearchKeyword(String adSearchKeyword) {
            this.adSearchKeyword = adSearchKeyword;
        }

        public String getAdTextTitle() {
            return adTextTitle;
        }

        public void setAdTextTitle(String adTextTitle) {
            this.adTextTitle = adTextTitle;
        }

    }

    /**
     * List getters return the stored reference itself, not a copy, so edits made through them
     * change this object; each returns null when its list was never set.
     */
    public List<AdvtDetails> getAdvtStartDetails() {
        return advtStartDetails;
    }

    public List<AdvtNoticeDetails> getAdvtNoticeDetails() {
        return advtNoticeDetails;
    }

    public List<AdvtDetails> getAdvtChildAreaDetails() {
        return advtChildAreaDetails;
    }

    public List<AdvtCommDetails> getAdvtCommDetails() {
        return advtCommDetails;
    }
    public List<AdvtBannerDetails> getAdvtBannerDetails() {
        return advtBannerDetails;
    }
    public List<AdvtDetails> getAdvtTimeDetails() { return advtTimeDetails;  }
    public List<AdvtDetails> getAdvtEndDetails() {   return advtEndDetails;  }
    public List<AdvtGriduiDetails> getAdvtGriduiDetails() {   return advtGriduiDetails;  }
    public List<AdvtSearchTextDetails> getAdvtSearchTextDetails() {   return advtSearchTextDetails;  }
    /**
     * Setters keep the caller's list object, so changes the caller makes afterwards are visible
     * through the matching getter.
     */
    public void setAdvtStartDetails(List<AdvtDetails> advtStartDetails) {        this.advtStartDetails = advtStartDetails;    }

    public void setAdvtNoticeDetails(List<AdvtNoticeDetails> advtNoticeDetails) {
        this.advtNoticeDetails = advtNoticeDetails;
    }

    public void setAdvtChildAreaDetails(List<AdvtDetails> advtChildAreaDetails) {
        this.advtChildAreaDetails = advtChildAreaDetails;
    }

    public void setAdvtCommDetails(List<AdvtCommDetails> advtCommDetails) {
        this.advtCommDetails = advtCommDetails;
    }
    public void setAdvtBannerDetails(List<AdvtBannerDetails> advtBannerDetails) {
        this.advtBannerDetails = advtBannerDetails;
    }

    public void setAdvtTimeDetails(List<AdvtDetails> advtTimeDetails) {
        this.advtTimeDetails = advtTimeDetails;
    }

    public void setAdvtEndDetails(List<AdvtDetails> advtEndDetails) { this.advtEndDetails = advtEndDetails;  }

    public void setAdvtGriduiDetails(List<AdvtGriduiDetails> advtGriduiDetails) { this.advtGriduiDetails = advtGriduiDetails;  }

    public void setAdvtSearchTextDetails(List<AdvtSearchTextDetails> advtSearchTextDetails) { this.advtSearchTextDetails = advtSearchTextDetails;  }

    /**
     * Stores the header as given, null included; getHeader then returns that same object to
     * INddsHeader users.
     */
    public void setHeader(HeaderDto header) {
        this.header = header;
    }
}
