package com.skt.tts.mobility.ui.framework.widget.view;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Rewrites the whole text with hyphens after each edit, but only for input that starts with "01".
 */
public class PhoneNumberFormattingTextWatcher implements TextWatcher {

    /**
     * Used to detect ourselves changing the text while afterTextChanged is being processed.
     */
    public boolean selfChanging = false;

    /**
     * Position of a hyphen removed by a single-character deletion, or -1.
     */
    private int deletedHyphenAt = -1;

    /**
     * Create a new PhoneNumberFormattingTextWatcher with the system locale's country.
     */
    public PhoneNumberFormattingTextWatcher() {
        this(Locale.getDefault().getCountry());
    }

    /**
     * Create a new PhoneNumberFormattingTextWatcher for the specified country.
     */
    public PhoneNumberFormattingTextWatcher(String countryCode) {
        // Only null is rejected; the value is not kept.
        if (countryCode == null) throw new IllegalArgumentException();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Remember where a lone hyphen is being deleted.
        if (selfChanging) return;
        deletedHyphenAt = (count == 1 && after == 0 && s.charAt(start) == '-') ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    /**
     * Expects digits without hyphens. Under 4 digits the text is left unchanged. Lengths 4 to 6
     * give 3-rest ("0101" becomes "010-1"), and 7 to 9 give 3-3-rest. Lengths 10 and 11 give 3-(3
     * or 4)-4 ("01012345678" becomes "010-1234-5678"), and 12 or more give 3-4-rest. Any non-digit
     * after "01" makes the result null.
     */
    public final String formatPhoneNumber(String phoneNumber) {

        if(phoneNumber.startsWith("01") == false) {
            /** 전화번호가 아닌경우 정규화 포맷을 적용하지 않는다 */
            return phoneNumber;
        } else {
            /* 전화번호인 경우 */
            /** 최소길이 예외처리 */
            if(phoneNumber.length() < 4) {
                return phoneNumber;
            } else if(phoneNumber.length() < 7) {
                String pathPhone = "(\\d{3})(\\d*)";
                Pattern phonereg = Pattern.matches(pathPhone, phoneNumber)? Pattern.compile(pathPhone) : null;
                return (phonereg != null)? phonereg.matcher(phoneNumber).replaceAll("$1-$2") : null;    /** 정합성이 맞지 않음 */
            } else if(phoneNumber.length() < 10) {
                String pathPhone = "(\\d{3})(\\d{3})(\\d*)";
                Pattern phonereg = Pattern.matches(pathPhone, phoneNumber)? Pattern.compile(pathPhone) : null;
                return (phonereg != null)? phonereg.matcher(phoneNumber).replaceAll("$1-$2-$3") : null;    /** 정합성이 맞지 않음 */
            } else if(phoneNumber.length() < 12) {
                String pathPhone = "(\\d{3})(\\d{3,4})(\\d{4})";
                Pattern phonereg = Pattern.matches(pathPhone, phoneNumber)? Pattern.compile(pathPhone) : null;
                return (phonereg != null)? phonereg.matcher(phoneNumber).replaceAll("$1-$2-$3") : null;    /** 정합성이 맞지 않음 */
            } else {
                String pathPhone = "(\\d{3})(\\d{4})(\\d*)";
                Pattern phonereg = Pattern.matches(pathPhone, phoneNumber)? Pattern.compile(pathPhone) : null;
                return (phonereg != null)? phonereg.matcher(phoneNumber).replaceAll("$1-$2-$3") : null;    /** 정합성이 맞지 않음 */
            }
        }
    }

    /**
     * Formats the number as the user types it.
     */
    // Called after the user changes some text.
    @Override
    public synchronized void afterTextChanged(Editable s) {
        // Without this flag, the replace below would trigger formatting again through the callback
        // it fires.
        if (selfChanging) return;
        // Deleting a hyphen also removes the digit before it.
        int hyphenAt = deletedHyphenAt;
        deletedHyphenAt = -1;
        if (hyphenAt > 0 && hyphenAt <= s.length()) {
            selfChanging = true;
            s.delete(hyphenAt - 1, hyphenAt);
            selfChanging = false;
        }
        String formatted = formatSequence(s, Selection.getSelectionEnd(s));
        // A null result, from no digits or from a failed pattern match, leaves the text as typed.
        if (formatted != null) {
            selfChanging = true;
            s.replace(0, s.length(), formatted, 0, formatted.length());
            selfChanging = false;
        }
    }

    /**
     * 포멧 문자열을 반환한다
     */
    public final String formatSequence(CharSequence s, int cursor) {
        // Returns null when s holds no non-separator character. Otherwise it returns the whole
        // text formatted after its hyphens are removed.
        int len = s.length();
        char c = (char) 0;
        String phoneNumber = null;
        for (int i = 0; i < len; i++) {
            char ch = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                if (c != (char)0) {
                    phoneNumber = formatPhoneNumber(s.toString().replaceAll("-",""));
                }
                c = ch;
            }
        }
        /** 정규식 예외처리 */
        if (c != (char)0) {
            phoneNumber = formatPhoneNumber(s.toString().replaceAll("-",""));
        }

        return phoneNumber;
    }
}
