/*
 * Presenter for the developer-settings screen that writes each choice to AppParameterPreference
 * and then mirrors it onto the view. User actions go through the select and toggle methods.
 * onStart calls refreshSelections, which reads ReleaseManager values and replays them through
 * those same select methods, so the preferences are written again and the view is redrawn on every
 * start. onResume asks for storage permissions on Android 6.0 and later. The presenter's only
 * field is the view; every setting is read from and written to static preference and repository
 * classes.
 */
package com.skt.tts.mobility.developer.feature.presenter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.developer.feature.IDeveloperPresenter;
import com.skt.tts.mobility.developer.feature.IDeveloperView;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;

public class DeveloperPresenter extends CommonUseCasePresenter implements IDeveloperPresenter {

    /**
     * Same object as the view passed to super, kept with its developer-specific type so the show
     * and set methods can be called on it.
     */
    public IDeveloperView view2;

    public DeveloperPresenter(IDeveloperView view){
        super(view);
        this.view2 = view;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void toggleOption() {
        // Flips the stored flag and pushes the new value to the view; for example, a stored false
        // becomes true and the checkbox is drawn selected.
        boolean isCheck = !AppParameterPreference.isDevelopModeClick();
        AppParameterPreference.setDevelopModeClick(isCheck);
        view2.setOptionChecked(isCheck);
    }

    @Override
    public void selectModeZero() {
        // Each mode selector stores its number with setDevelopModeServer before redrawing, and the
        // level selectors below do the same through setDevelopModeClickServer.
        AppParameterPreference.setDevelopModeServer(0);
        view2.showModeZero();
    }

    @Override
    public void selectModeOne() {
        AppParameterPreference.setDevelopModeServer(1);
        view2.showModeOne();
    }

    @Override
    public void selectModeThree() {
        AppParameterPreference.setDevelopModeServer(3);
        view2.showModeThree();
    }

    @Override
    public void selectLevelZero() {
        AppParameterPreference.setDevelopModeClickServer(0);
        view2.showLevelZero();
    }

    @Override
    public void selectLevelOne() {
        AppParameterPreference.setDevelopModeClickServer(1);
        view2.showLevelOne();
    }

    @Override
    public void selectLevelThree() {
        AppParameterPreference.setDevelopModeClickServer(3);
        view2.showLevelThree();
    }

    @Override
    public void close() {
        view2.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runtime permission checks exist only from API 23. If either storage permission is
        // missing, both are requested together with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (view2.getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || view2.getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                view2.getActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays the stored settings into the view each time the screen starts.
        refreshSelections();
    }

    @Override
    public void onModelUpdated(IModel iModel) {
    }

    // Brings the view in line with the currently stored developer settings
    public final void refreshSelections() {
        // Values 2 and 3 both go to selectModeThree, which stores 3, so a 2 read here is saved
        // back as 3. Any other value matches no case and leaves both the preference and the view
        // untouched.
        switch (ReleaseManager.getSdcardPath()) {
            case 0: {
                selectModeZero();
                break;
            }
            case 1: {
                selectModeOne();
                break;
            }
            case 2:
            case 3: {
                selectModeThree();
                break;
            }
        }

        // The level uses the same mapping: 2 or 3 selects level three and stores 3, and values
        // outside 0 to 3 are skipped.
        switch (ReleaseManager.getReleaseMode()) {
            case 0: {
                selectLevelZero();
                break;
            }
            case 1: {
                selectLevelOne();
                break;
            }
            case 2:
            case 3: {
                selectLevelThree();
                break;
            }
        }

        // A null ID leaves the status text as it was.
        String str = StatusRepository.refreshDeviceId();
        if (str != null) {
            view2.setStatusText(str);
        }
        // Draws the option checkbox from the stored flag without changing it, unlike toggleOption.
        view2.setOptionChecked(AppParameterPreference.isDevelopModeClick());
    }

}
