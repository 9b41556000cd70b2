/*
 * Holds the position and style of one circle for drawing: a center in latitude and longitude, a
 * radius, fill and stroke colors with separate alphas, a stroke width, and an optional label.
 */
package com.skt.TmapTnavi;

public class TMapCircle  {
	public String label = "";
	public double latitude = 0;
	public double longitude = 0;
	/**
	 * Stored as a float; setRadius narrows the double it receives and getRadius widens it again,
	 * so precision beyond float is lost.
	 */
	public float radius = 0;
	public int fillColor = 0;
	public int strokeColor = 0;
	/**
	 * Stays -1 until set; the layer passes both alphas straight to Paint.setAlpha.
	 */
	public int fillAlpha = -1;
	public int strokeAlpha = -1;
	public float strokeWidth = 0;
	public boolean showLabel = false;
	
	public int getFillAlpha() {
		return fillAlpha;
	}

	public int getFillColor() {
		return fillColor;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

	public String getLabel() {
		return label;
	}

	public int getStrokeAlpha() {
		return strokeAlpha;
	}

	public int getStrokeColor() {
		return strokeColor;
	}

	public double getRadius() {
		return radius;
	}
	
	public boolean isShowLabel() {
		  return showLabel;
	}
	
	public void setFillAlpha(int alpha) {
		  this.fillAlpha = alpha;
	}

	public void setFillColor(int color) {
		  this.fillColor = color;
	}

	/**
	 * Copies the coordinates at call time, so later changes to point do not move the circle.
	 */
	public void setCenter(TMapPoint point) {
		  this.latitude = point.getLatitude();
		  this.longitude = point.getLongitude();
	}

	public void setStrokeWidth(float width) {
		  this.strokeWidth = width;
	}

	public void setLabel(String label) {
		  this.label = label;
	}

	public void setStrokeAlpha(int alpha) {
		  this.strokeAlpha = alpha;
	}

	public void setStrokeColor(int color) {
		  this.strokeColor = color;
	}

	public void setRadius(double radius) {
		  this.radius = (float) radius;
	}
	
	public void setShowLabel(boolean showLabel) {
		    this.showLabel = showLabel;
  }

}
