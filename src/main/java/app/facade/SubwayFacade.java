/*
 * Static access to subway map data: saving map data, looking up stations by id, finding stations
 * near a point on the map, and reading line and city information. Every DAO call except the one in
 * getCityName runs while holding the mapDao monitor, so initialize must have set mapDao before any
 * call. Several methods have overloads without a subway city that use the fixed key
 * SUBWAY_GENERAL. resetDatabase closes the database, runs the bundled data copy and opens it
 * again.
 */
package app.facade;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import com.skt.tts.bigmac.repository.database.SubwayDatabase;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;
import com.skt.tts.commonlib.utils.ValidationUtils;

import app.alarm.dao.SubwayMapCache;
import app.data.AssetDbCopier;
import app.transit.entity.SubwayStationEntity;
import app.widget.model.SubwayMapInfo;
import app.widget.model.SubwayStationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubwayFacade {

    public static SubwayDatabase database;
    public static SubwayMapCache mapDao;



    public static void saveSubwayMaps(List<SubwayMapData> subwayMap) {
        synchronized (mapDao) {
            mapDao.saveAll(subwayMap);
        }
    }

    public static SubwayStationInfo findStation(String subwayCity, long stationId) {
        SubwayStationInfo info = null;

        synchronized (mapDao) {
            info = mapDao.findStationInfo(subwayCity, stationId);
        }
        return info;
    }

    /**
     * Searches a square box reaching 40 units in each direction from (l, t), sorts the hits by
     * Manhattan distance, then takes the line list of the nearest station. Trying each value of
     * that list in order, it returns the first station in distance order whose getUpdateAt equals
     * it. For example, a point at (100, 200) searches x 60 to 140 and y 160 to 240, and a station
     * at (110, 205) lies at distance 15. It returns null when the box is empty, the nearest
     * station has no lines, or no value matches.
     */
    public static SubwayStationInfo findNearestStation(int l, int t, String subwayCity, String subwayType) {
        int radius = 40;
        Rect location = new Rect(l-radius, t-radius, l+radius, t+radius);

        List<SubwayStationInfo> list = null;
        synchronized (mapDao) {
            list = mapDao.searchStations(subwayCity, subwayType, location.left, location.right, location.top, location.bottom);

            Collections.sort(list, (o1, o2) -> {
                int distanceO1 = Math.abs(l - o1.getX()) + Math.abs(t - o1.getY()); // 거리 계산
                int distanceO2 = Math.abs(l - o2.getX()) + Math.abs(t - o2.getY()); // 거리 계산
                return Integer.compare(distanceO1, distanceO2); // 근접한 역 순으로 정렬
            });
        }
        if (!ValidationUtils.isEmpty(list)) {
            ArrayList<Integer> lines = list.get(0).getLines();
            SubwayStationInfo info = null;
            if (!ValidationUtils.isEmpty(lines)) {
                for(Integer updateAt : lines) {
                    for(SubwayStationInfo entity : list) {
                        if (entity.getUpdateAt() == updateAt) {
                            info = entity;
                            break;
                        }
                    }
                    if (info != null) {
                        break;
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Returns null if the station is missing or has x or y equal to 0, which is also what
     * getStationPoint reports for a missing station; otherwise returns the ids within 10 units of
     * the station's point.
     */
    public static List<Long> findNearbyStationIds(String subwayCity, long stationId) {
        SubwayStationInfo stationInfo = findStation(subwayCity, stationId);
        List<Long> idList;
        if (stationInfo != null && stationInfo.getX() != 0 && stationInfo.getY() != 0 ) {
            idList = findStationIdsInRange(stationInfo.getX(), stationInfo.getY(), stationInfo.getSubwayCity(), subwayCity);
            return idList;
        }

        return null;
    }

    /**
     * The cast applies to x and y before the offset is added, so x 12.7 becomes 12 and searches 2
     * to 22.
     */
    public static List<Long> findStationIdsInRange(float x, float y, String stationType, String subwayCity) {
        List<Long> stationIds = null;
        synchronized (mapDao) {
            stationIds = mapDao.searchStationIds(stationType, subwayCity, (int) x-10, (int) x+10, (int) y-10, (int) y+10);
        }
        return stationIds;
    }

    public static SubwayStationInfo getStationEntity(String subwayCity, long stationId) {
        SubwayStationInfo entity;
        synchronized (mapDao) {
            entity = mapDao.findStationInfo(subwayCity, stationId);
        }
        return entity;
    }

    public static String getStationName(String subwayCity, long stationId) {
        String stationName = null;
        synchronized (mapDao) {
            stationName = mapDao.getStationName(subwayCity, stationId);
        }
        return stationName;
    }

    public static String getStationName(long stationId) {
        return getStationName("SUBWAY_GENERAL", stationId);
    }

    /**
     * The name of a line, by its line type id, on the general map.
     */
    public static String getLineName(long lineTypeId) {
        String lineName = null;
        synchronized (mapDao) {
            lineName = mapDao.getLineName("SUBWAY_GENERAL", lineTypeId);
        }
        return lineName;
    }

    /**
     * Returns the DAO's getLastUpdate result for this station.
     */
    public static long getCityId(String subwayCity, long stationId) {
        long subwayCityId = 0L;
        synchronized (mapDao) {
            subwayCityId = mapDao.getLastUpdate(subwayCity, stationId);
        }
        return subwayCityId;
    }

    /**
     * Runs the same getStationCode query as getStationCode, so both return the same string for the
     * same arguments.
     */
    public static String getStationLabel(String subwayCity, long stationId) {
        String stationName = null;
        synchronized (mapDao) {
            stationName = mapDao.getStationCode(subwayCity, stationId);
        }
        return stationName;
    }

    public static long getCityId(long stationId) {
        return getCityId("SUBWAY_GENERAL", stationId);
    }

    /**
     * Returns the literal SUBWAYCITY_UNKNOWN instead of null when the station is not found.
     */
    public static String getCityName(String subwayCity, long stationId) {
        SubwayStationInfo info = mapDao.findStationInfo(subwayCity, stationId);
        return info == null ? "SUBWAYCITY_UNKNOWN" : info.getSubwayCity();
    }

    public static String getCityName(long stationId) {
        return getCityName("SUBWAY_GENERAL", stationId);
    }

    /**
     * Null when no station row is found; otherwise the row's line numbers.
     */
    public static ArrayList<Integer> getStationLines(String subwayCity, long stationId) {
        ArrayList<Integer> lines = null;
        SubwayStationEntity entity;
        synchronized (mapDao) {
            entity = mapDao.getStationInfo(subwayCity, stationId);
        }
        if (entity != null) {
            lines = entity.getLineNumbers();
        }

        return lines;
    }

    public static String getStationCode(String subwayCity, long stationId) {
        String code = null;
        synchronized (mapDao) {
            code = mapDao.getStationCode(subwayCity, stationId);
        }
        return code;
    }

    public static String getStationCode(long stationId) {
        return getStationCode("SUBWAY_GENERAL", stationId);
    }

    /**
     * Never returns null: a missing station gives Point(0, 0).
     */
    public static Point getStationPoint(String subwayCity, long stationId) {
        SubwayStationInfo entity = getStationEntity(subwayCity, stationId);

        if (entity != null) {
            return new Point(entity.getX(), entity.getY());
        }

        return new Point();
    }

    public static Point getStationPoint(long stationId) {
        return getStationPoint("SUBWAY_GENERAL", stationId);
    }

    public static SubwayMapInfo getSubwayCity(String subwayType) {
        synchronized (mapDao) {
            return mapDao.getCityInfo(subwayType);
        }
    }

    public static List<SubwayMapInfo> getSubwayCities() {
        synchronized (mapDao) {
            return mapDao.getAllCityInfos();
        }
    }

    /**
     * Each field is set only while it is null, and resetDatabase nulls both so that this call
     * opens them again.
     */
    public static void initialize(Context context) {
        if (database == null) {
            database = SubwayDatabase.getDatabase(context);
        }
        if (mapDao == null) {
            mapDao = database.getSubwayDao();
        }
    }

    /**
     * The data copy runs after closing and before reopening, so it runs while this facade holds no
     * open database. If database is already null, nothing is closed, but the copy and initialize
     * still run.
     */
    public static void resetDatabase(Context context) {
        if (database != null) {
            database.close();
            database = null;
            mapDao = null;
        }
        AssetDbCopier.copySubwayData();
        SubwayFacade.initialize(context);
    }

}
