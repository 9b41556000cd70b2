/*
 * Holds the string and int codes that the transport DTOs exchange, grouped by topic, and most
 * groups come with a source-retained @StringDef or @IntDef annotation. Lint uses these annotations
 * to flag a field or parameter that is given a literal outside its group. Because the annotations
 * are dropped at compile time, nothing at runtime rejects a value that is not on the list. Several
 * annotations reuse constants from other groups, so one string such as "NORMAL", "ROUTE" or
 * "CROWD" can be valid under more than one annotation. The only executable code is
 * CommuteWorkEnumType, which maps an int code, an English key or a Korean label onto one of its
 * two constants and falls back to GO_TO_WORK.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The class contains only static constants, nested annotation types and one enum, so callers read
 * its members statically, for example TypeValue.ANDROID.
 */
public final class TypeValue {
    /**
     * DeviceInfo
     */
    public static final String ANDROID = "ANDROID";
    public static final String IOS = "IOS";

    /**
     * With RetentionPolicy.SOURCE, this annotation and every other one here exists only for the
     * compiler and lint. It is absent from the class files, so reflection cannot see it and it
     * cannot validate server data.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ANDROID, IOS})
    public @interface OsType {
    }

    /**
     * YN
     */
    public static final String IS_TYPE_Y = "Y";
    /**
     * IsType accepts exactly the uppercase strings "Y" and "N". Any other casing, or a boolean,
     * falls outside it.
     */
    public static final String IS_TYPE_N = "N";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({IS_TYPE_Y, IS_TYPE_N})
    public @interface IsType {
    }

    /**
     * Popup, Notice Related
     */
    public static final String POPUP_UNKNOWN = "POPUP_UNKNOWN";
    public static final String POPUP = "POPUP";
    public static final String POPUP_FULL_SCREEN = "POPUP_FULL_SCREEN";
    public static final String POPUP_ALL = "POPUP_ALL";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({POPUP_UNKNOWN, POPUP, POPUP_FULL_SCREEN, POPUP_ALL})
    public @interface PopupType {
    }

    /**
     * 안내정보 유형
     */
    public static final String NOTICE_TYPE_UNKNOWN = "NOTICE_TYPE_UNKNOWN";
    public static final String EVENT = "EVENT";
    public static final String NOTICE = "NOTICE";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NOTICE_TYPE_UNKNOWN, EVENT, NOTICE})
    public @interface NoticeType {
    }

    /**
     * Migration Related
     */
    public static final String MIGRATION_SUCCESS = "MIGRATION_SUCCESS";
    public static final String MIGRATION_FAIL = "MIGRATION_FAIL";
    public static final String MIGRATION_RETRY = "MIGRATION_RETRY";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({MIGRATION_SUCCESS, MIGRATION_FAIL, MIGRATION_RETRY})
    public @interface MigrationResultType {
    }

    /**
     * 통신사 명칭
     */
    public static final String CARRIER_CODE_SKT = "SKT";
    /**
     * Two of these are not single carriers: CARRIER_CODE_OTHER and CARRIER_CODE_ALL sit in the
     * same CarrierCode set as the three named codes.
     */
    public static final String CARRIER_CODE_KT = "KT";
    public static final String CARRIER_CODE_LGU = "LGU";
    public static final String CARRIER_CODE_OTHER = "OTHER";
    public static final String CARRIER_CODE_ALL = "ALL";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CARRIER_CODE_SKT, CARRIER_CODE_KT, CARRIER_CODE_LGU, CARRIER_CODE_OTHER, CARRIER_CODE_ALL})
    public @interface CarrierCode {
    }

    /**
     * User Grade Code
     */
    public static final String GRADE1 = "GRADE1";
    /**
     * There are two grade spellings. UserGradeCode accepts only the unpadded GRADE1 to GRADE5. The
     * zero-padded GRADE01 to GRADE05 and GRADE6 to GRADE8 below have no annotation, and "GRADE1"
     * never equals "GRADE01".
     */
    public static final String GRADE2 = "GRADE2";
    public static final String GRADE3 = "GRADE3";
    public static final String GRADE4 = "GRADE4";
    public static final String GRADE5 = "GRADE5";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({GRADE1, GRADE2, GRADE3, GRADE4, GRADE5})
    public @interface UserGradeCode {
    }

    /**
     * User Grade
     */
    public static final String GRADE01 = "GRADE01";
    public static final String GRADE02 = "GRADE02";
    public static final String GRADE03 = "GRADE03";
    public static final String GRADE04 = "GRADE04";
    public static final String GRADE05 = "GRADE05";
    public static final String GRADE6 = "GRADE6";
    public static final String GRADE7 = "GRADE7";
    public static final String GRADE8 = "GRADE8";

    /**
     * User Status Code
     */
    public static final String NORMAL = "NORMAL";
    /**
     * The string "NORMAL" is also a member of RequestTimeType, so the same constant is valid for
     * both a user status and a request time.
     */
    public static final String SUSPENDED = "SUSPENDED";
    public static final String WITHDRAWAL = "WITHDRAWAL";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NORMAL, SUSPENDED, WITHDRAWAL})
    public @interface UserStatusCode {
    }

    /**
     * Alarm ON/OFF
     */
    public static final int ALARM_REPEAT_OFF = 0;
    /**
     * The values are not contiguous. ALARM_OFF is -1, while the other three run from 0 to 2, so
     * any code that indexes an array or does range arithmetic with an AlarmOn value must handle -1
     * separately.
     */
    public static final int ALARM_REPEAT_ON = 1;
    public static final int ALARM_ONCE = 2;
    public static final int ALARM_OFF = -1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ALARM_REPEAT_OFF, ALARM_REPEAT_ON, ALARM_ONCE, ALARM_OFF})
    public @interface AlarmOn {
    }

    /**
     * Alarm Type
     */
    public static final String DEL_HOME_WORK_ALARM = "DEL_HOME_WORK_ALARM";
    public static final String TO_HOME_ALARM = "TO_HOME_ALARM";
    public static final String TO_WORK_ALARM = "TO_WORK_ALARM";
    public static final String GET_ON_BUS_ALARM = "GET_ON_BUS_ALARM";
    public static final String ALARM_TYPE_UNKNOWN = "ALARM_TYPE_UNKNOWN";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DEL_HOME_WORK_ALARM, TO_HOME_ALARM, TO_WORK_ALARM, GET_ON_BUS_ALARM, ALARM_TYPE_UNKNOWN})
    public @interface AlarmType {
    }


    /**
     * 출퇴근검색_회사
     */
    public static final int UNKNOWN_WORK = 0;
    /**
     * UNKNOWN_WORK (0) is not a member of CommuteWorkType. CommuteWorkEnumType.ValueOf(0) returns
     * GO_TO_WORK, not an unknown marker.
     */
    public static final int GO_TO_WORK = 1;
    public static final int GO_TO_SCHOOL = 2;

    /**
     * TO_WORK and LEAVE_WORK reuse the ints 1 and 2 of GO_TO_WORK and GO_TO_SCHOOL, so a bare int
     * cannot show which pair it came from. The String ROUTE_TO_WORK ("TO_WORK") is a separate
     * constant of a different type.
     */
    public static final int TO_WORK = 1;
    public static final int LEAVE_WORK = 2;

    /**
     * Most train codes are paired with a _HANGUL display label. CommuteSearchType lists only the
     * code forms, so a label such as "통근" is outside that annotation.
     */
    public static final String COMMUTER = "COMMUTER";
    public static final String COMMUTER_HANGUL = "통근";
    public static final String NURIRO = "NURIRO";
    public static final String NURIRO_HANGUL = "누리로";
    public static final String ITX_CHOENGCHUN = "ITX_CHOENGCHUN";
    public static final String ITX_CHOENGCHUN_HANGUL = "ITX-청춘";
    public static final String MUGUNGWHA = "MUGUNGWHA";
    public static final String MUGUNGWHA_HANGUL = "무궁화";
    public static final String KTX = "KTX";
    public static final String KTX_SANCHEON = "KTX_SANCHEON";
    public static final String KTX_SANCHEON_HANGUL = "KTX산천";
    public static final String SAEMAEUL = "SAEMAEUL";
    public static final String SAEMAEUL_HANGUK = "새마을";
    public static final String ITX_SAEMAEUL = "ITX_SAEMAEUL";

    public static final String ROUTE_TO_WORK = "TO_WORK";
    /**
     * Each DIY variant is its own string, so comparing against ROUTE_TO_WORK does not match
     * "TO_WORK_DIY".
     */
    public static final String ROUTE_TO_WORK_DIY = "TO_WORK_DIY";
    public static final String ROUTE_TO_HOME = "TO_HOME";
    public static final String ROUTE_TO_HOME_DIY = "TO_HOME_DIY";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ROUTE_TO_WORK, ROUTE_TO_WORK_DIY, ROUTE_TO_HOME, ROUTE_TO_HOME_DIY})
    public @interface CommuteType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({GO_TO_WORK, GO_TO_SCHOOL})
    public @interface CommuteWorkType {
    }

    /**
     * Each constant carries three things: the same int code as the matching TypeValue int
     * constant, an English key and a Korean label. The ValueOf overloads use these to turn any one
     * of the forms back into the constant.
     */
    public enum CommuteWorkEnumType {
        GO_TO_WORK(1, "WORK", "회사"),
        GO_TO_SCHOOL(2, "SCHOOL", "학교");

        CommuteWorkEnumType(int code, String name, String localName) {
            this.code = code;
            this.name = name;
            this.localName = localName;
        }

        public final int code;
        /**
         * This field is separate from Enum.name(). GO_TO_SCHOOL.name is "SCHOOL", while
         * GO_TO_SCHOOL.name() still returns "GO_TO_SCHOOL", so the two must not be swapped when
         * serialising.
         */
        public final String name;
        public final String localName;

        /**
         * This differs from the generated valueOf(String) by case and by behaviour: it never
         * throws and never returns null. Any code other than 1 or 2 maps to GO_TO_WORK, for
         * example 0 (UNKNOWN_WORK) or -5.
         */
        public static CommuteWorkEnumType ValueOf(int code) {
            switch (code) {
                // The case label must be qualified with TypeValue. Inside the enum, the bare name
                // GO_TO_WORK means the enum constant, not the int 1 that the switch needs.
                case TypeValue.GO_TO_WORK:
                    return GO_TO_WORK;
                case TypeValue.GO_TO_SCHOOL:
                    return GO_TO_SCHOOL;
                default:
                    return GO_TO_WORK;
            }

        }

        /**
         * Matches either the English key or the Korean label, exactly and case-sensitively.
         * "SCHOOL" and "학교" give GO_TO_SCHOOL, but "school" falls through to the default.
         * TextUtils.equals treats null as equal only to null, so a null name matches neither
         * constant.
         */
        public static CommuteWorkEnumType ValueOf(String name) {
            // The work checks run first, but all four strings differ, so the order of the two
            // branches never changes the result.
            if (TextUtils.equals(name, GO_TO_WORK.name) || TextUtils.equals(name, GO_TO_WORK.localName)) {
                return GO_TO_WORK;
            } else if (TextUtils.equals(name, GO_TO_SCHOOL.name)|| TextUtils.equals(name, GO_TO_SCHOOL.localName)) {
                return GO_TO_SCHOOL;
            }
            // Every unmatched input ends here, including null, an empty string and "LEAVE". A
            // caller therefore cannot tell an unknown name from a real "WORK".
            return GO_TO_WORK;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({COMMUTER, NURIRO, ITX_CHOENGCHUN, MUGUNGWHA, KTX_SANCHEON, ITX_SAEMAEUL, SAEMAEUL})
    public @interface CommuteSearchType {
    }

    /**
     * 요일 타입
     */
    public static final String MONDAY = "MONDAY";
    public static final String TUESDAY = "TUESDAY";
    public static final String WEDNESDAY = "WEDNESDAY";
    public static final String THURSDAY = "THURSDAY";
    public static final String FRIDAY = "FRIDAY";
    public static final String SATURDAY = "SATURDAY";
    public static final String SUNDAY = "SUNDAY";
    /**
     * SATUREDAY is a different string from SATURDAY and WeekType accepts both. Comparing against
     * one of them never matches the other.
     */
    public static final String SATUREDAY = "SATUREDAY";
    public static final String WEEKDAYS = "WEEKDAYS";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, SATUREDAY, WEEKDAYS})
    public @interface WeekType {
    }

    /**
     * Day Type
     */
    public static final String DAYTYPE_UNKNOWN = "DAYTYPE_UNKNOWN";
    public static final String WEEKTYPE_UNKNOWN = "WEEKTYPE_UNKNOWN";
    /**
     * DayType admits two separate unknown markers next to HOLIDAY, so code checking for an unknown
     * day has to test both DAYTYPE_UNKNOWN and WEEKTYPE_UNKNOWN.
     */
    public static final String HOLIDAY = "HOLIDAY";

    @StringDef({DAYTYPE_UNKNOWN, WEEKTYPE_UNKNOWN, HOLIDAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DayType {
    }

    /**
     * 안내 인자 TYPE
     */
    public static final String GUIDE_UNKNOWN = "GUIDE_UNKNOWN";
    /**
     * NOGUIDE and SRT are not members of Maneuver, so lint flags them where a Maneuver value is
     * required. The other guide strings in this block are all listed there.
     */
    public static final String NOGUIDE = "NOGUIDE";
    public static final String UTURN = "UTURN";
    public static final String LEFT = "LEFT";
    public static final String RIGHT = "RIGHT";
    public static final String INTERCITY = "INTERCITY";
    public static final String INTERCITY2 = "INTERCITY2";
    public static final String INTER_CITY = "INTER_CITY";
    public static final String BRIDGE = "BRIDGE";
    public static final String TUNNEL = "TUNNEL"; // 고가, 터널, 고가도로 시작점 및 끝점
    public static final String COMPLEX_CITY = "COMPLEX_CITY";
    public static final String AIRPORT = "AIRPORT";
    public static final String COUNTRY = "COUNTRY";
    public static final String EXPRESS_TRUNK = "EXPRESS_TRUNK";
    public static final String EXPRESS_CITY = "EXPRESS_CITY";
    public static final String INNER_CITY = "INNER_CITY";
    public static final String ARRIVAL = "ARRIVAL";
    public static final String DEPARTURE = "DEPARTURE";
    public static final String CAUTION = "CAUTION";
    public static final String CROSSING = "CROSSING";
    /**
     * The same "ROUTE" value is also a member of CityRouteType.
     */
    public static final String ROUTE = "ROUTE";
    public static final String FLYOVER = "FLYOVER";             //입체교차로 시작점 및 끝점안내
    public static final String UNDERPASS = "UNDERPASS";
    public static final String OVERPASS = "OVERPASS";
    public static final String SKIRTS = "SKIRTS";
    public static final String BLUE = "BLUE";
    public static final String RED = "RED";
    public static final String YELLOW = "YELLOW";
    public static final String GREEN = "GREEN";
    public static final String SRT = "SRT";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({GUIDE_UNKNOWN, UTURN, LEFT, RIGHT, INTERCITY, INTERCITY2, INTER_CITY, BRIDGE, TUNNEL, COMPLEX_CITY,
            AIRPORT, COUNTRY,EXPRESS_CITY, EXPRESS_TRUNK, INNER_CITY, ARRIVAL, DEPARTURE, CAUTION, CROSSING,
            ROUTE, FLYOVER, UNDERPASS, OVERPASS, SKIRTS, BLUE, RED, YELLOW, GREEN })
    public @interface Maneuver {
    }

    /**
     * 경로 레이블
     */
    public static final String ROUTE_LABEL_UNKNOWN = "ROUTE_LABEL_UNKNOWN";
    /**
     * FIRST, LAST and USUAL are also members of RequestTimeType, which adds NORMAL from the user
     * status block.
     */
    public static final String FIRST = "FIRST";
    public static final String LAST = "LAST";
    public static final String RAPID = "RAPID";
    public static final String USUAL = "USUAL";
    public static final String RELAX = "RELAX";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ROUTE_LABEL_UNKNOWN, FIRST, LAST, RAPID, USUAL, RELAX})
    public @interface RouteLabel {
    }

    /**
     * 운행 레이블
     */
    public static final String DRIVE_LABEL_UNKNOWN = "DRIVE_LABEL_UNKNOWN";
    /**
     * DriveLabelType contains two distinct unknown values, DRIVE_LABEL_UNKNOWN and DRIVE_UNKNOWN.
     * A check for "unknown" must cover both.
     */
    public static final String DRIVE_UNKNOWN = "DRIVE_UNKNOWN";
    public static final String DRIVE_FIRST = "DRIVE_FIRST";
    public static final String DRIVE_LAST = "DRIVE_LAST";
    public static final String DRIVE_NORMAL = "DRIVE_NORMAL";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DRIVE_LABEL_UNKNOWN, DRIVE_UNKNOWN, DRIVE_FIRST, DRIVE_LAST, DRIVE_NORMAL})
    public @interface DriveLabelType {
    }

    /**
     * What is compared is the string value, not the constant name: ROUTE_OD is just "OD", while
     * ROUTE_DIY keeps its prefix as "ROUTE_DIY".
     */
    public static final String ROUTE_OD = "OD";
    public static final String ROUTE_SUBWAY_OD = "SUBWAY_OD";
    public static final String ROUTE_SUBWAY_ROUTE = "SUBWAY_ROUTE";
    public static final String ROUTE_DIY = "ROUTE_DIY";

    /**
     * CityRouteType combines four sources: ROUTE from the guide block, the subway route codes, the
     * OD and DIY codes, and all four commute route strings. A value valid for CommuteType is
     * therefore also valid here.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ROUTE, ROUTE_SUBWAY_OD, ROUTE_SUBWAY_ROUTE, ROUTE_OD, ROUTE_DIY, ROUTE_TO_WORK, ROUTE_TO_WORK_DIY,
            ROUTE_TO_HOME, ROUTE_TO_HOME_DIY})
    public @interface CityRouteType {
    }

    /**
     * 내부 ROUTE TYPE
     */
    public static final String ROUTE_TYPE_UNKNOWN = "ROUTE_TYPE_UNKNOWN";
    public static final String AVAILABLE = "AVAILABLE";
    public static final String UNAVAILABLE = "UNAVAILABLE";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ROUTE_TYPE_UNKNOWN, AVAILABLE, UNAVAILABLE})
    public @interface RouteType {
    }

    /**
     * 지하철구간 정보 운영
     */
    public static final String SUBWAY_CLOSED_WHOLE = "SUBWAY_CLOSED_WHOLE";
    public static final String SUBWAY_CLOSED_PARTIAL = "SUBWAY_CLOSED_PARTIAL";
    public static final String SUBWAY_CLOSED_NONE = "SUBWAY_CLOSED_NONE";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SUBWAY_CLOSED_WHOLE, SUBWAY_CLOSED_PARTIAL, SUBWAY_CLOSED_NONE})
    public @interface SubwayClosedType {
    }

    /**
     * 즐겨찾기 타입
     */
    public static final String FAVORITE_ROUTE_TYPE_UNKNOWN = "FAVORITE_ROUTE_TYPE_UNKNOWN";
    /**
     * FavoriteRouteType admits two unknown markers, the favorite-level one and
     * CITY_ROUTE_TYPE_UNKNOWN, next to the three city route kinds.
     */
    public static final String CITY_ROUTE_TYPE_UNKNOWN = "CITY_ROUTE_TYPE_UNKNOWN";
    public static final String CITY_ROUTE_TYPE_BUS = "CITY_ROUTE_TYPE_BUS";
    public static final String CITY_ROUTE_TYPE_SUBWAY = "CITY_ROUTE_TYPE_SUBWAY";
    public static final String CITY_ROUTE_TYPE_BUS_SUBWAY = "CITY_ROUTE_TYPE_BUS_SUBWAY";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FAVORITE_ROUTE_TYPE_UNKNOWN, CITY_ROUTE_TYPE_UNKNOWN, CITY_ROUTE_TYPE_BUS, CITY_ROUTE_TYPE_SUBWAY,
            CITY_ROUTE_TYPE_BUS_SUBWAY})
    public @interface FavoriteRouteType {
    }

    /**
     * 경로 요청 시간 TYPE
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({USUAL, FIRST, LAST, NORMAL})
    public @interface RequestTimeType {
    }

    /**
     * 내부 TRAVEL MODE
     */
    public static final String TRAVEL_MODE_UNKNOWN = "TRAVEL_MODE_UNKNOWN";
    public static final String WALKING = "WALKING";
    public static final String BUS = "BUS";
    public static final String SUBWAY = "SUBWAY";
    public static final String WALKING_ONLY = "WALKING_ONLY";
    public static final String SUBWAY_ONLY = "SUBWAY_ONLY";
    public static final String BUS_SUBWAY = "BUS_SUBWAY";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TRAVEL_MODE_UNKNOWN, WALKING, BUS, SUBWAY, WALKING_ONLY, SUBWAY_ONLY, BUS_SUBWAY})
    public @interface TravelMode {
    }

    /**
     * 지하철 경로 추천 우선순위 TYPE
     */
    // 최소시간
    public static final String MINIMUM_TIME = "MINIMUM_TIME";
    /**
     * This value combines time and walking, and SubwayType lists it as its own member beside
     * MINIMUM_TIME and MINIMUM_WALKING.
     */
    public static final String MINIMUM_TIME_AND_WALKING = "MINIMUM_TIME_AND_WALKING";
    // 최소보행
    public static final String MINIMUM_WALKING = "MINIMUM_WALKING";
    // 최소보행거리
    public static final String MINIMUM_WALKING_DISTANCE = "MINIMUM_WALKING_DISTANCE";
    //최소환승
    public static final String MINIMUM_TRANSFER = "MINIMUM_TRANSFER";
    //최저요금
    public static final String MINIMUM_FARE = "MINIMUM_FARE";
    // 최적의보행거리
    public static final String OPTIMUM_WALKING_MAIN_ROAD = "OPTIMUM_WALKING_MAIN_ROAD";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({MINIMUM_TIME, MINIMUM_TIME_AND_WALKING, MINIMUM_WALKING, MINIMUM_WALKING_DISTANCE, MINIMUM_TRANSFER,
            MINIMUM_FARE, OPTIMUM_WALKING_MAIN_ROAD})
    public @interface SubwayType {
    }

    /**
     * 지하철 운행 상태
     */
    public static final String SUBWAY_SCHEDULE_FIRST = "SUBWAY_SCHEDULE_FIRST";

    public static final String SUBWAY_SCHEDULE_LAST = "SUBWAY_SCHEDULE_LAST";

    public static final String SUBWAY_SCHEDULE_NORMAL = "SUBWAY_SCHEDULE_NORMAL";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SUBWAY_SCHEDULE_FIRST, SUBWAY_SCHEDULE_LAST, SUBWAY_SCHEDULE_NORMAL})
    public @interface ScheduleType {
    }

    /**
     * 검색 History 구분자
     */
    public static final String HISTORY_ROUTE = "HISTORY_ROUTE";
    /**
     * Each history kind is a separate string that HistoryType accepts, and HISTORY_UNKNOWN is one
     * of its members.
     */
    public static final String HISTORY_BUS_STATION = "HISTORY_BUS_STATION";
    public static final String HISTORY_BUS_LINE = "HISTORY_BUS_LINE";
    public static final String HISTORY_POI = "HISTORY_POI";
    public static final String HISTORY_UNKNOWN = "HISTORY_UNKNOWN";
    public static final String HISTORY_KEYWORD = "HISTORY_KEYWORD";
    public static final String HISTORY_SUBWAY_ROUTE = "HISTORY_SUBWAY_ROUTE";
    public static final String HISTORY_SUBWAY_STATION = "HISTORY_SUBWAY_STATION";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({HISTORY_ROUTE, HISTORY_BUS_STATION, HISTORY_BUS_LINE, HISTORY_POI, HISTORY_UNKNOWN, HISTORY_KEYWORD,
            HISTORY_SUBWAY_ROUTE, HISTORY_SUBWAY_STATION})
    public @interface HistoryType {
    }

    /**
     * 검색 구분자
     */
    public static final int SEARCH_DEPARTURE = 1;
    /**
     * These search ints start at 1 and have no IntDef, so lint checks nothing. The value 0
     * corresponds to none of them.
     */
    public static final int SEARCH_DESTINATION = 2;
    public static final int SEARCH_POI = 3;

    /**
     * 교통연계 모드 타입
     */
    public static final String TRANSIT_MODE_UNKNOWN = "TRANSIT_MODE_UNKNOWN";

    /**
     * This annotation has a single member, so TRANSIT_MODE_UNKNOWN is the only value lint lets
     * through where TransitMode is required.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TRANSIT_MODE_UNKNOWN})
    public @interface TransitMode {
    }

    /**
     * 기차 타입
     */
    public static final String TRAIN_UNKNOWN = "TRAIN_UNKNOWN";
    public static final String SUBWAY_GENERAL = "SUBWAY_GENERAL";
    public static final String SUBWAY_SUPER_EXPRESS = "SUBWAY_SUPER_EXPRESS";
    public static final String SUBWAY_EXPRESS = "SUBWAY_EXPRESS";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TRAIN_UNKNOWN, SUBWAY_GENERAL, SUBWAY_SUPER_EXPRESS, SUBWAY_EXPRESS})
    public @interface TrainType {
    }

    /**
     * 지하철 타입
     */
    public static final String SUBWAY_TYPE_UNKNOWN = "SUBWAY_TYPE_UNKNOWN";
    /**
     * SubwayCity accepts SUBWAYCITY_UNKNOWN but not SUBWAY_TYPE_UNKNOWN, even though both mean an
     * unknown subway entry.
     */
    public static final String SEOUL = "SEOUL";
    public static final String BUSAN = "BUSAN";
    public static final String DAEGU = "DAEGU";
    public static final String GWANGJU = "GWANGJU";
    public static final String DAEJEON = "DAEJEON";
    public static final String SUBWAYCITY_UNKNOWN = "SUBWAYCITY_UNKNOWN";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SEOUL, BUSAN, DAEGU, GWANGJU, DAEJEON, SUBWAYCITY_UNKNOWN})
    public @interface SubwayCity {
    }

    /**
     * 교통수단 유형
     */
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * These values split across three annotations. BusType holds the mode-level values, while the
     * express and intercity subtypes belong to ExpressBusType and IntercityBusType.
     * UNKNOWN_BUS_TYPE is in none of the three.
     */
    public static final String MULTI_MODAL = "MULTI_MODAL";
    public static final String FLIGHT = "FLIGHT";
    public static final String TRAIN = "TRAIN";
    public static final String INTERCITY_BUS = "INTERCITY_BUS";
    public static final String EXPRESS_BUS = "EXPRESS_BUS";
    public static final String EXPRESSBUS_UNKNOWN = "EXPRESSBUS_UNKNOWN";
    public static final String EXPRESSBUS_SPECIAL = "EXPRESSBUS_SPECIAL";
    public static final String EXPRESSBUS_GENERAL = "EXPRESSBUS_GENERAL";
    public static final String EXPRESSBUS_PREMIUM = "EXPRESSBUS_PREMIUM";
    public static final String INTERCITYBUS_UNKNOWN = "INTERCITYBUS_UNKNOWN";
    public static final String INTERCITYBUS_SPECIAL = "INTERCITYBUS_SPECIAL";
    public static final String INTERCITYBUS_GENERAL = "INTERCITYBUS_GENERAL";
    public static final String UNKNOWN_BUS_TYPE = "UNKNOWN_BUS_TYPE";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({UNKNOWN, MULTI_MODAL, FLIGHT, TRAIN, INTERCITY_BUS, EXPRESS_BUS})
    public @interface BusType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EXPRESSBUS_UNKNOWN, EXPRESSBUS_SPECIAL, EXPRESSBUS_GENERAL, EXPRESSBUS_PREMIUM})
    public @interface ExpressBusType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({INTERCITYBUS_UNKNOWN, INTERCITYBUS_SPECIAL, INTERCITYBUS_GENERAL})
    public @interface IntercityBusType {
    }

    /**
     * The gender values are the Korean words themselves rather than codes, so a comparison must
     * use exactly these strings.
     */
    public static final String MALE = "남성";
    public static final String FEMALE = "여성";
    public static final String GENDER_TYPE_UNKNOWN = "Y";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({MALE, FEMALE, GENDER_TYPE_UNKNOWN})
    public @interface GenderType {
    }

    /**
     * 버스 추천 경로 우선 순위
     */
    public static final String DIRECT = "DIRECT";
    /**
     * DIRECT and EXPRESS are also reused as values of SubwayCarCrowdType.
     */
    public static final String EXPRESS = "EXPRESS";
    public static final String SHUTTLE = "SHUTTLE";
    public static final String URGENT = "URGENT";

    public static final String SUBWAY_CAR_CROWD_UNKNOWN = "SUBWAY_CAR_CROWD_UNKNOWN"; // 지하철량혼잡 미존재 시
    public static final String SUBWAY_CROWD_UNKNOWN = "SUBWAY_CROWD_UNKNOWN"; // 지하철역혼잡 미존재 시
    /**
     * CROWD is valid in both crowd annotations. Each annotation admits only its own unknown
     * marker, car-level or station-level.
     */
    public static final String CROWD = "CROWD";

    /**
     * 지하철 차량별 혼잡도 값
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SUBWAY_CAR_CROWD_UNKNOWN, DIRECT, CROWD, EXPRESS})
    public @interface SubwayCarCrowdType {}
    /**
     * 지하철 정거장 혼잡도 값
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SUBWAY_CROWD_UNKNOWN, CROWD})
    public @interface SubwayCrowdType {}


}
