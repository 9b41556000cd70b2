/*
 * Represents a place as an optional display name plus a Location that may hold a station, an
 * address and a coordinate, and passes it around as JSON and as a Parcel. The setters build the
 * Location from a favorite, a POI search result or a station search result. Equals and isRelation
 * decide whether two places match. getLaneValue and getOriginName pick a text for the place by a
 * fixed order of checks and fall back to the display name.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.mobility.base.util.DistanceUtil;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Place implements Parcelable {
    /**
     * Distance below which isRelation treats two coordinates as the same place; the test is
     * strict, so a distance of exactly 10 does not match.
     */
    private static final float THRESHOLD = 10.f;
    @JsonProperty("displayName")
    public String mDisplayName;
	@JsonProperty("location")
	public Location mLocation;

    public Place() {
    }
    
	public Place(Location location) {
		mLocation = location;
	}

	public Place(String displayName, Location location) {
		mDisplayName = displayName;
		mLocation = location;
	}

	public Place(Parcel src) {
		mDisplayName = src.readString();
		// Passing Location's class loader lets the Parcel find the stored object's class; this
		// read mirrors the writeParcelable call in writeToParcel.
		mLocation = src.readParcelable( Location.class.getClassLoader() );
	}

	/**
	 * Does not override Object.equals, so collections and hashing ignore it. The first check that
	 * passes wins: same station id, then same POI id, lot address or simple lot address, then
	 * equal coordinate strings. For example, two places at stations with the same id match even if
	 * their coordinates differ. A null place or a null Location on either side gives false.
	 */
	public boolean Equals(Place place) {
		if (place == null) {
			return false;
		}

		if (mLocation != null && place.getLocation() != null) {
			if (mLocation.getStation() != null && place.getLocation().getStation() != null) {
				if (mLocation.getStation().getStationId() == place.getLocation().getStation().getStationId()) {
					return true;
				}
			}

			if (mLocation.getAddress() != null && place.getLocation().getAddress() != null) {
				if (mLocation.getAddress().getPoiId() != null && mLocation.getAddress().getPoiId().equals(place.getLocation().getAddress().getPoiId())) {
					return true;
				} else if (mLocation.getAddress().getLotAddress() != null && mLocation.getAddress().getLotAddress().equals(place.getLocation().getAddress().getLotAddress())) {
					return true;
				} else if (mLocation.getAddress().getSimpleLotAddress() != null && mLocation.getAddress().getSimpleLotAddress().equals(place.getLocation().getAddress().getSimpleLotAddress())) {
					return true;
				}
			}

			if (mLocation.getGeoCoordinate() != null && place.getLocation().getGeoCoordinate() != null) {
				if (mLocation.getGeoCoordinate().toString().equals(place.getLocation().getGeoCoordinate().toString())) {
					return true;
				}
			}
		}

		return false;
	}

	public String getDisplayName() {
		return mDisplayName;
	}

	@JsonIgnore
	public String getLaneValue() {
		// Priority is station id, then coordinate string, then the address's first entrance. The
		// display name is returned when none of these exist, and also when there is no Location.
		if (mLocation != null) {
			if (mLocation.getStation() != null) {
				return mLocation.getStation().getStationId() + "";
			} else if (mLocation.getGeoCoordinate() != null) {
				return mLocation.getGeoCoordinate().toString();
			} else if (mLocation.getAddress() != null && mLocation.getAddress().getEntrances() != null && mLocation.getAddress().getEntrances().size() > 0) {
				return mLocation.getAddress().getEntrances().get(0).toString();
			}
		}

		return mDisplayName;
	}

	public Location getLocation() {
		return mLocation;
	}

	@JsonIgnore
	public String getOriginName() {
		if (mLocation != null) {
			Address address = mLocation.getAddress();
			// Once an address exists its text is returned even if that text is null, so the
			// station name and display name are used only when the Location has no address.
			if (address != null) {
				if (!TextUtils.isEmpty(address.getPoiName())) {
					return address.concatPoiName();
				} else if (TextUtils.equals(address.getAddressType(), "ROAD")) {
					return address.getRoadAddress();
				} else {
					return address.getLotAddress();
				}
			} else if (mLocation.getStation() != null && mLocation.getStation().getName() != null) {
				return mLocation.getStation().getName();
			}
		}

		return mDisplayName;
	}

	@JsonIgnore
	public long getStationId() {
		if (mLocation != null && mLocation.getStation() != null) {
			return mLocation.getStation().getStationId();
		}
		return 0;
	}
	
	public boolean isRelation(Place arrivalPlace) {
		if (arrivalPlace != null) {
			if (mLocation != null) {
				if (mLocation.getGeoCoordinate() != null && arrivalPlace.getLocation().getGeoCoordinate() != null) {
					// equal coordinates, or coordinates closer than THRESHOLD, count as the same place
					if (mLocation.getGeoCoordinate().getLatitude() == arrivalPlace.getLocation().getGeoCoordinate().getLatitude() &&
							mLocation.getGeoCoordinate().getLongitude() == arrivalPlace.getLocation().getGeoCoordinate().getLongitude())
						return true;
					else {
						float distance = DistanceUtil.distanceBetween(
								mLocation.getGeoCoordinate().getLatitude(),
								mLocation.getGeoCoordinate().getLongitude(),
								arrivalPlace.getLocation().getGeoCoordinate().getLatitude(),
								arrivalPlace.getLocation().getGeoCoordinate().getLongitude());
						if (distance < THRESHOLD) {
							return true;
						}
					}
				}
				// The station check runs even when both coordinates exist but lie far apart, so
				// two places with the same station id still count as related.
				if (mLocation.getStation() != null && arrivalPlace.getLocation().getStation() != null) {
					if (mLocation.getStation().getStationId() == arrivalPlace.getLocation().getStation().getStationId())
						return true;
				}
			}
		}
		return false;
	}

	public void setDisplayName(String displayName) {
		mDisplayName = displayName;
	}

	public void setFavoritePlace(FavoritePlace favoritePlace) {
		if (favoritePlace != null) {
			// Replaces the whole Location with the favorite's coordinate and address and no
			// station. The display name keeps its value, and a null favorite changes nothing.
			mLocation = new Location(favoritePlace.getGeoCoordinate(), favoritePlace.getAddress(), null);
		}
	}

	public void setLocation(Location location) {
		mLocation = location;
	}

	public void setPoiSearchInfo(PoiSearchInfo poiSearchInfo) {
		if (poiSearchInfo != null) {
			// The navigation location takes precedence over the center location. If both are null,
			// the Location stays as it was, but the display name below is still replaced.
			if (poiSearchInfo.getNavLocation() != null) {
				mLocation = new Location(poiSearchInfo.getNavLocation(), poiSearchInfo.getAddress(), null);
			} else if (poiSearchInfo.getCenterLocation() != null) {
				mLocation = new Location(poiSearchInfo.getCenterLocation(), poiSearchInfo.getAddress(), null);
			}
			mDisplayName = poiSearchInfo.getAddress().concatPoiName();
		}
	}

	public void setStationSearchInfo(StationSearchInfo stationSearchInfo) {
		if (stationSearchInfo != null && stationSearchInfo.getStation() != null) {
			// Without a coordinate, the station-only Location constructor is used, so either way
			// the new Location has no address.
			if (stationSearchInfo.getStation().getGeoCoordinate() != null) {
				mLocation = new Location(stationSearchInfo.getStation().getGeoCoordinate(), null, stationSearchInfo.getStation());
			} else {
				mLocation = new Location(stationSearchInfo.getStation());
			}
			mDisplayName = stationSearchInfo.getStation().getName();
		}
	}

	@Override
	public String toString() {
		return "Place{" +
				"mDisplayName='" + mDisplayName + '\'' +
				", mLocation=" + mLocation +
				'}';
	}

	public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {

		@Override
		public Place createFromParcel(Parcel source) {
			return new Place(source);
		}

		@Override
		public Place[] newArray(int size) {
			return new Place[size];
		}
	};

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString( mDisplayName );
        dest.writeParcelable( mLocation, i );
    }
}
