/*
 * Converts latitude and longitude in degrees and leaves the results in the public fields katecX
 * and katecY instead of returning them. toKatec applies a transverse Mercator series on the
 * ellipsoid given by a and e3, centred on longitude LOm and latitude 38, scaled by K0 and offset
 * by TFE and TFN. toWgs84 applies the datum shift dx, dy, dz and writes the shifted degrees into
 * the same fields. convertDatum then feeds those fields back into toKatec.
 */
package com.skt.TmapTnavi;

public class TMapKatec {

	public double katecX;
	public double katecY;
	public double PI = 3.1415926535897931D;
	public double a = 6377397.155D;
	public double e3 = 0.00667437223131500D;
	public double TFE = 400000.000000000;
	public double TFN = 600000.000000000;
	public double LOm = 128.000000000000;
	public double K0 = 0.999900000000000;
	public double M_oper = 1.005037306048555D;
	public double M2 = 0.0050478492403D;
	public double M4 = 0.000010563786831D;
	public double M6 = 0.000000020633322D;
	
	/**
	 * Worked example: lat 38, lon 128 gives lamda_0 0 and Clambda equal to Bphai_0, so every
	 * series term vanishes and the result is katecX 400000, katecY 600000.
	 */
	public void toKatec(double lat, double lon) {

		double L0 = toRadians(38.0000000000000D);
		double lamda_0 = toRadians(lon - LOm);
		double phai_0 = toRadians(lat);


		double Clambda = meridianArc(phai_0);
		double Bphai_0 = meridianArc(L0);


		double N = a / Math.sqrt(1.000000000000D - e3* (Math.pow(Math.sin(phai_0), 2)));
		double eta = (e3 / (1. - e3) * (Math.pow(Math.cos(phai_0), 2)));
		double t = (Math.tan(phai_0));

		double x_br = K0 * 
	    		(		(N * lamda_0 * Math.cos(phai_0)) 
	    				+ ((Math.pow(lamda_0, 3)) / 6.0000000000000 * N * Math.pow(Math.cos(phai_0), 3) * (1.0000000000000D - (t* t) + eta))
	    				+ (((Math.pow(lamda_0, 5))) / 120.00000000000 * N * (Math.pow(Math.cos(phai_0), 5)) *   (5.00000000000 - 18.00000000000 * (t * t) + (Math.pow(t, 4)))));

		double y_br = K0	*(
							Clambda - Bphai_0
							+ (Math.pow(lamda_0, 2)) / 2.000000000000 * N * Math.sin(phai_0) * Math.cos(phai_0) 
							+ ((Math.pow(lamda_0, 4)) / (24.0000000000000)) * N * Math.sin(phai_0) * (Math.pow(Math.cos(phai_0), 3)) * (5 - (t * t) + (9 * eta))
						   );                             


		katecX = x_br + TFE ;
		katecY = y_br + TFN ;
	}
	
	
	public void convertDatum(double lat, double lon){
		
		toWgs84(lat, lon);
		// Order matters: toWgs84 leaves latitude in katecX and longitude in katecY, which are
		// passed here as toKatec's lat and lon before being overwritten.
		toKatec(  katecX,   katecY);
	}
	
	public void toWgs84(double lat, double lon){
		
		// This local a shadows the field, so the field a used by toKatec and meridianArc is
		// unchanged.
		double a= 6378137 ;										//지구반경(장축)
        double e2 = 0.0066943799901413165 ;						// 제 1 이심률의 제곱
        double dx = -664 ;										// 데이텀 이동량 (x, y, z)
        double dy = -481 ;
        double dz = 128 ;


        double fi = PI/180 * lat ;
        double la = PI/180 * lon ;


        double N = a / Math.pow( ( 1 - Math.sin( fi ) * Math.sin( fi ) * e2 ), 0.5 ) ;
        // 분자는 a * ( 1 - e2 )
        double M = 6335439.3272928195 / Math.pow( ( 1 - e2 * ( Math.sin( fi ) * Math.sin( fi ) ) ), 1.5 ) ;

        double del_lat = ( dx * Math.cos( fi ) - Math.sin( fi ) * dz * Math.cos( la ) - Math.sin( fi ) * dy * Math.sin( la ) + -66.50099918989025 * Math.sin( 2 * fi ) ) / M ;
        double del_lon = ( dy * Math.cos( la ) - dz * Math.sin( la ) ) / ( N * Math.cos( fi ) ) ;

		katecX = (  lat  + ( del_lat * ( 180 / PI ) )) ;
		katecY =  (  lon  + ( del_lon * ( 180 / PI ) )) ;
	}
	
	/**
	 * Sums a series in the latitude in radians and its sin 2φ, 4φ, 6φ terms, scaled by a(1-e3); an
	 * input of 0 gives 0, so toKatec subtracts Bphai_0 to measure from latitude 38.
	 */
	public double meridianArc( double phai_m_in){
		double clm, clm1, clm2, clm3, clm4, res;
				
				clm1 = phai_m_in;
				clm2 = Math.sin( 2 * phai_m_in );
				clm3 = Math.sin( 4.0000000000000 * phai_m_in );
				clm4 = Math.sin( 6.000000000 * phai_m_in );
				
				clm = M_oper * clm1  - M2 * 0.50000000000 * clm2
						+ M4 * 0.2500000000000 * clm3 - M6 * 0.16666666666666666 * clm4;
				res = a * (1-e3) * clm;
				
				return res;
	}
	
	public double toRadians( double dgr )
	{
		return dgr * PI / 180D ;
	}
}
