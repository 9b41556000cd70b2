/*
 * Converts a MarketingPopup DTO into plain fields and back, so popup settings and display counters
 * can be stored locally. The DTO's boolean stop-show flag is kept as the int 1 or 0 and turned
 * back into a boolean on the way out. mOpenTime and mCloseTime take no part in either conversion;
 * they hold only what their setters or direct writes put there.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;

public class MarketingPopupEntity {


    public long mPopupId;
    public String mOpenTime;
    public long mOpenedAt;
    public String mCloseTime;
    public long mClosedAt;
    public String mImageUrl;
    public String mLinkUrl;
    public long mShowTime;
    public int mRepeatCnt;
    public int mShowCnt;
    public int mPriority;
    public String mDisplayType;
    /**
     * 1 means the stop-show flag is set and 0 means it is not. isStopShow and toMarketingPopup
     * both test for exactly 1, so any other value, say 2, reads as false.
     */
    public int mStopShow;
    public String mLinkText;

    public MarketingPopupEntity() {
    }

    /**
     * Copies twelve DTO fields; a null marketingPopUp throws NullPointerException.
     */
    public MarketingPopupEntity(MarketingPopup marketingPopUp) {

        mPopupId = marketingPopUp.getId();
        mOpenedAt = marketingPopUp.getOpenedAt();
        mClosedAt = marketingPopUp.getClosedAt();
        mImageUrl = marketingPopUp.getImageUrl();
        mLinkUrl = marketingPopUp.getLinkUrl();
        mShowTime = marketingPopUp.getShowTime();
        mRepeatCnt = marketingPopUp.getRepeatCount();
        mPriority = marketingPopUp.getPriority();
        mDisplayType = marketingPopUp.getDisplayType();
        mShowCnt = marketingPopUp.getShowCount();
        // Encodes the boolean as an int: true becomes 1, false becomes 0.
        mStopShow = marketingPopUp.isStopShow() ? 1 : 0;
        mLinkText = marketingPopUp.getLinkText();
    }
    
    /**
     * Setter and getter names spell out Count while the fields use Cnt; setRepeatCount and
     * setShowCount write mRepeatCnt and mShowCnt.
     */
    public void setRepeatCount(int mRepeatCnt) {
        this.mRepeatCnt = mRepeatCnt;
    }
    
    public void setShowCount(int mShowCnt) {
        this.mShowCnt = mShowCnt;
    }
    
    public void setShowTime(long mShowTime) {
        this.mShowTime = mShowTime;
    }
    
    /**
     * Takes the int form directly; pass 1 or 0 so the boolean readings stay as intended.
     */
    public void setStopShow(int mStopShow) {
        this.mStopShow = mStopShow;
    }

    /**
     * Builds a new DTO on each call from the same twelve fields the constructor read. Stop-show is
     * restored from 1 to true and from 0 to false.
     */
    public MarketingPopup toMarketingPopup() {

        MarketingPopup marketingPopUp = new MarketingPopup();
        marketingPopUp.setId(mPopupId);
        marketingPopUp.setOpenedAt(mOpenedAt);
        marketingPopUp.setClosedAt(mClosedAt);
        marketingPopUp.setImageUrl(mImageUrl);
        marketingPopUp.setLinkUrl(mLinkUrl);
        marketingPopUp.setShowTime(mShowTime);
        marketingPopUp.setRepeatCount(mRepeatCnt);
        marketingPopUp.setPriority(mPriority);
        marketingPopUp.setDisplayType(mDisplayType);
        marketingPopUp.setShowCount(mShowCnt);
        // Any stored value other than 1 becomes false here.
        marketingPopUp.setStopShow(mStopShow == 1);
        marketingPopUp.setLinkText(mLinkText);
        return marketingPopUp;
    }

    public String getCloseTime() {
        return mCloseTime;
    }

    public long getClosedAt() {
        return mClosedAt;
    }

    public String getDisplayType() {
        return mDisplayType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLinkText() {
        return mLinkText;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public String getOpenTime() {
        return mOpenTime;
    }

    public long getOpenedAt() {
        return mOpenedAt;
    }

    public long getPopupId() {
        return mPopupId;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getRepeatCount() {
        return mRepeatCnt;
    }

    public int getShowCount() {
        return mShowCnt;
    }

    public long getShowTime() {
        return mShowTime;
    }

    /**
     * Returns the raw int, while isStopShow gives the boolean reading of the same field.
     */
    public int getStopShow() {
        return mStopShow;
    }

    public boolean isStopShow() {
        return mStopShow == 1;
    }

    public void setCloseTime(String mCloseTime) {
        this.mCloseTime = mCloseTime;
    }
    
    public void setClosedAt(long mClosedAt) {
        this.mClosedAt = mClosedAt;
    }
    
    public void setDisplayType(String mDisplayType) {
        this.mDisplayType = mDisplayType;
    }
    
    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }
    
    public void setLinkText(String mLinkText) {
        this.mLinkText = mLinkText;
    }
    
    public void setLinkUrl(String mLinkUrl) {
        this.mLinkUrl = mLinkUrl;
    }
    
    public void setOpenTime(String mOpenTime) {
        this.mOpenTime = mOpenTime;
    }
    
    public void setOpenedAt(long mOpenedAt) {
        this.mOpenedAt = mOpenedAt;
    }
    
    public void setPopupId(long mPopupId) {
        this.mPopupId = mPopupId;
    }
    
    public void setPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    @Override
    public String toString() {
        // The printed prefix is spelled MarketingPopUpEntity, which differs in case from the class
        // name, so log searches need that spelling.
        return "MarketingPopUpEntity{" +
                "mPopupId=" + mPopupId +
                ", mOpenTime='" + mOpenTime + '\'' +
                ", mOpenedAt=" + mOpenedAt +
                ", mCloseTime='" + mCloseTime + '\'' +
                ", mClosedAt=" + mClosedAt +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mLinkUrl='" + mLinkUrl + '\'' +
                ", mShowTime=" + mShowTime +
                ", mRepeatCnt=" + mRepeatCnt +
                ", mShowCnt=" + mShowCnt +
                ", mPriority=" + mPriority +
                ", mDisplayType='" + mDisplayType + '\'' +
                ", mStopShow=" + mStopShow +
                ", mLinkText='" + mLinkText + '\'' +
                '}';
    }
}
