/*
 * A compound name-entry view that inflates its own layout into this LinearLayout and, once
 * bindFavoriteData is called, drives the text field from the bound favorite. The data's type code
 * picks the icon and hint. A text watcher then handles each edit: it clears whitespace-only input,
 * swaps input filters by how many non-letter, non-digit characters are present, shows the error
 * label and reports validity to the listener. It also optionally writes the trimmed name back to
 * the data and updates the count text and clear button. The constructor runs inflateLayout before
 * any bind call, since every later step uses binding.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditNameItemBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.SimpleTextWatcher;

import java.util.regex.Pattern;

public class FavoriteEditNameView extends LinearLayout {
    /**
     * Receives validity after every text change; empty text is always reported as invalid even
     * though isValidName accepts it.
     */
    public interface OnNameValidStateListener {
        void onNameValidStateChanged(FavoriteEditNameView view, boolean isValid);
    }

    public Context context;

    public ViewFavoriteEditNameItemBinding binding;

    public IFavoriteData favoriteData;

    /**
     * Starts from the first styleable attribute when it is set in XML, and some favorite types
     * overwrite it during binding; it is only applied to the field when non-empty.
     */
    public String hint = "";
    /**
     * Only read by setFavoriteData; the text watcher uses the autoSave value passed to
     * bindFavoriteData at bind time, so changing this field later does not affect an
     * already-installed watcher.
     */
    public boolean autoSaving = false;

    public OnNameValidStateListener nameValidStateListener;

    public FavoriteEditNameView(Context context) {
        this(context, null);
    }

    /**
     * Caps the raw field text at 50 chars; the count text shows the same 50 as its maximum.
     */
    public InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(50);

    /**
     * Per the InputFilter contract, returning an empty string drops the whole inserted chunk and
     * null keeps it unchanged, so pasting "ab#" inserts nothing; spaces are not letters or digits,
     * so they are rejected too.
     */
    public InputFilter specialCharFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend){
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(src.charAt(i))) {
                    // 특수문자일 경우 처리
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Two fixed arrays let the watcher swap between them; both share the same length filter
     * instance.
     */
    public InputFilter[] lengthFilters = new InputFilter[]{maxLengthFilter};

    public InputFilter[] combinedFilters = new InputFilter[] {maxLengthFilter, specialCharFilter};

    public FavoriteEditNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FavoriteEditNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only index 0 of the styleable is read, as a hint string, and the TypedArray is recycled
        // right after.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FavoriteEditNameView, defStyleAttr, 0);
        if (ta.hasValue(0)){
            hint = ta.getString(0);
        }
        ta.recycle();
        // Inflation happens last so binding exists before any caller can bind data.
        inflateLayout();
    }

    public ViewFavoriteEditNameItemBinding getBinding() {
        return binding;
    }

    public String getNickName(){
        try{
            String name = binding.nameEdit.getText().toString();
            // Returns the trimmed text; empty text is returned as is, and any exception yields an
            // empty string.
            return TextUtils.isEmpty(name) ? name : name.trim();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public final void inflateLayout(){
        // Inflated without a parent and then added explicitly, so the layout root is the child
        // that fills this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context) , R.layout.view_favorite_edit_name_item, null, false);
        addView(binding.getRoot(), new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setFavoriteData(IFavoriteData data, String nickName){
        bindFavoriteData(data, nickName, autoSaving);
    }

    public void bindFavoriteData(IFavoriteData data, String nickName, boolean autoSave){
        this.favoriteData = data;
        this.autoSaving = autoSave;

        // The type code picks the icon; codes 13, 21, 31, 41 and 42 also replace the hint, codes
        // 32, 33, 51, 52 and 53 hide the icon, and 11, 12 and unlisted codes keep the current
        // hint.
        switch (data.getFavoriteType()){
            case 11:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_home);
                break;
            case 12:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_company);
                break;
            case 13:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_bookmark);
                hint = context.getString(R.string.notice_favorite_my_place_hint);
                break;
            case 21:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_pin_location);
                hint = context.getString(R.string.site);
                break;
            case 31:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_subway);
                hint = context.getString(R.string.notice_favorite_subway_station_hint);
                break;
            case 41:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_bus);
                hint = context.getString(R.string.notice_favorite_bus_line_hint);
                break;
            case 42:
                binding.editIcon.setImageResource(R.drawable.ico_ic_m_bus_station);
                hint = context.getString(R.string.notice_favorite_bus_station_hint);
                break;
            case 32:
            case 33:
            case 51:
            case 52:
            case 53:
                binding.editIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        if (! TextUtils.isEmpty(hint)) {
            binding.nameEdit.setHint(hint);
        }
        // A new watcher is attached on each bind call; setting the initial text further down fires
        // it, so the count, label and clear button reflect the prefilled name at once.
        binding.nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 공백 방지 (단일)
                if(!TextUtils.isEmpty(s.toString()) && Pattern.matches("^[ \\t]*$", s.toString())) {
                    binding.nameEdit.setText("");
                    return;
                }
                // 특수문자가 25개 이상이면 특수문자 입력 제한
                if(countSpecialChars(s.toString()) >= 25) {
                    if(combinedFilters != binding.nameEdit.getFilters()) {
                        binding.nameEdit.setFilters(combinedFilters);
                    }
                }
                else {
                    if(lengthFilters != binding.nameEdit.getFilters()) {
                        binding.nameEdit.setFilters(lengthFilters);
                    }
                }

                boolean valid = isValidName(s.toString());
                // The error label is visible only for text containing emoji-like characters; empty
                // text hides it.
                binding.label.setVisibility(valid ? View.GONE : View.VISIBLE);
                binding.label.invalidate();

                // 이름 유효 여부 콜백
                if (nameValidStateListener != null) {
                    nameValidStateListener.onNameValidStateChanged(FavoriteEditNameView.this,
                            TextUtils.isEmpty(s.toString()) ? false : valid);
                }

                // autoSave here is the bind parameter captured by this anonymous class, not the
                // field.
                if(autoSave) { // 자동 저장 여부면 데이터에도 적용함
                    favoriteData.setNickName(getNickName());
                }

                // 글자수 텍스트 변경
                String countStr = getNickNameLength() + "/" + 50;
                binding.hintText.setText(countStr);

                // The clear-button container is shown only while the trimmed name is non-empty, so
                // whitespace-padded text alone does not show it.
                if(getNickNameLength() > 0) {
                    if(binding.container.getVisibility() != View.VISIBLE) binding.container.setVisibility(View.VISIBLE);
                } else {
                    binding.container.setVisibility(View.GONE);
                }
            }
        });
        // The divider acts as a focus indicator: disabled until the field gains focus and disabled
        // again when focus leaves.
        binding.divider.setEnabled(false);
        binding.nameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.divider.setEnabled(hasFocus);
                if(hasFocus) {
                    AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_name");
                }
            }
        });
        // bind value
        if (!TextUtils.isEmpty(nickName)) {
            binding.nameEdit.setText(nickName);
            // Moves the cursor to the end of the prefilled name.
            binding.nameEdit.setSelection(binding.nameEdit.getText().length());
        } else {
            binding.nameEdit.setText("");
        }
        binding.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which hides this container again and reports an
                // invalid name to the listener.
                binding.nameEdit.setText("");
                AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_deletetxt");
            }
        });
    }

    // 문자 또는 숫자가 아닌 문자(특수문자) 개수
    public final int countSpecialChars(String s) {
        int specialCount = 0;
        for(char c : s.toCharArray()) {
            if(!Character.isLetterOrDigit(c)) { // 문자 또는 숫자가 아니면 특수문자
                specialCount += 1;
            }
        }
        return specialCount;
    }

    private int getNickNameLength() {
        String nickName = getNickName();
        return TextUtils.isEmpty(nickName) ? 0 : nickName.length();
    }

    /**
     * Empty input counts as valid here; the watcher separately reports empty text as invalid to
     * the listener.
     */
    public final boolean isValidName(String str) {
        // blank name
        if(TextUtils.isEmpty(str)) {
            return true;
        }
        for(char charValue : str.toCharArray()) {
            // 이모지, 이모티콘 입력 방지
            if(Character.getType(charValue) == Character.SURROGATE || Character.getType(charValue) == Character.OTHER_SYMBOL) {
                return false;
            }
        }

        return true;
    }

    public void setAutoSaving(boolean autoSaving) {
        this.autoSaving = autoSaving;
    }

    public void setOnNameValidStateListener(OnNameValidStateListener listener) {
        this.nameValidStateListener = listener;
    }
}
