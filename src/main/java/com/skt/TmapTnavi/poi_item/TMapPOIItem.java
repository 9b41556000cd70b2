package com.skt.TmapTnavi.poi_item;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * POI record with public fields. The lists and icon stay null until assigned.
 */
public class TMapPOIItem {
    public String poiId ;                //POI ID
    public String poiName ;              //POI 명칭
    public ArrayList<NewAddress> newAddresses ;     // 신 주소 정보
    public ArrayList<GroupSub> groupSubs ;          // 그룹정보
    public ArrayList<EvCharger> evChargers ;        // 충전소 정보
    public Bitmap icon ;

    public Bitmap getIcon() {
        return icon ;
    }

}
