/*
 * Describes one transit leg by origin and destination ids, a line number and a transit mode
 * string. It is bound to JSON keys through Jackson and passed between Android components as a
 * Parcelable. The Parcel constructor reads three longs and then the string, in the same order
 * writeToParcel writes them, and CREATOR calls that constructor.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ModalDesc implements Parcelable {
	@JsonProperty("origin")
	public long mOrigin;
	@JsonProperty("destination")
	public long mDestination;
	@JsonProperty("lineNo")
	public long mLineNo;
	@JsonProperty("transitMode")
	public String mTransitMode;

	public ModalDesc() {
	}
	
	/**
	 * A field added to the class must be read here at the same position where writeToParcel writes
	 * it, or every later read picks up the wrong value.
	 */
	public ModalDesc(Parcel src) {
		mOrigin = src.readLong();
		mDestination = src.readLong();
		mLineNo = src.readLong();
		mTransitMode = src.readString();
	}

	public long getDestination() {
		return mDestination;
	}
	
	public long getLineNo() {
		return mLineNo;
	}
	
	public long getOrigin() {
		return mOrigin;
	}
	
	public String getTransitMode() {
		return mTransitMode;
	}
	
	public void setDestination(long destination) {
		mDestination = destination;
	}
	
	public void setLineNo(long lineNo) {
		mLineNo = lineNo;
	}
	
	public void setOrigin(long origin) {
		mOrigin = origin;
	}
	
	public void setTransitMode(String transitMode) {
		mTransitMode = transitMode;
	}

	@Override
	public String toString() {
		return "ModalDesc{" +
				"mOrigin=" + mOrigin +
				", mDestination=" + mDestination +
				", mLineNo=" + mLineNo +
				", mTransitMode=" + mTransitMode +
				'}';
	}

	public static final Parcelable.Creator<ModalDesc> CREATOR = new Parcelable.Creator<ModalDesc>() {

		@Override
		public ModalDesc createFromParcel(Parcel source) {
			return new ModalDesc(source);
		}

		@Override
		public ModalDesc[] newArray(int size) {
			return new ModalDesc[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeLong(mOrigin);
		dest.writeLong(mDestination);
		dest.writeLong(mLineNo);
		dest.writeString(mTransitMode);
	}
}
