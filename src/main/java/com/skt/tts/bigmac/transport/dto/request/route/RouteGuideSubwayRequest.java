package com.skt.tts.bigmac.transport.dto.request.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.Time;

/**
 * Jackson leaves out null fields and empty strings, so an unset waypoint, week type or time type
 * is absent from the JSON, not sent as null or "".
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RouteGuideSubwayRequest implements Parcelable {

	@JsonProperty("origin")
	public Place mOrigin;

	@JsonProperty("destination")
	public Place mDestination;

	@JsonProperty("requestTimeType")
	public String mRequestTimeType;

	@JsonProperty("wayPoint")
	public Place mWayPoint;

	@JsonProperty("weekType")
	public String mWeekType;

	@JsonProperty("time")
	public Time mTime;

	/**
	 * 대중교통 길찾기 요청 모델이다.
	 */
	public RouteGuideSubwayRequest() {

	}


	/**
	 * 목적지 장소 정보를 반환한다.
	 * @return 목적지장소정보 반환
	 */
	public Place getDestination() {
		// Reading the destination clears the station's bus and subway supplementary data on the
		// held Place itself. Jackson serializes "destination" through this getter, so that data is
		// dropped from the request JSON and stays cleared afterwards.
		if (mDestination != null && mDestination.getLocation() != null &&
			mDestination.getLocation().getStation() != null) {
			mDestination.getLocation().getStation().setBusSuppl(null);
			mDestination.getLocation().getStation().setSubwaySuppl(null);
		}
		return mDestination;
	}

	/**
	 * 출발지 장소 정보를 반환한다.
	 * @return 출발지장소정보 반환
	 */
	public Place getOrigin() {
		// Same in-place clearing as for the destination, applied to the origin station.
		if (mOrigin != null && mOrigin.getLocation() != null &&
			mOrigin.getLocation().getStation() != null) {
			mOrigin.getLocation().getStation().setBusSuppl(null);
			mOrigin.getLocation().getStation().setSubwaySuppl(null);
		}
		return mOrigin;
	}

	public String getRequestTimeType() {
		return mRequestTimeType;
	}

	public Time getTime() {
		return mTime;
	}

	/**
	 * 경유지 장소 정보를 반환한다.
	 * @return 경유지 장소 정보 반환
	 */
	public Place getWayPoint() {
		return mWayPoint;
	}

	public String getWeekType() {
		return mWeekType;
	}

	/**
	 * 목적지 정보를 세팅한다.
	 * @param destination 목적지 정보
	 */
	public void setDestination(Place destination) {
		// With no name given, the display name falls back to station or address data. This only
		// happens when the Place has no display name yet.
		setDestination(destination, null);
	}

	/**
	 * 출발지 정보를 세팅한다.
	 * @param origin 출발지 정보
	 */
	public void setOrigin(Place origin) {
		setOrigin(origin, null);
	}

	/**
	 * 요청 시간타입을 세팅한다.
	 * @param requestTimeType 요청시간타입
	 */
	public void setRequestTimeType(String requestTimeType) {
		this.mRequestTimeType = requestTimeType;
	}

	/**
	 * 요청시간 데이터를 세팅한다.
	 * @param time 시간정보
	 */
	public void setTime(Time time) {
		mTime = time;
		// Hour 0 is stored as 24 on the caller's Time object, so 00:30 is sent as 24:30. Only this
		// setter does this; the constructors keep hour 0.
		if (mTime != null && mTime.getHour() == 0) {
			mTime.setHour(24);
		}
	}

	/**
	 * 경유지 장소정보를 세팅한다.
	 * @param wayPoint 경유지장소정보
	 */
	public void setWayPoint(Place wayPoint) {
		mWayPoint = wayPoint;
	}

	/**
	 * 요일타입을 세팅한다.
	 * @param weekType 요일타입
	 */
	public void setWeekType(String weekType) {
		mWeekType = weekType;
	}

	/**
	 * RouteGuideSubwayRequest 를 생성자 파라미터 값을 맴버변수에 할당하여 인스턴스를 생성한다.
	 * @param origin 출발지 장소 정보
	 * @param destination 목적지 장소 정보
	 * @param wayPoint 경유지 장소 정보
	 * @param weekType 요일타입
	 * @param time 요청시간 데이터
	 * @param requestTimeType 요청시간 타입
	 */
	public RouteGuideSubwayRequest(Place origin, Place destination, Place wayPoint, String weekType,
		Time time, String requestTimeType) {
		// Plain assignment skips the setters. There is no display-name fill and no change from
		// hour 0 to 24.
		mOrigin = origin;
		mDestination = destination;
		mRequestTimeType = requestTimeType;
		mWayPoint = wayPoint;
		mWeekType = weekType;
		mTime = time;
		mRequestTimeType = requestTimeType;
	}

	/**
	 * 목적지 정보를 세팅한다.
	 * @param destination 목적지 정보
	 * @param name 장소명
	 */
	public void setDestination(Place destination, String name) {
		mDestination = destination;
		// An existing display name is kept. Otherwise the order is the name argument, then the
		// station name. An address, when present, overrides the station, taking the POI name, then
		// the road address, then the lot address, even if that is null.
		if (mDestination != null && TextUtils.isEmpty(mDestination.getDisplayName())){
			if (!TextUtils.isEmpty(name)){
				mDestination.setDisplayName(name);
			}
			else {
				if (mDestination.getLocation() != null && mDestination.getLocation().getStation() != null) {
					mDestination.setDisplayName(mDestination.getLocation().getStation().getName());
				}
				if (mDestination.getLocation() != null && mDestination.getLocation().getAddress() != null) {
					if (mDestination.getLocation().getAddress().getPoiName() != null) {
						mDestination.setDisplayName(mDestination.getLocation().getAddress().getPoiName());
					}
					else if (mDestination.getLocation().getAddress().getRoadAddress() != null){
						mDestination.setDisplayName(mDestination.getLocation().getAddress().getRoadAddress());
					}
					else {
						mDestination.setDisplayName(mDestination.getLocation().getAddress().getLotAddress());
					}
				}
			}
		}
	}

	/**
	 * 출발지 정보를 세팅한다.
	 * @param origin 출발지 정보
	 * @param name 장소명
	 */
	public void setOrigin(Place origin, String name) {
		mOrigin = origin;
		// Same fill order as setDestination, applied to the origin.
		if (mOrigin != null && TextUtils.isEmpty(mOrigin.getDisplayName())){
			if (!TextUtils.isEmpty(name)){
				mOrigin.setDisplayName(name);
			}
			else {
				if (mOrigin.getLocation() != null && mOrigin.getLocation().getStation() != null) {
					mOrigin.setDisplayName(mOrigin.getLocation().getStation().getName());
				}
				if (mOrigin.getLocation() != null && mOrigin.getLocation().getAddress() != null) {
					if (mOrigin.getLocation().getAddress().getPoiName() != null) {
						mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getPoiName());
					}
					else if (mOrigin.getLocation().getAddress().getRoadAddress() != null){
						mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getRoadAddress());
					}
					else {
						mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getLotAddress());
					}
				}
			}
		}
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order must match the read order in the Parcel constructor. Reordering either
		// side shifts every later field.
		parcel.writeParcelable(mOrigin, flags);
		parcel.writeParcelable(mDestination, flags);
		parcel.writeParcelable(mWayPoint, flags);
		parcel.writeString(mWeekType);
		parcel.writeParcelable(mTime, flags);
		parcel.writeString(mRequestTimeType);
	}
	public RouteGuideSubwayRequest(Parcel in) {
		// Fields are read in exactly the order writeToParcel wrote them.
		mOrigin = in.readParcelable(Place.class.getClassLoader());
		mDestination = in.readParcelable(Place.class.getClassLoader());
		mWayPoint = in.readParcelable(Place.class.getClassLoader());
		mWeekType = in.readString();
		mTime = in.readParcelable(Time.class.getClassLoader());
		mRequestTimeType = in.readString();
	}

	public static final Parcelable.Creator<RouteGuideSubwayRequest> CREATOR = new Parcelable.Creator<RouteGuideSubwayRequest>() {
		@Override
		public RouteGuideSubwayRequest createFromParcel(Parcel in) {
			return new RouteGuideSubwayRequest(in);
		}

		@Override
		public RouteGuideSubwayRequest[] newArray(int size) {
			return new RouteGuideSubwayRequest[size];
		}
	};
}
