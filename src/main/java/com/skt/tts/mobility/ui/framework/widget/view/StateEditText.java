/*
 * Builds a labelled text-input widget around one of two editors, an inflated AppCompatEditText or
 * the binding's inputTime field, and colors a caption, an underline and a message line according
 * to an input state. Each constructor first inflates the binding, then reads styled attributes
 * into the public fields, then builds the views from those fields, so initViews depends on both
 * earlier steps. The widget listens to text and focus events from both editors and validates
 * through an optional VerifyChecker when focus is lost, or on each edit when focus states are off.
 * It forwards every text callback to externalWatcher.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewStateEditTextBinding;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

/**
 * Acts as the shared TextWatcher and focus listener for both editors, so the callbacks below tell
 * them apart only through isFocused and alternateInput.
 */
public class StateEditText extends LinearLayout implements TextWatcher, View.OnFocusChangeListener
{
    /**
     * State codes passed to setState; STATE_NORMAL and any value not listed fall to the branch
     * that clears the message.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_FOCUS = 1;
    private static final int STATE_GUIDE = 2;
    private static final int STATE_ERROR = 3;

    /**
     * Default passed to getColor when a color attribute is present but unresolved; an absent
     * attribute leaves the field at 0 too.
     */
    private static final int COLOR_UNSET = 0;

    /**
     * Replaced by a freshly inflated editor on every initViews call; it is still unset while
     * initBinding runs.
     */
    public AppCompatEditText editText;
    /**
     * Optional; receives each of the three text callbacks after this widget's own handling of that
     * event.
     */
    public TextWatcher externalWatcher;
    public ViewStateEditTextBinding binding;

    public String hint;
    public String errorText;
    public String guideText;

    public String caption;

    /**
     * Applied as a LengthFilter only when positive; an absent attribute leaves it at 0, so no cap
     * is set.
     */
    public int maxLength;
    public int normalColor;
    public int errorColor;
    public int inputType;
    public int imeOptions;

    /**
     * Text must be longer than this before onTextChanged validates, and that check runs only when
     * showFocusState is false.
     */
    public int minTextLength = 0;

    /**
     * When true, the binding's inputTime is the active editor and editText is hidden and
     * unfocusable; the getters and setters below route by this flag.
     */
    public boolean alternateInput = false;
    public boolean stripWhitespace = false;
    public boolean showFocusState = true;
    public boolean clearable = true;

    public VerifyChecker checker;

    /**
     * The binding must exist before attributes are read, because initAttributes ends in initViews,
     * which adds the editor into binding.inputLayout.
     */
    public StateEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initBinding();
        initAttributes(attrs, 0);
    }

    public StateEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initBinding();
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * A focused editor takes priority over the error flag, so the focus message shows while the
     * user types. editText focus counts only when showFocusState is true; inputTime focus always
     * counts.
     */
    private void setError(boolean isError)
    {
        if ((showFocusState && editText.isFocused()) || binding.inputTime.isFocused())
        {
            setState(STATE_FOCUS);
            return;
        }

        if (isError)
        {
            setState(STATE_ERROR);
        }
        else
        {
            setState(STATE_NORMAL);
        }
    }

    private void setMaxLength(int maxLength)
    {
        // Replaces any existing filters on the active editor with a single length cap; for
        // example, maxLength 11 stops input at 11 characters.
        InputFilter filter_max_length = new InputFilter.LengthFilter(maxLength);
        if (alternateInput)
        {
            binding.inputTime.setFilters(new InputFilter[]{ filter_max_length });
        }
        else
        {
            editText.setFilters(new InputFilter[]{ filter_max_length });
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EditState
    {
    }

    /**
     * Sets the message text and color for a state. Branches that pass -1 leave the underline as it
     * is, so the color that onFocusChange set stays.
     */
    private void setState(@EditState int state)
    {
        switch (state)
        {
            case STATE_FOCUS:
                // While focused, empty text clears the message and any text shows guideText.
                if (TextUtils.isEmpty(getEditText().getText()))
                    showMessage("", normalColor, -1);
                else
                    showMessage(guideText, normalColor, -1);

                break;
            case STATE_GUIDE:
                showMessage(errorText, this.errorColor, R.color.error);
                break;
            case STATE_ERROR:
                // The checker can build the error message from the current text; without a
                // checker, the fixed errorText is shown.
                String formatErrorText = checker == null ? errorText : checker.formatErrorText(getText().toString(), errorText);
                showMessage(formatErrorText, errorColor, R.color.error);
                break;
            default:
                showMessage("", normalColor, -1);
                break;
        }
    }

    /**
     * Reads only the attributes present in the array, so an absent one keeps its field
     * initializer; for example, clearable stays true. Index values not listed are ignored. The
     * array is recycled at the end, so callers must not use it afterwards.
     */
    private void setTypeArray(TypedArray typedArray)
    {
        for (int i = 0, count = typedArray.getIndexCount(); i < count; i++)
        {
            int attr = typedArray.getIndex(i);
            switch (attr)
            {
                case 0:
                    hint = typedArray.getString(attr);
                    break;
                case 1:
                    maxLength = typedArray.getInt(attr, -1);
                    break;
                case 3:
                    inputType = typedArray.getInt(attr, 0);
                    break;
                case 4:
                    imeOptions = typedArray.getInt(attr, 6);
                    break;
                case 5:
                    minTextLength = typedArray.getInt(attr, 0);
                    break;
                case 6:
                    showFocusState = typedArray.getBoolean(attr, true);
                    break;
                case 7:
                    clearable = typedArray.getBoolean(attr, true);
                    break;
                case 8:
                    errorColor = typedArray.getColor(attr, COLOR_UNSET);
                    break;
                case 9:
                    errorText = typedArray.getString(attr);
                    break;
                case 10:
                    normalColor = typedArray.getColor(attr, COLOR_UNSET);
                    break;
                case 11:
                    guideText = typedArray.getString(attr);
                    break;
                case 13:
                    alternateInput = typedArray.getBoolean(attr, false);
                    break;
                case 14:
                    caption = typedArray.getString(attr);
                    break;
                case 15:
                    stripWhitespace = typedArray.getBoolean(attr, false);
                    break;
            }
        }

        typedArray.recycle();
    }

    /**
     * Swaps in a clearable or guide editor layout, hooks this widget to it, then configures
     * whichever editor alternateInput selects. Calling it again after the public fields change
     * rebuilds the editor, and the old editor's text is not carried over.
     */
    public final void initViews()
    {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (clearable)
        {
            editText = (AppCompatEditText) mInflater.inflate(R.layout.view_state_edit_text_clearable, null);
        }
        else
        {
            editText = (AppCompatEditText) mInflater.inflate(R.layout.view_state_edit_text_guide, null);
        }

        // Clearing first makes repeated calls replace the editor instead of stacking a second one.
        binding.inputLayout.removeAllViews();
        binding.inputLayout.addView(editText);

        // The listeners go on the new editor even when it will be hidden.
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);

        if (alternateInput)
        {
            editText.setVisibility(GONE);
            // Making the hidden editor unfocusable keeps it from taking focus or triggering the
            // focus handling.
            editText.setFocusable(false);
            binding.timeLayout.setVisibility(VISIBLE);
            binding.inputTime.setInputType(inputType);
            binding.inputTime.setImeOptions(imeOptions);
            binding.inputTime.setHint(hint);
        }
        else
        {
            editText.setVisibility(VISIBLE);
            editText.setInputType(inputType);
            // Only an exact match adds the formatter, so a phone class combined with variation
            // flags skips it.
            if (inputType == InputType.TYPE_CLASS_PHONE)
                editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            editText.setImeOptions(imeOptions);
            editText.setHint(hint);
            binding.timeLayout.setVisibility(GONE);
            // The hidden inputTime still carries this widget's listeners from initBinding, so it
            // is made unfocusable as well.
            binding.inputTime.setFocusable(false);
        }

        if (TextUtils.isEmpty(caption))
        {
            binding.titleText.setVisibility(GONE);
        }
        else
        {
            binding.titleText.setVisibility(VISIBLE);
            binding.titleText.setText(caption);
        }

        // Hides the message line only when both texts are empty; later showMessage calls set its
        // text but do not change its visibility.
        if (TextUtils.isEmpty(errorText) && TextUtils.isEmpty(guideText))
        {
            binding.descriptionText.setVisibility(GONE);
        }

        // An absent attribute or a zero or negative value adds no filter.
        if (maxLength > 0)
            setMaxLength(maxLength);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Refreshes the focus message on each edit while either editor has focus.
        if (showFocusState)
        {
            if (editText.isFocused() || binding.inputTime.isFocused())
            {
                setState(STATE_FOCUS);
            }
        }
        if (stripWhitespace)
        {
            // Rewrites the Editable in place, so 'a b' becomes 'ab'. The replace triggers the text
            // callbacks again, and that nested pass finds no whitespace, so it stops there.
            if (s.length() > 0)
            {
                Pattern pattern = Pattern.compile("\\s");//공백 제거
                if (pattern.matcher(s.toString()).find())
                {
                    String replace = pattern.matcher(s.toString()).replaceAll("");
                    s.replace(0, s.length(), replace, 0, replace.length());//기존 문자열을 바꿔준다.
                }
            }
        }
        if (externalWatcher != null)
        {
            externalWatcher.afterTextChanged(s);
        }
    }

    /**
     * Resets the underline and caption to their unfocused colors, then picks the state. Empty text
     * or no checker gives the normal state; otherwise the checker's isValid decides the error
     * state, and through setError a still-focused editor shows the focus message instead.
     */
    public final void validateInput()
    {
        binding.inputUnderline.setBackgroundResource(R.color.line);
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text));

        if (checker != null)
        {
            // Empty text is never reported as an error, whatever the checker would return.
            if (TextUtils.isEmpty(getText().toString()))
            {
                setState(STATE_NORMAL);
            }
            else
            {
                setError(!checker.isValid(this, getText().toString()));
            }
        }
        else
        {
            setState(STATE_NORMAL);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        if (externalWatcher != null)
        {
            externalWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * defStyleAttr lets a theme attribute supply default values; building the views follows
     * directly so that they reflect the values just read.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr)
    {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StateEditText, defStyleAttr, 0);
        setTypeArray(typedArray);
        initViews();
    }

    /**
     * Inflates the widget layout and attaches it to this view. inputTime gets its listeners once
     * here, while editText gets them on each initViews call.
     */
    public final void initBinding()
    {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_state_edit_text, this, true);

        binding.inputTime.addTextChangedListener(this);
        binding.inputTime.setOnFocusChangeListener(this);
    }

    /**
     * color is a color int, not a resource id. A background of -1 keeps the current underline; any
     * other value is used as a drawable or color resource id.
     */
    public final void showMessage(String msg, int color, int background)
    {
        binding.descriptionText.setText(msg);
        binding.descriptionText.setTextColor(color);

        if (background != -1)
        {
            binding.inputUnderline.setBackgroundResource(background);
        }
    }

    public EditText getEditText()
    {
        return alternateInput ? binding.inputTime : editText;
    }

    public Editable getText()
    {
        return alternateInput ? binding.inputTime.getText() : editText.getText();
    }

    /**
     * Gaining focus colors the underline and caption with the primary color. Losing focus
     * validates, which first restores the neutral colors.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            binding.inputUnderline.setBackgroundResource(R.color.primary);
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));

            if (showFocusState)
            {
                setState(STATE_FOCUS);
            }
        }
        else
        {
            // Runs on editText even when it was inputTime that lost focus.
            editText.clearFocus();
            validateInput();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // With focus states off, validation runs on each change once the length passes
        // minTextLength; for example, a minTextLength of 3 validates from the fourth character,
        // and shorter text keeps its last message.
        if (!showFocusState && s.length() > minTextLength)
        {
            validateInput();
        }

        if (externalWatcher != null)
        {
            externalWatcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * Takes effect at the next validateInput; the message currently shown is not refreshed.
     */
    public void setChecker(VerifyChecker checker)
    {
        this.checker = checker;
    }

    /**
     * Applies to the active editor only; the layout itself keeps its own clickable setting because
     * super is not called.
     */
    @Override
    public void setClickable(boolean clickable)
    {
        if (alternateInput)
        {
            binding.inputTime.setClickable(clickable);
        }
        else
        {
            editText.setClickable(clickable);
        }
    }

    @Override
    public void setFocusable(boolean focusable)
    {
        if (alternateInput)
        {
            binding.inputTime.setFocusable(focusable);
        }
        else
        {
            editText.setFocusable(focusable);
        }
    }

    /**
     * Has an effect only when the inflated editor is a GuideEditText; otherwise the builder is
     * ignored.
     */
    public void setGuidePopup(CommonAlertDialog.Builder builder)
    {
        if (editText instanceof GuideEditText)
        {
            ((GuideEditText) editText).setGuidePopupBuilder(builder);
        }
    }

    /**
     * Setting text fires this widget's text callbacks, and through them externalWatcher.
     */
    public void setText(String text)
    {
        if (alternateInput)
        {
            binding.inputTime.setText(text);
        }
        else
        {
            editText.setText(text);
        }
    }

    public void setTimeText(String text)
    {
        // Does nothing when the binding has no timerText view.
        if (binding.timerText != null)
        {
            binding.timerText.setText(text);
        }
    }

    /**
     * By default every text is rejected and errorText is returned unchanged, so a subclass
     * overrides one or both methods. isValid also receives the widget, which lets it read the
     * widget's fields.
     */
    public static abstract class VerifyChecker
    {
        public boolean isValid(final StateEditText editText, final String text)
        {
            return false;
        }

        public String formatErrorText(String text, String errorText)
        {
            return errorText;
        }
    }
}
