/*
 * Holds process-wide state in static fields: device and session identifiers, a list of bus alarm
 * entries keyed by request id, and plain flags and times with getters and setters. Device and
 * session ids are read from and written back to AppParameterPreference. The alarm list and the
 * flags exist only in these fields. Only refreshDeviceId takes a lock.
 */
package com.skt.tts.mobility.repository.memory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.datas.BusAlarmControlData;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.UseCasePreference;

import app.uid.UidGenerator;

import java.util.ArrayList;
import java.util.UUID;

public class StatusRepository {
    public static String deviceId = "";
    public static String savedDeviceId;
    
    /**
     * Null until the first addBusAlarm; findBusAlarm and removeBusAlarm treat null and empty
     * alike.
     */
    public static ArrayList<BusAlarmControlData> busAlarmList = null;
	  
    public static boolean active = false;
	  
	public static long lastUpdateTime;
	public static long expireTime = -1L;
	public static boolean ready = false;
	public static boolean enabled = false;
	public static String platform = "";
	
	
    public static void setStartTime(long startTime) {
    }
    
    public static String getOsType() {
        return "ANDROID";
    }
    
    // Returns the stored device UUID, or "" while it is still being fetched
    public static String fetchDeviceUuid(Context context) {
	  	// When no uid is stored yet, a fetch is started and its callback only logs the result. A
	  	// later call returns that uid only once UidGenerator.hasStoredUid reports it.
	  	if (UidGenerator.hasStoredUid(context)) {
			Log.e("TmapUUID", "GetDeviceUUID: " + UidGenerator.getUid(context));
			return UidGenerator.getUid(context);
		} else {
			UidGenerator.fetchUid(context, new UidGenerator.UidCallback() {
				@Override
				public void onUidReady(String uid) {
					Log.e("TmapUUID", "onReceiveAdvertisingId:" + uid);
				}
			});
			return "";
		}
    }
  
    public static void setAlwaysOn(boolean b) {
    }
    
    public static String getSavedDeviceId() {
		return savedDeviceId;
    }
	
    public static String getPlatform() {
		return platform;
    }
	
    /**
     * A linear search that returns the first entry with a matching request id, or null when the
     * list is null, empty or has no match.
     */
    public static BusAlarmControlData findBusAlarm(int requestId) {
    	
		if(busAlarmList == null || busAlarmList.size() == 0) {
			return null;
		}
		
		int i = 0;
		boolean isContains = false;
		while(i < busAlarmList.size()) {
			if(busAlarmList.get(i).getRequestId() == requestId) {
				isContains = true;
				break;
			}
			i++;
		}
		
		if(isContains) {
			return busAlarmList.get(i);
		}
		
		return null;
	}
    
    /**
     * Compares the stored id with the one fetched now, ignoring case. It records an exception
     * through Crashlytics only when both are non-empty and differ; for example, stored "ABC" and
     * fetched "abc" report nothing. The field and the preference then take the fetched value in
     * every case, including "" while the fetch is pending.
     */
    public static String refreshDeviceId() {
		synchronized (StatusRepository.class) {
			deviceId = AppParameterPreference.getDeviceId();
			String currentId = fetchDeviceUuid(BaseApplication.getContext());
			
			if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(currentId)) {
				if (!deviceId.equalsIgnoreCase(currentId)) {
					Crashlytics.recordException(new Exception("DeviceId Changed pref:" + deviceId + ",now:" + currentId + "," + "id:" + UseCasePreference.getUserIdString()));
				}
			}
			
			deviceId = currentId;
			AppParameterPreference.setDeviceId(deviceId);
		}
	  	return deviceId;
    }
	
    public static long getExpireTime() {
		return expireTime;
    }
	
    public static long getLastUpdateTime() {
		return lastUpdateTime;
    }
  
    /**
     * Each call stamps the current time, so a session lasts as long as calls arrive less than 30
     * minutes apart. A gap of more than 1,800,000 ms stores a new lowercase UUID, while a gap of
     * exactly 1,800,000 ms keeps the old id.
     */
    public static String getSessionId() {
		long lastSessionTime = AppParameterPreference.getLastSessionTime();
		long currentTime = System.currentTimeMillis();
	
		if (currentTime - lastSessionTime > 1L * 30L * 60L * 1000L) {    // session expires after 30 minutes
			String sessionId = UUID.randomUUID().toString().toLowerCase();
			AppParameterPreference.setSessionId(sessionId);
		}
		AppParameterPreference.setLastSessionTime(currentTime);
		return AppParameterPreference.getSessionId();
    }
	
    public static boolean isActive() {
		return active;
    }
  
    public static boolean isEnabled() {
		return enabled;
    }
	
    public static boolean isReady() {
		return ready;
    }

    /**
     * Debug output (stack traces of failed calls). Off unless a developer build sets it.
     */
    public static boolean debugMode = false;

    public static boolean isDebugMode() {
		return debugMode;
    }
	
    /**
     * Removes only the first matching entry; entries added through addBusAlarm have distinct
     * request ids.
     */
    public static void removeBusAlarm(int requestId) {
    	
		if(busAlarmList == null || busAlarmList.size() == 0) {
			return;
		}
		
		int i = 0;
		boolean isContains = false;
		while(i < busAlarmList.size()) {
			if(busAlarmList.get(i).getRequestId() == requestId) {
				isContains = true;
				break;
			}
			i++;
		}
		
		if(isContains) {
			busAlarmList.remove(i);
		}
	}

    public static void setSavedDeviceId(String newId) {
	    savedDeviceId = newId;
    }
  
    /**
     * Keeps request ids unique: an entry with the same id is removed and the new one appended, so
     * a replaced alarm moves to the end. A null or empty list is replaced by a new list holding
     * only data.
     */
    public static void addBusAlarm(BusAlarmControlData data) {
		if(busAlarmList == null || busAlarmList.size() == 0) {
			busAlarmList = new ArrayList<BusAlarmControlData>();
			busAlarmList.add(data);
			return;
		}
		
		
		int i = 0;
		boolean isContains = false;
		while(i < busAlarmList.size()) {
			if(busAlarmList.get(i).getRequestId() == data.getRequestId()) {
				isContains = true;
				break;
			}
			i++;
		}
		
		if(isContains) {
			busAlarmList.remove(i);
			busAlarmList.add(data);
		}
		else {
			busAlarmList.add(data);
		}
	}

    public static void setActive(boolean b) {
	    active = b;
    }
	
    public static void setEnabled(boolean b) {
	    enabled = b;
    }

    public static void setExpireTime(long nextBusInterval) {
	    expireTime = nextBusInterval;
    }

    public static void setLastUpdateTime(long time) {
	    lastUpdateTime = time;
    }
  
    public static void setReady(boolean b) {
	    ready = b;
    }
}
