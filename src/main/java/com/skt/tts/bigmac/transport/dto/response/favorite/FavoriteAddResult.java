/*
 * Describes the result of adding a favorite. Jackson fills the user id and one slot for each kind
 * of favorite from the matching JSON keys: places, subway station, bus line, bus station and
 * several route variants. Each slot holds a single object, and any slot whose key is missing stays
 * null. Getters and setters pass references through without copying them.
 */
package com.skt.tts.bigmac.transport.dto.response.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubwayStation;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

@SuppressWarnings("unused")
public class FavoriteAddResult extends HeaderDto {
	/**
	 * A primitive long, so a missing "userId" reads as 0.
	 */
	@JsonProperty("userId")
	public long mUserId;
	/**
	 * Home/work and plain places share the FavoritePlace type, so only the JSON key tells them
	 * apart.
	 */
	@JsonProperty("homeAndWork")
	public FavoritePlace mHomeAndWork;
	@JsonProperty("place")
	public FavoritePlace mPlace;
	@JsonProperty("subway")
	public FavoriteSubwayStation mSubway;
	@JsonProperty("busLine")
	public FavoriteBusLine mBusLine;
	@JsonProperty("busStation")
	public FavoriteBusStation mBusStation;
	/**
	 * The four keys od, route, toWork and toHome all bind to FavoriteRoute, so the key used is the
	 * only difference between them.
	 */
	@JsonProperty("od")
	public FavoriteRoute mOd;
	@JsonProperty("route")
	public FavoriteRoute mRoute;
	@JsonProperty("toWork")
	public FavoriteRoute mToWork;
	@JsonProperty("toHome")
	public FavoriteRoute mToHome;

	public FavoriteBusLine getBusLine() {
		return mBusLine;
	}

	public FavoriteBusStation getBusStation() {
		return mBusStation;
	}

	public FavoritePlace getHomeAndWork() {
		return mHomeAndWork;
	}

	public FavoriteRoute getOd() {
		return mOd;
	}

	public FavoritePlace getPlace() {
		return mPlace;
	}

	public FavoriteRoute getRoute() {
		return mRoute;
	}

	public FavoriteSubwayStation getSubway() {
		return mSubway;
	}

	public FavoriteRoute getToHome() {
		return mToHome;
	}

	public FavoriteRoute getToWork() {
		return mToWork;
	}

	public long getUserId() {
		return mUserId;
	}

	public void setBusLine(FavoriteBusLine pBusLine) {
		mBusLine = pBusLine;
	}

	public void setBusStation(FavoriteBusStation pBusStation) {
		mBusStation = pBusStation;
	}

	public void setHomeAndWork(FavoritePlace pHomeAndWork) {
		mHomeAndWork = pHomeAndWork;
	}

	public void setOd(FavoriteRoute pOd) {
		mOd = pOd;
	}

	public void setPlace(FavoritePlace pPlace) {
		mPlace = pPlace;
	}

	public void setRoute(FavoriteRoute pRoute) {
		mRoute = pRoute;
	}

	public void setSubway(FavoriteSubwayStation pSubway) {
		mSubway = pSubway;
	}

	public void setToHome(FavoriteRoute pToHome) {
		mToHome = pToHome;
	}

	public void setToWork(FavoriteRoute pToWork) {
		mToWork = pToWork;
	}

	public void setUserId(long pUserId) {
		mUserId = pUserId;
	}

	/**
	 * Prints the bus line under the label mBus, not mBusLine, which matters when searching logs
	 * for this field.
	 */
	@Override
	public String toString() {
		return "FavoriteAddResult{" +
				"mUserId=" + mUserId +
				", mHomeAndWork=" + mHomeAndWork +
				", mPlace=" + mPlace +
				", mSubway=" + mSubway +
				", mBus=" + mBusLine +
				", mBusStation=" + mBusStation +
				", mOd=" + mOd +
				", mRoute=" + mRoute +
				", mToWork=" + mToWork +
				", mToHome=" + mToHome +
				'}';
	}
}
