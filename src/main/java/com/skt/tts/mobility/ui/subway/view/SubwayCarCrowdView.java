/*
 * Shows one subway arrival: departure time, headsign, express mark, remaining-time text, an
 * overall crowd label, and a strip of ten car views with per-car crowd colours and light-cooling
 * and recommendation markers. setCarCrowd is the entry point: it binds the layout, fills carViews
 * lazily through initCarViews, stores carCrowd and realtime, then runs the bind helpers and
 * setSubwayCarInfo. refresh reuses the stored carCrowd, realtime and remainSeconds to count the
 * time down by one second per call, so setCarCrowd must run first. Subclasses override
 * initCarViews to point the strip at other car ids.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdBinding;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.framework.spannable.TextStyleBuilder;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class SubwayCarCrowdView extends LinearLayout {
    /**
     * Ordered so that index i holds the view for car i + 1; filled once by initCarViews and read
     * through getCarView.
     */
    public final List<View> carViews = new ArrayList<>();
    /**
     * Stored by setCarCrowd, including null, and refresh does nothing while it is null.
     */
    public SubwayCarCrowdResult.SubwayCarCrowd carCrowd;
    public boolean realtime;
    /**
     * Set by bindArrivalText and lowered by refresh; a negative value means the arrival text is
     * shown instead of a formatted time.
     */
    public int remainSeconds;

    public SubwayCarCrowdView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubwayCarCrowdView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The light-cooling and recommendation lists hold 1-based car numbers, hence contains(i + 1).
     * For light-cooling cars [3, 7], the marker is visible on indexes 2 and 6 and invisible on the
     * other shown cars. When a marker list is empty, that marker keeps whatever visibility it had.
     * Nothing happens while carViews is still empty.
     */
    private void setSubwayCarInfo(SubwayCarCrowdResult.SubwayCarCrowd subwayCarCrowd) {
        List<Integer> carLightCoolings = subwayCarCrowd.getLightCoolingCar();
        List<Integer> carRecommendations = subwayCarCrowd.getCarRecommendation();
        List<String> carCrowdTypes = subwayCarCrowd.getCarCrowdType();
        if (ValidationUtils.isEmpty(carViews)) {
            return;
        }
        for (int i = 0; i < 10; i++) {
            View carView = getCarView(i);
            if (carCrowdTypes != null && carCrowdTypes.size() > i) {
                carView.setVisibility(View.VISIBLE);
                if (!ValidationUtils.isEmpty(carLightCoolings)) {
                    if (carLightCoolings.contains(i + 1)) {
                        carView.findViewById(R.id.car_light_cooling).setVisibility(View.VISIBLE);
                    } else {
                        carView.findViewById(R.id.car_light_cooling).setVisibility(View.INVISIBLE);
                    }
                }

                if (!ValidationUtils.isEmpty(carRecommendations)) {
                    if (carRecommendations.contains(i + 1)) {
                        carView.findViewById(R.id.car_recommendation).setVisibility(View.VISIBLE);
                    } else {
                        carView.findViewById(R.id.car_recommendation).setVisibility(View.INVISIBLE);
                    }
                }

                if (!ValidationUtils.isEmpty(carCrowdTypes)) {
                    carView.setVisibility(View.VISIBLE);
                    String type = carCrowdTypes.get(i);
                    if (!TextUtils.equals(type, "SUBWAY_CAR_CROWD_UNKNOWN")) {
                        carView.findViewById(R.id.car_index_text).setBackgroundColor(SubwayCrowdColorUtils.getCrowdColor(type));
                    } else {
                        carView.findViewById(R.id.car_index_text).setBackgroundResource(R.color.color_d8d8d8);
                    }
                }
            } else {
                // Unlike the compact view's default, cars past the data stay INVISIBLE, so the
                // strip keeps its full width.
                carView.setVisibility(View.INVISIBLE);
            }

            carView.postInvalidate();
        }
    }

    /**
     * Each call lowers the stored seconds by one and shows them with the format picked by
     * realtime. From 61 it shows 60, then 59, and so on down to 0.
     */
    public void refresh() {
        if (carCrowd == null) return;

        ViewSubwayCarCrowdBinding binding = (ViewSubwayCarCrowdBinding) DataBindingUtil.bind(findViewById(R.id.subway_car_crowd_root));

        // negative remaining seconds: show the given arrival text
        if (remainSeconds < 0) {
            if (!TextUtils.isEmpty(carCrowd.getArrivalText()))
                binding.remainTimeText.setText(carCrowd.getArrivalText());
        } else {
            // Clamping at zero keeps the field from going negative, so a countdown that reaches
            // zero keeps showing zero rather than switching to the arrival text.
            remainSeconds = this.remainSeconds - 1;
            if (remainSeconds < 0) {
                remainSeconds = 0;
            }
            if (realtime) {
                binding.remainTimeText.setText(TransportTextUtil.formatDurationOrOne(remainSeconds));
            } else {
                binding.remainTimeText.setText(TransportTextUtil.formatMinutes(remainSeconds, true));
            }
        }
    }

    /**
     * Returns null for indexes past the list size, such as before initCarViews has filled the
     * list.
     */
    public View getCarView(int resourceIndex) {
        return carViews.size() > resourceIndex ? carViews.get(resourceIndex) : null;
    }

    public void initCarViews() {
        if(carViews.isEmpty()) {
            carViews.add(findViewById(R.id.car_1));
            carViews.add(findViewById(R.id.car_2));
            carViews.add(findViewById(R.id.car_3));
            carViews.add(findViewById(R.id.car_4));
            carViews.add(findViewById(R.id.car_5));
            carViews.add(findViewById(R.id.car_6));
            carViews.add(findViewById(R.id.car_7));
            carViews.add(findViewById(R.id.car_8));
            carViews.add(findViewById(R.id.car_9));
            carViews.add(findViewById(R.id.car_10));
        }
    }

    /**
     * Copies remainSeconds into the field so later refresh calls continue from it. The realtime
     * parameter only picks the format here; the realtime field is set by setCarCrowd.
     */
    public final void bindArrivalText(ViewSubwayCarCrowdBinding binding, String arrivalText, final int remainSeconds, final boolean realtime) {
        this.remainSeconds = remainSeconds;
        binding.remainTimeText.setVisibility(View.VISIBLE);
        // negative remaining seconds: show the given arrival text
        if (this.remainSeconds < 0) {
            if (!TextUtils.isEmpty(arrivalText))
                binding.remainTimeText.setText(arrivalText);
        } else {
            if (realtime) {
                binding.remainTimeText.setText(TransportTextUtil.formatDurationOrOne(this.remainSeconds));
            } else {
                binding.remainTimeText.setText(TransportTextUtil.formatMinutes(this.remainSeconds, true));
            }
        }
    }

    /**
     * Only the two express type strings get a short label; any other value, null included, hides
     * the text.
     */
    public final void bindExpressType(ViewSubwayCarCrowdBinding binding, String expressType) {
        if (TextUtils.equals(expressType, "SUBWAY_EXPRESS")) {
            binding.expressTypeText.setVisibility(View.VISIBLE);
            binding.expressTypeText.setText("(급)");
        } else if (TextUtils.equals(expressType, "SUBWAY_SUPER_EXPRESS")) {
            binding.expressTypeText.setVisibility(View.VISIBLE);
            binding.expressTypeText.setText("(특)");
        } else {
            binding.expressTypeText.setVisibility(View.GONE);
        }
    }

    /**
     * The departure time is shown only for non-realtime arrivals that have a time; hour 7 and
     * minute 5 become "07:05".
     */
    public final void bindTime(ViewSubwayCarCrowdBinding binding, Time time, boolean realtime) {
        if (time == null || realtime) {
            binding.departureTimeText.setVisibility(View.GONE);
        } else {
            binding.departureTimeText.setVisibility(View.VISIBLE);
            binding.departureTimeText.setText(String.format("%02d:%02d", time.getHour(), time.getMinute()));
        }
    }

    /**
     * animRealtimeLabel becomes the realtime flag, hides the departure time and switches the
     * countdown format. The realtime indicator is shown only when both flags are true, and its GIF
     * then follows isRealtimeCrowd. A null carCrowd is still stored, which stops refresh, but
     * leaves every view as it was.
     */
    public void setCarCrowd(SubwayCarCrowdResult.SubwayCarCrowd carCrowd, boolean animRealtimeLabel, boolean animRealimeRepeat) {
        ViewSubwayCarCrowdBinding binding = (ViewSubwayCarCrowdBinding) DataBindingUtil.bind(findViewById(R.id.subway_car_crowd_root));
        initCarViews();

        this.carCrowd = carCrowd;
        this.realtime = animRealtimeLabel;

        if (carCrowd != null) {
            bindTime(binding, carCrowd.getTime(), animRealtimeLabel);

            binding.headSignText.setText(carCrowd.getHeadSign() + "행");
            bindExpressType(binding, carCrowd.getExpressType());
            final int remainSeconds = carCrowd.getRemainSeconds();
            bindArrivalText(binding, carCrowd.getArrivalText(), remainSeconds, animRealtimeLabel);
            bindCrowdType(binding, carCrowd.getCrowdType(), carCrowd.getCrowdValue());

            binding.realtimeIndicator.setVisibility(animRealtimeLabel && animRealimeRepeat ? View.VISIBLE : View.GONE);
            if (animRealtimeLabel && animRealimeRepeat)
                binding.realtimeIndicator.setShowGif(carCrowd.isRealtimeCrowd());

            setSubwayCarInfo(carCrowd);
        }
    }

    /**
     * A known crowd type gets its matching icon, and an unknown non-empty type gets the
     * no-information text. An empty type falls back to crowdValue: -1 or lower gives the
     * no-information text, while 42 shows "(42)".
     */
    public final void bindCrowdType(ViewSubwayCarCrowdBinding binding, final String crowdType, final int crowdValue) {
        final TextStyleBuilder builder = new TextStyleBuilder(getContext());

        if (!TextUtils.isEmpty(crowdType)) {
            if (TextUtils.equals(crowdType, "RELAX")) {
                builder.appendResourceWithAlignment(crowdType, R.drawable.ico_ic_crowd_1, 2);
            } else if (TextUtils.equals(crowdType, "USUAL")) {
                builder.appendResourceWithAlignment(crowdType, R.drawable.ico_ic_crowd_2, 2);
            } else if (TextUtils.equals(crowdType, "CAUTION")) {
                builder.appendResourceWithAlignment(crowdType, R.drawable.ico_ic_crowd_3, 2);
            } else if (TextUtils.equals(crowdType, "CROWD")) {
                builder.appendResourceWithAlignment(crowdType, R.drawable.ico_ic_crowd_4, 2);
            } else {
                builder.appendText("혼잡도 정보없음");
            }
        } else {
            if (crowdValue <= -1) {
                builder.appendText("혼잡도 정보없음");
            } else {
                builder.appendText("(" + crowdValue + ")");
            }
        }
        binding.crowdText.setText(builder.build());
    }
}
