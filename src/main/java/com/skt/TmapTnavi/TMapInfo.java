/*
 * Pairs a TMapPoint with an integer index, read through getPoint and getIndex; the no-argument
 * constructor starts at point (0, 0) with index 0.
 */
package com.skt.TmapTnavi;

public class TMapInfo
{
  public TMapPoint point;
  public int pointIndex;
  public TMapPoint getPoint()
  {
      return this.point;
  }
  
  public int getIndex() { 
      return this.pointIndex; 
  }
  
  public TMapInfo(TMapPoint point, int pointIndex){
      super();
      this.point = point;
      this.pointIndex = pointIndex;
  }
  
  public TMapInfo(){
      super();
      this.point = new TMapPoint(0.0D, 0.0D);
      this.pointIndex = 0;
  }
}
