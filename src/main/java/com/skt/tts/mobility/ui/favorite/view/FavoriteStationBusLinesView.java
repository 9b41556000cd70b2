/*
 * Text view that shows a station's bus lines on one line, each name colored by its bus type and
 * separated by a divider image. Both setters replace the internal items list and then call
 * updateText. updateText builds one colored span per line, joins the spans with ':' placeholders
 * and swaps each placeholder for the cached divider drawable.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;

import java.util.ArrayList;
import java.util.List;

public class FavoriteStationBusLinesView extends TextView {
    public final Context context;
    /**
     * Replaced by each setter; updateText reads only this list.
     */
    public final List<FavoriteBusLine> items = new ArrayList<>();
    /**
     * Decoded once on first use and reused for later updates.
     */
    public BitmapDrawable dividerBitmap;

    public FavoriteStationBusLinesView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0.
        this(context, attrs, 0);
        readAttributes(attrs, 0);
    }

    public FavoriteStationBusLinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        readAttributes(attrs, defStyleAttr);
    }

    private BitmapDrawable getDividerBitmap() {
        if (dividerBitmap != null) {
            return dividerBitmap;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ico_ic_divider_gray);
        dividerBitmap = new BitmapDrawable(context.getResources(), bitmap);
        return dividerBitmap;
    }

    public final String getDisplayName(FavoriteBusLine item) {
        // Prefers the nickname; when it is null or empty, falls back to the bus line's name, so
        // getBusLine must then be set.
        String result = item.getNickName();
        if (TextUtils.isEmpty(result)) {
            result = item.getBusLine().getName();
        }
        return result;
    }

    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // The TypedArray has to be recycled once read, which the end of this method does.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.FavoriteStationBusLinesView, defStyleAttr, 0);

        if (a.hasValue(1)) {
            a.getResourceId(1, R.layout.view_bus_line_divider);
        }
        a.recycle();
    }

    public final SpannableString createLineSpan(FavoriteBusLine item) {
        // A null item gives null, which updateText skips. The lane color comes from the bus type
        // and covers the whole name.
        if (item != null) {
            String name = getDisplayName(item);
            SpannableString spannableName = new SpannableString(name);
            int laneColor = BusUtil.getLaneColor(item.getBusLine().getType());
            spannableName.setSpan(new ForegroundColorSpan(laneColor), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableName;
        }
        return null;
    }

    public final void updateText() {
        // Empty items return before setText, so the text already shown is left as it was.
        if (ValidationUtils.isEmpty(items)) {
            return;
        }

        BitmapDrawable divider = getDividerBitmap();
        LogEx.debug("BusLines", items.toString());
        SpannableStringBuilder textSpan = new SpannableStringBuilder();
        // Appends ':' after every non-null span except at the last index, so A, B, C gives A:B:C.
        // A null last item leaves a trailing ':' after B.
        for (int i = 0; i < items.size(); i++) {
            SpannableString busLine = createLineSpan(items.get(i));
            if (busLine != null) {
                textSpan.append(busLine);
                if (i < items.size() - 1) {
                    textSpan.append(":");
                }
            }
        }
        // each ":" placeholder is replaced by the divider image
        StringUtil.applyImageSpansToBuilder(textSpan, ":", divider);
        setText(textSpan, BufferType.SPANNABLE);
    }

    public void setTextBusLineItems(List<Line.Bus> items) {
        this.items.clear();
        if (ValidationUtils.isEmpty(items)) {
            return;
        }

        for (Line.Bus bus : items) {
            // Wraps each bus in a new FavoriteBusLine with only its bus line set.
            FavoriteBusLine line = new FavoriteBusLine();
            line.setBusLine(bus);
            this.items.add(line);
        }
        updateText();
    }

    public void setTextFavoriteBusLineItems(List<FavoriteBusLine> items) {
        this.items.clear();
        if (ValidationUtils.isEmpty(items)) {
            return;
        }

        // addAll copies the elements into this view's own list, so later changes to the caller's
        // list don't alter it.
        this.items.addAll(items);
        updateText();
    }
}
