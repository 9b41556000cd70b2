/*
 * Feeds the widget-editing list from a list of WidgetConfigureViewModel entries and lets the drag
 * library reorder it in place. Taps flip an entry's checked flag and notify the presenter. Drags
 * move entries inside the same list object that setItems received, so whoever passed it in sees
 * both changes without a copy. A row shows its bus-line strip only for category 40 entries.
 */
package com.skt.tts.mobility.ui.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.WidgetEditListItemBinding;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.skt.tts.mobility.ui.widget.IWidgetEditPresenter;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a widget being edited. A tap checks or unchecks an entry for deletion; a long
 * press on the handle drags it to a new place. The list is the presenter's own, so the new order
 * is what the presenter saves.
 */
public class WidgetEditAdapter extends RecyclerView.Adapter<WidgetEditAdapter.ViewHolder>
        implements DraggableItemAdapter<WidgetEditAdapter.ViewHolder> {

    public final Context context;
    public final IWidgetEditPresenter presenter;
    public List<WidgetConfigureViewModel> items = new ArrayList<>();

    /**
     * Stable ids let the drag library follow a row by its item rather than by its position while
     * rows move.
     */
    public WidgetEditAdapter(Context context, IWidgetEditPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        setHasStableIds(true);
    }

    public void setItems(List<WidgetConfigureViewModel> items) {
        // The given list is kept by reference, not copied; null becomes an empty list so that
        // getItemCount never fails.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public WidgetConfigureViewModel getItem(int position) {
        // An out-of-range position gives null instead of throwing, and getItemId and bind both
        // handle that.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        WidgetConfigureViewModel item = getItem(position);
        // The id follows the object, so a moved entry keeps its id; a position with no entry gets
        // NO_ID.
        return item != null ? System.identityHashCode(item) : RecyclerView.NO_ID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WidgetEditListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_edit_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public boolean onCheckCanStartDrag(ViewHolder holder, int position, int x, int y) {
        // Only the handle starts a drag; x and y are relative to the row.
        View handle = holder.binding.buttonDnd;
        // The handle's bounds start out in its parent's coordinates.
        Rect rect = new Rect(handle.getLeft(), handle.getTop(), handle.getRight(), handle.getBottom());
        View parent = (View) handle.getParent();
        // Each ancestor up to the row adds its own left and top. For example, a handle at left 10
        // inside a container at left 200 ends at 210, in the row coordinates that x and y use.
        while (parent != null && parent != holder.itemView) {
            rect.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return rect.contains(x, y);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(ViewHolder holder, int position) {
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // Removing and then inserting shifts the entries in between: moving from 0 to 2 in [A, B,
        // C] gives [B, C], then [B, C, A].
        WidgetConfigureViewModel item = items.remove(fromPosition);
        items.add(toPosition, item);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinding every row refreshes what each one shows when a drag starts and when it ends.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
    }

    public class ViewHolder extends AbstractDraggableItemViewHolder {
        public final WidgetEditListItemBinding binding;

        public ViewHolder(WidgetEditListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final WidgetConfigureViewModel item) {
            binding.setViewModel(item);
            // Only bus-stop entries (category 40) show their lines; other rows hide the strip,
            // which is needed because holders are reused across categories.
            if (item != null && item.getCategory() == 40) {
                binding.busListView.setVisibility(View.VISIBLE);
                binding.busListView.setBusListData(item.buildBusDataList());
            } else {
                binding.busListView.setVisibility(View.GONE);
            }
            // The listener is set on every bind so it acts on the entry this reused row shows now;
            // a null entry ignores taps.
            binding.getRoot().setOnClickListener(v -> {
                if (item != null) {
                    item.setChecked(!item.isChecked());
                    // Rebinding at once shows the new check state before the presenter is told.
                    binding.setViewModel(item);
                    binding.executePendingBindings();
                    presenter.onDeleteWidget();
                }
            });
            binding.executePendingBindings();
        }
    }
}
