/*
 * Describes one transit route search between a start and an end point, sent as JSON and passed
 * between Android components as a Parcelable. Each end holds coordinates, a POI id, a byte flag
 * and a display name; the rest are search options plus three fields kept out of the JSON.
 * Instances come from Jackson, a stored HistoryData, a parcel or another form; setChangeForTarget
 * swaps the two ends in place, and isAvaliable checks that all four coordinates are present.
 */
package com.skt.tts.mobility.transport.dto.request.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.datas.HistoryData;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class RouteListForTopCityForm implements Parcelable
{
	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();

	public String getStartX()
	{
		return startX;
	}

	public void setStartX(String startX)
	{
		this.startX = startX;
	}

	public String getStartY()
	{
		return startY;
	}

	public void setStartY(String startY)
	{
		this.startY = startY;
	}

	public String getEndX()
	{
		return endX;
	}

	public void setEndX(String endX)
	{
		this.endX = endX;
	}

	public String getEndY()
	{
		return endY;
	}

	public void setEndY(String endY)
	{
		this.endY = endY;
	}

	public String getSearchType()
	{
		return searchType;
	}

	public void setSearchType(String searchType)
	{
		this.searchType = searchType;
	}

	public String getLaneVal()
	{
		return laneVal;
	}

	public void setLaneVal(String laneVal)
	{
		this.laneVal = laneVal;
	}

	public String getBusTimeMode()
	{
		return busTimeMode;
	}

	public void setBusTimeMode(String busTimeMode)
	{
		this.busTimeMode = busTimeMode;
	}

	public String getHhmi()
	{
		return hhmi;
	}

	public void setHhmi(String hhmi)
	{
		this.hhmi = hhmi;
	}

	public String getYoil()
	{
		return yoil;
	}

	public void setYoil(String yoil)
	{
		this.yoil = yoil;
	}

	public String getExpressSubway()
	{
		return expressSubway;
	}

	public void setExpressSubway(String expressSubway)
	{
		this.expressSubway = expressSubway;
	}

	public String getGraphType()
	{
		return graphType;
	}

	public void setGraphType(String graphType)
	{
		this.graphType = graphType;
	}

	public String getDedicateSubway()
	{
		return dedicateSubway;
	}

	public void setDedicateSubway(String dedicateSubway)
	{
		this.dedicateSubway = dedicateSubway;
	}

	public String getStartName()
	{
		return startName;
	}

	public void setStartName(String startName)
	{
		this.startName = startName;
	}

	public String getEndName()
	{
		return endName;
	}

	public void setEndName(String endName)
	{
		this.endName = endName;
	}


	public String getLanePath() {
		return lanePath;
	}

	public void setLanePath(String lanePath) {
		this.lanePath = lanePath;
	}

	/**
	 * Both 0 and negative values map to 18, so a flag of 200 cast into the byte as -56 also reads
	 * as 18; writeToParcel and setChangeForTarget use the raw field, so those keep 0.
	 */
	public byte getsRpFlag() {
		// unset flags fall back to 18
		return sRpFlag <= 0 ? (byte) 18 : sRpFlag;
	}

	public void setsRpFlag(byte sRpFlag) {
		this.sRpFlag = sRpFlag;
	}

	public String getsPoiId() {
		return sPoiId;
	}

	public void setsPoiId(String sPoiId) {
		this.sPoiId = sPoiId;
	}

	/**
	 * Same rule as getsRpFlag, applied to the end point's flag.
	 */
	public byte geteRpFlag() {
		// unset flags fall back to 18
		return eRpFlag <= 0 ? (byte) 18 : eRpFlag;
	}

	public void seteRpFlag(byte eRpFlag) {
		this.eRpFlag = eRpFlag;
	}

	public String getePoiId() {
		return ePoiId;
	}

	public void setePoiId(String ePoiId) {
		this.ePoiId = ePoiId;
	}

	@JsonProperty("startX")
	public String startX;
	@JsonProperty("startY")
	public String startY;

	@JsonProperty("sPoiId")
	public String sPoiId;
	@JsonProperty("sRpFlag")
	public byte sRpFlag;

	public String startName;
	@JsonProperty("endX")
	public String endX;
	@JsonProperty("endY")
	public String endY;

	@JsonProperty("ePoiId")
	public String ePoiId;
	@JsonProperty("eRpFlag")
	public byte eRpFlag;

	public String endName;
	@JsonProperty("searchType")
	public String searchType;
	@JsonProperty("laneVal")
	public String laneVal;
	@JsonProperty("busTimeMode")
	public String busTimeMode;
	@JsonProperty("hhmi")
	public String hhmi;
	@JsonProperty("yoil")
	public String yoil;
	@JsonProperty("expressSubway")
	public String expressSubway;
	@JsonProperty("graphType")
	public String graphType;
	@JsonProperty("dedicateSubway")
	public String dedicateSubway;

	/**
	 * routeType, downtownType and lanePath are left out of the JSON body, yet travel through the
	 * parcel and both copy constructors.
	 */
	@JsonIgnore
	public int routeType;

	@JsonIgnore
	public int downtownType;

	@JsonIgnore
	public String lanePath;

	public int getRouteType()
	{
		return routeType;
	}

	public void setRouteType(int routeType)
	{
		this.routeType = routeType;
	}

	public int getDowntownType()
	{
		return downtownType;
	}

	public void setDowntownType(int downtownType)
	{
		this.downtownType = downtownType;
	}

	/**
	 * Returns true only when startX, startY, endX and endY are all non-empty, with null counted as
	 * empty; POI ids, names and flags are not checked, so a form with startX "" fails while one
	 * with empty names passes.
	 */
	public boolean isAvaliable() {
		if((getStartX() == null || TextUtils.isEmpty(getStartX()))
				|| (getStartY() == null || TextUtils.isEmpty(getStartY()))
				|| (getEndX() == null || TextUtils.isEmpty(getEndX()))
				|| (getEndY() == null || TextUtils.isEmpty(getEndY()))) {
			return false;
		}
		return true;
	}


	/**
	 * No file descriptors are written, so the contents mask is 0.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Swaps each start field with its end counterpart through temporaries, so no value is lost
	 * before it is saved; start (1,2) flag 0 with end (3,4) flag 5 becomes start (3,4) flag 5 and
	 * end (1,2) flag 0. Options such as laneVal and lanePath stay as they were.
	 */
	public void setChangeForTarget() {
		String tmpStartX = startX;
		String tmpStartY = startY;
		String tmpSPoiId = sPoiId;
		String tmpStartName = startName;
		byte tmpSRpFlag = sRpFlag;

		String tmpEndX = endX;
		String tmpEndY = endY;
		String tmpEPoiId = ePoiId;
		String tmpEndName = endName;
		byte tmpERpFlag = eRpFlag;


		startX = tmpEndX;
		startY = tmpEndY;
		sPoiId = tmpEPoiId;
		startName = tmpEndName;
		sRpFlag = tmpERpFlag;

		endX = tmpStartX;
		endY = tmpStartY;
		ePoiId = tmpSPoiId;
		endName = tmpStartName;
		eRpFlag = tmpSRpFlag;
	}

	/**
	 * Writes 21 values in a fixed order that the Parcel constructor reads back one for one;
	 * adding, removing or reordering a field here without the same change there shifts every later
	 * read. The header is not written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(startX);
		dest.writeString(startY);
		dest.writeString(sPoiId);
		dest.writeByte(sRpFlag);
		dest.writeString(startName);

		dest.writeString(endX);
		dest.writeString(endY);
		dest.writeString(ePoiId);
		dest.writeByte(eRpFlag);
		dest.writeString(endName);

		dest.writeString(searchType);
		dest.writeString(laneVal);
		dest.writeString(busTimeMode);
		dest.writeString(hhmi);
		dest.writeString(yoil);
		dest.writeString(expressSubway);
		dest.writeString(graphType);
		dest.writeString(dedicateSubway);

		dest.writeInt(routeType);
		dest.writeInt(downtownType);
		dest.writeString(lanePath);
	}

	/**
	 * Android uses this static CREATOR to rebuild single forms and arrays of forms from a parcel.
	 */
	public static final Creator<RouteListForTopCityForm> CREATOR = new Creator<RouteListForTopCityForm>()
	{
		@Override
		public RouteListForTopCityForm createFromParcel(Parcel in)
		{
			return new RouteListForTopCityForm(in);
		}

		@Override
		public RouteListForTopCityForm[] newArray(int size)
		{
			return new RouteListForTopCityForm[size];
		}
	};

	/**
	 * Jackson needs this no-argument constructor; it leaves every string null and both flags 0.
	 */
	public RouteListForTopCityForm()
	{

	}

	/**
	 * Reads in exactly the order writeToParcel writes; the header is not in the parcel, so the
	 * field initializer gives the restored form a fresh HeaderForm.
	 */
	public RouteListForTopCityForm(Parcel in)
	{
		startX = in.readString();
		startY = in.readString();
		sPoiId = in.readString();
		sRpFlag = in.readByte();
		startName = in.readString();

		endX = in.readString();
		endY = in.readString();
		ePoiId = in.readString();
		eRpFlag = in.readByte();
		endName = in.readString();

		searchType = in.readString();
		laneVal = in.readString();
		busTimeMode = in.readString();
		hhmi = in.readString();
		yoil = in.readString();
		expressSubway = in.readString();
		graphType = in.readString();
		dedicateSubway = in.readString();
		routeType = in.readInt();
		downtownType = in.readInt();
		lanePath = in.readString();
	}

	/**
	 * Builds a search from a non-null history entry: coordinates become text through
	 * String.valueOf and flags are cast to byte, keeping only the low eight bits. searchType
	 * becomes "" and busTimeMode, expressSubway and graphType "1", while laneVal, hhmi, yoil and
	 * dedicateSubway stay null; without add-info data, routeType falls back to 2 and lanePath to
	 * "".
	 */
	public RouteListForTopCityForm(HistoryData data)
	{
		startX = String.valueOf(data.mPoiCoord_X);
		startY = String.valueOf(data.mPoiCoord_Y);
		sPoiId = data.mStartPoiId;
		startName = data.mName;
		sRpFlag = (byte)data.mStartRpFlag;

		endX = String.valueOf(data.mPoiCoord_X_D);
		endY = String.valueOf(data.mPoiCoord_Y_D);
		ePoiId = data.mEndPoiId;
		endName = data.mName_D;
		eRpFlag = (byte)data.mEndRpFlag;

		searchType = "";
		busTimeMode = "1";
		expressSubway = "1";
		graphType = "1";
		routeType = data.getAddInfoData() != null ? data.getAddInfoData().getRouteType() : 2;
		lanePath = data.getAddInfoData() != null ? data.getAddInfoData().getLanePath() : "";
		downtownType = data.get_nDowntownCheck();
	}

	/**
	 * Copies through the getters, so flags pass the 18 fallback: a source with sRpFlag 0 yields a
	 * copy storing 18 in the field itself. String references are shared, and the copy gets its own
	 * new HeaderForm rather than the source's.
	 */
	public RouteListForTopCityForm(RouteListForTopCityForm historyData)
	{
		startX = historyData.getStartX();
		startY = historyData.getStartY();
		sPoiId = historyData.getsPoiId();
		sRpFlag = historyData.getsRpFlag();
		startName = historyData.getStartName();

		endX = historyData.getEndX();
		endY = historyData.getEndY();
		ePoiId = historyData.getePoiId();
		eRpFlag = historyData.geteRpFlag();
		endName = historyData.getEndName();

		searchType = historyData.getSearchType();
		laneVal = historyData.getLaneVal();
		busTimeMode = historyData.getBusTimeMode();
		hhmi = historyData.getHhmi();
		yoil = historyData.getYoil();
		expressSubway = historyData.getExpressSubway();
		graphType = historyData.getGraphType();
		dedicateSubway = historyData.getDedicateSubway();
		routeType = historyData.getRouteType();
		downtownType = historyData.getDowntownType();
		lanePath = historyData.getLanePath();
	}




}
