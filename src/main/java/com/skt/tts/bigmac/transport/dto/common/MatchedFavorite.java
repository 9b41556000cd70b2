/*
 * Links a saved favorite to the server by id, type name, order, update time and a commute-display
 * flag, and carries that data through both JSON (Jackson) and Android Parcels. The IFavoriteData
 * constructor turns a local favorite into this form. The Parcel constructor and writeToParcel must
 * keep the same field order. CREATOR lets the platform rebuild instances from a Parcel.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

/**
 * NON_EMPTY leaves null or empty values, such as an unset mType, out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MatchedFavorite implements Parcelable {
	@JsonProperty("favoriteId")
	public long mFavoriteId;
	@JsonProperty("favoriteType")
	public String mType;
	@JsonProperty("order")
	public int mOrder;
	@JsonProperty("updateAt")
	public long mUpdateAt;
	@JsonProperty("commuteDisplay")
	public boolean mCommuteDisplay;

	public MatchedFavorite() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes: long, string, int, long, int.
	 */
	public MatchedFavorite(Parcel src) {
		mFavoriteId = src.readLong();
		mType = src.readString();
		mOrder = src.readInt();
		mUpdateAt = src.readLong();
		// The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and any
		// non-zero value reads back as true.
		mCommuteDisplay = src.readInt() != 0;
	}

	/**
	 * A null favorite leaves every field at its default, including a null mType. Any type code other
	 * than the four listed becomes FAVORITE_ROUTE_TYPE_UNKNOWN.
	 */
	public MatchedFavorite(IFavoriteData favorite) {
		if (favorite != null) {
			mFavoriteId = favorite.getFavoriteId();
			int type = favorite.getFavoriteType();
			// maps the local favorite type code to the server's type name
			switch (type) {
				case 61:
					mType = "TO_HOME";
					break;
				case 71:
					mType = "TO_WORK";
					break;
				case 52:
					mType = "OD";
					break;
				case 51:
					mType = "ROUTE";
					break;
				default:
					mType = "FAVORITE_ROUTE_TYPE_UNKNOWN";
					break;
			}
		}
	}

	public long getFavoriteId() {
		return mFavoriteId;
	}

	public int getOrder() {
		return mOrder;
	}

	public String getType() {
		return mType;
	}

	public long getUpdateAt() {
		return mUpdateAt;
	}

	public boolean isCommuteDisplay() {
		return mCommuteDisplay;
	}

	public void setCommuteDisplay(boolean commuteDisplay) {
		mCommuteDisplay = commuteDisplay;
	}

	public void setFavoriteId(long favoriteId) {
		mFavoriteId = favoriteId;
	}

	public void setOrder(int order) {
		mOrder = order;
	}

	public void setType(String type) {
		mType = type;
	}

	public void setUpdateAt(long updateAt) {
		mUpdateAt = updateAt;
	}

	/**
	 * The no-argument constructor leaves mType null, but clear() sets it to the unknown type name,
	 * so a cleared object still carries a type string in JSON and Parcels.
	 */
	public void clear() {
		mFavoriteId = 0;
		mType = "FAVORITE_ROUTE_TYPE_UNKNOWN";
		mUpdateAt = 0;
		mOrder = 0;

	}

	public static final Parcelable.Creator<MatchedFavorite> CREATOR = new Parcelable.Creator<MatchedFavorite>() {

		@Override
		public MatchedFavorite createFromParcel(Parcel source) {
			return new MatchedFavorite(source);
		}

		@Override
		public MatchedFavorite[] newArray(int size) {
			return new MatchedFavorite[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because the Parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeLong(mFavoriteId);
		dest.writeString(mType);
		dest.writeInt(mOrder);
		dest.writeLong(mUpdateAt);
		dest.writeInt(mCommuteDisplay ? 1 : 0);
	}
}
