package com.skt.TmapTnavi;

import android.os.Handler;
import android.os.Message;

import java.util.Date;

/**
 * Runs on the calling thread: creates the handler there, then starts a SubThread that sends
 * message 1 to it.
 */
public class TrackingThreadHandler implements Runnable {
    public TMapView mapView;
    public Date lastUpdateTime;
    // 다른 Thread에서 Handler객체를 단위작업을 처리하라는 의미로 사용될 것입니다.
    public Handler handler;


    @Override
    public void run() {        // 백그라운드로 실행할 작업을 추가해줍니다.

        // 작업을 처리할 수 있도록 Handler 객체를 생성합니다.
        // Handler --> 쓰레드   Thread의 Q에다가 단위작업을 넣어주게되는 것임
        Thread cur = Thread.currentThread();
        try {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Message 1 is the only one handled. It recenters the map on the current
                    // location point.
                    if(msg.what == 1) {
                        mapView.setCenterPoint(mapView.getLocationPoint().getLongitude(), mapView.getLocationPoint().getLatitude());
                    }
                }
            };
            Thread th = new Thread(new SubThread());
            th.start();
        } catch(Exception e) {

        }
    }

    public class SubThread implements Runnable {
        /**
         * Thread 종료 조건이 별도로 없습니다.
         */
        public boolean stopped = false;

        public SubThread() {
            this.stopped = false;
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    Thread.sleep(1000); // 1초간 대기하여 다른일을 못하도록함
                    // Whole seconds since lastUpdateTime, e.g. 2500 ms gives 2. lastUpdateTime
                    // must be set before the loop starts.
                    long diff = (new Date().getTime() - lastUpdateTime.getTime()) / 1000;
                    if(diff >= 2){
                        Message msg = Message.obtain();
                        handler.sendEmptyMessage(1);
                        // Resetting the time after sending restarts the two-second count.
                        lastUpdateTime = new Date();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
