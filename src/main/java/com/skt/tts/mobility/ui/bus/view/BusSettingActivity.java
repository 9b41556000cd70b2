/*
 * Favorites editing screen built on a drag-and-drop RecyclerView of IFavoriteData rows. The
 * adapter is given the presenter itself, while the click listener passed to it does nothing. The
 * presenter pushes the list, a favorites map, the edit-mode flag and the confirm button state back
 * through the IBusSettingView methods. A LockableHandler is created in onCreate and reset in
 * onDestroy.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSettingBinding;
import com.skt.tts.mobility.base.util.LockableHandler;
import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.bus.IBusSettingView;
import com.skt.tts.mobility.ui.bus.presenter.BusSettingPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusFavoriteDragEditListAdapter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusSettingActivity extends CommonUseCaseActivity implements IBusSettingView {
    private IBusSettingPresenter presenter;

    private ActivityBusSettingBinding binding;
    private BusFavoriteDragEditListAdapter adapter;

    /**
     * The field starts as an empty list, so the adapter gets a non-null list before any data
     * arrives. It is replaced by whatever showFavoriteList receives.
     */
    private List<IFavoriteData> favorites = new ArrayList<>();
    private LockableHandler lockableHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_setting);
        presenter = new BusSettingPresenter(this);
        // The binding setter is given the concrete BusSettingPresenter, so the interface-typed
        // field is cast. This works because the line above builds exactly that class.
        binding.setPresenter((BusSettingPresenter) presenter);

        super.onCreate(savedInstanceState);
        lockableHandler = new LockableHandler();

        // The RecyclerView gets its layout manager before it is passed to dragDropManager.attachRecyclerView.
        RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
        // Dragging starts only on a long press, never on a plain touch.
        dragDropManager.setInitiateOnTouch(false);
        dragDropManager.setInitiateOnLongPress(true);

        binding.mFavoriteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dragDropManager.attachRecyclerView(binding.mFavoriteRecyclerView);

        // This listener is empty, so row clicks do nothing in this activity.
        adapter = new BusFavoriteDragEditListAdapter(this, presenter, favorites, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // The list shows the adapter returned by dragDropManager.createWrappedAdapter, not adapter itself.
        RecyclerView.Adapter wrappedAdapter = dragDropManager.createWrappedAdapter(adapter);
        binding.mFavoriteRecyclerView.setAdapter(wrappedAdapter);
    }

    @Override
    public void onDestroy() {
        // The handler is reset before super.onDestroy. The null check covers an activity destroyed
        // before onCreate assigned the handler.
        if(lockableHandler != null) {
            lockableHandler.reset();
        }
        super.onDestroy();
    }

    @Override
    public void setEditMode(boolean editable) {
        binding.mEditCheckBox.setChecked(editable);
    }

    @Override
    public void showFavoriteList(List<IFavoriteData> favoriteList) {
        // A null or empty list shows the empty layout and hides both the list and the edit bar;
        // one or more items reverses this. The list, even null, is still stored and passed to the
        // adapter.
        if (favoriteList == null || favoriteList.size() == 0) {
            binding.mEmptyLayout.setVisibility(View.VISIBLE);
            binding.mFavoriteRecyclerView.setVisibility(View.GONE);
            binding.mEditLayout.setVisibility(View.GONE);
        } else {
            binding.mEmptyLayout.setVisibility(View.GONE);
            binding.mFavoriteRecyclerView.setVisibility(View.VISIBLE);
            binding.mEditLayout.setVisibility(View.VISIBLE);
        }

        favorites = favoriteList;
        if (adapter != null) {
            adapter.setFavorites(favorites);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfirmDialog(String confirmButtonText, String cancelButtonText) {
        binding.mConfirmButton.setText(confirmButtonText);
        binding.mCancelButton.setText(cancelButtonText);
    }

    @Override
    public void showEmptyView() {
        // showEmptyView disables the confirm button and finishScreen enables it; only these two
        // methods change its state.
        binding.mConfirmButton.setEnabled(false);
    }

    @Override
    public void finishScreen() {
        binding.mConfirmButton.setEnabled(true);
    }

    @Override
    public void showFavoriteMap(Map<Long, IFavoriteData> favoriteDataMap) {
        // There is no null check on adapter, so this must be called only after onCreate has
        // created it.
        adapter.setFavoriteMap(favoriteDataMap);
    }
}
