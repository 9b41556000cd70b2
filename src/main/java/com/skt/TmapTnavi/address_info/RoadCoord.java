package com.skt.TmapTnavi.address_info;

/**
 * Road record. Name, code and coordinate are all plain strings.
 */
public class RoadCoord {
    public String roadName;         // 도로 명칭     (문자열)
    public String roadCode;         // 도로 코드     (문자열)
    public String roadCoordinate;   // 도로 좌표     (문자열)
    public String lon;
    public String latEntr;
    public String lonEntr;
}
