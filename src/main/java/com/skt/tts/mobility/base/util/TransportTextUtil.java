/*
 * Turns raw transit numbers and strings into Korean display text: second counts become arrival or
 * duration phrases, meters become m/km labels, and it also formats dates, won amounts, commute
 * labels and a keyword-highlighted span. Every method is static and keeps no state, so calls may
 * come in any order. The int ETA variants convert to a string and reuse the string parser, so both
 * paths give identical text. Several ETA methods repeat one split of seconds into hours, minutes
 * and leftover seconds, and differ only in the text chosen for zero, negative and sub-minute
 * values.
 */
package com.skt.tts.mobility.base.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cysanix.lbs.ptransit.R;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 앱 전체에서 공통으로 사용하는 텍스트 포매팅 유틸.
 */
public final class TransportTextUtil {

    // ── 소요시간 포매팅 ──

    /** 초 → "2시간 30분" / "15분 30초" / "15분" (기본값: "도착정보 없음") */
    public static String formatEtaSeconds(int second) {
        // Zero and negative values survive the string round trip, so -5 yields "도착 또는 출발" and 45
        // yields "곧 도착".
        return formatEtaSecondsText(String.valueOf(second));
    }

    /** 초 문자열 → formatEtaSeconds와 동일한 형식 (기본값: "도착정보 없음") */
    public static String formatEtaSecondsText(String eta) {
        String etaText = "도착정보 없음";
        if (eta != null && eta.length() > 0) {
            // Non-numeric text throws NumberFormatException instead of returning the default; only
            // null or empty input gives "도착정보 없음".
            int totalSec = Integer.parseInt(eta);
            // Java's % keeps the sign, so for a negative total neither hour nor min can be
            // positive and the flow ends in the else branch with "도착 또는 출발"; 930 splits into 15
            // min 30 sec.
            int sec = totalSec % 60;
            int totalMin = totalSec / 60;
            int min = totalMin % 60;
            int hour = totalMin / 60;
            // Once an hour is present the leftover seconds are dropped: 3725 gives "1시간 2분".
            if (hour > 0) {
                etaText = String.format("%d시간 %d분", hour, min);
            } else if (min > 0 && sec > 0) {
                etaText = String.format("%d분 %d초", min, sec);
            } else if (min > 0 && sec == 0) {
                etaText = String.format("%d분", min);
            } else if (min == 0 && 60 < sec) {
                etaText = String.format("%d초", sec);
            } else {
                // Here min is 0, so sec holds the whole value: zero or negative means arrived or
                // departing, and 1 to 59 means arriving soon.
                if (sec <= 0) {
                    etaText = "도착 또는 출발";
                } else if (60 >= sec) {
                    etaText = "곧 도착";
                }
            }
        }
        return etaText;
    }

    /** formatEtaSeconds와 동일 (기본값: "정보없음") */
    public static String formatEtaSecondsOrDefault(int second) {
        // Same parsing as formatEtaSecondsText; only the text for null or empty input differs.
        return formatEtaSecondsOrDefaultText(String.valueOf(second));
    }

    /** 초 문자열 → formatEtaSecondsOrDefault와 동일한 형식 (기본값: "정보없음") */
    public static String formatEtaSecondsOrDefaultText(String eta) {
        String etaText = "정보없음";
        if (eta != null && eta.length() > 0) {
            // Non-numeric text throws NumberFormatException, as in formatEtaSecondsText.
            int totalSec = Integer.parseInt(eta);
            int sec = totalSec % 60;
            int totalMin = totalSec / 60;
            int min = totalMin % 60;
            int hour = totalMin / 60;
            if (hour > 0) {
                etaText = String.format("%d시간 %d분", hour, min);
            } else if (min > 0 && sec > 0) {
                etaText = String.format("%d분 %d초", min, sec);
            } else if (min > 0 && sec == 0) {
                etaText = String.format("%d분", min);
            } else if (min == 0 && 60 < sec) {
                etaText = String.format("%d초", sec);
            } else {
                if (sec <= 0) {
                    etaText = "도착 또는 출발";
                } else if (60 >= sec) {
                    etaText = "곧 도착";
                }
            }
        }
        return etaText;
    }

    /** 초 → "N시간 N분" / "N분 N초" / "N분" (0 이하이면 "도착 또는 출발") */
    public static String formatEtaFromSeconds(int totalSecondsValue) {
        // Zero and every negative value skip the split and fall through to "도착 또는 출발"; positive
        // values under 60, such as 45, reach "곧 도착".
        if (totalSecondsValue > 0) {
            int sec = totalSecondsValue % 60;
            int totalMin = totalSecondsValue / 60;
            int min = totalMin % 60;
            int hour = totalMin / 60;

            if (hour > 0) {
                return String.format("%d시간 %d분", hour, min);
            } else if (min > 0 && sec > 0) {
                return String.format("%d분 %d초", min, sec);
            } else if (min > 0 && sec == 0) {
                return String.format("%d분", min);
            } else if (min == 0 && 60 < sec) {
                return String.format("%d초", sec);
            } else if (60 >= sec) {
                return "곧 도착";
            }
        }
        return "도착 또는 출발";
    }

    // ── 날짜/거리 포매팅 ──

    /** "yyyyMMdd" → "yyyy.MM.dd" */
    public static String formatDateDotted(String date) {
        // Only the first eight characters are used, split 4-2-2 with dots; longer input is cut,
        // and null or shorter input gives an empty string.
        if (date != null && date.length() >= 8) {
            return date.substring(0, 4) + "." + date.substring(4, 6) + "." + date.substring(6, 8);
        }
        return "";
    }

    /** 미터 거리 → "123m" / "1.2km" / "12km" / "999km" */
    public static String formatDistanceShort(int distM) {
        // Negative distances also take this branch and print as meters.
        if (distM < 1000) {
            return Integer.toString(distM) + "m";
        } else if (distM >= 1000000) {
            // Anything from 1000 km up gets the same capped label.
            return "999km";
        } else if (distM >= 10000) {
            // Integer division truncates: 12999 gives "12km".
            return String.valueOf(distM / 1000) + "km";
        } else {
            // From 1000 to 9999 m one decimal is kept with rounding, so 1234 gives "1.2km"; 9950
            // and above round to "10.0", which is trimmed to "10" to match the whole-km style
            // above.
            String format = String.format("%.1f", ((float) distM) / 1000.0f);
            if (format.equals("10.0")) {
                format = "10";
            }
            return format + "km";
        }
    }

    /** 미터 거리 → "1.2km" / "500m" */
    public static String formatDistanceKm(int distance) {
        String distanceStr;
        // Exactly 1000 stays in meters as "1000m".
        if (distance > 1000) {
            // Shifting three places and flooring to one decimal truncates instead of rounding:
            // 1299 gives 1.2.
            distanceStr = String.valueOf(
                    new BigDecimal(distance).movePointLeft(3).setScale(1, BigDecimal.ROUND_FLOOR));
            // Text longer than five characters keeps only its first five before the unit is added.
            if (distanceStr.length() > 5) {
                distanceStr = distanceStr.substring(0, 5) + "km";
            } else {
                distanceStr = distanceStr + "km";
            }
        } else {
            distanceStr = (distance + "m");
        }
        return distanceStr;
    }

    // ── 텍스트 하이라이트 ──

    /** 텍스트 내 키워드 부분만 primary 색상으로 변경 */
    public static SpannableStringBuilder highlightText(Context context, String text, String keywords) {
        // Null or empty text yields an empty builder, never null.
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The match is case-sensitive, and only the first occurrence is colored; later repeats
        // stay plain.
        if (!TextUtils.isEmpty(keywords) && text.contains(keywords)) {
            int start = text.indexOf(keywords);
            int end = start + keywords.length();
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tts_primary)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    // ── 분(minute) 포매팅 ──

    /** 초 → 올림한 "N분" (formatMinutes 참고) */
    public static String formatRemainingMinutes(int second) {
        // Delegates with the flag off, so the result is the rounded-up minute text.
        return formatMinutes(second, false);
    }

    /** 초 → 올림한 "N분", 1분 미만이면 "곧 도착" */
    public static String formatMinutes(int second, boolean overflowEnabled) {
        String etaText = "정보없음";
        // Negative input keeps "정보없음", while zero and 1 to 59 seconds both give "곧 도착".
        if (second > 0) {
            int sec = second % 60;
            int min = second / 60;
            // A partial minute rounds up, so 61 gives "2분". There is no hour split, so 3700 gives
            // "62분".
            if (min > 0 && sec > 0) {
                etaText = String.format("%d분", min + 1);
            } else if (min > 0 && sec == 0) {
                etaText = String.format("%d분", min);
            } else if (min == 0 && 60 < sec) {
                etaText = "곧 도착";
            } else if (60 >= sec) {
                etaText = "곧 도착";
            }
        } else if (second == 0) {
            etaText = "곧 도착";
        }
        return etaText;
    }

    /** HH:mm 형식 문자열 → "N분" (현재 시간 기준) */
    public static String formatMinutesUntil(int currentHour, int currentMinute, String time) {
        String etaText = "정보없음";
        // Hours come from characters 0-1 and minutes from 3-4, skipping the separator; non-digits
        // there throw NumberFormatException.
        if (time != null && time.length() >= 5) {
            int arrivalHour = Integer.parseInt(time.substring(0, 2));
            int arrivalMinute = Integer.parseInt(time.substring(3, 5));
            // The difference is taken within one day: at 23:50, "00:10" gives -1420, so the time
            // counts as past and an empty string is returned.
            int totalMinutes = (arrivalHour - currentHour) * 60 + (arrivalMinute - currentMinute);
            if (totalMinutes == 0) {
                etaText = "곧 도착";
            } else if (totalMinutes < 0) {
                etaText = "";
            } else {
                etaText = String.format("%d분", totalMinutes);
            }
        }
        return etaText;
    }

    /** 초 → "N분 N초" / "N시간 N분" / 최소 "1분" */
    public static String formatDurationOrOne(int second) {
        // Zero, negative and sub-minute input all end as "1분", so the result never shows less than
        // one minute.
        String etaText = "1분";
        if (second > 0) {
            int sec = second % 60;
            int totalMin = second / 60;
            int min = totalMin % 60;
            int hour = totalMin / 60;
            if (hour > 0) {
                etaText = String.format("%d시간 %d분", hour, min);
            } else if (min > 0 && sec > 0) {
                etaText = String.format("%d분 %d초", min, sec);
            } else if (min > 0 && sec == 0) {
                etaText = String.format("%d분", min);
            } else if (min == 0 && 60 < sec) {
                etaText = String.format("%d초", sec);
            } else if (60 >= sec) {
                etaText = "1분";
            }
        }
        return etaText;
    }

    // ── 시간 포매팅 ──

    /** 초 → "N시간 N분" (시간이 0이면 "N분", 분이 0이면 "N시간") */
    public static String formatHoursMinutes(int totalSeconds) {
        // Leftover seconds are discarded: 5430 gives 1 hour 30 minutes, and 59 gives "0분".
        int hours = totalSeconds / 60 / 60;
        int minutes = totalSeconds / 60 % 60;
        String minText = minutes + "분";
        String hourText = null;
        if (hours != 0) {
            hourText = hours + "시간";
        }
        if (hourText != null) {
            // Whole hours print without a minute part, so 3600 gives "1시간".
            if (minutes == 0) {
                minText = hourText;
            } else {
                minText = hourText + " " + minText;
            }
        }
        return minText;
    }

    // ── 금액 포매팅 ──

    /** 원 단위 → "4,500원" */
    public static String formatWon(int amount) {
        // A new DecimalFormat is built on each call with the default locale's symbols; grouping
        // turns 4500 into "4,500", and negatives keep their minus sign.
        java.text.NumberFormat nf = new DecimalFormat("#,###");
        return nf.format(amount) + "원";
    }

    // ── 데이터 타입 판별 ──

    /** 현재 선택된 데이터 타입이 2인지 확인 */
    public static boolean isSecondType(int selectedDataType) {
        return selectedDataType == 2;
    }

    /** 출퇴근 라벨: "출근"/"등교"/"퇴근"/"하교" */
    public static String getCommuteLabel(int commuteType, int selectedDataType) {
        // Only 1 counts as the morning trip; any other commute type gets the evening label.
        boolean isMorning = (commuteType == 1);
        // Data type 2 swaps the work labels for school labels.
        if (isSecondType(selectedDataType)) {
            return isMorning ? "등교" : "하교";
        }
        return isMorning ? "출근" : "퇴근";
    }
}
