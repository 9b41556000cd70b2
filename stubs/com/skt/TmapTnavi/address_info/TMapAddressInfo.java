// Stands in for the map SDK's reverse-geocoding result (not in the tree), with the fields that
// TMapData.parseAddressInfo fills and the app reads.
package com.skt.TmapTnavi.address_info;

public class TMapAddressInfo {
	public String city_do;
	public String gu_gun;
	public String legalDong;
	public String ri;
	public String bunji;
	public String roadName;
	public String buildingName;
	public AdminDongCoord adminDongCoord;
	public LegalDongCoord legalDongCoord;
	public RoadCoord roadCoord;
}
