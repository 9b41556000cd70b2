/*
 * Generic drop-down list shown in a PopupWindow near an anchor view, built on a data-bound
 * RecyclerView. The constructor inflates the layout and sets up the list with an internal adapter.
 * Callers then supply items, the selected index, the size and a listener, and call show. Each row
 * shows an item's toString and whether its position equals selectedIndex, and tapping a row
 * reports its position and item to the listener and dismisses the popup.
 */
package com.skt.tts.mobility.ui.framework.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.PopupListSelectorBinding;

import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopupWindowListSelector<T> {
    /**
     * Held weakly so an open selector does not keep the context alive; show gives up if the
     * context has been collected.
     */
    public WeakReference<Context> contextRef = null;
    public PopupWindow popupWindow = null;
    public PopupListSelectorBinding binding = null;
    public int layoutWidth = 0;
    public int layoutHeight = 0;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex changes it; rows read it
     * through getSelectedIndex when bound.
     */
    public int selectedIndex = 0;

    public PopupWindowListAdapter<T> adapter = null;
    public OnItemSelectedListener itemSelectedListener = null;

    public PopupWindowListSelector(Context context, View anchorView) {
        contextRef = new WeakReference<>(context);
        new WeakReference<>(anchorView);
        popupWindow = new PopupWindow(anchorView);

        LayoutInflater inflator = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflator, R.layout.popup_list_selector, null, false);
        popupWindow.setContentView(binding.rootLayout);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // With a background set, touches outside the window dismiss it; older platform versions
        // ignore setOutsideTouchable without one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        setupRecyclerView(context);
    }

    /**
     * Builds the internal adapter that setItems feeds and puts a divider between rows.
     */
    public final void setupRecyclerView(Context context) {
        binding.popupList.setLayoutManager(new LinearLayoutManager(context));
        binding.popupList.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(context, R.drawable.tts_divider), true));
        adapter = new PopupWindowListAdapter<>(context);
        setAdapter(adapter);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Accepts any adapter, but setItems only reaches the adapter field created in
     * setupRecyclerView.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.popupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored and the previous items stay, so the list cannot be cleared
     * this way.
     */
    public void setItems(List<T> list) {
        if(list == null || list.isEmpty()) return;

        if(adapter != null) {
            adapter.setItems(list);
        }
    }

    public void setItemsArray(T[] arrStr) {
        if(arrStr == null || arrStr.length <= 0) return;

        setItems(Arrays.asList(arrStr));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * Rebinds every row so the highlight moves; the listener is not called.
     */
    public void setSelectedIndex(int newIndex) {
        selectedIndex = newIndex;
        if(binding.popupList.getAdapter() != null) {
            binding.popupList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * show uses the width for placement on API 24 and later, so with the default 0 the popup is
     * placed as if it had no width.
     */
    public void setLayoutSize(int width, int height) {
        layoutWidth = width;
        layoutHeight = height;
        binding.popupList.setLayoutParams(new ConstraintLayout.LayoutParams(layoutWidth, layoutHeight));
    }

    /**
     * Does nothing while the popup is already showing. The anchor passed here, not the one given
     * to the constructor, sets the position.
     */
    public void show(View anchorView) {
        if(popupWindow != null && !popupWindow.isShowing()) {
            Context context = contextRef.get();
            if(context == null) return;

            int popupHorizontalOffset = context.getResources().getDimensionPixelOffset(R.dimen.public_10dp);
            int popupVerticalOffset = context.getResources().getDimensionPixelOffset(R.dimen.public_6dp);
            // Below API 24 the popup drops down from the anchor's bottom-left corner, shifted left
            // and up by the two dimension offsets.
            if(Build.VERSION.SDK_INT < 24) {
               popupWindow.showAsDropDown(anchorView, -popupHorizontalOffset, -popupVerticalOffset);
            } else {
                int [] loc = new int[2];
                anchorView.getLocationInWindow(loc);
                // Example: layoutWidth 300, anchor width 100 and height 40, horizontal offset 20
                // and vertical offset 12 give offsetX 220 and offsetY 28. A 300-wide popup's right
                // edge then sits 20 px left of the anchor's right edge, and its top overlaps the
                // anchor's bottom by 12 px.
                int offsetX = (layoutWidth - anchorView.getWidth()) + popupHorizontalOffset;
                int offsetY = anchorView.getHeight() - popupVerticalOffset;
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, loc[0] - offsetX, loc[1] + offsetY);
            }
        }
    }


    public class PopupWindowListAdapter<T> extends RecyclerView.Adapter<PopupWindowListAdapter.ViewHolder> {
        public LayoutInflater inflater;
        public List<T> items = new ArrayList<>();
        public Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public int boundPosition;
            public T boundItem;
            public ViewDataBinding binding;

            private ViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding.getRoot());
                binding = dataBinding;
            }

            /**
             * Stores the position and item for the click listener, then passes the item's toString
             * and the selected flag to the row layout's binding variables and applies them
             * immediately.
             */
            public final void bind(int position) {
                boundPosition = position;
                boundItem = getItem(position);
                binding.setVariable(43, boundItem.toString());
                binding.setVariable(37, position == getSelectedIndex());
                binding.getRoot().setOnClickListener(clickListener);
                binding.executePendingBindings();
            }

            /**
             * Without a listener a tap does nothing and the popup stays open; with one, the
             * listener gets the stored position and item and the popup closes.
             */
            public View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(boundPosition,boundItem);
                        if(popupWindow != null && popupWindow.isShowing())
                            popupWindow.dismiss();
                    }
                }
            };

        }

        public PopupWindowListAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * An out-of-range position is caught and yields null instead of throwing.
         */
        public final T getItem(int position){
            T result = null;

            try{
                result =  items.get(position);
            }catch (Exception e){

            }

            return result;
        }

        @Override
        public PopupWindowListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.popup_list_selector_item,parent, false);
            return new ViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(PopupWindowListAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return items == null?0:items.size();
        }

        /**
         * Copies the list into its own, replacing the previous items; null or empty input leaves
         * them unchanged.
         */
        public void setItems(List<T> list) {
            if(list == null || list.isEmpty() ) return;

            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public interface OnItemSelectedListener<T>{
        void onItemSelected(int position,T item);
    }
}
