/*
 * Holds a latitude and longitude pair, with value equality based on their exact bit patterns.
 */
package com.skt.TmapTnavi;

public class TMapPoint
{
  public double latitude = 0.0D;
  public double longitude = 0.0D;
  
  public TMapPoint(double latitude, double longitude)
  {
    this.latitude = latitude;
    this.longitude = longitude;
    new TMapKatec().convertDatum(latitude, longitude);
    new TMapBessel().convertCoordinates(latitude, longitude);
  }
  
  public double getLatitude()
  {
    return this.latitude;
  }
  
  public double getLongitude()
  {
    return this.longitude;
  }
  
  public void setLatitude(double latitude)
  {
    this.latitude = latitude;
  }
  
  public void setLongitude(double longitude)
  {
    this.longitude = longitude;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (TMapPoint.class != other.getClass()) {
      return false;
    }
    TMapPoint point = (TMapPoint)other;
    // Comparing bit patterns makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==.
    if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(point.latitude)) {
      return false;
    }
    return Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(point.longitude);
  }
  
  @Override
  public int hashCode()
  {
    // Each double is folded to an int by XORing its high and low 32 bits, then combined as
    // (latitudeHash + 31) * 31 + longitudeHash, matching equals on the same bits. The setters
    // change fields this hash reads, so a point must not be changed while it is a key in a
    // hash-based collection.
    long bits = Double.doubleToLongBits(this.latitude);
    int latitudeHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(this.longitude);
    return ((latitudeHash + 31) * 31 + (int)(bits ^ bits >>> 32));
  }
  
  @Override
  public String toString()
  {
    return "Lat " + this.latitude + " Lon " + this.longitude;
  }
}
