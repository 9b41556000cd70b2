package com.skt.TmapTnavi;

import android.graphics.Bitmap;

public class TMapPOIItem
{
	public Bitmap icon;						//POI icon

	public String name;						//POI명

	public String address;					//정리된 전체 주소

	/**
	 * The empty constructor leaves icon, name and address null until assigned.
	 */
	public TMapPOIItem()
	{

	}

	public Bitmap getIcon() {
		return this.icon;
	}
}
