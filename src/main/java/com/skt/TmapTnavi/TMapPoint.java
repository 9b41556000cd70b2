package com.skt.TmapTnavi;

/**
 * Holds latitude and longitude exactly as given. Equality and the hash compare the exact bits of
 * both values.
 */
public class TMapPoint
{
  public double latitude = 0.0D;
  public double longitude = 0.0D;
  
  public TMapPoint(double paramDouble1, double paramDouble2)
  {
    this.latitude = paramDouble1;
    this.longitude = paramDouble2;
    new TMapKatec().convertDatum(paramDouble1, paramDouble2);
    new TMapBessel().convertCoordinates(paramDouble1, paramDouble2);
  }
  
  public double getLatitude()
  {
    return this.latitude;
  }
  
  public double getLongitude()
  {
    return this.longitude;
  }
  
  public void setLatitude(double paramDouble)
  {
    this.latitude = paramDouble;
  }
  
  public void setLongitude(double paramDouble)
  {
    this.longitude = paramDouble;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (TMapPoint.class != paramObject.getClass()) {
      return false;
    }
    TMapPoint localTMapPoint = (TMapPoint)paramObject;
    // doubleToLongBits makes NaN equal NaN and 0.0 differ from -0.0, which matches hashCode.
    if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(localTMapPoint.latitude)) {
      return false;
    }
    return Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(localTMapPoint.longitude);
  }
  
  @Override
  public int hashCode()
  {
    long l = Double.doubleToLongBits(this.latitude);
    int i = (int)(l ^ l >>> 32);
    l = Double.doubleToLongBits(this.longitude);
    // The hash comes from fields that the setters can change, so a point changed while inside a
    // hash set or map can no longer be found there.
    return ((i + 31) * 31 + (int)(l ^ l >>> 32));
  }
  
  @Override
  public String toString()
  {
    return "Lat " + this.latitude + " Lon " + this.longitude;
  }
}
