/*
 * Converts a coordinate pair in two stages, a datum shift followed by a Transverse Mercator
 * projection, and keeps each stage's output in public fields. convertCoordinates runs shiftDatum,
 * which fills longitude and latitude, then passes those to projectToXY, which fills x and y. Each
 * result is rounded to six decimals, and an exception in a stage sets both of that stage's outputs
 * to zero.
 */
package com.skt.TmapTnavi;

import java.util.Locale;

public class TMapBessel {
	public double x, y;
	public double longitude, latitude;
	
	public void convertCoordinates(double x, double y)
	{
		shiftDatum(x,y);
		projectToXY(this.longitude, this.latitude);
	}
	
	// Transverse Mercator projection on the Bessel ellipsoid; results go to x and y
	public final void projectToXY(double x, double y)
	{
		// Converts degrees to radians. The first argument becomes phi, used in the radius and
		// meridian-arc terms; the second becomes lambda, used only in W as an offset from a fixed
		// angle.
		double phi = x * 0.0174532925199433;
		double lambda = 0.0174532925199433 * y;
		try
		{
			double e2 = 0.006674372;
			double N = 6377397.155 / Math.pow(1.0 - Math.pow(Math.sin(phi), 2.0) * e2, 0.5);
			double T = Math.pow(Math.tan(phi), 2.0);
			double C = Math.pow(Math.cos(phi), 2.0) * 0.00672;
			double W = Math.cos(phi) * (lambda - 2.216618595284169);
			double M = ((0.998331407 - Math.pow(e2, 2.0) * 3.0 / 64.0
					- Math.pow(e2, 3.0) * 5.0 / 256.0) * phi - (0.0025028895
					+ Math.pow(e2, 2.0) * 3.0 / 32.0 + Math.pow(e2, 3.0) * 45.0 / 1024.0)
					* Math.sin(phi * 2.0) + (Math.pow(e2, 2.0) * 15.0 / 256.0
					+ Math.pow(e2, 3.0) * 45.0 / 1024.0) * Math.sin(phi * 4.0)
					- Math.pow(e2, 3.0) * 35.0 / 3072.0 * Math.sin(phi * 6.0)) * 6377397.155;

			// The W series plus 200000 is built here and stored in this.y; the M-based series plus
			// 500000 goes to this.x.
			String destX = String.format(Locale.US, "%.06f", N * 1.0 * (W + (1.0 - T + C) * Math.pow(W, 3.0) / 6.0
					+ (5.0 - 18.0 * T + Math.pow(T, 2.0) + 72.0 * C - 0.38976) * Math.pow(W, 5.0) / 120.0)
					+ 200000.0);
			// Formatting with Locale.US keeps a dot as the decimal separator, so
			// Double.parseDouble reads the string back under any default locale.
			this.x = Double.parseDouble(String.format(Locale.US, "%.06f", (M - 4207077.70785048 + Math.tan(phi) * N * (Math.pow(W, 2.0) / 2.0
					+ (5.0 - T + 9.0 * C + Math.pow(C, 2.0) * 4.0) * Math.pow(W, 4.0) / 24.0
					+ (61.0 - 58.0 * T + Math.pow(T, 2.0) + C * 600.0 - 2.2176) * Math.pow(W, 6.0) / 720.0)) * 1.0
					+ 500000.0));
			this.y = Double.parseDouble(destX);
		}
		catch (Exception e)
		{
			this.x = 0;
			this.y = 0;
		}
	}
	
	// Datum shift of the given coordinates; results go to longitude and latitude
	public final void shiftDatum(double x, double y)
	{
		double phi = x * 0.0174532925199433;
		double lambda = 0.0174532925199433 * y;
		try
		{
			double R1 = 6335439.32722994 / Math.pow(1.0 - Math.pow(Math.sin(phi), 2.0) * 0.00669438, 1.5);
			double R2 = 6378137.0 / Math.pow(1.0 - Math.pow(Math.sin(phi), 2.0) * 0.00669438, 0.5);
			// phiDash and lambdaDash are divided by 3600 and added to the first and second inputs
			// respectively.
			double phiDash = (Math.sin(phi) * -128.0 * Math.cos(lambda) - Math.sin(phi) * -481.0 * Math.sin(lambda)
					+ Math.cos(phi) * -664.0 + -66.50110401663984 * Math.sin(2.0 * phi))
					/ (R1 * Math.sin(4.84813681109536e-06));
			double lambdaDash = (-128.0 * Math.sin(lambda) + Math.cos(lambda) * -481.0)
					/ (R2 * Math.cos(phi) * Math.sin(4.84813681109536e-06));

			String shiftedY = String.format(Locale.US, "%.06f", y + lambdaDash / 3600.0);
			// longitude gets the shifted first argument and latitude the shifted second, the order
			// projectToXY reads them in when convertCoordinates passes them on.
			this.longitude = Double.parseDouble(String.format(Locale.US, "%.06f", x + phiDash / 3600.0));
			this.latitude = Double.parseDouble(shiftedY);
		}
		catch (Exception e)
		{
			this.longitude = 0;
			this.latitude = 0;
		}
	}

}
