/*
 * Holds one drive entry, a time string, a name and two flags, exposed both through public fields
 * and through plain getters and setters.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

public class DriveInfo {

	public String mName;
	public String mTime;
	public boolean mIsExpress;
	public boolean mIsLast;
	
	/**
	 * Takes time before name, the reverse of the field order; both are String, so swapped
	 * arguments still compile.
	 */
	public DriveInfo(String time, String name, boolean isExpress, boolean isLast) {
		this.setTime(time);
		this.setName(name);
		this.setIsExpress(isExpress);
		this.setIsLast(isLast);
	}
	
	public String getName() {
		return mName;
	}
	
	public String getTime() {
		return mTime;
	}
	
	public boolean isExpress() {
		return mIsExpress;
	}
	
	public boolean isLast() {
		return mIsLast;
	}
	
	public void setIsExpress(boolean isExpress) {
		this.mIsExpress = isExpress;
	}
	
	public void setIsLast(boolean isLast) {
		this.mIsLast = isLast;
	}
	
	public void setName(String name) {
		this.mName = name;
	}
	
	public void setTime(String time) {
		this.mTime = time;
	}
}
