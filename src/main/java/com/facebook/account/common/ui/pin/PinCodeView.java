/*
 * Shows a six-digit code as six inflated boxes, while the typed digits are held in one transparent
 * EditText limited to six numeric characters. Every text change moves focusedPin and rebuilds all
 * boxes through refreshBackgrounds, which removes the old ones, inflates the focused layout at
 * focusedPin and the normal layout elsewhere, and fills each box with its digit. Clicking the view
 * or calling focusPin picks the box where typing goes on and gives focus to the hidden field.
 */
package com.facebook.account.common.ui.pin;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.ConfCodeListener;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A confirmation code typed one digit a box: the digits go into one input (editText) and each box
 * (a pin view, made from the background layout, the focused one from its own) shows its digit.
 */
public class PinCodeView extends LinearLayout {
    /**
     * Number of boxes and the length limit of editText; the range of focusedPin follows from it.
     */
    public static final int PIN_COUNT = 6;
    public final EditText editText;
    public final List<View> pinViews = new ArrayList<>();
    public int backgroundLayoutResId = R.layout.pin_input_background;
    public int focusedBackgroundLayoutResId = R.layout.pin_input_background_focused;
    public int errorBackgroundLayoutResId = R.layout.pin_input_background_error;
    /** The boxes take drawable backgrounds rather than the layouts' (never, in this view). */
    public boolean useBackgroundResources;
    public ConfCodeListener listener;
    private int pinsEndMargin;
    /**
     * Index of the box drawn with the focused layout, kept within 0 to PIN_COUNT - 1.
     */
    private int focusedPin;

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(PIN_COUNT)});
        // Invisible but laid out one pixel wide, so it can take focus and keyboard input while the
        // boxes show the digits.
        editText.setAlpha(0f);
        addView(editText, new LayoutParams(1, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // With a full code, focus stays on the last box: 3 digits focus box 3 (the
                // fourth), and 6 digits focus box 5.
                focusedPin = Math.min(text.length(), PIN_COUNT - 1);
                refreshBackgrounds(PinCodeView.this);
            }
        });
        // Draws the empty boxes once at creation, before any text change, so pinViews is filled
        // when the click listener below reads it.
        refreshBackgrounds(this);
        setOnClickListener(view -> focusPin(pinViews.get(focusedPin)));
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setPinsEndMargin(int margin) {
        pinsEndMargin = margin;
        refreshBackgrounds(this);
    }

    /** Makes the boxes again from their layouts, each showing its digit. */
    public static void refreshBackgrounds(PinCodeView view) {
        // Old boxes come out first, so each refresh leaves exactly six of them after editText.
        for (View pin : view.pinViews) {
            view.removeView(pin);
        }
        view.pinViews.clear();
        String digits = view.getText();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int i = 0; i < PIN_COUNT; i++) {
            // Only the box at focusedPin gets the focused layout; errorBackgroundLayoutResId is
            // not used here.
            View pin = inflater.inflate(i == view.focusedPin ? view.focusedBackgroundLayoutResId : view.backgroundLayoutResId, view, false);
            ((TextView) pin.findViewById(R.id.pin_text)).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
            // The inner text must not take focus, so that typing stays in editText.
            pin.findViewById(R.id.pin_text).setFocusable(false);
            // Inflating with this view as parent gives the box LinearLayout params from its layout
            // file, which this cast relies on.
            LayoutParams params = (LayoutParams) pin.getLayoutParams();
            // The last box gets no end margin, so the margin only spaces boxes apart.
            params.setMarginEnd(i < PIN_COUNT - 1 ? view.pinsEndMargin : 0);
            view.addView(pin, params);
            view.pinViews.add(pin);
        }
    }

    /** Typing goes on at the given box. */
    public void focusPin(View pin) {
        // indexOf gives -1 for a view not in pinViews, which is raised to 0, and a box past the
        // typed digits is lowered to the next empty one: with 2 digits, clicking box 5 focuses box
        // 2.
        focusedPin = Math.max(0, Math.min(pinViews.indexOf(pin), getText().length()));
        editText.requestFocus();
        refreshBackgrounds(this);
    }
}
