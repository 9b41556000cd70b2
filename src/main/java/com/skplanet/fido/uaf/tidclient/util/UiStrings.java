/*
 * Returns user-facing strings in Korean or English, choosing by RpClient.isKoreaLanguage() on
 * every call. Nothing is cached, so a change of language shows on the next lookup.
 */
package com.skplanet.fido.uaf.tidclient.util;

import com.skplanet.fido.uaf.tidclient.RpClient;

public class UiStrings {

    public static String getPasswordCreatePrompt() {
        return RpClient.isKoreaLanguage() ? "간편 비밀번호를 입력해주세요." : "Please create a new FIDO password";
    }

    public static String getPasswordTrialExceededMessage() {
        return RpClient.isKoreaLanguage() ? "비밀번호 입력 횟수를 초과하였습니다." : "Password input trial is exceeded";
    }

    public static String getFidoResetMessage() {
        return RpClient.isKoreaLanguage() ?
                "안전한 정보보호를 위해 간편인증이 초기화되었습니다. 휴대폰 본인 인증 후 다시 등록해주세요." :
                "In order to protect your information, FIDO authentication is reset. Please sign up again";
    }

    public static String getCancelRegistrationMessage() {
        return RpClient.isKoreaLanguage() ? "간편인증 등록을 취소하시겠습니까?" : "Are you sure to cancel registration?";
    }

    public static String getFingerprintScanPrompt() {
        return RpClient.isKoreaLanguage() ? "등록된 지문을 인식해주세요." : "Please scan your fingerprint";
    }

    public static String getFidoPasswordLoginLabel() {
        return RpClient.isKoreaLanguage() ? "간편 비밀번호로 인증" : "Using FIDO password";
    }

    public static String getInputTrialExceededMessage() {
        return RpClient.isKoreaLanguage() ? "지문 인증 시도 횟수가 초과되었습니다.\n나중에 다시 시도해주세요" : "Input trial is exceeded.\nPlease try next time";
    }

    public static String getOkLabel() {
        return RpClient.isKoreaLanguage() ? "확인" : "OK";
    }

    public static String getCancelLabel() {
        return RpClient.isKoreaLanguage() ? "취소" : "Cancel";
    }

    /**
     * Inserts the count as a fraction of a fixed 5, so 3 gives "(3/5)". The count is not clamped,
     * so 6 gives "(6/5)". The English text ends with a newline that the Korean text lacks.
     */
    public static String getPasswordMismatchMessage(int currentMismatchCount) {
        if (RpClient.isKoreaLanguage()) {
            return "비밀번호가 일치하지 않습니다. (" + currentMismatchCount + "/5)\n5회 실패 시 비밀번호가 초기화 됩니다.";
        }

        return "FIDO Password does not match. (" + currentMismatchCount + "/5)\n" +
                "Password will be reset after 5 incorrect attempts\n";
    }
}
