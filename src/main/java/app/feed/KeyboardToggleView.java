/*
 * Lays out a horizontal bar of three clickable labels, one per KeyboardType, followed by a glyph.
 * A click on a label passes that label's type to the toggle listener, if one is set. The owner
 * fills the texts with setText, reveals the pair label with showLabelPair, and marks the current
 * keyboard with a select method, which restyles all three labels at once.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar that switches keyboards: the system keyboard's label, the transliteration pair
 * ("A to \u0905"), the script's label, and a mark that transliteration is on. The chosen one is
 * shown in bold blue.
 */
public class KeyboardToggleView extends LinearLayout {
    public final TextView androidSoftLabel;
    public final TextView pairLabel;
    public final TextView scriptLabel;
    public final TextView glyph;
    public ToggleListener2 listener;

    public KeyboardToggleView(Context context) {
        this(context, null);
    }

    public KeyboardToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        androidSoftLabel = label(KeyboardType.ANDROID_SOFT);
        pairLabel = label(KeyboardType.TRANSLITERATION);
        // The pair label starts hidden, so the bar offers only two keyboards until showLabelPair
        // is called.
        pairLabel.setVisibility(GONE);
        scriptLabel = label(KeyboardType.SCRIPT);
        glyph = new TextView(context);
        glyph.setText("\u21c4");
        addView(glyph);
    }

    private TextView label(KeyboardType type) {
        TextView label = new TextView(getContext());
        label.setPadding(24, 12, 24, 12);
        // Each lambda captures its own type, so each label reports its own KeyboardType. Clicks
        // that come before setOnToggleListener are ignored.
        label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggle(type);
            }
        });
        // Children are added in call order, so the bar reads from left to right: system keyboard,
        // pair, script, glyph.
        addView(label);
        return label;
    }

    public void setText(String androidSoft, String pair, String script) {
        androidSoftLabel.setText(androidSoft);
        pairLabel.setText(pair);
        scriptLabel.setText(script);
    }

    public void showLabelPair() {
        pairLabel.setVisibility(VISIBLE);
    }

    public void hideGlyph() {
        glyph.setVisibility(GONE);
    }

    public void showGlyph() {
        glyph.setVisibility(VISIBLE);
    }

    public void selectAndroidSoft() {
        select(androidSoftLabel);
    }

    public void selectTransliteration() {
        select(pairLabel);
    }

    public void selectScript() {
        select(scriptLabel);
    }

    private void select(TextView chosen) {
        // All three labels are restyled on every call, so only the chosen label is bold blue and
        // the previous choice goes back to normal dark gray.
        for (TextView label : new TextView[]{androidSoftLabel, pairLabel, scriptLabel}) {
            label.setTextColor(label == chosen ? Color.rgb(0x14, 0x55, 0xB0) : Color.DKGRAY);
            label.setTypeface(null, label == chosen ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    public void setOnToggleListener(ToggleListener2 listener) {
        this.listener = listener;
    }
}
