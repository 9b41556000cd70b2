/*
 * Screen that lists favorites to pick from during a search. onCreate creates the presenter,
 * inflates the layout and wires a FavoriteAdapter to the recycler, and the presenter then calls
 * back through showFavoriteList and showFavoriteMessage. Only one message dialog is tracked at a
 * time, and a new message first dismisses the one shown before it. An empty or missing list swaps
 * the title for an empty-state layout.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchFavoriteBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.view.FavoriteAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.search.ISearchFavoritePresenter;
import com.skt.tts.mobility.ui.search.ISearchFavoriteView;
import com.skt.tts.mobility.ui.search.presenter.SearchFavoritePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 즐겨찾기 리스트 검색을 위한 activity
 * 기능 수행을 presenter 에 위임하고,
 * 결과만 처리한다.
 *
 */
public class SearchFavoriteActivity extends CommonUseCaseActivity implements ISearchFavoriteView {
    public ISearchFavoritePresenter presenter;
    public ActivitySearchFavoriteBinding binding;
    public FavoriteAdapter adapter;
    /**
     * Holds only the dialog shown most recently; it is set back to null once dismissed, so a
     * repeated dismiss does nothing.
     */
    public CommonAlertDialog messageDialog;

    /**
     * 기존 alert dialog 가 있는 경우 제거처리
     */
    public final void dismissDialog() {

        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    /**
     * recyclerView 및 recyclerView adapter 설정
     */
    public final void setupRecyclerView() {
        // Turning off split touches keeps a second finger from pressing another row at the same
        // time.
        binding.recyclerSite.setMotionEventSplittingEnabled(false);
        binding.recyclerSite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerSite.addItemDecoration(new DividerItemDecorator(getActivity(), R.drawable.tts_divider));
        // The adapter receives the presenter, so setupRecyclerView must run after presenter is
        // assigned in onCreate.
        adapter = new FavoriteAdapter(getActivity(), 1, presenter);
        binding.recyclerSite.setAdapter(adapter);
    }

    /**
     * search favorite view 의 실제 구현 부분
     */
    @Override
    public void showFavoriteMessage(String message) {
        // Dismissing first keeps at most one message dialog on screen.
        dismissDialog();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActivity());
        builder.setMessage(message);
        // The OK handler has an empty body, so no further action follows the press.
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        messageDialog = builder.show();
    }

    /**
     * favorite item 리스트를 adaper 에 전달
     */
    @Override
    public void showFavoriteList(List<IFavoriteData> items) {
        // A null list and an empty list both show the empty layout; the adapter is cleared
        // in that case.
        if (items == null || items.size() <= 0) {
            adapter.setItems(new ArrayList<IFavoriteData>());
            binding.layoutAvoid.setVisibility(View.VISIBLE);
            binding.textTitle.setVisibility(View.INVISIBLE);
        } else {
            // A non-empty list is passed on as is, and the title replaces the empty-state layout;
            // INVISIBLE keeps the hidden view's space in the layout.
            adapter.setItems(items);
            binding.layoutAvoid.setVisibility(View.INVISIBLE);
            binding.textTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * activity life cycle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter comes first because both binding.setPresenter and the adapter created in
        // setupRecyclerView read this field; super.onCreate runs last, after all of them.
        presenter = new SearchFavoritePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_favorite);
        binding.setPresenter(presenter);
        //recyclerView 설정
        setupRecyclerView();
        super.onCreate(savedInstanceState);
    }
}
