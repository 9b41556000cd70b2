/*
 * Static helpers for the map: one-time startup reads a bundled properties file to set the tile and
 * REST server roots. An app-key check caches a token from TmapAuthentication in SharedPreferences
 * with a per-day counter. Mercator conversions map longitude/latitude to a world-coordinate space
 * whose width is zoomToScale(zoom). init must run first, because saveAppKey and checkAppKey read
 * the static context it stores. The projection helpers feed getScaleDistance, which measures the
 * screen width in meters, and clampX and clampY, which pull coordinates back inside a tile range
 * derived from the zoom level.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Properties;

public class MapUtils
{
    /**
     * Replaced by every init call and read by saveAppKey and checkAppKey; while it is null, their
     * calls throw inside their try blocks and the exception is swallowed.
     */
    public static Context context = null;
    /**
     * Handle to the "APP_KEY" preference file, created by init or lazily by saveAppKey and
     * checkAppKey when still null.
     */
    public static SharedPreferences prefs = null;
    public static boolean initialized = false;
    public static int tileSize = 400;

    /**
     * In-memory token, filled from TmapAuthentication by init or checkAppKey and written back to
     * it and to preferences by saveAppKey.
     */
    public static String appKey;
    /**
     * init skips the authentication lookup once this is true; saveAppKey sets it even when saving
     * fails.
     */
    public static boolean keyReady = false;

    public static void setDebugTag(String tag)
    {
    }
    
    /**
     * context is replaced on every call, but config loading and the token lookup run only on the
     * first call. initialized is set before that work, so later calls never repeat it unless the
     * config could not be loaded.
     */
    public static void init(Context appContext)
    {
        context = appContext;
        
        if (!initialized)
        {
            initialized = true;

            // A null result means the asset could not be read, and resetting initialized lets a
            // later init retry the whole setup.
            Properties props = loadConfig(appContext);
            if (props == null)
            {
                initialized = false;
                return;
            }
            // getProperty returns null for a missing key, and that null is passed on unchanged to
            // the setters below.
            String tileUrl = props.getProperty("tileUrl");
            String restUrl = props.getProperty("restUrl");
            props.getProperty("version");

            TileSourceManager.setBaseUrl(tileUrl);
            TMapData.setServerRoot(restUrl);
            
            prefs = appContext.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);

            // Any failure in the authentication lookup is swallowed, leaving keyReady false and
            // appKey unchanged while init still completes.
            try
            {
                if (!keyReady)
                {
                    if (TmapAuthentication.getInstance(appContext.getApplicationContext()).isAuthenticated())
                    {
                        keyReady = true;
                        appKey = TmapAuthentication.getInstance(appContext.getApplicationContext()).getToken();
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    public static void saveAppKey()
    {
        try
        {
            TmapAuthentication.getInstance(context.getApplicationContext()).setAuthenticated(true);
            TmapAuthentication.getInstance(context.getApplicationContext()).setToken(appKey);

            if (prefs == null)
                prefs = context.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);

            // Both values default to empty strings, so the first save on a device misses today's
            // date and takes the else branch, starting the count at 1.
            String dbDate = prefs.getString("appKeyDate", "");
            String dbCount = prefs.getString("appKeyCount", "");
            // The day key is the local calendar date as yyyyMMdd in the default time zone, so the
            // count restarts on the first save of a new day.
            String curDate = new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(System.currentTimeMillis()));

            SharedPreferences.Editor ed = prefs.edit();

            // A same-day save adds one to the stored count, so "3" becomes "4". An empty stored
            // count with today's date writes "0". A non-numeric count makes parseInt throw, which
            // skips the commit but still sets keyReady in the catch.
            if (dbDate.equals(curDate))
            {
                int count = 0;
                if (dbCount != null && dbCount.length() > 0)
                    count = Integer.parseInt(dbCount) + 1;

                ed.putString("appKey", appKey);
                ed.putString("appKeyDate", curDate);
                ed.putString("appKeyCount", String.valueOf(count));
            }
            else
            {
                ed.putString("appKey", appKey);
                ed.putString("appKeyDate", curDate);
                ed.putString("appKeyCount", "1");
            }

            // commit writes synchronously; its boolean result is not checked.
            ed.commit();

            keyReady = true;
        }
        catch (Exception e1)
        {
            keyReady = true;
        }
    }

    /**
     * Returns true when TmapAuthentication already reports authenticated, copying its token into
     * appKey. Otherwise it reads preferences, and if they hold today's date with a count above 20,
     * it pushes the saved key back as authenticated and returns true. For example, a count of "21"
     * today gives true, while "20" or an older date gives false. An exception before either
     * success point also gives false.
     */
    public static boolean checkAppKey()
    {
        boolean succ = false;

        try
        {
            if (TmapAuthentication.getInstance(context.getApplicationContext()).isAuthenticated())
            {
                keyReady = true;
                appKey = TmapAuthentication.getInstance(context.getApplicationContext()).getToken();
                succ = true;
            }
            else
            {
                if (prefs == null)
                    prefs = context.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);

                String savedKey = prefs.getString("appKey", "");
                String dbDate = prefs.getString("appKeyDate", "");
                String dbCount = prefs.getString("appKeyCount", "");
                String curDate = new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(System.currentTimeMillis()));

                if (dbDate.equals(curDate))
                {
                    int cntUse = 0;
                    if (dbCount != null && dbCount.length() > 0)
                        cntUse = Integer.parseInt(dbCount);

                    if (cntUse > 20)
                    {
                        try
                        {
                            keyReady = true;
                            TmapAuthentication.getInstance(context.getApplicationContext()).setAuthenticated(true);
                            TmapAuthentication.getInstance(context.getApplicationContext()).setToken(savedKey);
                        }
                        catch (Exception e1)
                        {
                        }
                        // Reached even if pushing the saved key threw, because the inner try
                        // swallows that error.
                        succ = true;
                    }
                }
            }
        }
        catch (Exception e1)
        {
        }

        return succ;
    }

    /**
     * A null argument is ignored, and only IOException from close is swallowed; other exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * Haversine great-circle distance between (latitude, longitude) pairs in degrees, using a 6371
     * km radius and scaling the result to meters. For example, one degree of latitude along a
     * meridian gives about 6371 × π/180 × 1000 ≈ 111195 m.
     */
    public static double calculateDistance(double fromY, double fromX, double toY, double toX)
    {
        final int R = 6371;

        double latDistance = Math.toRadians(toY - fromY);
        double lonDistance = Math.toRadians(toX - fromX);

        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) + Math.cos(Math.toRadians(fromY)) * Math.cos(Math.toRadians(toY)) * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = R * c * 1000;

        return distance;
    }

    /**
     * Examples of the thresholds: 123456 gives "123 KM" through integer division, 12345 gives
     * "12.3 KM", 1501 gives "1.5 KM", 1234 gives "1.23 KM", and 900 gives "900 M". The 10000 and
     * 1500 branches format the same way.
     */
    public static String formatDistance(int distance)
    {
        String strDist = "";

        if (distance >= 100000)
            strDist = (distance / 1000) + " KM";
        else if (distance >= 10000)
            strDist = MessageFormat.format("{0,number,#.#} KM", (distance / 1000.0f));
        else if (distance > 1500)
            strDist = MessageFormat.format("{0,number,#.#} KM", (distance / 1000.0f));
        else if (distance > 900)
            strDist = MessageFormat.format("{0,number,#.##} KM", (distance / 1000.0f));
        else
            strDist = distance + " M";

        return strDist;
    }

    /**
     * Projects the point, moves width / (2 × pixelScale) world units left and right of it,
     * converts both back to longitudes and measures the meters between them along the point's
     * latitude. The result is how many width units cover scale meters: a width of 1000 spanning
     * 2000 m with scale 100 gives 50. A zero width makes 0/0, which is NaN and casts to 0.
     */
    public int getScaleDistance(float zoom, double fromY, double fromX, double scale, float pixelScale, int width)
    {
        double curLat = fromY;

        double startX = longitudeToPixelX(zoom, fromX, fromY);
        double startY = latitudeToPixelY(zoom, fromX, fromY);

        double leftX = pixelXToLongitude(zoom, startX - width / (pixelScale * 2.0), startY);
        double rightX = pixelXToLongitude(zoom, startX + width / (pixelScale * 2.0), startY);

        double distance = calculateDistance(curLat, leftX, curLat, rightX);
        int pixelDist = (int)((width / distance) * scale);

        return pixelDist;
    }

    /**
     * Inverse Mercator from a y measured from the top edge (0) to the bottom edge
     * (zoomToScale(zoom)); a negative y flips the sign of the result. At zoom 1, y 1 gives sinh(0)
     * = 0, so the latitude is 0°.
     */
    public static double tileYToLatitude(float zoom, double pixelY)
    {
        double sign = pixelY < 0.0 ? -1 : 1;
        double n = Math.sinh((1.0 - pixelY * 2.0 / zoomToScale(zoom)) * Math.PI);

        return Math.atan(sign * n) * 180.0 / Math.PI;
    }

    /**
     * At zoom 2 (scale 4), x 1 gives 1/4 × 360 − 180 = −90.
     */
    public static double tileXToLongitude(float zoom, double pixelX)
    {
        return (pixelX / zoomToScale(zoom) * 360.0 - 180.0);
    }

    /**
     * Same formula as tileXToLongitude; pixelY does not affect the result.
     */
    public double pixelXToLongitude(float zoom, double pixelX, double pixelY)
    {
        return (pixelX / zoomToScale(zoom) * 360.0 - 180.0);
    }

    /**
     * Same as tileYToLatitude without the sign flip; pixelX is not used.
     */
    public double pixelYToLatitude(float zoom, double pixelX, double pixelY)
    {
        double n = Math.sinh((1.0 - pixelY * 2.0 / zoomToScale(zoom)) * Math.PI);

        return Math.atan(n) * 180.0 / Math.PI;
    }
    
    /**
     * Longitude is wrapped first, so 190 projects like −170. At zoom 1, longitude 0 gives 180/360
     * × 2 = 1, the middle of the world.
     */
    public double longitudeToPixelX(float zoom, double longitude, double latitude)
    {
        return (normalizeLongitude(longitude) + 180.0) / 360.0 * zoomToScale(zoom);
    }

    /**
     * Forward Mercator with y growing southward: latitude 0 gives v = 0 and therefore half the
     * scale. The longitude argument is ignored.
     */
    public double latitudeToPixelY(float zoom, double longitude, double latitude)
    {
        latitude = normalizeLatitude(latitude);
        double v = Math.log(Math.tan(Math.toRadians(latitude)) + 1.0 / Math.cos(Math.toRadians(latitude)));

        // At the poles the projection diverges, so fall back to just inside them
        if (Double.isInfinite(v) || Double.isNaN(v))
        {
            if (latitude < 0.0)
                v = Math.log(Math.tan(Math.toRadians(-89.9D)) + 1.0 / Math.cos(Math.toRadians(-89.9D)));
            else
                v = Math.log(Math.tan(Math.toRadians(89.9D)) + 1.0 / Math.cos(Math.toRadians(89.9D)));
        }

        return (1.0 - (v / Math.PI)) / 2.0 * MapUtils.zoomToScale(zoom);
    }
    
    /**
     * Shifts by whole turns until the value is in range: 190 becomes −170, and −540 stops at −180.
     */
    public static double normalizeLongitude(double longitude)
    {
        while (longitude < -180.0 || longitude > 180.0)
            if (longitude < 0.0)
                longitude += 360.0; 
            else
                longitude -= 360.0; 

        return longitude;
    }

    /**
     * Shifts by 180 instead of reflecting, so 100 becomes −80 and −100 becomes 80.
     */
    public static double normalizeLatitude(double latitude)
    {
        while (latitude < -90.0 || latitude > 90.0)
            if (latitude < 0.0)
                latitude += 180.0;
            else
                latitude -= 180.0; 

        return latitude;
    }
    
    // Uses an exact power of two when the zoom level is (nearly) whole
    public static double zoomToScale(float zoom)
    {
        // Examples: zoom 3.02 gives 1 << 3 = 8, zoom 3.5 gives 2^3.5 ≈ 11.31, and a negative zoom
        // always takes Math.pow.
        if ((zoom >= 0.0f) && ((zoom - Math.floor(zoom)) < 0.05f))
        {
            return (1 << (int) zoom);
        }
        else
        {
            return Math.pow(2.0, zoom);
        }
    }
    
    /**
     * Loads "properties/config.properties" from the app assets. It returns null when opening or
     * loading throws IOException, and the finally block closes the stream on every path.
     */
    public static Properties loadConfig(Context context)
    {
        Properties properties = new Properties();
        AssetManager asset = context.getAssets();
        InputStream fileIs = null;

        try
        {
            fileIs = asset.open("properties/config.properties");
            properties.load(fileIs);
        }
        catch (IOException e)
        {
            Log.e("IOException occur", e.toString());

            return null;
        }
        finally
        {
            if (fileIs != null)
            {
                try
                {
                    fileIs.close();
                }
                catch (IOException e)
                {
                    Log.e("IOException occur", e.toString());
                }
            }
        }

        return properties;
    }
    
    // Keeps the latitude inside the tile range below zoom 4 or outside the limits
    public static double clampY(float zoom, double y)
    {
        // At zoom 4, offset is 4 and offset2 is 8, so the limits are |latitude at y 9| ≈ 21.94 and
        // |latitude at y 11| ≈ 55.78. A y outside them is moved 0.0001 degrees inside the nearer
        // limit.
        if ((zoom < 4 || y < MapUtils.minYLimit || y > MapUtils.maxYLimit))
        {
            int offset = (int)Math.pow(2, zoom - 2);
            int offset2 = (int)Math.pow(2, zoom - 1);
            
            double lowerLimit = Math.abs(tileYToLatitude(zoom, offset2 + 1));
            double upperLimit = Math.abs(tileYToLatitude(zoom, offset2 + offset - 1));
            
            if (y < lowerLimit || y > upperLimit)
            {
                if (y < lowerLimit)
                {
                    y = lowerLimit + 0.0001;
                }
                else if (y > upperLimit)
                {
                    y = upperLimit - 0.0001;
                }
            }
        }
        
        return y;
    }
    
    // Keeps the longitude inside the tile range below zoom 4 or outside the limits
    public static double clampX(float zoom, double x)
    {
        if ((zoom < 4 || x < minXLimit || x > maxXLimit))
        {
            // At zoom 4, offset is 12, so lowerLimit is 13/16 × 360 − 180 = 112.5 and upperLimit,
            // at x 15, is 157.5. Values outside are moved 0.0001 degrees inside.
            int offset = 3 * (int)Math.pow(2, zoom - 2);
            
            double lowerLimit = tileXToLongitude(zoom, offset + 1);
            double upperLimit = tileXToLongitude(zoom, offset + (int)Math.pow(2, zoom - 2) - 1);
            
            if (x < lowerLimit || x > upperLimit)
            {
                if (x < lowerLimit)
                {
                    x = lowerLimit + 0.0001;
                }
                else if (x > upperLimit)
                {
                    x = upperLimit - 0.0001;
                }
            }
        }
        
        return x;
    }
    
    /**
     * From zoom 4 upward, clampY does nothing while y stays within minYLimit and maxYLimit; the X
     * pair plays the same role for clampX.
     */
    public static double maxYLimit = 55.776573;
    public static double minYLimit = 21.943045;

    public static double maxXLimit = 157.5;
    public static double minXLimit = 112.5;
}
