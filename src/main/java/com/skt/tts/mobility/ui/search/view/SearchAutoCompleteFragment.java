/*
 * Shows two lists for the typed keyword, filtered search history in searchAutoList and
 * autocomplete suggestions in searchList, both driven by one SearchAutoCompletePresenter created
 * with this fragment as its view. The hosting activity pushes history with showHistory and each
 * keyword with addSearchKeyword, while the presenter returns suggestions through
 * showAutoCompleteResults. The adapters are built in initViews from onViewCreated, so onStart,
 * showHistory and addSearchKeyword rely on the view having been created first.
 */
package com.skt.tts.mobility.ui.search.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentSearchAutoCompleteBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.search.AutoCompleteData;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;
import com.skt.tts.mobility.ui.search.ISearchAutoCompleteView;
import com.skt.tts.mobility.ui.search.presenter.SearchAutoCompletePresenter;

import java.util.List;

public class SearchAutoCompleteFragment extends CommonUseCaseFragment
            implements ISearchAutoCompleteView, IOnRecyclerViewItemClickListener {
    public ISearchAutoCompletePresenter presenter;

    public SearchAutoCompleteAdapter autoCompleteAdapter;
    public SearchAutoCompleteHistoryAdapter historyAdapter;

    public FragmentSearchAutoCompleteBinding binding;

    private static final String EXTRA_KEY_SEARCH_TYPE = "extra_key_search_type";

    /**
     * The search type is stored in the fragment arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static SearchAutoCompleteFragment newInstance(int searchType) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_KEY_SEARCH_TYPE, searchType);

        SearchAutoCompleteFragment fragment = new SearchAutoCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate, so it exists while the base class's
        // onCreate runs and before onCreateView binds it.
        presenter = new SearchAutoCompletePresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_auto_complete, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both lists are redrawn each time the fragment starts again.
        historyAdapter.notifyDataSetChanged();
        autoCompleteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    public final void initViews() {
        historyAdapter = new SearchAutoCompleteHistoryAdapter(getActivity(), presenter);

        // Nested scrolling is off for both lists, and with splitting off a multi-finger touch is
        // not shared between rows.
        binding.searchAutoList.setNestedScrollingEnabled(false);
        binding.searchAutoList.setMotionEventSplittingEnabled(false);
        binding.searchAutoList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchAutoList.setAdapter(historyAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tts_divider));
        binding.searchAutoList.addItemDecoration(divider);

        autoCompleteAdapter = new SearchAutoCompleteAdapter(getContext(), presenter);
        binding.searchList.setMotionEventSplittingEnabled(false);
        binding.searchList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchList.setNestedScrollingEnabled(false);
        binding.searchList.addItemDecoration(new DividerItemDecorator(getActivity(), R.drawable.tts_divider));
        binding.searchList.setAdapter(autoCompleteAdapter);

        // Every state other than 1 is ignored, so onDetach is called only when that state is
        // reported.
        binding.scrollView.setStateChangeListener(newState -> {
            switch (newState) {
                // touch scrolling started
                case 1:
                    presenter.onDetach();
                    break;
            }
        });
    }

    /**
     * Order matters here: the presenter gets the new keyword first, then the history list is
     * filtered by it, and only then is the filtered row count read and passed to
     * presenter.onKeywordRemovedAt.
     */
    public void addSearchKeyword(String query) {
        presenter.onKeywordChanged(query);
        historyAdapter.filter(query);
        presenter.onKeywordRemovedAt(historyAdapter.getFilteredCount());
    }

    @Override
    public void showAutoCompleteResults(List<AutoCompleteData> list) {
        // Results that arrive before initViews has created the adapter are dropped.
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.setItems(list);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    public void showHistory(List<IHistoryData> list) {
        // Unlike showAutoCompleteResults this has no null check, so initViews must have run before
        // it is called.
        historyAdapter.setHistoryList(list);
    }
}
