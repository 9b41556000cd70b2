package com.skt.TmapTnavi.address_info;

/**
 * Legal dong record. Name, code and coordinate are all plain strings.
 */
public class LegalDongCoord {
    public String legalDongName;        // 법정동 명칭 (문자열)
    public String legalDongCode;        // 법정동 코드 (문자열)
    public String legalDongCoordinate;  // 법정동 좌표 (문자열)
    public String lon;
    public String latEntr;
    public String lonEntr;
}
