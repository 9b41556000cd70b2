/*
 * Holds the views of a destination station list row that callers use directly: the root, the two
 * pass-here layouts, the two route-expand texts and the expand line. The constructor takes eleven
 * views in a fixed order and stores those six.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDestinationStationListItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout passHereLayout;
    public final RelativeLayout passHereIngLayout;
    public final TextView routeExpendText;
    public final TextView routeExpendStationText;
    public final View expendLine;

    /**
     * N goes straight to ViewDataBinding as its count of local field observers; the subclass
     * passes 0, and the view arguments must follow this exact order.
     */
    public ViewDestinationStationListItemBinding(Object object, View view, int N, LinearLayout rootLayout, LinearLayout layoutExpendInfo, RelativeLayout passHereLayout,
            RelativeLayout passHereIngLayout, RelativeLayout layoutVia, LinearLayout layoutViaContents, RelativeLayout layoutViaMarginBottom, TextView routeExpendText,
            TextView routeExpendStationText, View expendLine, View viewViaLineExpend) {
        super(object, view, N);

        this.rootLayout = rootLayout;
        this.passHereLayout = passHereLayout;
        this.passHereIngLayout = passHereIngLayout;
        this.routeExpendText = routeExpendText;
        this.routeExpendStationText = routeExpendStationText;
        this.expendLine = expendLine;
    }
}
