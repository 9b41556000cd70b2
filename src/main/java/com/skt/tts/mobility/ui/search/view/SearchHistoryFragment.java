/*
 * Tab page showing the recent-search list. newInstance packs the search type into the arguments,
 * onCreate reads it back and creates the presenter, onCreateView inflates the layout, and
 * onViewCreated builds the recycler and adapter. The presenter then pushes data through
 * showHistoryItems or showEmptyHistory, which both use the adapter and so rely on onViewCreated
 * having run. Dragging the list notifies the presenter through onHistoryDetach.
 */
package com.skt.tts.mobility.ui.search.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentSearchHistoryBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;
import com.skt.tts.mobility.ui.search.ISearchHistoryView;
import com.skt.tts.mobility.ui.search.presenter.SearchHistoryPresenter;

import java.util.List;

/**
 * tab fragment 로서 눈에보이는 부분은 recyclerView
 * 각 row 의 view 는 어댑터에서 설정
 * 실제 클릭 처리는 presenter 에 위임
 *
 */
public class SearchHistoryFragment extends CommonUseCaseFragment implements ISearchHistoryView {

    public ISearchHistoryPresenter presenter;
    public FragmentSearchHistoryBinding binding;
    public SearchHistoryAdapter adapter;
    /**
     * Default used when the arguments carry no search type; the value is passed to the adapter and
     * to binding.setHistoryCount.
     */
    public int searchType = 3;


    /**
     * Both values go into the arguments bundle, which the fragment framework keeps when it
     * re-creates the fragment; only the search type is read back in onCreate.
     */
    public static SearchHistoryFragment newInstance(int searchType, int favoriteType) {

        Bundle args = new Bundle();
        args.putInt("extra_key_search_type", searchType);
        args.putInt("extra_key_favorite_type", favoriteType);

        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 리스트가 비었을때 처리
     */
    @Override
    public void showEmptyHistory() {
        // No items change here; the adapter simply redraws whatever it currently holds.
        adapter.notifyDataSetChanged();
    }

    /**
     * recyclerView 설정 및 adapter 연결
     */
    public final void initRecyclerView() {
        // The adapter captures searchType at this point, so onCreate must already have read it
        // from the arguments.
        adapter = new SearchHistoryAdapter(getActivity(), presenter, searchType);
        binding.historyList.setMotionEventSplittingEnabled(false);
        binding.historyList.setNestedScrollingEnabled(false);
        binding.historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.historyList.setAdapter(adapter);

        // A stock vertical divider that uses the app's divider drawable instead of the default
        // one.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tts_divider));
        binding.historyList.addItemDecoration(dividerItemDecoration);

        binding.historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag triggers the callback; flings that settle and
                // programmatic scrolls do not, because they never enter the dragging state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    presenter.onHistoryDetach();
                }
            }
        });

    }

    /**
     * 리스트 아이템 노출
     */
    @Override
    public void showHistoryItems(List<IHistoryData> items) {
        // Items are copied into the adapter first, then the two binding values are set and applied
        // at once by executePendingBindings.
        adapter.setHistoryItems(items);
        binding.setHasHistory(items == null || items.isEmpty());
        binding.setHistoryCount(searchType);
        binding.executePendingBindings();
    }

    /**
     * fragment life cycle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created before super.onCreate and before any view exists, so
        // onCreateView can hand it to the binding.
        presenter = new SearchHistoryPresenter(this);

        Bundle extras = getArguments();
        // containsKey keeps the default of 3 when the key is absent; getInt alone would return 0
        // in that case.
        if (extras != null && extras.containsKey("extra_key_search_type")) {
            searchType = extras.getInt("extra_key_search_type");
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * fragment life cycle
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_history, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    /**
     * fragment life cycle
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * fragment life cycle : onCreateView 호출 후
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initRecyclerView runs here, after onCreateView has assigned the binding it uses.
        super.onViewCreated(view, savedInstanceState);

        //view ui 초기화
        initRecyclerView();
    }
}
