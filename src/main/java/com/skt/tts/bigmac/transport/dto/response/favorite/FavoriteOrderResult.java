/*
 * Holds a user's favorites as lists, one per category, which Jackson binds from the JSON keys
 * alongside the user id and the HeaderDto fields. Unlike the add and edit results, every entry
 * here is a list. Bus favorites come as one FavoriteBus list under "bus", subway uses
 * FavoriteSubway, and there is no "od" slot. A missing key leaves its list null rather than empty,
 * so callers that iterate a list need a null check.
 */
package com.skt.tts.bigmac.transport.dto.response.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBus;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubway;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

@SuppressWarnings("unused")
public class FavoriteOrderResult extends HeaderDto {
	/**
	 * Primitive long, so it reads as 0 when "userId" is missing.
	 */
	@JsonProperty("userId")
	public long mUserId;
	@JsonProperty("homeAndWork")
	public List<FavoritePlace> mHomeAndWork;
	@JsonProperty("place")
	public List<FavoritePlace> mPlace;
	@JsonProperty("subway")
	public List<FavoriteSubway> mSubway;
	/**
	 * A single list covers bus favorites here, where the add and edit results keep line and
	 * station apart.
	 */
	@JsonProperty("bus")
	public List<FavoriteBus> mBus;
	@JsonProperty("route")
	public List<FavoriteRoute> mRoute;
	@JsonProperty("toWork")
	public List<FavoriteRoute> mToWork;
	@JsonProperty("toHome")
	public List<FavoriteRoute> mToHome;

	public List<FavoriteBus> getBus() {
		return mBus;
	}

	public List<FavoritePlace> getHomeAndWork() {
		return mHomeAndWork;
	}

	public List<FavoritePlace> getPlace() {
		return mPlace;
	}

	public List<FavoriteRoute> getRoute() {
		return mRoute;
	}

	public List<FavoriteSubway> getSubway() {
		return mSubway;
	}

	public List<FavoriteRoute> getToHome() {
		return mToHome;
	}

	public List<FavoriteRoute> getToWork() {
		return mToWork;
	}

	public long getUserId() {
		return mUserId;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getBus.
	 */
	public void setBus(List<FavoriteBus> pBus) {
		mBus = pBus;
	}

	public void setHomeAndWork(List<FavoritePlace> pHomeAndWork) {
		mHomeAndWork = pHomeAndWork;
	}

	public void setPlace(List<FavoritePlace> pPlace) {
		mPlace = pPlace;
	}

	public void setRoute(List<FavoriteRoute> pRoute) {
		mRoute = pRoute;
	}

	public void setSubway(List<FavoriteSubway> pSubway) {
		mSubway = pSubway;
	}

	public void setToHome(List<FavoriteRoute> pToHome) {
		mToHome = pToHome;
	}

	public void setToWork(List<FavoriteRoute> pToWork) {
		mToWork = pToWork;
	}

	public void setUserId(long pUserId) {
		mUserId = pUserId;
	}

	@Override
	public String toString() {
		return "FavoriteOrderResult{" +
				"mUserId=" + mUserId +
				", mHomeAndWork=" + mHomeAndWork +
				", mPlace=" + mPlace +
				", mBus=" + mBus +
				", mSubway=" + mSubway +
				", mRoute=" + mRoute +
				", mToWork=" + mToWork +
				", mToHome=" + mToHome +
				'}';
	}
}
