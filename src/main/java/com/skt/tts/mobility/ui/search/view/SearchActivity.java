/*
 * Runs the search screen, where one text input decides which of two fragments is visible in the
 * same container: a history list while the input is empty and an autocomplete list once text is
 * typed. Both fragments are added once in initFragments and after that are only hidden or shown.
 * Text changes flow through the watcher into setSearchHint, which forwards the keyword to the
 * autocomplete fragment. The presenter calls back through the ISearchView and ISearchNavigator
 * methods to set text, switch tabs, show dialogs or toggle the keyboard, and searchType together
 * with isRouteSearch picks the screen id sent to the presenter, the favorite view and analytics.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.SimpleTextWatcher;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchNavigator;
import com.skt.tts.mobility.ui.search.ISearchPresenter;
import com.skt.tts.mobility.ui.search.ISearchView;
import com.skt.tts.mobility.ui.search.presenter.SearchPresenter;

import java.util.List;

public class SearchActivity extends CommonUseCaseActivity implements ISearchNavigator, ISearchView, TextView.OnEditorActionListener {
    public ISearchPresenter presenter;
    /**
     * True while history is meant to be shown; it flips to false the first time text reaches
     * setSearchHint and back to true in showHistoryFragment.
     */
    public boolean isRouteSearch = true;

    public SearchHistoryFragment historyFragment;

    public SearchAutoCompleteFragment autoCompleteFragment;
    public int maxLength;

    /**
     * Shared by showMaxLengthError and showSearchProgress, so while either dialog is showing,
     * neither method opens another.
     */
    public CommonAlertDialog dialog;

    public ActivitySearchBinding binding;
    public FragmentManager fragmentManager;

    public int searchType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and the binding are set up before super.onCreate, so both already exist
        // while the base class's onCreate runs.
        maxLength = getResources().getInteger(R.integer.search_edit_max_length);
        presenter = new SearchPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setPresenter(presenter);
        super.onCreate(savedInstanceState);

        initFragments();
    }

    public final void initFragments() {
        fragmentManager = getSupportFragmentManager();
        historyFragment = SearchHistoryFragment.newInstance(presenter.getSearchTabIndex(), presenter.getSearchMode());
        autoCompleteFragment = SearchAutoCompleteFragment.newInstance(presenter.getSearchTabIndex());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments restored into the container from saved state are dropped so only the new pair
        // remains.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored != null && restored.getId() == R.id.fragment_view) {
                transaction.remove(restored);
            }
        }
        // The history fragment is added visible, and the autocomplete fragment is added hidden in
        // a second transaction; from then on the two only swap through hide and show.
        transaction.add(R.id.fragment_view, historyFragment);
        transaction.show(historyFragment);
        transaction.commit();

        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_view, autoCompleteFragment);
        transaction.hide(autoCompleteFragment);
        transaction.commit();

        binding.searchInput.addTextChangedListener(textWatcher);
        binding.searchInput.setOnEditorActionListener(this);
        binding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll(getScreenId(),"tap_searchbox");
            }
        });

        binding.favoriteView.setOnMyFavoriteItemSelectedListener((SearchPresenter)presenter);
    }

    public TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = binding.searchInput.getText().toString();
            // Empty input returns to history and hides the search button; input longer than
            // maxLength opens the length dialog; anything else shows the button and, only while
            // the field has focus, passes the text on to setSearchHint.
            if (TextUtils.isEmpty(keyword)) {
                showHistoryFragment();
                binding.buttonSearch.setVisibility(View.GONE);
            } else if (keyword.length() > maxLength) {
                showMaxLengthError(keyword);
            } else {
                binding.buttonSearch.setVisibility(View.VISIBLE);
                if (binding.searchInput.isFocused()) {
                    setSearchHint(s.toString());
                }

            }
        }
    };

    public final String getScreenId() {
        // searchType 3 selects the favorite ids, so searchType 3 with isRouteSearch false gives
        // menu_favorite_search_auto, and any other type with isRouteSearch true gives
        // route_search.
        if (searchType == 3) {
            return isRouteSearch ? "menu_favorite_search" : "menu_favorite_search_auto";
        } else {
            return isRouteSearch ? "route_search" : "route_search_auto";
        }
    }
    public void showHistoryFragment() {
        // Setting the flag before getScreenId makes the presenter, the favorite view and the page
        // event all use the history id.
        isRouteSearch = true;
        presenter.onRecentKeywordSelected(getScreenId());
        binding.favoriteView.setScreenId(getScreenId());
        AnalyticsTool.trackPageAll(getScreenId());
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        transaction.hide(autoCompleteFragment);
        transaction.show(historyFragment);
        transaction.commitAllowingStateLoss();
    }

    @Deprecated
    public void showMaxLengthError(String keyword) {
        // Returns early while a dialog held in the shared field is showing, which also stops
        // repeat popups as more characters arrive.
        if (dialog != null && dialog.isShowing()) return;
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.route_search_max_length_error);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For a 25-character keyword and a maxLength of 20, the field is reset to the
                // first 20 characters and the cursor is placed at position 20.
                String trimmed = keyword.substring(0, maxLength);
                binding.searchInput.setText(trimmed.substring(0, maxLength));
                binding.searchInput.setSelection(trimmed.length());
                binding.searchInput.requestFocus();
            }
        });
        dialog = builder.show();
    }

    /** callback of presenter */

    @Override
    public void showSearchHeader() {
        binding.searchInput.setText("");
    }

    @Override
    public void setSearchHint(String query) {
        if (isFinishing()) return;
        try {
            // The switch to autocomplete is reported only once: the first text after history
            // clears the flag and sends the auto screen id, and later calls skip this block.
            if (isRouteSearch) {
                isRouteSearch = false;
                presenter.onRecentKeywordSelected(getScreenId());
                binding.favoriteView.setScreenId(getScreenId());
                AnalyticsTool.trackPageAll(getScreenId());
            }

            // When the query matches the field, as it does for calls from the watcher, the
            // autocomplete fragment is shown and given the keyword. A different query is written
            // into the field instead, and that setText fires the watcher again.
            if (StringUtil.isSameString(query.trim(), binding.searchInput.getText().toString().trim())) {
                FragmentTransaction transaction =  fragmentManager.beginTransaction();
                transaction.hide(historyFragment);
                transaction.show(autoCompleteFragment);
                transaction.commitAllowingStateLoss();
                autoCompleteFragment.addSearchKeyword(query);
            } else {
                binding.searchInput.setText(query);
                binding.searchInput.setSelection(query.length());
                binding.searchInput.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchProgress() {
        if (dialog != null && dialog.isShowing()) return;
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.notice_favorite_duplicate);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        dialog = builder.show();
    }

    @Override
    public void navigateToTab(int position) {
        // Forwards the position unchanged to presenter.onHistoryRemoved.
        presenter.onHistoryRemoved(position);
    }

    @Override
    public void navigateUp() {
        // Hides the soft keyboard for the search input's window; any exception is only printed.
        try {
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToResultAt(int position) {
        presenter.onTabSelected(position);
    }

    @Override
    public void navigateToHistoryList(List<IHistoryData> list) {
        presenter.onRecentKeywordSelected(getScreenId());
        binding.favoriteView.setScreenId(getScreenId());
        autoCompleteFragment.showHistory(list);
    }

    @Override
    public void close() {
        // Hides the keyboard after the base close has run; the back key is routed here as well.
        super.close();
        navigateUp();
    }

    @Override
    public void navigateToHome() {
        try {
            // Showing the keyboard is posted to run 100 ms later on the input's message queue
            // instead of at once.
            binding.searchInput.postDelayed(() -> {
                    ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.searchInput, 0);
                }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorites are reloaded and the input is refocused each time the screen returns to the
        // foreground.
        binding.favoriteView.refreshFavorites();

        binding.searchInput.requestFocus();
    }

    @Override
    public void navigateToKeyword(String keyword) {
        presenter.onKeywordSubmitted(keyword);
    }

    @Override
    public void navigateToHistory(IHistoryData historyData, int tab) {
        presenter.onHistoryClick(historyData, tab);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            // A blank or whitespace-only entry shows a toast and clears the field instead of
            // searching; the keyboard is hidden in both cases.
            if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                presenter.onKeywordTyped(binding.searchInput.getText().toString());
            } else {
                CommonToast.showShort(this, "검색할 키워드를 입력해 주세요");
                binding.searchInput.setText("");
            }
            navigateUp();
            // The search action returns false and is left to default handling, while true reports
            // every other editor action as consumed here.
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void setSearchTab(int tabSearchType) {
        // The new type changes what getScreenId returns, so the presenter and the favorite view
        // are updated after the field is set, and the layout's mode binding is applied at once.
        searchType = tabSearchType;
        presenter.onRecentKeywordSelected(getScreenId());
        binding.favoriteView.setScreenId(getScreenId());
        binding.setMode(searchType);
        binding.executePendingBindings();
    }
}
