/*
 * Builds a two-column grid with one rounded, coloured, clickable label per tag, in list order.
 * Tags are read when the host view is made; the listener is read on each tap.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/** The sticker keyboard's mood tags, two to a row, each on its own colour; a tap goes to the listener. */
public class StickerGridComponent extends Section {
    /**
     * Empty by default, which gives an empty grid.
     */
    public ImmutableList<StickerTag> tags = ImmutableList.of();
    public StickerTagClickListener listener;

    public StickerGridComponent(Context context) {
        super("StickerGridComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        GridLayout grid = new GridLayout(c.androidContext);
        grid.setColumnCount(2);
        // 4dp in pixels; padding is three times this, corner radius twice and margins once.
        int pad = c.resourceResolver.dipsToPixels(4);
        for (StickerTag tag : tags) {
            TextView chip = new TextView(c.androidContext);
            chip.setText(tag.label);
            chip.setGravity(Gravity.CENTER);
            chip.setTextColor(Color.WHITE);
            chip.setPadding(pad * 3, pad * 3, pad * 3, pad * 3);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(pad * 2);
            // The colour is hex digits without the leading #; Color.parseColor throws
            // IllegalArgumentException on text it cannot parse.
            background.setColor(Color.parseColor("#" + tag.color));
            chip.setBackground(background);
            // A listener set after the view was built is still used; with none, the tap is
            // ignored.
            chip.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClicked(tag);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 with column weight 1 splits each row evenly between the two columns.
            params.width = 0;
            params.setMargins(pad, pad, pad, pad);
            grid.addView(chip, params);
        }
        return grid;
    }
}
