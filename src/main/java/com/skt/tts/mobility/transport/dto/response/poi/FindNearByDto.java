/*
 * Holds a nearby-search response: a header, a contFlag string, two int counts and a list of
 * PoiSerchesInfo entries, each entry being a flat record of strings plus one byte. All values are
 * public fields with plain accessors, so the object is filled by whatever mapper or caller sets
 * them. The counts and the list are set independently, so nothing here keeps listCnt equal to the
 * list's size or totalCnt at least as large as listCnt. getHeader satisfies INddsHeader.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindNearByDto implements INddsHeader {
    public HeaderDto header;
    /**
     * Kept as raw text; this class does not interpret it or change it based on the counts.
     */
    public String contFlag;
    /**
     * A plain int that reads 0 until set; it is not derived from poiSearches.
     */
    public int listCnt;
    public int totalCnt;
    /**
     * Null until set, so for callers a missing list and an empty list are different states.
     */
    public List<PoiSerchesInfo> poiSearches;

    public String getContFlag() {
        return contFlag;
    }

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public int getListCnt() {
        return listCnt;
    }

    public List<PoiSerchesInfo> getPoiSearches() {
        return poiSearches;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setContFlag( String contFlag ) {
        this.contFlag = contFlag;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setListCnt( int listCnt ) {
        this.listCnt = listCnt;
    }

    public void setPoiSearches( List<PoiSerchesInfo> poiSearches ) {
        this.poiSearches = poiSearches;
    }

    public void setTotalCnt( int totalCnt ) {
        this.totalCnt = totalCnt;
    }

    /**
     * A static nested class, so entries can be created without an outer FindNearByDto. Almost
     * every value, including both coordinate pairs and radius, is kept as a String, so any numeric
     * use needs parsing by the caller, which must cope with null or non-numeric text.
     */
    public static class PoiSerchesInfo {
        public String addr;
        public String bldNo1;
        public String bldNo2;
        public String centerX;
        public String centerY;
        public String dbKind;
        public String dcdName;
        public String lcdName;
        public String mcdName;
        public String mlClass;
        public String name;
        public String navX1;
        public String navY1;
        public String orgName;
        public String parkYn;
        public String poiId;
        public String primary;
        public String radius;
        public String roadName;
        /**
         * The only non-String field in the entry; as a byte it reads 0 when never set.
         */
        public byte rpFlag;
        public String scdName;
        public String secondary;
        public String telNo;

        public String getAddr() {
            return addr;
        }

        public String getBldNo1() {
            return bldNo1;
        }

        public String getBldNo2() {
            return bldNo2;
        }

        public String getCenterX() {
            return centerX;
        }

        public String getCenterY() {
            return centerY;
        }

        public String getDbKind() {
            return dbKind;
        }

        /**
         * A second spelling of getDbKind; both read the same dbKind field, so a mapper using
         * either name sees one value.
         */
        public String getDbkind() {
            return dbKind;
        }

        public String getDcdName() {
            return dcdName;
        }

        public String getLcdName() {
            return lcdName;
        }

        public String getMcdName() {
            return mcdName;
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

        public String getOrgName() {
            return orgName;
        }

        public String getParkYn() {
            return parkYn;
        }

        public String getPoiId() {
            return poiId;
        }

        public String getPrimary() {
            return primary;
        }

        public String getRadius() {
            return radius;
        }

        public String getRoadName() {
            return roadName;
        }

        public byte getRpFlag() {
            return rpFlag;
        }

        public String getScdName() {
            return scdName;
        }

        public String getSecondary() {
            return secondary;
        }

        public String getTelNo() {
            return telNo;
        }

        public void setAddr( String addr ) {
            this.addr = addr;
        }

        public void setBldNo1( String bldNo1 ) {
            this.bldNo1 = bldNo1;
        }

        public void setBldNo2( String bldNo2 ) {
            this.bldNo2 = bldNo2;
        }

        public void setCenterX( String centerX ) {
            this.centerX = centerX;
        }

        public void setCenterY( String centerY ) {
            this.centerY = centerY;
        }

        public void setDbKind( String dbKind ) {
            this.dbKind = dbKind;
        }

        /**
         * Writes the same dbKind field as setDbKind, so whichever of the two setters runs last
         * decides the value.
         */
        public void setDbkind( String dbKind ) {
            this.dbKind = dbKind;
        }

        public void setDcdName( String dcdName ) {
            this.dcdName = dcdName;
        }

        public void setLcdName( String lcdName ) {
            this.lcdName = lcdName;
        }

        public void setMcdName( String mcdName ) {
            this.mcdName = mcdName;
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

        public void setOrgName( String orgName ) {
            this.orgName = orgName;
        }

        public void setParkYn( String parkYn ) {
            this.parkYn = parkYn;
        }

        public void setPoiId( String poiId ) {
            this.poiId = poiId;
        }

        public void setPrimary( String primary ) {
            this.primary = primary;
        }

        public void setRadius( String radius ) {
            this.radius = radius;
        }

        public void setRoadName( String roadName ) {
            this.roadName = roadName;
        }

        public void setRpFlag( byte rpFlag ) {
            this.rpFlag = rpFlag;
        }

        public void setScdName( String scdName ) {
            this.scdName = scdName;
        }

        public void setSecondary( String secondary ) {
            this.secondary = secondary;
        }

        public void setTelNo( String telNo ) {
            this.telNo = telNo;
        }
    }

}
