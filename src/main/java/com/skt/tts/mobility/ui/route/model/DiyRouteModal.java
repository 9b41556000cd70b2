/*
 * Extends RouteModal with favorite, selected, sort order and hidden flags, and carries them across
 * Parcel boundaries. writeToParcel appends the four fields after the superclass data, and the
 * Parcel constructor reads them back in the same order after super(in), so the two methods must
 * change together. hidden is ignored by Jackson but is still parceled.
 */
package com.skt.tts.mobility.ui.route.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;

public class DiyRouteModal extends RouteModal implements Parcelable {
    public boolean favorite;
    public boolean selected;
    public int sortOrder;

    @JsonIgnore
    public boolean hidden;

    public DiyRouteModal() {
        super();
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortOrder);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
    }

    /**
     * CREATOR uses this constructor to rebuild an instance. Reading one field out of order would
     * shift every later value; for example, sortOrder would take in the bytes meant for selected
     * and hidden.
     */
    public DiyRouteModal(Parcel in) {
        super(in);
        this.favorite = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.sortOrder = in.readInt();
        this.hidden = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DiyRouteModal> CREATOR = new Parcelable.Creator<DiyRouteModal>() {
        @Override
        public DiyRouteModal createFromParcel(Parcel source) {
            return new DiyRouteModal(source);
        }

        @Override
        public DiyRouteModal[] newArray(int size) {
            return new DiyRouteModal[size];
        }
    };
}
