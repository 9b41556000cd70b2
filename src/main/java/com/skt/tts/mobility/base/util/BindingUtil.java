/*
 * Static view-binding helpers that map data objects onto TextViews, ImageViews and custom views,
 * mostly by toggling visibility and setting text. The badge helpers share one pattern. Each builds
 * a string with bracketed tokens, inflates a small badge layout, renders it to a BitmapDrawable
 * through ViewUtil.toDrawable, and lets StringUtil swap each token for an image span. Route arrows
 * use a drawable resource in the same way. Most helpers hide the view on null or empty input, but
 * whether the view itself is null-checked differs from method to method.
 */
package com.skt.tts.mobility.base.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchPoiSubData;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import androidx.core.content.ContextCompat;

import java.util.List;

public class BindingUtil {

    public static void setBusType(TextView textView, int busType) {
        BusUtil.setBusLineLabel(textView, busType);
    }

    /**
     * Builds "[busType]busLineName[cityName]", e.g. "[11]720[X]", and replaces each bracket token
     * with an image span drawn from an inflated badge layout. If a badge cannot be rendered, its
     * bracket token stays visible as text. A null or empty city name adds no city token. With a
     * null view or an empty line name, the text is left untouched.
     */
    public static void setBusLineText(TextView textView, int busType, String busLineName, String cityName) {
        if (textView != null && !TextUtils.isEmpty(busLineName)) {
            Context context = textView.getContext();
            String strReplacement = "[" + busType + "]";
            String strCityLabelReplacement = TextUtils.isEmpty(cityName) ? "" : "[" + cityName + "]";

            // The whole text takes the lane colour for busType, including any token that is left
            // unreplaced.
            textView.setTextColor(BusUtil.getLaneColor(busType));

            // Both badge layouts are inflated on every call, even when there is no city name. The
            // city badge is only rendered to a drawable further down, when a city is present.
            LinearLayout busTypeItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_busline_list_item_bus_type, null);
            TextView busTypeTextView = (TextView) busTypeItem.findViewById(R.id.bus_type);
            BusUtil.setBusLineLabel(busTypeTextView, busType);

            LinearLayout cityItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_busline_list_item_city_name, null);
            TextView cityTextView = (TextView) cityItem.findViewById(R.id.city_name);
            cityTextView.setText(cityName);

            SpannableStringBuilder spStrBuilder = new SpannableStringBuilder(strReplacement + busLineName + strCityLabelReplacement);

            BitmapDrawable busTypeDrawable = ViewUtil.toDrawable(busTypeItem);
            if (busTypeDrawable != null) {
                StringUtil.applyImageSpansToBuilder(spStrBuilder, strReplacement, busTypeDrawable);
            }

            // This is guarded because with no city the token is the empty string, which has
            // nothing to replace.
            if(!TextUtils.isEmpty(cityName)) {
                BitmapDrawable cityBitmapDrawable = ViewUtil.toDrawable(cityItem);
                if (cityBitmapDrawable != null) {
                    StringUtil.applyImageSpansToBuilder(spStrBuilder, strCityLabelReplacement, cityBitmapDrawable);
                }
            }

            textView.setText(spStrBuilder);
        }
    }

    /**
     * Without a line name, the title is shown alone. With one, for example title "Seoul" and
     * lineName "2", the text "Seoul[2]" has "[2]" replaced by the subway badge image. If the badge
     * cannot be rendered, the text view keeps its previous content.
     */
    public static void setSubwayTitle(TextView textView, String title, String lineName) {
        if (textView != null && !TextUtils.isEmpty(title)) {

            //역이름 표출
            if (TextUtils.isEmpty(lineName)) {
                textView.setText(title);
                return;
            }

            String strLineNameTag = "[" + lineName + "]";

            //호선 
            LinearLayout linearLayoutLine = (LinearLayout) LayoutInflater.from(textView.getContext()).inflate(R.layout.view_subway_list_item_title, null);
            TextView textViewLine = (TextView) linearLayoutLine.findViewById(R.id.text);
            SubwayUtil.applySmallLineBadge(textViewLine, lineName, true);

            BitmapDrawable drawable = ViewUtil.toDrawable(linearLayoutLine);

            if (drawable != null) {
                SpannableString spannableString = StringUtil.applyImageSpansToString(title + strLineNameTag, strLineNameTag, drawable);

                textView.setText(spannableString);
            }
        }
    }

    /**
     * The view is shown and given the list only when the list has entries. A null or empty list
     * hides it, and a null view is ignored.
     */
    public static void setFavoriteBusLines(FavoriteStationBusLinesView busLinesView, List<FavoriteBusLine> busLineItems) {
        if (busLinesView != null) {
            if (!ValidationUtils.isEmptyList(busLineItems)) {
                busLinesView.setVisibility(View.VISIBLE);
                busLinesView.setTextFavoriteBusLineItems(busLineItems);
            } else {
                busLinesView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a null name hides the view. An empty name still makes it visible and is passed to the
     * badge styling. The text view must not be null.
     */
    public static void setSubwayText(TextView textView, String name) {
        if (name != null) {
            textView.setVisibility(View.VISIBLE);
            SubwayUtil.applySmallLineBadge(textView, name, true);
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds "A -> B", or "A -> V -> B" when via is non-empty, then replaces each "->" with the
     * arrow drawable and keeps the surrounding spaces. A null origin or destination is
     * concatenated as the text "null". When no spannable comes back, the plain arrow text is shown
     * instead.
     */
    public static void setRouteText(TextView textView, String origin, String via, String destination) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        String originalText = TextUtils.isEmpty(via) ? origin + " -> " + destination : origin + " -> " + via + " -> " + destination;
        SpannableString spannableString = StringUtil.applyImageSpansToString(originalText, "->", ContextCompat.getDrawable(context, R.drawable.ico_list_arrow));

        if (spannableString != null) {
            textView.setText(spannableString);
        } else {
            textView.setText(originalText);
        }
    }

    /**
     * A null route, or a route whose route list is empty, hides the view. A null view is ignored.
     */
    public static void setRouteView(RouteTakeOnMobilityView view, FavoriteRouteData favoriteRouteData) {
        if (view != null && favoriteRouteData != null) {
            if (!ValidationUtils.isEmptyList(favoriteRouteData.getRouteModal())) {
                view.setVisibility(View.VISIBLE);
                // A View flagged to skip drawing never has onDraw called, so the flag is cleared
                // before the route is handed over.
                view.setWillNotDraw(false);
                view.setFavoriteRoute(view.getContext(), favoriteRouteData);
            } else {
                view.setVisibility(View.GONE);
            }
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * POI sub entries show the sub-name of their address, and every other SearchData shows its own
     * name. A null data leaves the text unchanged.
     */
    public static void setSearchText(TextView textView, SearchData data) {
        if (data != null && data != null) {
            if (data instanceof SearchPoiSubData) {
                textView.setText(data.getAddress().getSubName());
            } else {
                textView.setText(data.getName());
            }
        }
    }

    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    public static void setImageResourceId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Reads a 7-character flag string in which '1' marks a selected day. Positions 1 through 6 are
     * appended in order and position 0 comes last, each label followed by a space. For example,
     * "1000001" yields the label for position 6 and then the label for position 0. A null string,
     * any other length, or a string with no '1' hides the view.
     */
    public static void setDays(TextView textView, String daysString) {
        if (textView == null || daysString == null) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            return;
        }

        String str = "";
        if (daysString != null && daysString.length() == 7) {
            str += daysString.charAt(1) == '1' ? "\uc6d4 " : "";
            str += daysString.charAt(2) == '1' ? "\ud654 " : "";
            str += daysString.charAt(3) == '1' ? "\uc218 " : "";
            str += daysString.charAt(4) == '1' ? "\ubaa9 " : "";
            str += daysString.charAt(5) == '1' ? "\uae08 " : "";
            str += daysString.charAt(6) == '1' ? "\ud1a0 " : "";
            str += daysString.charAt(0) == '1' ? "\uc77c " : "";
        }


        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * A null address hides the label, and POI addresses hide it. For LOT, the first literal is
     * shown only when the POI name is empty or equals the lot address. ROAD applies the same test
     * against the road address and shows the second literal. A differing POI name hides the label,
     * and any other type leaves it visible with its previous text.
     */
    public static void setAddressLabel(TextView labelTextView, Address address) {
        if (address != null) {
            // Only the later VISIBLE call takes effect within this call.
            labelTextView.setVisibility(View.GONE);

            labelTextView.setVisibility(View.VISIBLE);
            String addressType = address.getAddressType();
            String roadAddress = address.getRoadAddress();
            String lotAddress = address.getLotAddress();

            if (TextUtils.equals("POI", addressType)) {
                labelTextView.setVisibility(View.GONE);
            } else if (TextUtils.equals("LOT", addressType)) {
                if (TextUtils.equals(lotAddress, address.getPoiName()) || TextUtils.isEmpty(address.getPoiName())) {
                    labelTextView.setText("도로명");
                } else {
                    labelTextView.setVisibility(View.GONE);
                }

            } else if (TextUtils.equals("ROAD", addressType)) {
                if (TextUtils.equals(roadAddress, address.getPoiName()) || TextUtils.isEmpty(address.getPoiName())) {
                    labelTextView.setText("지번");
                } else {
                    labelTextView.setVisibility(View.GONE);
                }
            }
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The tag is hidden when the POI name is non-empty and matches neither address. Otherwise LOT
     * gets the tag_address_2 background and ROAD gets tag_address_1, but only if cityName is empty
     * or equals that type's address; every other case hides the tag. A null address leaves the
     * view as it was.
     */
    public static void setAddressTag(TextView labelTextView, Address address, String cityName) {
        if (address != null) {
            String addressType = address.getAddressType();
            String poiName = address.getPoiName();

            if (!TextUtils.isEmpty(poiName) && !TextUtils.equals(poiName, address.getRoadAddress()) && !TextUtils.equals(poiName, address.getLotAddress())) {
                labelTextView.setVisibility(View.GONE);
            } else {
                labelTextView.setVisibility(View.VISIBLE);
                if (TextUtils.equals("LOT", addressType)) {
                    if (TextUtils.isEmpty(cityName) || TextUtils.equals(cityName, address.getLotAddress())) {
                        labelTextView.setBackgroundResource(R.drawable.tag_address_2);
                    } else {
                        labelTextView.setVisibility(View.GONE);
                    }

                } else if (TextUtils.equals("ROAD", addressType)) {
                    if (TextUtils.isEmpty(cityName) || TextUtils.equals(cityName, address.getRoadAddress())) {
                        labelTextView.setBackgroundResource(R.drawable.tag_address_1);
                    } else {
                        labelTextView.setVisibility(View.GONE);
                    }
                } else {
                    labelTextView.setVisibility(View.GONE);
                }

            }
        }
    }
}
