/*
 * Asks the user API for the latest app version for this Android build and exposes the answer
 * through null-safe getters. requestLatestVersion sends the OS type and current version. onResult
 * keeps a non-null reply and notifies the presenter, and onTransactionError notifies it as well,
 * so the presenter hears back on failure and should check hasVersion before using the values.
 */
package com.skt.tts.mobility.ui.home.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.request.user.FindLatestAppVersionRequest;
import com.skt.tts.bigmac.transport.dto.response.user.FindLatestAppVersionResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

import app.solvatec.api.ApiClient;

import java.util.Locale;

import retrofit2.Call;

public class AppVersionModel extends DtoModel<FindLatestAppVersionResult> implements ITransactionStatusListener {

    public FindLatestAppVersionResult latestVersion = null;

    public AppVersionModel(IPresenter presenter){
        super(presenter);
        // Construction fails with a ClassCastException unless the presenter also implements
        // ITransactionStatusListener.
        if(!(presenter instanceof ITransactionStatusListener)) throw new ClassCastException("IPresenter must be used with a ITransactionStatusListener");
        ITransactionStatusListener listener = (ITransactionStatusListener) presenter;
    }


    public String getVersionName(){
        // Joins major, minor and patch with dots, e.g. 2, 10 and 3 give "2.10.3"; returns an empty
        // string before any reply has been stored.
        if(latestVersion != null) return String.format(Locale.getDefault(), "%d.%d.%d", latestVersion.getMajor(), latestVersion.getMinor(), latestVersion.getPatch());
        return "";
    }

    public String getNote() {
        if(latestVersion != null) return latestVersion.getNote();
        return "";
    }

    /**
     * This flag and the two below all read false until a reply has been stored.
     */
    public boolean isDisplayPopup() {
        return latestVersion != null && latestVersion.isDisplayPopup();
    }

    public boolean isForcedType() {
        return latestVersion != null && latestVersion.isForcedType();
    }

    public boolean isLatest() {
        return latestVersion != null && latestVersion.isLatest();
    }

    public boolean hasVersion(){
        return latestVersion != null;
    }


    public  void requestLatestVersion(Context context) {

        FindLatestAppVersionRequest request = new FindLatestAppVersionRequest();
        request.setOsType("ANDROID");
        request.setVersion(VersionChecker.getAppVersion(context));

        // The model is its own status listener, so a failed call reaches onTransactionError below.
        Transaction.createWithListener(ApiClient.createUserApi().findLatestAppVersion(request), this, this);
    }


    @Override
    public void onTransactionError(Call call, Throwable error, String description) {
        notifyPresenter();
    }

    @Override
    public void onTransactionStarted(Call call, String description) {

    }

    @Override
    public void onTransactionFinished(Call call, String description) {

    }

    @Override
    public void onResult(FindLatestAppVersionResult result) {
        // A null reply keeps any earlier version but still notifies, so the presenter is told
        // after every reply.
        if(result != null) latestVersion = result;
        notifyPresenter();
    }
}
