package com.skt.tts.mobility.ui.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.receiver.LocationUpdatesReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 위치 정보 업데이트 서비스가 반환 하는 위치 정보 갱신 시마다 호출될 presenter 입니다.
 */
abstract public class LocationUpdatesPresenter extends CommonUseCasePresenter implements ILocationUpdatesListener {

    // 컨텍스트
    public Context context;
    /**
     * Guards unbindService in onStop, which throws if the connection is not bound.
     */
    public boolean isBound;

    // 위치 정보를 전달 받는 브로드캐스트 리시버
    public LocationUpdatesReceiver locationReceiver;
    // 위치 정보를 빈번하게 업데이트 받는 Foreground 서비스
    public LocationService locationService;

    // 서비스 커넥션
    public ServiceConnection serviceConnection = new ServiceConnection() {

        /**
         * 위치 정보 업데이트 리스너에 자신을 지정한 후 위치 정보 업데이트를 요청합니다.
         */
        private void registerAndRequestUpdates() {
            LocationService.addListener(LocationUpdatesPresenter.this);
            // Runs on every connection, so each onStart triggers a new updates request.
            locationService.requestLocationUpdates();
        }

        /**
         * 서비스와 연결되면 서비스 객체를 저장하고, 바인드 여부를 true로 업데이트 한 후 위치 정보 업데이트를 요청합니다.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LocationService.LocalBinder localBinder = (LocationService.LocalBinder) binder;
            locationService = localBinder.getService();

            isBound = true;
            registerAndRequestUpdates();
        }

        /**
         * 언바인드 된 경우 서비스 객체와 바인드 여부를 초기화합니다.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when the connection is lost unexpectedly, not after unbindService.
            locationService = null;
            isBound = false;
        }
    };

    protected LocationUpdatesPresenter() {
        super(null);
    }

    @Override
    public void onLocationChanged(Location location) {
        handleLocation(location);
    }

    @Override
    public void onLocationUnavailable() {
        // context is never assigned in this class; it must be set before onStart or this callback.
        CommonToast.showShortResource(context, R.string.allow_location_service);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // 유니버셜 브로드 캐스트 리시버 생성
        locationReceiver = new LocationUpdatesReceiver(this);
    }

    /**
     * 구현체에서 위치 정보 업데이트 리슨을 받은 경우 호출될 메소드
     */
    abstract public void handleLocation(Location location);

    /**
     * 리스너를 제거합니다.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed only here, so it stays registered across stop and start;
        // re-adding it is ignored.
        LocationService.removeListener(this);
    }

    /**
     * 서비스 바인드, 브로드 캐스트 리스너를 등록합니다.
     */
    @Override
    public void onStart() {
        super.onStart();
        isBound = context.bindService(
                new Intent(context, LocationService.class),
                serviceConnection,
                Context.BIND_AUTO_CREATE
        );

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.skt.tts.mobility.ui.service.broadcast.location_updated");
        filter.addAction("com.skt.tts.mobility.ui.service.broadcast.location_failed");
        // Paired with the unregister in onStop; each start registers the receiver again.
        LocalBroadcastManager.getInstance(context).registerReceiver(locationReceiver, filter);
    }

    /**
     * 서비스 언바인드 , 브로드 캐스트 리스너를 등록해제 합니다.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (isBound) {
            context.unbindService(serviceConnection);
            isBound = false;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(locationReceiver);
    }
}
