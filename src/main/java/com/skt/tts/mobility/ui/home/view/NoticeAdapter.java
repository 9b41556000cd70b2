/*
 * Feeds an ExpandableListView with notices: each notice is a group row showing title, date and a
 * new badge, and it expands into exactly one child row. That child shows the notice content with
 * links and, when the notice has a URL, a detail button that opens that URL. appendNotices grows
 * the shared noticeList and sets hasMoreItems. While that flag is true the adapter reports one
 * extra trailing group with no children, and that row shows the layoutGroup block instead of the
 * notice contents. Both view methods reuse rows through a DataBindingViewHolder kept in the view
 * tag, and they hand the presenter to each binding once, when the row is inflated.
 */
package com.skt.tts.mobility.ui.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewNoticeChildBinding;
import com.cysanix.lbs.ptransit.databinding.ViewNoticeGroupBinding;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.home.INoticePresenter;
import com.skt.tts.mobility.ui.home.NoticeInfoData;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends BaseExpandableListAdapter {

    /**
     * Backing list for the groups; group position n reads noticeList.get(n) for every position
     * below its size.
     */
    public ArrayList<NoticeInfoData> noticeList = new ArrayList<>();
    /**
     * When true, the group count is one past the list size and the last position is the extra row.
     */
    public boolean hasMoreItems = false;
    public INoticePresenter presenter;

    public NoticeAdapter(INoticePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * Adds to the end, so earlier positions keep their items; the flag is overwritten, not
     * combined with its old value. Nothing here notifies observers of the change.
     */
    public void appendNotices(List<NoticeInfoData> notices, boolean hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
        this.noticeList.addAll(notices);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole notice, since each group has a single child built from that
        // same notice.
        return noticeList.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Binds the single child row of a group from that group's notice; childPosition is not read.
     */
    @Override
    @SuppressWarnings("unchecked")
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        DataBindingViewHolder<ViewNoticeChildBinding> holder;

        // Inflates the row and binds the presenter only for a new row; a recycled row already
        // carries its holder in the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_notice_child, null);
            holder = new DataBindingViewHolder<>(view);
            holder.binding.setPresenter(presenter);
            view.setTag(holder);
        } else {
            holder = (DataBindingViewHolder<ViewNoticeChildBinding>) view.getTag();
        }
        ViewNoticeChildBinding binding = holder.binding;

        NoticeInfoData data = noticeList.get(groupPosition);
        if (data != null) {
            binding.noticeChildText.setText(data.getContent());
            binding.noticeChildText.setLinkTextColor(Color.parseColor("#36bab5"));
            // Linkify turns web addresses, email addresses and phone numbers found in the content
            // into clickable spans drawn in the link color set just above.
            Linkify.addLinks(binding.noticeChildText,
                    Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);

            // A null or empty URL hides the detail button with GONE, so the row collapses to the
            // text alone.
            if (data.getUrl() != null && data.getUrl().length() > 0) {
                binding.noticeChildDetail.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind, so a recycled row opens the URI of the
                // item it now shows, parsed from getUrl().
                binding.noticeChildDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_DEFAULT);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse(data.getUrl()));
                        viewGroup.getContext().startActivity(i);
                    }
                });
            } else {
                binding.noticeChildDetail.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the extra trailing row has no children. For example, 3 notices with hasMoreItems
        // true give groups 0 to 2 one child each and group 3 none.
        if (hasMoreItems && (groupPosition == noticeList.size())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return noticeList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // For example, 5 notices give 6 groups while more items exist, and 5 otherwise.
        return hasMoreItems ? noticeList.size() + 1 : noticeList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        DataBindingViewHolder<ViewNoticeGroupBinding> holder;

        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_notice_group, viewGroup, false);
            holder = new DataBindingViewHolder<>(view);
            holder.binding.setPresenter(presenter);
            view.setTag(holder);
        } else {
            holder = (DataBindingViewHolder<ViewNoticeGroupBinding>) view.getTag();
        }
        ViewNoticeGroupBinding binding = holder.binding;

        // The extra trailing row swaps layoutGroupContents for layoutGroup and reads no notice,
        // because its position equals the list size.
        if (hasMoreItems && (groupPosition == noticeList.size())) {
            binding.layoutGroupContents.setVisibility(View.GONE);
            binding.layoutGroup.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGroupContents.setVisibility(View.VISIBLE);
            binding.layoutGroup.setVisibility(View.GONE);

            NoticeInfoData data = noticeList.get(groupPosition);
            if (data != null) {
                binding.noticeGroupTitle.setText(data.getTitle());
                binding.noticeGroupDate.setText(data.getDate());

                // Resets the badge to INVISIBLE first so a recycled row never keeps a badge from
                // an earlier notice; INVISIBLE keeps the badge's space in the layout.
                binding.noticeGroupNewIcon.setVisibility(View.INVISIBLE);
                if (data.isNew())
                    binding.noticeGroupNewIcon.setVisibility(View.VISIBLE);

                // isExpanded is the expanded state. An expanded row shows the close arrow and hides its
                // divider.
                if (isExpanded) {
                    binding.noticeGroupOpen.setBackgroundResource(R.drawable.ico_btn_arrow_down_close_nor);
                    binding.noticeGroupDivider.setVisibility(View.GONE);
                } else {
                    binding.noticeGroupOpen.setBackgroundResource(R.drawable.ico_btn_arrow_down_nor);
                    binding.noticeGroupDivider.setVisibility(View.VISIBLE);
                }
            }
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows accept selection, which lets the list deliver click events for them.
        return true;
    }
}
