/*
 * Static helpers for text: lenient number parsing, turning a seven-character day mask into Korean
 * weekday labels, null-aware string checks, decoding "#NN;"-style tokens, and putting image or
 * size spans on styled text. The methods keep no state of their own; the span helpers change the
 * Spannable and Drawable they are given.
 */
package com.skt.tts.mobility.base.util;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.skt.tts.commonlib.utils.CommonUtils;
import com.skt.tts.mobility.base.extension.imagespan.CenteredImageSpan;

public final class StringUtil {
    /**
     * Null or empty input gives 0 without an exception. Text that Double.parseDouble rejects is
     * logged and also gives 0, so "3.5" returns 3.5 while "abc" returns 0.
     */
    public static double parseDoubleOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0d;
        }

        try {
            return Double.parseDouble(str);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
        }

        return 0d;
    }

    /**
     * Index 0 of the mask is Sunday and indexes 1–6 are Monday through Saturday, but labels come
     * out Monday first and Sunday last. Null or any length other than seven yields "". Example:
     * "1000001" gives "토 일", and "0100010" gives "월 금 " with a trailing space, because only the
     * Sunday label has none.
     */
    public static String getSelectedDaysText(String repeatDays) {
        String selectedDays = "";

        if (repeatDays != null && repeatDays.length() == 7) {
            selectedDays += (repeatDays.charAt(1) == '1' ? "월 " : "");
            selectedDays += (repeatDays.charAt(2) == '1' ? "화 " : "");
            selectedDays += (repeatDays.charAt(3) == '1' ? "수 " : "");
            selectedDays += (repeatDays.charAt(4) == '1' ? "목 " : "");
            selectedDays += (repeatDays.charAt(5) == '1' ? "금 " : "");
            selectedDays += (repeatDays.charAt(6) == '1' ? "토 " : "");
            selectedDays += (repeatDays.charAt(0) == '1' ? "일" : "");
        }

        return selectedDays;
    }

    /**
     * Builds the same Monday-to-Sunday label list as getSelectedDaysText, except that Sunday also
     * gets a trailing space, then swaps three exact masks for summary words.
     */
    public static String getRepeatDaysText(String repeatDays) {
        String repeatDaysStr = "";

        if (repeatDays != null && repeatDays.length() == 7) {
            repeatDaysStr += (repeatDays.charAt(1) == '1' ? "월 " : "");
            repeatDaysStr += (repeatDays.charAt(2) == '1' ? "화 " : "");
            repeatDaysStr += (repeatDays.charAt(3) == '1' ? "수 " : "");
            repeatDaysStr += (repeatDays.charAt(4) == '1' ? "목 " : "");
            repeatDaysStr += (repeatDays.charAt(5) == '1' ? "금 " : "");
            repeatDaysStr += (repeatDays.charAt(6) == '1' ? "토 " : "");
            repeatDaysStr += (repeatDays.charAt(0) == '1' ? "일 " : "");

            // Only whole-mask matches are replaced: Sunday plus Saturday becomes "주말", Monday
            // through Friday becomes "주중", and all seven become "매일". "0111111" stays "월 화 수 목 금 토
            // ".
            switch (repeatDays) {
                case "1000001":
                    repeatDaysStr = "주말";
                    break;
                case "0111110":
                    repeatDaysStr = "주중";
                    break;
                case "1111111":
                    repeatDaysStr = "매일";
                    break;
            }
        }

        return repeatDaysStr;
    }

    /**
     * Unlike Objects.equals, two nulls count as different, so any null argument returns false.
     */
    public static boolean isSameString(String first, String second) {
        if (first == null || second == null) {
            return false;
        }

        return first.equals(second);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * "#33;" 와 같이 치환된 특수문자를 원래 문자로 되돌려주는 유틸리티 메서드.
     */
    public static String unescapeSpecialChars(String escaped) {
        if (escaped == null) {
            return null;
        } else {
            // replaceAll treats its arguments as regular expressions, so each replacement
            // character is backslash-escaped; "\\$" is required because a bare '$' is a group
            // reference in a replacement. The calls run in order over the running result; "#35;"
            // is decoded last, so the '#' it yields never starts a token: "#35;64;" becomes "#64;".
            return escaped.replaceAll("#33;", "\\!")
                    .replaceAll("#36;", "\\$")
                    .replaceAll("#37;", "\\%")
                    .replaceAll("#38;", "\\&")
                    .replaceAll("#39;", "\\'")
                    .replaceAll("#40;", "\\(")
                    .replaceAll("#41;", "\\)")
                    .replaceAll("#42;", "\\*")
                    .replaceAll("#43;", "\\+")
                    .replaceAll("#44;", "\\,")
                    .replaceAll("#45;", "\\-")
                    .replaceAll("#64;", "\\@")
                    .replaceAll("#lt;", "\\<")
                    .replaceAll("#gt;", "\\>")
                    .replaceAll("#61;", "\\=")
                    .replaceAll("#63;", "\\?")
                    .replaceAll("#65", "\\/")
                    .replaceAll("#35;", "\\#");
        }
    }


    /**
     * 주어진 문자열 (text)에 아이콘 (imageSpanIcon)을 적용해서
     * Span이 적용된 문자열 (SpannableString)을 리턴해주는 유틸.
     * word 가 나오는 모든 위치가 아이콘으로 표시됨.
     */
    public static SpannableString applyImageSpansToString(String text, String word, Drawable imageSpanIcon) {

        // The drawable is sized to its intrinsic bounds before it is wrapped. The caller's
        // Drawable is changed, and the same instance is shared by every span created below.
        int width = imageSpanIcon.getIntrinsicWidth();
        int height = imageSpanIcon.getIntrinsicHeight();

        imageSpanIcon.setBounds(0, 0, width, height);
        SpannableString spannableString = new SpannableString(text);

        int i = 0;
        // The search resumes after each match, so matches never overlap: "aaa" with word "aa" gets
        // one span, at 0–2.
        while ((i = text.indexOf(word, i)) >= 0) {
            spannableString.setSpan(new CenteredImageSpan(imageSpanIcon, 1), i, i + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i += word.length();
        }

        return spannableString;
    }

    /**
     * 주어진 SpannableStringBuilder 에서 word 가 나오는 모든 위치에
     * 아이콘 (imageSpanIcon)을 적용하고 같은 builder 를 리턴함.
     */
    public static SpannableStringBuilder applyImageSpansToBuilder(SpannableStringBuilder ssb, String word, Drawable imageSpanIcon) {

        int width = imageSpanIcon.getIntrinsicWidth();
        int height = imageSpanIcon.getIntrinsicHeight();

        imageSpanIcon.setBounds(0, 0, width, height);
        // Matches are found in a plain-text copy, and the offsets still line up because toString
        // keeps the builder's characters and positions.
        String text = ssb.toString();
        int i = 0;

        while ((i = text.indexOf(word, i)) >= 0) {
            ssb.setSpan(new CenteredImageSpan(imageSpanIcon, 1), i, i + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i += word.length();
        }

        return ssb;
    }

    /**
     * 이미 Span 이 적용된 문자열에서 target 이 처음 나오는 위치에
     * Absolute 크기 설정을 끼워넣어 주는 메서드.
     */
    public static void applyAbsoluteSizeSpan(Spannable span, String target, float size) {

        // The float size goes through CommonUtils.dpToPx, and its int result is the span size,
        // which AbsoluteSizeSpan treats as pixels.
        int dpSize = CommonUtils.dpToPx(size);
        int idx = span.toString().indexOf(target);

        // A missing target leaves the text unchanged; only the first occurrence is sized.
        if(idx >= 0) {
            span.setSpan(new AbsoluteSizeSpan(dpSize), idx, idx + target.length(), 0);
        }
    }
}
