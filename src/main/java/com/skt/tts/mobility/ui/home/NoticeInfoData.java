package com.skt.tts.mobility.ui.home;

/**
 * One notice of the notice list: title, body, optional link, the date as shown, and whether it is
 * new (registered within the last 7 days).
 */
public class NoticeInfoData {

    public final String title;
    public final String content;
    public final String url;
    public final String date;
    public final boolean isNew;

    public NoticeInfoData(String title, String content, String url, String date, boolean isNew) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.date = date;
        this.isNew = isNew;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }

    public boolean isNew() {
        return isNew;
    }
}
