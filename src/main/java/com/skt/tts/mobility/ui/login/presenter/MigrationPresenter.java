/*
 * Presenter for the migration screen. The constructor registers a completion listener on the
 * shared MigrationManager. onCreate then starts a migration with the heimdalUserKey from the
 * launching intent. When the manager reports completion, the listener returns RESULT_OK to the
 * caller and closes the screen, which TLoginPresenter receives under request code 8450.
 */
package com.skt.tts.mobility.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.migration.presenter.MigrationManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.login.IMigrationPresenter;
import com.skt.tts.mobility.ui.login.IMigrationView;

public class MigrationPresenter extends CommonUseCasePresenter implements IMigrationPresenter {

    private IMigrationView view;

    private MigrationManager migrationManager;

    private String heimdalUserKey = null;

    /**
     * Skips the result when the view or its activity is gone, so a late completion after teardown
     * does nothing.
     */
    private MigrationManager.OnMigrationListener migrationListener = new MigrationManager.OnMigrationListener() {
        @Override
        public void onMigrationComplete() {

            if (view != null && view.getActivity() != null) {
                Intent intent = new Intent();
                view.getActivity().setResult(Activity.RESULT_OK, intent);
                view.close();
            }
        }
    };

    public MigrationPresenter(IMigrationView view) {
        super(view);
        this.view = view;

        // The manager is a shared instance, so this presenter's listener is the one it calls back.
        migrationManager = MigrationManager.getInstance();
        migrationManager.setMigrationListener(migrationListener);
    }

    private void startMigration(String heimdalUserKey) {
        migrationManager.runMigration(heimdalUserKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTool.trackPageAll("migration");

        if (view != null && view.getActivity() != null && view.getActivity().getIntent() != null) {
            Intent intent = view.getActivity().getIntent();
            // Without the extra, no migration starts and the screen stays open until closed some
            // other way.
            if( intent.hasExtra("heimdalUserKey")) {
                String heimdalUserKey = intent.getStringExtra("heimdalUserKey");
                this.heimdalUserKey = heimdalUserKey;
                startMigration(heimdalUserKey);
            }
        }
    }
}
