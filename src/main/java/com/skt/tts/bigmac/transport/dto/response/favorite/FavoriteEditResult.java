/*
 * Describes the result of editing favorites, in the same shape as the add result: a user id and
 * one slot for each kind of favorite, each bound by Jackson from its JSON key on top of the
 * HeaderDto fields. Unlike the add result, toString labels the bus line as mBusLine. Slots whose
 * key is missing stay null, and getters return the stored object itself.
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
public class FavoriteEditResult extends HeaderDto {
	/**
	 * Primitive, so a missing "userId" becomes 0, not null.
	 */
	@JsonProperty("userId")
	public long mUserId;
	/**
	 * Home/work and ordinary places both use FavoritePlace, so the JSON key is all that separates
	 * them.
	 */
	@JsonProperty("homeAndWork")
	public FavoritePlace mHomeAndWork;
	@JsonProperty("place")
	public FavoritePlace mPlace;
	@JsonProperty("subway")
	public FavoriteSubwayStation mSubway;
	/**
	 * Bus favorites are split into a line and a station, each under its own key and type.
	 */
	@JsonProperty("busLine")
	public FavoriteBusLine mBusLine;
	@JsonProperty("busStation")
	public FavoriteBusStation mBusStation;
	/**
	 * The keys od, route, toWork and toHome all bind FavoriteRoute, so only the key decides which
	 * slot a route lands in.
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
	 * Lists every field in declaration order.
	 */
	@Override
	public String toString() {
		return "FavoriteEditResult{" +
				"mUserId=" + mUserId +
				", mHomeAndWork=" + mHomeAndWork +
				", mPlace=" + mPlace +
				", mSubway=" + mSubway +
				", mBusLine=" + mBusLine +
				", mBusStation=" + mBusStation +
				", mOd=" + mOd +
				", mRoute=" + mRoute +
				", mToWork=" + mToWork +
				", mToHome=" + mToHome +
				'}';
	}
}
