/*
 * Represents one subway map image download: the URL to fetch and the file path to save it under. A
 * presenter creates it and checks isValidImageFileName before sending the request, passing the
 * model as the receiver of the response. onResult writes the body through BitmapImageHelper,
 * records the outcome in updated, and calls notifyPresenter whatever the outcome, so the presenter
 * can then read isUpdated.
 */
package com.skt.tts.mobility.ui.downloader.model;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.framework.utils.BitmapImageHelper;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class SubwayMapImageModel extends DtoModel<ResponseBody> {


    public String imageUrl;
    public String fileName;
    /**
     * Stays false when the body is null or empty, or when saveBitmap reports a failed save.
     */
    public boolean updated = false;

    /**
     * 업데이트 가능 이미지 파일 확장자
     */
    public static String[] IMAGE_EXTENSIONS = {"png", "PNG", "jpg", "JPG", "jpeg", "JPEG"};

    public SubwayMapImageModel(IPresenter presenter, String imageUrl, String fileName) {
        super(presenter);
        this.imageUrl = imageUrl;
        this.fileName = fileName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isUpdated() {
        return updated;
    }


    /**
     * 유효한 파일 이름인지 체크
     */
    public boolean isValidImageFileName() {
        boolean isVaild = false;

        // The extension is the URL's suffix after the last dot, and each entry is compared
        // exactly, so ".../map.png" matches while ".../map.Png" matches none of the listed
        // spellings.
        String extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl);
        for (String s : IMAGE_EXTENSIONS) {
            if (!TextUtils.isEmpty(extension) && TextUtils.equals(s, extension)) {
                isVaild = true;
                break;
            }
        }

        if (!isVaild) {
            Log.e("SubwayMapImageModel", "validateImageFileName url : " + (imageUrl == null ? "null" : imageUrl));
        }

        return isVaild;
    }

    @Override
    public void onResult(ResponseBody responseBody) {
        // OkHttp reports -1 for an unknown length, so such a body is not saved and updated stays
        // false.
        if (responseBody != null && responseBody.contentLength() > 0) {
            updated = saveImage(responseBody.byteStream());
        }

        // Runs on success and failure alike; the presenter tells them apart only through
        // isUpdated.
        notifyPresenter();
    }

    public boolean saveImage(InputStream responseBody) {
        if (responseBody == null) {
            return false;
        }

        // Debug builds print the URL and target file before each save.
        if (StatusRepository.isDebugMode()) {
            System.out.println("updateMapImage url : " + imageUrl);
            System.out.println("updateMapImage fileName : " + fileName);
        }

        BitmapImageHelper imageHelper = new BitmapImageHelper();
        return imageHelper.saveBitmap(fileName, responseBody);
    }
}
