/*
 * Turns a menu notices reply into display rows and hands them out in pages of 30. onResult stores
 * the reply, resets the page position and rebuilds the rows, after which nextPage and hasMore walk
 * through the list.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.transport.dto.response.common.FindMenuNoticesDto;
import com.skt.tts.mobility.ui.home.NoticeInfoData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoticeInfoModel extends DtoModel<FindMenuNoticesDto> {

    public FindMenuNoticesDto notice;

    public ArrayList<NoticeInfoData> noticeInfos = new ArrayList<>();
    public int position = 0;

    public NoticeInfoModel(Presenter presenter) {
        super(presenter);
    }

    /**
     * Returns the next slice of up to 30 rows and advances position past it; e.g. with 65 rows
     * successive calls return 0-30, 30-60 and 60-65, after which hasMore is false. Call it only
     * while hasMore is true. The slice is a view backed by noticeInfos, so do not keep it across a
     * new reply.
     */
    public List<NoticeInfoData> nextPage(){
        int fromIndex = position;
        int toIndex = fromIndex + 30;
        int remained = noticeInfos.size() - position;
        if(remained <= 0 || remained >= 30){

        } else {
            toIndex = fromIndex + (noticeInfos.size() - position);
        }
        position = toIndex;

        return noticeInfos.subList(fromIndex, toIndex);
    }

    /**
     * This and buildNotices both need a stored reply, because notice is null until onResult runs.
     */
    public boolean hasContents(){
        return notice.getContentsCount() > 0;
    }

    public boolean hasMore(){
        return noticeInfos.size() > position;
    }

    public final void buildNotices() {
        // Rows are rebuilt from scratch, and a zero contents count leaves the list empty.
        noticeInfos.clear();
        if (notice.getContentsCount() > 0) {
            for (FindMenuNoticesDto.MenuNotiContentsDetailInfo contentsDetail : notice.getContentsDetails()) {

                Date rightNow = new Date(System.currentTimeMillis());
                Date regDate = DateTimeUtils.parseDate("yyyyMMddHH", contentsDetail.getRegDate());
                // Registration strings are parsed as yyyyMMddHH, to the hour, and a day gap from
                // now of under 7 marks the row as recent.
                int regDays = DateTimeUtils.daysBetween(rightNow.getTime(), regDate.getTime());
                noticeInfos.add(new NoticeInfoData(contentsDetail.getTitle(),
                        contentsDetail.getContent(),
                        contentsDetail.getUrl(),
                        TransportTextUtil.formatDateDotted(contentsDetail.getRegDate()),
                        (regDays < 7)));
            }
        }
    }

    @Override
    public void onResult(FindMenuNoticesDto menuNoticesDto) {

        notice = menuNoticesDto;
        // Paging restarts from the first row on every reply.
        position = 0;
        buildNotices();
        notifyPresenter();
    }
}
