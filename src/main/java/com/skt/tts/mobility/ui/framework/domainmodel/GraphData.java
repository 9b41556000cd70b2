/*
 * Holds one indexed coordinate point, a latitude and longitude pair with an optional direction
 * string, and carries it across Android Parcels. writeToParcel writes the index, latitude,
 * longitude and direction in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order, so the two must change together.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphData implements Parcelable {

	public static final Parcelable.Creator<GraphData> CREATOR = new Parcelable.Creator<GraphData>() {
		@Override
		public GraphData createFromParcel(Parcel in) {
			return new GraphData(in);
		}

		@Override
		public GraphData[] newArray(int size) {
			return new GraphData[size];
		}
	};

	public int mGraphIndex;

	public double mLatitude;

	public double mLongitude;

	public String mDirection;

	public GraphData() {
	}

	public GraphData(int graphIndex, double latitude, double longitude) {
		this.mGraphIndex = graphIndex;
		this.mLatitude = latitude;
		this.mLongitude = longitude;
		// Unlike the no-argument constructor, which leaves mDirection null, this one stores an
		// empty direction.
		this.mDirection = "";
	}

	public GraphData(int graphIndex, double latitude, double longitude, String direction) {
		this.mGraphIndex = graphIndex;
		this.mLatitude = latitude;
		this.mLongitude = longitude;
		this.mDirection = direction;
	}

	/**
	 * Reached through CREATOR.createFromParcel; each read must mirror the matching write in
	 * writeToParcel, or every later field picks up the wrong bytes.
	 */
	public GraphData(Parcel in) {
		mGraphIndex = in.readInt();
		mLatitude = in.readDouble();
		mLongitude = in.readDouble();
		mDirection = in.readString();
	}

	public String getDirection() {
		return mDirection;
	}

	public int getGraphIndex() {
		return mGraphIndex;
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public void setDirection(String direction) {
		this.mDirection = direction;
	}

	public void setGraphIndex(int index) {
		this.mGraphIndex = index;
	}

	public void setLatitude(double latitude) {
		this.mLatitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.mLongitude = longitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mGraphIndex);
		dest.writeDouble(mLatitude);
		dest.writeDouble(mLongitude);
		dest.writeString(mDirection);

	}
}
