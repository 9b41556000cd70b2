/*
 * Screen showing how crowded each car of a subway train is, driven by SubwayCarCrowdPresenter
 * through the ISubwayCarCrowdView callbacks. onCreate binds the layout and creates the presenter,
 * then wires a scroll-direction listener, a star-rating helper and the title's horizontal bias.
 * The presenter pushes data in through showCarCrowd, showCarInfo, showCrowdList, showLoading,
 * showEmpty and showError, and most of these return early once the activity is finishing. User
 * input goes back as onCarChanged from the radio group, onCarSelected from the rating bar and
 * onCrowdToggled from the scroll direction.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayCarCrowdBinding;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.extension.imagespan.CenteredImageSpan;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.spannable.TextStyleBuilder;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdView;
import com.skt.tts.mobility.ui.subway.StarRatingBarHelper;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.presenter.SubwayCarCrowdPresenter;

import java.util.List;

public class SubwayCarCrowdActivity extends CommonUseCaseActivity implements ISubwayCarCrowdView {
    /**
     * Scroll offset at the last state-0 change, compared with the next one to tell the scroll
     * direction.
     */
    public int lastScrollY = 0;
    public StarRatingBarHelper starRatingHelper;

    public ISubwayCarCrowdPresenter presenter;
    public ActivitySubwayCarCrowdBinding binding;

    /**
     * The first radio button maps to 1 and any other checked id to 2; showCrowdList detaches this
     * listener while it checks buttons itself, so those changes never reach the presenter.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == binding.radioFirst.getId()) {
                presenter.onCarChanged(1);
            } else {
                presenter.onCarChanged(2);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and presenter exist before super.onCreate runs, and setupListeners, which
        // needs the binding, runs after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_car_crowd);

        presenter = new SubwayCarCrowdPresenter(this);
        binding.setPresenter((SubwayCarCrowdPresenter) presenter);

        super.onCreate(savedInstanceState);

        setupListeners();
    }

    /**
     * Works out to bias = 0.5 - (menuWidth + padding + 4) / displayWidth. For example, with a
     * width of 1080, a menu of 120 and padding of 24: (1080 - 148) / 1080 = 0.863, so the bias is
     * 0.5 - 0.137 = 0.363, which shifts the title left of centre.
     */
    public final float computeTitleBias() {
        int displayWidth = DisplayUtils.getScreenWidth();
        float menuWidth = getResources().getDimension(R.dimen.title_bar_menu_width);
        float padding = getResources().getDimension(R.dimen.public_8dp);
        float widthRate = (displayWidth - (menuWidth + padding + 4)) / (float) displayWidth;
        float reverseBias = 1.0f - widthRate;
        float bias = 0.5f - reverseBias;
        if (StatusRepository.isActive()) {
            String widthMessage = "DisplayUtils.getScreenWidth() : " + displayWidth;
            String menuWidthMessage = "title_bar_menu_width : " + menuWidth;
            String paddingMessage = "public_8dp : " + padding;
            String widthRateMessage = "widthRate : " + widthRate;
            String biasMessage = "bias : " + bias;
        }
        return bias;
    }

    public final void setupListeners() {
        binding.scrollView.setStateChangeListener((newState) -> {
            final int currY = binding.scrollView.getScrollY();
            // Only state 0 is handled: a larger Y than before sends true, a smaller Y sends false,
            // and an equal Y sends nothing; lastScrollY is updated only here.
            if (newState == 0) {
                if (currY > lastScrollY) {
                    presenter.onCrowdToggled(true);
                } else if (currY < lastScrollY) {
                    presenter.onCrowdToggled(false);
                }
                lastScrollY = currY;
            }
        });

        starRatingHelper = new StarRatingBarHelper(binding.ratingBarCrowd, new StarRatingBarHelper.OnRatingBarChangeListener() {
            @Override
            public void onTouchStateChanged(boolean touched) {
                // Scrolling is switched off while the rating bar is touched and back on when the
                // touch ends.
                binding.scrollView.setEnableScrolling(!touched);
            }

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is cut to an int, so 3.5 becomes 3, and the presenter is called from
                // a post on the rating bar rather than inside the change callback.
                binding.ratingBarCrowd.post(() -> presenter.onCarSelected((int) rating));
            }
        });
        
        // Clones the station-info constraints, changes only the horizontal bias of title_text, and
        // applies them back.
        androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
        set.clone(binding.layoutStationInfo);
        set.setHorizontalBias(R.id.title_text, computeTitleBias());
        set.applyTo(binding.layoutStationInfo);
    }

    @Override
    public void showCarCrowd(int lineId, String stationName, boolean reatlime) {
        if (isFinishing())
            return;

        setGuideText(reatlime);
        setTitleWithLineIcon(binding.textSubtitle, lineId, stationName);

        // The title row is shown only for realtime data; the guide text and subtitle are rebuilt
        // on every call.
        binding.textTitle.setVisibility(reatlime ? View.VISIBLE : View.GONE);

        binding.executePendingBindings();
    }

    /**
     * Inflates a line badge layout, fills it through SubwayUtil, and turns it into a drawable
     * placed before the formatted title; if the drawable comes back null, only the text is shown.
     */
    public final void setTitleWithLineIcon(TextView textView, int lineId, String stationName) {
        TextStyleBuilder builder = new TextStyleBuilder(SubwayCarCrowdActivity.this);
        LinearLayout iconView = (LinearLayout) LayoutInflater.from(SubwayCarCrowdActivity.this).inflate(R.layout.view_subway_line_icon_22dp, null);
        SubwayUtil.applyLineBadge(SubwayCarCrowdActivity.this, iconView.findViewById(R.id.text), lineId, true);

        BitmapDrawable iconDrawable = ViewUtil.toDrawable(iconView);
        if (iconDrawable != null)
            builder.appendDrawable(iconDrawable);

        builder.appendText(getString(R.string.subway_car_crowd_title, stationName));
        textView.setText(builder.build());
    }

    /**
     * Returns true at the first car with a non-empty light-cooling value; an empty list gives
     * false.
     */
    public final boolean hasLightCoolingCar(List<SubwayCarCrowdResult.SubwayCarCrowd> carInfos) {
        for (SubwayCarCrowdResult.SubwayCarCrowd crowd : carInfos) {

            // 경냉차 데이터가 있는 경우만 true 리턴
            if (!ValidationUtils.isEmpty(crowd.getLightCoolingCar())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 혼잡도 가이드메시지 조건 표시
     */
    public final void setGuideText(boolean realtime) {
        // The realtime flag picks both the title and the first two lines of the message; the
        // closing sentence with the car icon is the same for both.
        if (realtime) {
            binding.textGuideTitle.setText(R.string.subway_car_realtime_crowd_guide_title);
        } else {
            binding.textGuideTitle.setText(R.string.subway_car_crowd_guide_title);
        }

        TextStyleBuilder textGuideMessage = new TextStyleBuilder(SubwayCarCrowdActivity.this);
        if (realtime) {
            textGuideMessage.appendText("실시간 혼잡도는 열차로부터 전달받은 실시간 정보입니다.");
            textGuideMessage.appendText("\n");
            textGuideMessage.appendText("열차 상태에 따라 요일/시간대별 예측정보가 보여질 수 있습니다.");
            textGuideMessage.appendText("\n");
        } else {
            textGuideMessage.appendText("혼잡도는 요일/시간대별 예측정보입니다.");
            textGuideMessage.appendText("\n");
            textGuideMessage.appendText("탑승 시 열차 상황에 따라 차이가 생길 수 있습니다.");
            textGuideMessage.appendText("\n");
        }
        textGuideMessage.appendText("1번칸 ");
        textGuideMessage.appendImageSpan(new CenteredImageSpan(this, R.drawable.subway_car_1));
        textGuideMessage.appendText("은 승강장 1-1 ~ 1-4에서 탑승하실 수 있습니다.");
        binding.textGuideMessage.setText(textGuideMessage.build());
    }

    @Override
    public void showLoading() {
        if (isFinishing())
            return;

        // The star rating is reset to 0 whenever loading starts.
        starRatingHelper.resetRating(0);
    }

    @Override
    public void startRefreshAnimation() {
        // Posted to the button so the animation starts from its message queue; the finishing check
        // is repeated because the activity may finish before the post runs.
        binding.buttonCarInfo.post(() -> {
            if (isFinishing())
                return;

            // set rotate animation.
            Animation rotationAnimation = AnimationUtils.loadAnimation(SubwayCarCrowdActivity.this, R.anim.tts_rotate_anim);
            binding.buttonCarInfo.startAnimation(rotationAnimation);
        });
    }

    @Override
    public void showCarInfo(String availLastCar, String availFirstCar) {
        if (isFinishing())
            return;

        binding.setStationNameLast(availLastCar);
        binding.setStationNameFirst(availFirstCar);
        binding.executePendingBindings();
    }

    @Override
    public void showCrowdList(int lastCar, List<SubwayCarCrowdResult.SubwayCarCrowd> carInfos, boolean availFirst, boolean availLast) {
        if (isFinishing())
            return;

        try {
            // Detached so that the setChecked calls below do not fire onCarChanged; it is attached
            // again after the bindings run.
            binding.radioGroupCar.setOnCheckedChangeListener(null);

            binding.viewDivider.setVisibility(View.GONE);
            binding.radioGroupCar.setVisibility(View.VISIBLE);
            // lastCar 2 checks the second button and 1 the first; any other value hides the radio
            // group and shows the divider instead.
            if (lastCar == 2) {
                if (!binding.radioSecond.isChecked()) {
                    binding.radioSecond.setChecked(true);
                }
            } else if (lastCar == 1) {
                if (!binding.radioFirst.isChecked()) {
                    binding.radioFirst.setChecked(true);
                }
            } else {
                binding.radioGroupCar.setVisibility(View.GONE);
                binding.viewDivider.setVisibility(View.VISIBLE);
            }

            if (!ValidationUtils.isEmpty(carInfos)) {
                binding.layoutEmpty.setVisibility(View.GONE);

                // A null or empty list shows the empty layout and leaves the car views and the
                // light-cooling text as they were.
                bindCarViews(carInfos, availFirst, availLast);

                // 경냉 차량 텍스트 표시
                binding.textLightCooling.setVisibility(hasLightCoolingCar(carInfos) ? View.VISIBLE : View.GONE);

            } else {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }

            binding.executePendingBindings();

            binding.radioGroupCar.setOnCheckedChangeListener(checkedChangeListener);

        } catch (Exception e) {
            // Any exception is printed and swallowed, which can leave the screen partly updated.
            e.printStackTrace();
        }
    }

    public final void bindCarViews(List<SubwayCarCrowdResult.SubwayCarCrowd> carInfos, boolean availFirst, boolean availLast) {
        // Callers pass a non-empty list. If the first element is null, the first car view keeps
        // its previous visibility and data; the second view is hidden when there is only one
        // element or the second is null.
        if (carInfos.get(0) != null) {
            binding.carCrowdFirst.setVisibility(View.VISIBLE);
            binding.carCrowdFirst.setCarCrowd(carInfos.get(0), availFirst, availLast);
        }

        if (carInfos.size() <= 1 || carInfos.get(1) == null) {
            binding.carCrowdSecond.setVisibility(View.GONE);
        } else {
            binding.carCrowdSecond.setVisibility(View.VISIBLE);
            binding.carCrowdSecond.setCarCrowd(carInfos.get(1), availFirst, availLast);
        }
    }

    @Override
    public void showEmpty() {
        if (isFinishing())
            return;

        // After a post, only car views that are not GONE are refreshed.
        binding.getRoot().post(() -> {
            if (binding.carCrowdFirst.getVisibility() != View.GONE)
                binding.carCrowdFirst.refresh();
            if (binding.carCrowdSecond.getVisibility() != View.GONE)
                binding.carCrowdSecond.refresh();
        });
    }

    @Override
    public void showError(String message) {
        if (isFinishing())
            return;

        // The error text is shown in the reference-time field.
        binding.textReferenceTime.setText(message);
        binding.executePendingBindings();
    }
}
