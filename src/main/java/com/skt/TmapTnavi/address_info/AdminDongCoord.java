package com.skt.TmapTnavi.address_info;

/**
 * Administrative dong record. Name, code and coordinate are all plain strings.
 */
public class AdminDongCoord {
    public String adminDongName;        // 행정동 명칭 (문자열)
    public String adminDongCode;        // 행정동 코드 (문자열)
    public String adminDongCoordinate;  // 행정동 좌표 (문자열)
    public String lon;
    public String latEntr;
    public String lonEntr;
}
