/*
 * Holds the menu notice reply: the common header exposed through INddsHeader, a count and the
 * notice list, each notice with its title, content, link and registration date. Fields are public
 * and also reachable through getters and setters.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

/**
 * Reply of the menu notice list. contentsCount and contentsDetails are set separately.
 */
public class FindMenuNoticesDto implements INddsHeader {
    public HeaderDto header;
    /**
     * getContentsCount returns this stored value, not contentsDetails.size(). A new instance has
     * count 0 and a null list.
     */
    public int contentsCount;
    public List<MenuNotiContentsDetailInfo> contentsDetails;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public int getContentsCount() {
        return contentsCount;
    }

    public List<MenuNotiContentsDetailInfo> getContentsDetails() {
        return contentsDetails;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setContentsCount(int contentsCount) {
        this.contentsCount = contentsCount;
    }

    public void setContentsDetails(List<MenuNotiContentsDetailInfo> contentsDetails) {
        this.contentsDetails = contentsDetails;
    }

    /**
     * One notice. regDate is yyyyMMddHH.
     */
    public static class MenuNotiContentsDetailInfo {
        /**
         * Notice fields are plain strings as received. Nothing here parses or checks them.
         */
        public String title;
        public String content;
        public String url;
        public String regDate;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }
    }
}
