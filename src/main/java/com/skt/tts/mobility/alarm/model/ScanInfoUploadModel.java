/*
 * Sends a file to the remote API as a single multipart part and handles the reply asynchronously.
 * uploadFile wraps the file in a request body and passes the API client's upload call to
 * Transaction.create. It pairs that call with a DtoModel whose onResult reads the response body as
 * text, then enqueues it with an error listener. Neither callback changes any state outside its
 * own local variables.
 */
package com.skt.tts.mobility.alarm.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.manager.tlogin.TransactionErrorListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ScanInfoUploadModel {

    public static final String TAG = "ScanInfoUploadModel";

    public static String getTag(){
        return TAG;
    }

    public void uploadFile(File file){
        // The boundary text is made unique per call from the current time in milliseconds.
        String boundary = "--------"+System.currentTimeMillis();

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data; boundary=" + boundary), file);
        // The form field is named files and keeps the file's own name; the request body streams
        // the file's bytes when the request is written.
        MultipartBody.Part filePart  = MultipartBody.Part.createFormData("files", file.getName(), requestBody);

        String message = "uploadFile : "+file.getName();


        Transaction.create(
                ApiClient.createNaviApi().uploadFile(filePart)
                , new DtoModel<ResponseBody>(new IPresenter() {
                    @Override
                    public void onModelUpdated(IModel model) {

                    }
                }) {
                    @Override
                    public void onResult(ResponseBody requestModel) {
                        if(requestModel!=null){
                            try{
                                // string() reads the whole body into memory and can be consumed
                                // only once; an IOException here is printed and otherwise ignored.
                                String fileName = requestModel.string();
                                ScanInfoUploadModel.getTag();
                                String resultMessage = "upload file name : ["+fileName+"]";

                            }catch (IOException e){ e.printStackTrace(); }
                        }
                    }
                })
                .enqueue(new TransactionErrorListener() {
                    @Override
                    public void onTransactionError(Call call, Throwable t, String devMessage) {
                        ScanInfoUploadModel.getTag();
                        String errorMessage = "uploadFile failed : "+t.toString();
                    }
                });
    }
}
