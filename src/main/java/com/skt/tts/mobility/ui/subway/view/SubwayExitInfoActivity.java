/*
 * Shows a list of subway exits and forwards a tapped row's position to the exit-info presenter.
 * onCreate builds the presenter through SubwayPresenterProxy, binds the layout, and sets up the
 * list before super.onCreate runs. The presenter later calls showExits with the gates and current
 * index.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayExitInfoBinding;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayExitInfoView;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;
import com.skt.tts.mobility.ui.subway.view.adapter.SubwayExitInfoAdapter;

import java.util.List;

public class SubwayExitInfoActivity extends CommonUseCaseActivity implements
		ISubwayExitInfoView {

	public ISubwayExitInfoPresenter presenter;
	
	public ActivitySubwayExitInfoBinding binding;
	
	public SubwayExitInfoAdapter adapter;
	
	/**
	 * Passed to the adapter when it is built; changing it afterwards has no effect on an adapter
	 * that already exists.
	 */
	public int adapterMode = 0;
	
	/**
	 * Requires binding to be set, so it can only run after setContentView in onCreate.
	 */
	public final void setupRecyclerView() {

		binding.exitInfoList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
		binding.exitInfoList.setHasFixedSize(true);

		IOnRecyclerViewItemClickListener listener = new IOnRecyclerViewItemClickListener() {
			
			@Override
			public void onItemClick(View view, int position) {
				presenter.onExitSelected(position);
			}
			
		};
		
		this.adapter = new SubwayExitInfoAdapter(this, listener, this.adapterMode);
		binding.exitInfoList.setAdapter(adapter);

	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The proxy is both created with this view and used as the presenter, so the layout and
		// the click listener talk to the proxy.
		SubwayPresenterProxy proxy = new SubwayPresenterProxy();
		proxy.createExitInfoPresenter(this);
		this.presenter = proxy;
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_exit_info);
		binding.setPresenter(this.presenter);
		
		setupRecyclerView();

		// Called last, after the presenter, binding and list exist.
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Null is ignored and the list keeps its old rows; otherwise the adapter gets the gates and
	 * index and redraws everything.
	 */
	@Override
	public void showExits(List<GateInfo> exits, int currentIndex) {
		
		if (exits == null) {
			return;
		}
		
		adapter.updateGates(exits, currentIndex);
		adapter.notifyDataSetChanged();

	}

}
