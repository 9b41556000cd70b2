/*
 * Produces and stores a per-install identifier in the PREFERENCE_KEY shared preferences. fetchUid
 * hands back the value stored under PREFERENCE_UID_KEY when there is one. Otherwise a background
 * thread reads the advertising ID and builds a UUID from it, or uses a random UUID when the ID is
 * unavailable or ad tracking is limited. It prefixes the result with "v3-", stores it and passes
 * it to the callback. The static cachedUid is overwritten by each load or build, so it holds the
 * most recent one.
 */
package app.uid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

final public class UidGenerator {
    /**
     * Updated by hasStoredUid, fetchUid and setCachedUid, and read by getCachedUid.
     */
    public static String cachedUid = "";

    public interface UidCallback {
        void onUidReady(String uid);
    }

    public static String getCachedUid() {
        return cachedUid;
    }

    /**
     * Returns its argument so that setting the cache and using the value fit in one expression, as
     * in fetchUid.
     */
    public static String setCachedUid(final String uid) {
        cachedUid = uid;
        return uid;
    }

    public static String makeUid(final Context context, final String aaid) {
        return buildUid(context, aaid);
    }

    public static void saveUid(final Context context, final String uid) {
        storeUid(context, uid);
    }

    public static String buildUid(final Context context, final String aaid) {
        final StringBuffer uid = new StringBuffer();
        uid.append("v3-");
        // Without an AAID, a random UUID is created once and saved under
        // PREFERENCE_RANDOM_UID_KEY, and later builds without an AAID reuse it.
        if (TextUtils.isEmpty(aaid)) {
            Log.e("TmapUidGenerator", "Unable to get AAID!");
            final SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCE_KEY", Context.MODE_PRIVATE);
            String randomUid = sharedPreferences.getString("PREFERENCE_RANDOM_UID_KEY", "");
            if (TextUtils.isEmpty(randomUid)) {
                randomUid = UUID.randomUUID().toString();
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("PREFERENCE_RANDOM_UID_KEY", randomUid);
                editor.commit();
            }
            uid.append(randomUid);
        } else {
            // The two halves of the AAID (the middle character is skipped) are hashed into the UUID's high and low bits
            final String front = aaid.substring(0, aaid.length() / 2);
            // For a 36-character AAID, front covers indexes 0 to 17 and end covers 19 to 35; index
            // 18 is dropped.
            final String end = aaid.substring(aaid.length() / 2 + 1);
            final UUID newUid = new UUID(hashToLong(front), hashToLong(end));
            final SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCE_KEY", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            // The derived UUID also overwrites the random-UID key, so a later build without an
            // AAID reuses this value.
            editor.putString("PREFERENCE_RANDOM_UID_KEY", newUid.toString());
            editor.commit();
            uid.append(newUid.toString());
        }
        return uid.toString();
    }

    /**
     * Returns an empty string when no UID has been stored.
     */
    public static String loadStoredUid(final Context context) {
        return context.getSharedPreferences("PREFERENCE_KEY", Context.MODE_PRIVATE).getString("PREFERENCE_UID_KEY", "");
    }

    /**
     * Returns only an already stored UID, or an empty string; unlike fetchUid, it never generates
     * one.
     */
    public static String getUid(final Context context) {
        Log.e("TmapUidGenerator", "T map UID Generator 2.3 Started!");
        if (hasStoredUid(context)) {
            return getCachedUid();
        }
        return "";
    }

    /**
     * Reloads cachedUid from preferences as a side effect before testing it.
     */
    public static boolean hasStoredUid(final Context context) {
        cachedUid = loadStoredUid(context);
        return !TextUtils.isEmpty(cachedUid);
    }

    /**
     * Polynomial string hash (base 31) over a 64-bit value with a fixed seed.
     */
    public static long hashToLong(final String string) {
        // Each character multiplies the running value by 31 and adds its char code, and long
        // overflow wraps around; an empty string returns the seed unchanged.
        final int len = string.length();
        long h = 1125899906842597L;

        for (int i = 0; i < len; i++) {
            h = 31 * h + string.charAt(i);
        }

        return h;
    }

    public static void fetchUid(final Context context, final UidCallback callback) {
        Log.e("TmapUidGenerator", "T map UID Generator 2.3 Requesting");
        cachedUid = loadStoredUid(context);
        // A UID is generated only when none is stored. Generation runs on a new thread because the
        // advertising ID lookup blocks, so the callback then runs on that thread, not the
        // caller's.
        if (TextUtils.isEmpty(cachedUid)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String uid;
                    try {
                        final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        // With ad tracking limited, the AAID is not used and the random path is
                        // taken.
                        if (!adInfo.isLimitAdTrackingEnabled()) {
                            final String aaid = adInfo.getId();
                            uid = UidGenerator.setCachedUid(UidGenerator.makeUid(context, aaid));
                        } else {
                            uid = UidGenerator.setCachedUid(UidGenerator.makeUid(context, ""));
                        }
                    } catch (final Exception e) {
                        // Any failure in the lookup also falls back to the random path.
                        uid = UidGenerator.setCachedUid(UidGenerator.makeUid(context, ""));
                    }
                    // Storing the result under PREFERENCE_UID_KEY lets the next fetchUid or getUid
                    // return it without building it again.
                    UidGenerator.saveUid(context, uid);
                    callback.onUidReady(uid);
                }
            }).start();
        } else {
            callback.onUidReady(cachedUid);
        }
    }

    public static void storeUid(final Context context, final String uid) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCE_KEY", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("PREFERENCE_UID_KEY", uid);
        // commit() writes synchronously and runs on whichever thread called storeUid.
        editor.commit();
    }
}
