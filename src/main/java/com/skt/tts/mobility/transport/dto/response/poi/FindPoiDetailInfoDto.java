/*
 * Holds the detail response for one place. It carries a header, identity and address strings,
 * coordinates, menu and contact text, five long price values, flags, an rpFlag byte, and two lists
 * of image and advertisement entries. Every String field starts as "" instead of null, so a newly
 * built object reads empty text until a setter or mapper assigns a value. The setters accept null,
 * however, and only getAddInfo, getHttp and getInfomation turn a stored null back into "".
 * getHeader satisfies INddsHeader, and the nested PoiImageInfo and AdvtsResultListInfo types
 * describe the list elements.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindPoiDetailInfoDto implements INddsHeader {
    public HeaderDto header;
    /**
     * These "" initializers run at construction, before any setter, so they are only defaults; a
     * later setPoiId(null) replaces the default with null.
     */
    public String poiId = "";
    public String grpId = "";
    public String viewId = "";
    public String name = "";
    public String cateNm = "";
    public String addr = "";
    /**
     * Kept as a separate string; nothing in this class combines it with addr or secondaryBun.
     */
    public String primaryBun = "";
    public String secondaryBun = "";
    public String mlClass = "";
    public String navX1 = "";
    public String navY1 = "";
    public String centerX = "";
    public String centerY = "";
    public String zipCd = "";
    /**
     * Five fixed menu slots rather than a list, so there is no field for a sixth value, and unused
     * slots stay "".
     */
    public String menu1 = "";
    public String menu2 = "";
    public String menu3 = "";
    public String menu4 = "";
    public String menu5 = "";
    public String cateImage = "";
    public String telNo = "";
    public String parkYn = "";
    public String holidayN = "";
    public String http = "";
    public String road = "";
    public String recommPoint = "";
    public String iconType = "";
    /**
     * Prices are longs that read 0 until set, so an unset price and a real price of 0 cannot be
     * told apart here.
     */
    public long ggPrice;
    public long hhPrice;
    public long llPrice;
    public long highGgPrice;
    public long highHhPrice;
    public String joinStoreYn = "";
    public String joinViewType = "";
    public String highHhSale = "";
    public String oilBaseSdt = "";
    public String addInfo = "";
    /**
     * Stored as a String independent of infomation; nothing here checks it against the actual
     * length of that text.
     */
    public String infoLen = "";
    public String infomation = "";
    /**
     * A byte that reads 0 when not set.
     */
    public byte rpFlag;

    /**
     * Unlike the String fields, the two lists have no initializer and stay null until set.
     */
    public List<PoiImageInfo> poiImageInfos;
    public List<AdvtsResultListInfo> advertises;

    public String getAddInfo() {
        // Maps null to "" so callers can use the result without a null check; for example, after
        // setAddInfo(null) this returns "", while getAddr after setAddr(null) returns null.
        return addInfo == null ? "" : addInfo;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Returns the stored list itself, or null, so callers who modify it modify this object.
     */
    public List<AdvtsResultListInfo> getAdvertises() {
        return advertises;
    }

    public String getCateImage() {
        return cateImage;
    }

    public String getCateNm() {
        return cateNm;
    }

    public String getCenterX() {
        return centerX;
    }

    public String getCenterY() {
        return centerY;
    }

    public long getGgPrice() {
        return ggPrice;
    }

    public String getGrpId() {
        return grpId;
    }

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public long getHhPrice() {
        return hhPrice;
    }

    public long getHighGgPrice() {
        return highGgPrice;
    }

    public long getHighHhPrice() {
        return highHhPrice;
    }

    public String getHighHhSale() {
        return highHhSale;
    }

    public String getHolidayN() {
        return holidayN;
    }

    public String getHttp() {
        // Applies the same null-to-empty mapping as getAddInfo, here to http.
        return http == null ? "" : http;
    }

    public String getIconType() {
        return iconType;
    }

    public String getInfoLen() {
        return infoLen;
    }

    public String getInfomation() {
        // Applies the same null-to-empty mapping, here to infomation.
        return infomation == null ? "" : infomation;
    }

    public String getJoinStoreYn() {
        return joinStoreYn;
    }

    public String getJoinViewType() {
        return joinViewType;
    }

    public long getLlPrice() {
        return llPrice;
    }

    public String getMenu1() {
        return menu1;
    }

    public String getMenu2() {
        return menu2;
    }

    public String getMenu3() {
        return menu3;
    }

    public String getMenu4() {
        return menu4;
    }

    public String getMenu5() {
        return menu5;
    }

    public String getMlClass() {
        return mlClass;
    }

    public String getName() {
        return name;
    }

    public String getNavX1() {
        return navX1;
    }

    public String getNavY1() {
        return navY1;
    }

    public String getOilBaseSdt() {
        return oilBaseSdt;
    }

    public String getParkYn() {
        return parkYn;
    }

    public String getPoiId() {
        return poiId;
    }

    /**
     * Returns the stored list itself, or null, so changes made by the caller are seen by this
     * object.
     */
    public List<PoiImageInfo> getPoiImageInfos() {
        return poiImageInfos;
    }

    public String getPrimaryBun() {
        return primaryBun;
    }

    public String getRecommPoint() {
        return recommPoint;
    }

    public String getRoad() {
        return road;
    }

    public byte getRpFlag() {
        return rpFlag;
    }

    public String getSecondaryBun() {
        return secondaryBun;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getViewId() {
        return viewId;
    }

    public String getZipCd() {
        return zipCd;
    }

    public void setAddInfo( String addInfo ) {
        this.addInfo = addInfo;
    }

    public void setAddr( String addr ) {
        this.addr = addr;
    }

    public void setAdvertises( List<AdvtsResultListInfo> advertises ) {
        this.advertises = advertises;
    }

    public void setCateImage( String cateImage ) {
        this.cateImage = cateImage;
    }

    public void setCateNm( String cateNm ) {
        this.cateNm = cateNm;
    }

    public void setCenterX( String centerX ) {
        this.centerX = centerX;
    }

    public void setCenterY( String centerY ) {
        this.centerY = centerY;
    }

    public void setGgPrice( long ggPrice ) {
        this.ggPrice = ggPrice;
    }

    public void setGrpId( String grpId ) {
        this.grpId = grpId;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setHhPrice( long hhPrice ) {
        this.hhPrice = hhPrice;
    }

    public void setHighGgPrice( long highGgPrice ) {
        this.highGgPrice = highGgPrice;
    }

    public void setHighHhPrice( long highHhPrice ) {
        this.highHhPrice = highHhPrice;
    }

    public void setHighHhSale( String highHhSale ) {
        this.highHhSale = highHhSale;
    }

    public void setHolidayN( String holidayN ) {
        this.holidayN = holidayN;
    }

    public void setHttp( String http ) {
        this.http = http;
    }

    public void setIconType( String iconType ) {
        this.iconType = iconType;
    }

    public void setInfoLen( String infoLen ) {
        this.infoLen = infoLen;
    }

    public void setInfomation( String infomation ) {
        this.infomation = infomation;
    }

    public void setJoinStoreYn( String joinStoreYn ) {
        this.joinStoreYn = joinStoreYn;
    }

    public void setJoinViewType( String joinViewType ) {
        this.joinViewType = joinViewType;
    }

    public void setLlPrice( long llPrice ) {
        this.llPrice = llPrice;
    }

    public void setMenu1( String menu1 ) {
        this.menu1 = menu1;
    }

    public void setMenu2( String menu2 ) {
        this.menu2 = menu2;
    }

    public void setMenu3( String menu3 ) {
        this.menu3 = menu3;
    }

    public void setMenu4( String menu4 ) {
        this.menu4 = menu4;
    }

    public void setMenu5( String menu5 ) {
        this.menu5 = menu5;
    }

    public void setMlClass( String mlClass ) {
        this.mlClass = mlClass;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setNavX1( String navX1 ) {
        this.navX1 = navX1;
    }

    public void setNavY1( String navY1 ) {
        this.navY1 = navY1;
    }

    public void setOilBaseSdt( String oilBaseSdt ) {
        this.oilBaseSdt = oilBaseSdt;
    }

    public void setParkYn( String parkYn ) {
        this.parkYn = parkYn;
    }

    public void setPoiId( String poiId ) {
        this.poiId = poiId;
    }

    public void setPoiImageInfos( List<PoiImageInfo> poiImageInfos ) {
        this.poiImageInfos = poiImageInfos;
    }

    public void setPrimaryBun( String primaryBun ) {
        this.primaryBun = primaryBun;
    }

    public void setRecommPoint( String recommPoint ) {
        this.recommPoint = recommPoint;
    }

    public void setRoad( String road ) {
        this.road = road;
    }

    public void setRpFlag( byte rpFlag ) {
        this.rpFlag = rpFlag;
    }

    public void setSecondaryBun( String secondaryBun ) {
        this.secondaryBun = secondaryBun;
    }

    public void setTelNo( String telNo ) {
        this.telNo = telNo;
    }

    public void setViewId( String viewId ) {
        this.viewId = viewId;
    }

    public void setZipCd( String zipCd ) {
        this.zipCd = zipCd;
    }

    /**
     * A static nested class holding an int seq and a file-source string for one image. seq reads 0
     * when unset, and nothing here sorts entries by it, so list order is whatever order the list
     * was given.
     */
    public static class PoiImageInfo {
        public int seq;
        public String fileSrc;

        public String getFileSrc() {
            return fileSrc;
        }

        public int getSeq() {
            return seq;
        }

        public void setFileSrc( String fileSrc ) {
            this.fileSrc = fileSrc;
        }

        public void setSeq( int seq ) {
            this.seq = seq;
        }
    }

    /**
     * Declared without static, so every instance belongs to an enclosing FindPoiDetailInfoDto and
     * has to be created through one, for example outer.new AdvtsResultListInfo().
     */
    public class AdvtsResultListInfo {
        public String adSvcId;
        public String linkUrl;
        public String iconImg;
        public String adInfoType;
        public String adType;
        public String adTitle;
        /**
         * The start and end times are kept as raw strings; nothing here parses or compares them,
         * so checking whether an ad is current is left to callers.
         */
        public String startSdttm;
        public String endSdttm;

        public String getAdInfoType() {
            return adInfoType;
        }

        public String getAdSvcId() {
            return adSvcId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getAdType() {
            return adType;
        }

        public String getEndSdttm() {
            return endSdttm;
        }

        public String getIconImg() {
            return iconImg;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getStartSdttm() {
            return startSdttm;
        }

        public void setAdInfoType( String adInfoType ) {
            this.adInfoType = adInfoType;
        }

        public void setAdSvcId( String adSvcId ) {
            this.adSvcId = adSvcId;
        }

        public void setAdTitle( String adTitle ) {
            this.adTitle = adTitle;
        }

        public void setAdType( String adType ) {
            this.adType = adType;
        }

        public void setEndSdttm( String endSdttm ) {
            this.endSdttm = endSdttm;
        }

        public void setIconImg( String iconImg ) {
            this.iconImg = iconImg;
        }

        public void setLinkUrl( String linkUrl ) {
            this.linkUrl = linkUrl;
        }

        public void setStartSdttm( String startSdttm ) {
            this.startSdttm = startSdttm;
        }
    }

}
