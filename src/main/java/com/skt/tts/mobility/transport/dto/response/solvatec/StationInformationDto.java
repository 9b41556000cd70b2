package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;
import com.skt.tts.mobility.ui.subway.GateInfosInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder for one station's details. Every field is public and also has accessors, so writes
 * through either path change the same field. Nothing in this class checks or normalises a value.
 */
public class StationInformationDto implements INddsHeader{
	public HeaderDto header;

	@Override
	public HeaderDto getHeader() {
		return this.header;
	}

	public String sid; // 검색한 역의 코드이다. 환승역은 Station Id List에서 Index 0에 해당하는 역의 코드이다.

	public String name; // 검색한 역의 이름. 마지막 글자는 '역'이다.
	public String address; // 검색한 역의 주소이다.
	public String normalOpen; // 역 평일 개찰구 열린 시간
	public String weekendOpen; // 역 토요일 개찰구 열린 시간
	/**
	 * Separate from telephone below. Each has its own accessors, and neither is filled from the
	 * other.
	 */
	public String tel;

	public String telephone; // 역 직통 전화번호
	public String area; // 역이 위치한 시,도 정보
	public String affair; // 역의 고유명칭
	public String location; // 역 개찰구의 위치
	public String capacity; // 사용가능한 교통카드
	/**
	 * Primitive int, so an unset fee reads as 0 and cannot be told apart from a real zero fee.
	 */
	public int fee;

	/**
	 * Kept apart from gateInfos. Nothing here keeps it equal to gateInfos.size(), and it stays 0
	 * when never set.
	 */
	public int gateCount; // 역 개찰구의 수

	public String upWayStnName; // 상행(1) Station 이름
	public String downWayStnName; // 하행(2) Station 이름
	public String restRoom; // Toilets 있는지 없는지 정보표시
	public String imgPath; // 라스터 지도 이미지 파일 Path
	public String platForm; // Platform 개수 정보

	public String offDoor; // Off-Door 정보
	public String crossOver; // 승강장 필수 이동 Detail
	public String handiCapInfo; // BF 시설 이용 정보
	public String laneId; // 검색한 Station이 속한 Lane의 Id정보가 들어간다.
	public String laneNumber; // 지하철 노선 이름 정보가 들어간다.
	public String yPos; // 좌표 정보 (경, 위도 둘다 제공)
	public String xPos; // 좌표 정보 (경, 위도 둘다 제공)

	/**
	 * Not derived from fastExs. Whoever replaces fastExs must also set this, or the two disagree.
	 */
	public int fastExCount; // fastExs에 들어있는 정보의 개수 표시
	public String upWayInfo;
	public String downWayInfo;
	public String imgMap; // Station Vector Data 정보가 들어있다.

	/**
	 * The list getters below return these lists themselves, not copies, so caller edits show up
	 * here. Any list never set is null, not empty.
	 */
	public List<FastExsInfo> fastExs;
	public List<WaysInfo> upWays; // 상행(1)
	public List<WaysInfo> downWays; // 하행(2)
	/**
	 * Independent of preStations.size(). Like the other counts, it is 0 when unset, even if the
	 * list has entries.
	 */
	public int preStationCount;
	public List<PreStationsInfo> preStations;

	public List<NextStationsInfo> nextStations;
	/**
	 * Same rule as preStationCount: set it together with nextStations, since nothing here keeps
	 * them in step.
	 */
	public int nextStationCount;
	public List<GateInfosInfo> gateInfos;
	public List<ExWaysInfo> exWays; // 이 정보는 환승역일 경우 값이 3개이상이 될 수 있다.

	public String getAddress() {
        return address;
    }

	public String getAffair() {
    		return affair;
    }

	public String getArea() {
        return area;
    }

	public String getCapacity() {
        return capacity;
    }

	public String getCrossOver() {
        return crossOver;
    }

	public String getDownWayInfo() {
        return downWayInfo;
    }

	public String getDownWayStnName() {
        return downWayStnName;
    }

	public List<WaysInfo> getDownWays() {
        return downWays;
    }

	public List<ExWaysInfo> getExWays() {
        return exWays;
    }

	public int getFastExCount() {
        return fastExCount;
    }

	public List<FastExsInfo> getFastExs() {
        return fastExs;
    }

	public int getFee() {
        return fee;
    }

	public int getGateCount() {
        return gateCount;
    }

	public List<GateInfosInfo> getGateInfos() {
        return gateInfos;
    }

	public String getHandiCapInfo() {
        return handiCapInfo;
    }

	/**
	 * The accessor property is imageMap while the field is imgMap. getImagePath and imgPath are
	 * split the same way, so search for both names when renaming.
	 */
	public String getImageMap() {
        return imgMap;
    }

	public String getImagePath() {
        return imgPath;
    }

	public String getLaneId() {
        return laneId;
    }

	public String getLaneNumber() {
        return laneNumber;
    }

	public String getLocation() {
        return location;
    }

	public String getName() {
        return name;
    }

	public int getNextStationCount() {
        return nextStationCount;
    }

	public List<NextStationsInfo> getNextStations() {
        return nextStations;
    }

	public String getNormalOpen() {
        return normalOpen;
    }

	public String getOffDoor() {
        return offDoor;
    }

	public String getPlatForm() {
        return platForm;
    }

	public int getPreStationCount() {
        return preStationCount;
    }

	public List<PreStationsInfo> getPreStations() {
        return preStations;
    }

	public String getRestRoom() {
        return restRoom;
    }

	public String getSid() {
        return sid;
    }

	public String getTel() {
        return tel;
    }

	public String getTelephone() {
        return telephone;
    }

	public String getUpWayInfo() {
        return upWayInfo;
    }

	public String getUpWayStnName() {
        return upWayStnName;
    }

	public List<WaysInfo> getUpWays() {
        return upWays;
    }

	public String getWeekendOpen() {
        return weekendOpen;
    }

	/**
	 * Under JavaBeans naming, getxPos maps to the property xPos, the same as the field. Renaming
	 * it to getXPos would give the property XPos. The same holds for getyPos and both setters.
	 */
	public String getxPos() {
        return xPos;
    }

	public String getyPos() {
        return yPos;
    }

	public void setAddress(String address) {
        this.address = address;
    }

	public void setAffair(String affair) {
        this.affair = affair;
    }

	public void setArea(String area) {
        this.area = area;
    }

	public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

	public void setCrossOver(String crossOver) {
        this.crossOver = crossOver;
    }

	public void setDownWayInfo(String downWayInfo) {
        this.downWayInfo = downWayInfo;
    }

	public void setDownWayStnName(String downWayStnName) {
        this.downWayStnName = downWayStnName;
    }

	public void setDownWays(List<WaysInfo> downWays) {
        this.downWays = downWays;
    }

	public void setExWays(List<ExWaysInfo> exWays) {
        this.exWays = exWays;
    }

	public void setFastExCount(int fastExCount) {
        this.fastExCount = fastExCount;
    }

	public void setFastExs(List<FastExsInfo> fastExs) {
        this.fastExs = fastExs;
    }

	public void setFee(int fee) {
        this.fee = fee;
    }

	public void setGateCount(int gateCount) {
        this.gateCount = gateCount;
    }

	public void setGateInfos(List<GateInfosInfo> gateInfos) {
        this.gateInfos = gateInfos;
    }

	public void setHandiCapInfo(String handiCapInfo) {
        this.handiCapInfo = handiCapInfo;
    }

	public void setHeader(HeaderDto header) {
        this.header = header;
    }

	public void setImageMap(String imgMap) {
        this.imgMap = imgMap;
    }

	public void setImagePath(String imgPath) {
        this.imgPath = imgPath;
    }

	public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

	public void setLaneNumber(String laneNumber) {
        this.laneNumber = laneNumber;
    }

	public void setLocation(String location) {
        this.location = location;
    }

	public void setName(String name) {
        this.name = name;
    }

	public void setNextStationCount(int nextStationCount) {
        this.nextStationCount = nextStationCount;
    }

	public void setNextStations(List<NextStationsInfo> nextStations) {
        this.nextStations = nextStations;
    }

	public void setNormalOpen(String normalOpen) {
        this.normalOpen = normalOpen;
    }

	public void setOffDoor(String offDoor) {
        this.offDoor = offDoor;
    }

	public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

	public void setPreStationCount(int preStationCount) {
        this.preStationCount = preStationCount;
    }

	public void setPreStations(List<PreStationsInfo> preStations) {
        this.preStations = preStations;
    }

	public void setRestRoom(String restRoom) {
        this.restRoom = restRoom;
    }

	public void setSid(String sid) {
        this.sid = sid;
    }

	public void setTel(String tel) {
        this.tel = tel;
    }

	public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

	public void setUpWayInfo(String upWayInfo) {
        this.upWayInfo = upWayInfo;
    }

	public void setUpWayStnName(String upWayStnName) {
        this.upWayStnName = upWayStnName;
    }

	public void setUpWays(List<WaysInfo> upWays) {
        this.upWays = upWays;
    }

	public void setWeekendOpen(String weekendOpen) {
        this.weekendOpen = weekendOpen;
    }

	public void setxPos(String xPos) {
        this.xPos = xPos;
    }

	public void setyPos(String yPos) {
        this.yPos = yPos;
    }

	/**
	 * Static nested class, so instances hold no reference to a StationInformationDto. It is
	 * Serializable, while the enclosing class is not.
	 */
	public static class BusInfosInfo implements Serializable {
		public String busNo; // 노선번호.
		public String blId; // 관련된 버스 노선의 고유 ID이다. (m_nodeId 아님)
		public String type; // ordWeekEnd: 평일,  satWeekEnd: 토요일, sunWeekEnd:
							// 공휴일, 일요일, wkdWeekEnd: 평일


		public String getBlId() {
            return blId;
        }

		public String getBusNo() {
            return busNo;
        }

		public String getType() {
            return type;
        }

		public void setBlId(String blId) {
            this.blId = blId;
        }

		public void setBusNo(String busNo) {
            this.busNo = busNo;
        }

		public void setType(String type) {
            this.type = type;
        }
	}

	/**
	 * Java serialization of this object also writes busInfos. It works only if the list
	 * implementation stored there is serializable as well.
	 */
	public static class BusStopsInfo implements Serializable {
		/* subway 주변지역 버스 정류장 정보를 담고 있다. */
		public String stopId; // 정류장 ID. 서울시 버스 정류장 ID와 동일
		public String stopIdRt; // 정류장 ID
		public String stopName; // 정류장 이름.
		/**
		 * Not tied to busInfos.size(). Set both together when building one by hand.
		 */
		public int busCount; // busInfo.가 몇개 있는지 알려 준다.
		public List<BusInfosInfo> busInfos; // 정류장에서 출발하여 해당 역에 접근가능한 버스 정보를 담고 있다.


		public int getBusCount() {
            return busCount;
        }

		public List<BusInfosInfo> getBusInfos() {
            return busInfos;
        }

		public String getStopId() {
            return stopId;
        }

		public String getStopIdRt() {
            return stopIdRt;
        }

		public String getStopName() {
            return stopName;
        }

		public void setBusCount(int busCount) {
            this.busCount = busCount;
        }

		public void setBusInfos(List<BusInfosInfo> busInfos) {
            this.busInfos = busInfos;
        }

		public void setStopId(String stopId) {
            this.stopId = stopId;
        }

		public void setStopIdRt(String stopIdRt) {
            this.stopIdRt = stopIdRt;
        }

		public void setStopName(String stopName) {
            this.stopName = stopName;
        }
	}

	/**
	 * Not Serializable, unlike FastExsInfo and the bus classes. Code that serializes these objects
	 * must convert or skip them.
	 */
	public static class ExWaysInfo {
		/* 현재 지하철역을 이용하여 갈 수 있는 다른 지하철 노선의 정보를 제공한다. */
		/* 환승역이 아닐 경우 값이 0이다. */
		public String stationId; // 다른 지하철 노선의 Station Id이다.
		public String laneId; // 다른 지하철 노선의 Lane Id이다. 값이 stationId값이 Index 0일 경우에는
								// N이고 1 또는 2일 경우에는 Y이다.


		public String getLaneId() {
            return laneId;
        }

		public String getStationId() {
            return stationId;
        }

		public void setLaneId(String laneId) {
            this.laneId = laneId;
        }

		public void setStationId(String stationId) {
            this.stationId = stationId;
        }
	}

	public static class FastExsInfo implements Serializable {
		/* 역 출구 중 우대출구의 개수 정보와 출구번호 정보 */
		public int fastTrain; // 승차 우대 칸 순서 / 		우대 출구 대표 순번
		public String exSid; // 출발하고자하는 Station Id
		public int fastDoor; // 우대 출구 개수
		public String exLaneDirection; // 출발 Lane 정보
		public String exLaneName;
		public String takeSid; // 이동하고자하는 Station Id
		public String takeLaneDirection; // 이동할 Lane 정보
		public String takeLaneName;


		public String getExLaneDirection() {
            return exLaneDirection;
        }

		public String getExLaneName() {
            return exLaneName;
        }

		public String getExSid() {
            return exSid;
        }

		public int getFastDoor() {
            return fastDoor;
        }

		public int getFastTrain() {
            return fastTrain;
        }

		public String getTakeLaneDirection() {
            return takeLaneDirection;
        }

		public String getTakeLaneName() {
            return takeLaneName;
        }

		public String getTakeSid() {
            return takeSid;
        }

		public void setExLaneDirection(String exLaneDirection) {
            this.exLaneDirection = exLaneDirection;
        }

		public void setExLaneName(String exLaneName) {
            this.exLaneName = exLaneName;
        }

		public void setExSid(String exSid) {
            this.exSid = exSid;
        }

		public void setFastDoor(int fastDoor) {
            this.fastDoor = fastDoor;
        }

		public void setFastTrain(int fastTrain) {
            this.fastTrain = fastTrain;
        }

		public void setTakeLaneDirection(String takeLaneDirection) {
            this.takeLaneDirection = takeLaneDirection;
        }

		public void setTakeLaneName(String takeLaneName) {
            this.takeLaneName = takeLaneName;
        }

		public void setTakeSid(String takeSid) {
            this.takeSid = takeSid;
        }
	}

	public static class NextStationsInfo {
		public String sid; // 입력한 Station ID의 Next역 Station ID이다.
		public String name; // 다음 역의 역 이름

		public String getName() {
            return name;
        }

		public String getSid() {
            return sid;
        }

		public void setName(String name) {
            this.name = name;
        }

		public void setSid(String sid) {
            this.sid = sid;
        }

	}

	public static class PreStationsInfo {
		public String sid; // 입력한 Station ID의 Pre역 Station ID이다.
		public String name; // pre역의 역 이름. 마지막 글자는 '역'이다.

		public String getName() {
            return name;
        }

		public String getSid() {
            return sid;
        }

		public void setName(String name) {
            this.name = name;
        }

		public void setSid(String sid) {
            this.sid = sid;
        }

	}

	public static class WaysInfo {
		/* 역에서 역으로 이동할 수 있는 경로에 대한 정보를 시간, 환승횟수, 요금 등으로 제공한다. */
		/* 상행, 하행에 대한 정보를 담고 있다. 0부터 3개로 고정되어있다. */
		public String driveWay; // 이동 Station ID Pair 정보를 제공한다
		/**
		 * Times and the transfer count arrive as strings. Parse them before comparing or adding,
		 * and expect a parse failure on non-numeric text.
		 */
		public String driveTime; // 이동시간
		public String driveLast; // 소요시간
		public String driveExp; // 환승횟수


		public String getDriveExp() {
            return driveExp;
        }

		public String getDriveLast() {
            return driveLast;
        }

		public String getDriveTime() {
            return driveTime;
        }

		public String getDriveWay() {
            return driveWay;
        }

		public void setDriveExp(String driveExp) {
            this.driveExp = driveExp;
        }

		public void setDriveLast(String driveLast) {
            this.driveLast = driveLast;
        }

		public void setDriveTime(String driveTime) {
            this.driveTime = driveTime;
        }

		public void setDriveWay(String driveWay) {
            this.driveWay = driveWay;
        }
	}
}
