/*
 * Converts between geodetic and earth-centred cartesian coordinates on a given ellipsoid. The pair
 * is used to shift positions from the Bessel ellipsoid to WGS 84 with a fixed three-axis
 * translation. Results come back through single-element arrays used as out-parameters.
 * convertToLatLng scales positive integer coordinates down to degrees before the shift and returns
 * a longitude-latitude pair.
 */
package com.skt.tts.mobility.base.util;

public final class CoordConvert {

    /**
     * Takes longitude, then latitude, in degrees on Bessel. It goes to cartesian with zero height,
     * adds the translation, and converts back on WGS 84. Longitude is written to x[0] and latitude
     * to y[0]; the recomputed height is discarded.
     */
    public static void convertWgs84ToTm(double wgsx, double wgsy, double[] x, double[] y) {

        double wgsZ = 0.0d;
        double[] tempX = new double[1];
        double[] tempY = new double[1];
        double[] tempZ = new double[1];
        double[] tempH = new double[1];

        double TM_Major = 6377397.155d; /* Bessel */
        double TM_Minor = 6356078.962818189d; /* Bessel */
        double WGS84_Major = 6378137.0d; /* WGS 84 */
        double WGS84_Minor = 6356752.314245179d; /* WGS 84 */
        double translationX = -147.0d;
        double translationY = 506.0d;
        double translationZ = +687.0d;

        geodeticToCartesian(wgsy, wgsx, wgsZ, tempX, tempY, tempZ, TM_Major, TM_Minor);

        tempX[0] = tempX[0] + translationX;
        tempY[0] = tempY[0] + translationY;
        tempZ[0] = tempZ[0] + translationZ;

        cartesianToGeodetic(tempX[0], tempY[0], tempZ[0], y, x, tempH, WGS84_Major, WGS84_Minor);
    }

    /**
     * Uses Bowring's closed-form method, in which tehta is the auxiliary angle that gives latitude
     * directly, without iteration. Latitude lies in -90..90 degrees and longitude in -180..180.
     * Height is p / cos(lat) minus the prime-vertical radius n.
     */
    public static void cartesianToGeodetic(double inputX, double inputY, double inputZ, double[] outLat, double[] outLon, double[] outH, double majorRadius, double minorRadius) {

        double flattening = (majorRadius - minorRadius) / majorRadius; // flattening
        double eccentricity = 2 * flattening - flattening * flattening; // eccentricity squared

        double p = 0.0;
        double h1, h2, tehta, n;

        p = Math.sqrt((inputX * inputX) + (inputY * inputY));
        tehta = Math.atan((inputZ * majorRadius) / (p * minorRadius));
        outLat[0] = Math.atan(
                (inputZ + ((majorRadius * majorRadius -
                        minorRadius * minorRadius) / (minorRadius * minorRadius) *
                        minorRadius * Math.sin(tehta) * Math.sin(tehta) *
                        Math.sin(tehta))) / (p - eccentricity * majorRadius *
                        Math.cos(tehta) * Math.cos(tehta) * Math.cos(tehta)));

        outLon[0] = Math.atan2(inputY, inputX);

        outLat[0] = outLat[0] * 180 / Math.PI;
        outLon[0] = outLon[0] * 180 / Math.PI;

        n = majorRadius / Math.sqrt((1 - Math.sin((outLat[0] * Math.PI / 180)) * eccentricity *
                Math.sin((outLat[0] * Math.PI / 180))));
        h1 = (p / Math.cos((outLat[0] * Math.PI / 180)));
        h2 = (n);
        outH[0] = h1 - h2;

    }


    public static void geodeticToCartesian(double lat, double lon, double H, double[] X, double[] Y, double[] Z, double majorRadius, double minorRadius) {

        double flattening = (majorRadius - minorRadius) / majorRadius; // flattening
        double eccentricity = 2 * flattening - flattening * flattening; // eccentricity squared

        double tempPhi = (lat * Math.PI / 180);
        double tempNPhi = (lon * Math.PI / 180);
        // n is the radius of curvature in the prime vertical at this latitude.
        double n = (majorRadius / Math.sqrt((1 - Math.sin((tempPhi)) * eccentricity * Math.sin((tempPhi)))));

        X[0] = (n + H) * Math.cos((tempPhi)) * Math.cos((tempNPhi));
        Y[0] = (n + H) * Math.cos((tempPhi)) * Math.sin((tempNPhi));
        Z[0] = (n * (1 - (eccentricity)) + H) * Math.sin((tempPhi));
    }

    public static double[] convertToLatLng(int x, int y) {
        double chavalue1 = 0;
        double chavalue2 = 0;
        // A zero or negative value returns null. When both values are at least 10,000,000, the
        // 360000 divisor is used, so (45720000, 13320000) gives 127.0 and 37.0. Otherwise both use
        // 36000, so (4572000, 1332000) gives the same degrees.
        if (x > 0 && y > 0) {
            double[] longlat = new double[1];
            double[] ltlong = new double[1];

            if (x / 10000000 > 0 && y / 10000000 > 0) {
                chavalue1 = (x / 360000.0);
                chavalue2 = (y / 360000.0);
            } else {
                chavalue1 = (x / 36000.0);
                chavalue2 = (y / 36000.0);
            }
            CoordConvert.convertWgs84ToTm(chavalue1, chavalue2, longlat, ltlong);

            return new double[]{longlat[0], ltlong[0]};
        }
        return null;
    }


    public static double[] convertArrayToLatLng(int[] coord) {

        // A null array, or one shorter than two elements, returns null. Elements past index 1 are
        // ignored.
        if (coord != null && coord.length > 1) {
            return convertToLatLng(coord[0], coord[1]);
        }
        return null;
    }

}
