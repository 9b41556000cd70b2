/*
 * Lists notices in an ExpandableListView backed by NoticeAdapter, with NoticePresenter supplying
 * them through the INoticeView callbacks. onCreate creates the presenter before binding and
 * setupList, because the adapter is built with that presenter. showNotices passes each batch and
 * its hasMore flag to the adapter, and hideNotices reveals the empty layout without hiding the
 * list.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityNoticeBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.home.INoticePresenter;
import com.skt.tts.mobility.ui.home.INoticeView;
import com.skt.tts.mobility.ui.home.NoticeInfoData;
import com.skt.tts.mobility.ui.home.presenter.NoticePresenter;

import java.util.List;

public class NoticeActivity extends CommonUseCaseActivity implements INoticeView {

    public ActivityNoticeBinding noticeBinding;

    public INoticePresenter presenter;

    public ExpandableListView noticeListView;
    public NoticeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new NoticePresenter(this);

        noticeBinding = (ActivityNoticeBinding) DataBindingUtil.setContentView(this, R.layout.activity_notice);
        noticeBinding.setPresenter(presenter);

        setupList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void setupList() {
        noticeListView = noticeBinding.noticeListView;
        adapter = new NoticeAdapter(presenter);
        noticeListView.setAdapter(adapter);

        // Keeps at most one group open. Since every other group has just been collapsed, the
        // expanded group's flat list position equals groupPosition, so setSelection lands on its
        // header; expanding group 3 leaves rows 0 to 3 as group headers.
        noticeListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < adapter.getGroupCount(); i++)
                    if (i != groupPosition && noticeListView.isGroupExpanded(i))
                        noticeListView.collapseGroup(i);

                noticeListView.setSelection(groupPosition);
            }
        });
    }

    @Override
    public void hideNotices() {
        noticeBinding.layoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotices(List<NoticeInfoData> notices, boolean hasMore) {
        // notifyDataSetChanged makes the list redraw after the adapter receives the batch.
        adapter.appendNotices(notices, hasMore);
        adapter.notifyDataSetChanged();
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
