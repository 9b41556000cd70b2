/*
 * Shows a station's exits as a list, one row per GateInfo, with the gate number, its linked
 * facilities joined by commas, and an icon on the selected row only. selectedPosition is shared
 * between binding and the click handler. A tap records the row and notifies the listener but does
 * not rebind anything, so the icon moves only on the next rebind, such as updateGates. updateGates
 * replaces the list and the selection together, then rebinds all rows.
 */
package com.skt.tts.mobility.ui.subway.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.databinding.ItemSubwayExitInfoBinding;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SubwayExitInfoAdapter extends RecyclerView.Adapter<SubwayExitInfoAdapter.ExitViewHolder> {
    public List<GateInfo> gates;
    public Context context;
    public IOnRecyclerViewItemClickListener itemClickListener;
    /**
     * Index into gates of the row whose icon is shown; a value outside the list marks no row.
     */
    public int selectedPosition;

    public SubwayExitInfoAdapter(Context context, IOnRecyclerViewItemClickListener itemClickListener , int selectedPosition) {
        this.context = context;
        this.gates = new ArrayList<>();
        this.itemClickListener = itemClickListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull final ExitViewHolder holder, final int position) {
        ItemSubwayExitInfoBinding binding = holder.binding;
        GateInfo gateInfo = gates.get(position);

        // Selection is decided by comparing indices at bind time.
        bindItem(binding, gateInfo,position,position == selectedPosition);
    }

    @NonNull
    @Override
    public ExitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubwayExitInfoBinding viewBinding = ItemSubwayExitInfoBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ExitViewHolder(viewBinding);
    }
    public final void bindItem(ItemSubwayExitInfoBinding binding, GateInfo gateInfo , final int position , boolean isSelected ) {

        binding.exitInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field is updated; the rows showing the icon change only when they are
                // rebound.
                selectedPosition = position;
                itemClickListener.onItemClick(v,position);
            }
        });
        binding.exitDetailText.setText(String.valueOf(gateInfo.getGateNo()));

        ArrayList<String> linkedFacilities = gateInfo.getLinkedFacilities();

        String facilityText = "";
        // Builds the list without a trailing separator; for example, ["Bank", "Park", "Mall"]
        // gives "Bank, Park, Mall", and null or empty gives "".
        if (linkedFacilities != null && gateInfo.getLinkedFacilities().size() > 0) {
            for (String facility : gateInfo.getLinkedFacilities()) {
                if (!facilityText.equals("")) {
                    facilityText += (", " + facility);
                } else {
                    facilityText += facility;
                }
            }
        }

        binding.exitNameText.setText(facilityText);
        if(isSelected){
            binding.exitIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so text stays aligned whether or not a row is
            // selected.
            binding.exitIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, and getItemCount reads it directly.
     */
    public void updateGates(List<GateInfo> gates , int position ) {
        this.gates = gates;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gates.size();
    }


    public static class ExitViewHolder extends RecyclerView.ViewHolder {
        public final ItemSubwayExitInfoBinding binding;

        public ExitViewHolder(ItemSubwayExitInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
