/*
 * Holds a pair of doubles with value-based equality and hashing.
 */
package com.skt.TmapTnavi;

public class TMapBesselPoint {

	 public double posX;
	 public double posY;
	
	
	public double getPosX() {return posX;}

	public double getPosY() {return posY;}
	
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so a subclass instance never equals this one.
		if (TMapBesselPoint.class != obj.getClass())
			return false;
		TMapBesselPoint other = (TMapBesselPoint) obj;
		// Comparing bit patterns makes NaN equal NaN and 0.0 differ from -0.0, the same bits
		// hashCode uses.
		if (Double.doubleToLongBits(posX) != Double.doubleToLongBits(other.getPosX()))
			return false;
		if (Double.doubleToLongBits(posY) != Double.doubleToLongBits(other.getPosY()))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		long bx = Double.doubleToLongBits(posX);
		long by = Double.doubleToLongBits(posY);
		int result = 31 + (int) (bx ^ (bx >>> 32));
		return 31 * result + (int) (by ^ (by >>> 32));
	}
	@Override
	public String toString() {
		return "x " + this.posX + " y " + this.posY; 
	}
	
	
}
