package com.skt.tts.commonlib.pattern;

import android.os.AsyncTask;
import android.os.Handler;

public class Model implements IModel {
    /**
     * The Presenter.
     */
    public IPresenter presenter;
    /**
     * The Handler.
     */
    public Handler handler;

    /**
     * Instantiates a new Model.
     *
     * @param presenter the presenter
     */
    public Model(IPresenter presenter) {
        this.presenter = presenter;
        // The handler binds to the looper of the constructing thread, so construct on the main
        // thread for updates to be delivered there.
        handler = new Handler();
    }

    /**
     * Notify presenter.
     */
    public void notifyPresenter() {
        if (presenter == null) {
            return;
        }

        // Posted rather than called, so onModelUpdated runs later on the handler's thread.
        handler.post(() -> presenter.onModelUpdated(Model.this));
    }

    /**
     * Runs all runnables but the last one in the background,
     * then runs the last one on the main thread.
     */
    public static class ModelAsyncTask extends AsyncTask<Runnable, Void, Runnable> {

        @Override
        public Runnable doInBackground(Runnable... runnables) {
            // Needs at least one runnable. For example, with three, the first two run here in
            // order and the third is returned for onPostExecute.
            for (int i = 0; i < runnables.length - 1; i++) {
                runnables[i].run();
            }
            return runnables[runnables.length - 1];
        }

        @Override
        public void onPostExecute(Runnable runnable) {
            runnable.run();
        }
    }
}
