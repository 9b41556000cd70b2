/*
 * Runs a subway map update in stages. startUpdate requests data at most once per calendar day, and
 * requestMapInfo sends each stored city's timestamp. onModelUpdated first handles the info model's
 * changed maps and then each image model's save. Every image URL waits in pendingImages until its
 * save succeeds; once the map is empty, the update time is stored and the listener gets
 * onUpdateFinished. An invalid extension, failed save or transaction error goes to notifyFailure,
 * which resets the subway database and reports onDownloadFailed.
 */
package com.skt.tts.mobility.ui.downloader.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.SubwayMapId;
import com.skt.tts.bigmac.transport.dto.request.subway.SubwayMapRequest;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.downloader.ISubwayMapDownloadListener;
import com.skt.tts.mobility.ui.downloader.model.SubwayMapImageModel;
import com.skt.tts.mobility.ui.downloader.model.SubwayMapInfoModel;

import app.facade.SubwayFacade;
import app.widget.model.SubwayMapInfo;
import app.solvatec.api.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * 지하철 노선도 다운로드 작업을 담당하는 클래스
 */
public class SubwayMapDownloader implements IPresenter, ITransactionStatusListener {

    /**
     * Static, so it is shared by every instance; startUpdate sets it true, and the constructor
     * sets it back to false.
     */
    public static boolean running;

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean bval) {
        running = bval;
    }

    public SubwayMapInfoModel infoModel;

    /**
     * Keyed by image URL, so a map's normal and express images count separately, and a URL
     * registered twice counts once.
     */
    public Map<String, SubwayMapInfo> pendingImages = new HashMap<>();

    /**
     * onModelUpdated calls this without a null check, so it must be set before a response arrives.
     */
    public ISubwayMapDownloadListener listener;

    public SubwayMapDownloader(Context context) {
        setRunning(false);
        infoModel = new SubwayMapInfoModel(this);
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Identity comparison separates the single info model from the many image models, which
        // all report to this presenter.
        if (model == infoModel) {
            List<SubwayMapInfo> mapInfos = infoModel.getMapInfos();
            if (!ValidationUtils.isNullOrEmpty(mapInfos)) {
                for (SubwayMapInfo mapInfo : mapInfos) {
                    downloadMapImages(mapInfo);
                }

                // The map is still empty here when no returned map had a usable image URL, so the
                // update finishes without any download.
                if (pendingImages.isEmpty()) {
                    UseCasePreference.setSubwayInfoUpdateTime(System.currentTimeMillis());
                    listener.onUpdateFinished();
                }
            } else {
                // 데이터 업데이트 성공
                UseCasePreference.setSubwayInfoUpdateTime(System.currentTimeMillis());
                listener.onUpdateFinished();
            }
        } else if (model instanceof SubwayMapImageModel) {
            // 이미지 업데이트 성공

            SubwayMapImageModel imageModel = (SubwayMapImageModel) model;
            // A failed or skipped save is reported as a failure, and this run does not reach
            // onUpdateFinished.
            if (!imageModel.isUpdated()) {
                notifyFailure();
                return;
            }
            // Example: a map with normal URL a and express URL b registers two entries; the first
            // successful save leaves b, and the second empties the map and finishes the update.
            if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                pendingImages.remove(imageModel.getImageUrl());
            }

            if (pendingImages.isEmpty()) {
                // 전달 가능하므로 성공
                UseCasePreference.setSubwayInfoUpdateTime(System.currentTimeMillis());
                listener.onUpdateFinished();
            }
        }
    }

    /**
     * time 값으로 생성된 날짜 반환
     */
    public final int toDateInt(long time) {
        // The pattern yields year*10000 + month*100 + day in the default time zone, so a later day
        // always compares greater as an integer.
        SimpleDateFormat formater = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        return Integer.valueOf(formater.format(new Date(time)));
    }

    public void downloadMapImages(SubwayMapInfo mapInfo) {
        // A null map or an empty normal URL skips the map entirely, including its express image.
        if (mapInfo == null || TextUtils.isEmpty(mapInfo.getImageUrl())) {
            return;
        }

        if (!TextUtils.isEmpty(mapInfo.getImageUrl())) {
            // url 등록
            pendingImages.put(mapInfo.getImageUrl(), mapInfo);

            // The normal image is saved to getImagePath, and the express image below is saved to
            // getExpressImagePath.
            SubwayMapImageModel imageModel = new SubwayMapImageModel(this, mapInfo.getImageUrl(), mapInfo.getImagePath());
            if (imageModel.isValidImageFileName()) {
                Transaction.createWithListener(ApiClient.createSubwayApi().downloadImage(mapInfo.getImageUrl()), imageModel, this);
            } else {
                // The URL was already put into pendingImages, and it stays there after this
                // failure report.
                notifyFailure();
            }
        }
        if (!TextUtils.isEmpty(mapInfo.getExpressImageUrl())) {
            pendingImages.put(mapInfo.getExpressImageUrl(), mapInfo);

            SubwayMapImageModel expressImageModel = new SubwayMapImageModel(this, mapInfo.getExpressImageUrl(), mapInfo.getExpressImagePath());
            if (expressImageModel.isValidImageFileName()) {
                Transaction.createWithListener(ApiClient.createSubwayApi().downloadImage(mapInfo.getExpressImageUrl()), expressImageModel, this);
            } else {
                notifyFailure();
            }
        }
    }

    /**
     * 저장된 모든 도시의 맵 정보를 서버에 요청
     */
    public final void requestMapInfo() {
        final SubwayMapRequest request = new SubwayMapRequest();
        // If no cities are stored, the request is sent with no map ids.
        List<SubwayMapInfo> subwayMapInfos = SubwayFacade.getSubwayCities();
        if (subwayMapInfos != null) {
            for (SubwayMapInfo info : subwayMapInfos) {
                SubwayMapId id = new SubwayMapId(info.getCity(), info.getLastUpdateAt());
                request.addMapId(id);

                // 응답에서 변경 없는 맵을 걸러내기 위해 마지막 업데이트 시기를 기록
                infoModel.putLastUpdate(id);
            }
        }

        // The response goes to infoModel, while transaction errors come back to this object
        // through onTransactionError.
        Transaction.createWithListener(ApiClient.createSubwayApi().getSubwayMaps(request), infoModel, this);
    }

    public void setListener(ISubwayMapDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Together with the running check, synchronized makes a concurrent or repeated call return
     * without requesting data and without notifying the listener.
     */
    public synchronized void startUpdate() {
        if (!isRunning()) {
            setRunning(true);
            long lastUpdateTime = UseCasePreference.getSubwayInfoUpdateTime();

            // Example: a stored time from the previous day gives a lastUpdateDate below nowDate,
            // so a request is sent; a stored time of zero or less always requests.
            int nowDate = toDateInt(System.currentTimeMillis());
            int lastUpdateDate = toDateInt(lastUpdateTime);

            // 마지막 업데이트 날짜가 현재 날짜보다 빠른 경우
            if (lastUpdateTime <= 0 || nowDate > lastUpdateDate) {
                // 업데이트를 수행해야 하는 경우
                requestMapInfo();
            } else {
                // 업데이트 수행할 필요없는 경우
                if (listener != null) {
                    // This path finishes without a network call, and running stays true
                    // afterwards.
                    listener.onUpdateFinished();
                }
            }
        }
    }

    public final void notifyFailure() {
        // 업데이트 실패시 초기화
        SubwayFacade.resetDatabase(BaseApplication.getAppContext());
        if (listener != null) {
            listener.onDownloadFailed();
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String message) {
        if (t != null) {
            // Only a non-null throwable is recorded, but failure is reported in either case.
            Crashlytics.recordException(t);
        }

        notifyFailure();
    }

    /**
     * Required by ITransactionStatusListener; start and finish need no handling here.
     */
    @Override
    public void onTransactionStarted(Call call, String message) {

    }

    @Override
    public void onTransactionFinished(Call call, String message) {

    }
}
