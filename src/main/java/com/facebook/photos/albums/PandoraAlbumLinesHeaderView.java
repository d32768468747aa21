/*
 * A custom linear layout that inflates album_lines_header and turns its top_line and bottom_line
 * views into 1-pixel-tall lines whose widths follow the screen width. Each constructor runs
 * setupLines once, so the layout and both lines' layout params are in place before any caller uses
 * the view. setUploadButtonLines later finds the same two views by id and colors them. It relies
 * on setupLines having inflated them, and does nothing if either view is absent.
 */
package com.facebook.photos.albums;

import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

public class PandoraAlbumLinesHeaderView extends CustomLinearLayout {
    public PandoraAlbumLinesHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupLines();
    }

    public PandoraAlbumLinesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupLines();
    }

    public PandoraAlbumLinesHeaderView(Context theContext) {
        super(theContext);

        setupLines();
    }

    private void setupLines() {
        // Inflates the layout into this view. The findViewById calls below can only find top_line
        // and bottom_line after this step.
        setContentView(R.layout.album_lines_header);

        View topLine = findViewById(R.id.top_line);

        Resources res = getResources();
        int totalWidth = res.getDisplayMetrics().widthPixels;
        int padding =
            res.getDimensionPixelSize(R.dimen.address_type_ahead_footer_text_padding_vertical);
        int topPadding =
            res.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material);
        // Takes half of the screen width left after three paddings and four topPaddings, then
        // subtracts two topPaddings. Example: a 1080 px screen with padding 16 and topPadding 4
        // gives (1080 - 48 - 16) >> 1 = 508, then 508 - 8 = 500 px for the top line. The shift
        // halves the value, rounding down for non-negative values.
        int letterWidth = ((totalWidth - 3 * padding - 4 * topPadding) >> 1) - topPadding * 2;

        LinearLayout.LayoutParams paramsTop =
                new LinearLayout.LayoutParams(letterWidth, 1);
        // The indent equals the 2 * topPadding taken off the width, so the top line ends at the
        // same x as an unindented line of the full half width.
        paramsTop.leftMargin = topPadding * 2;
        paramsTop.topMargin =
            res.getDimensionPixelSize(R.dimen.bottom_sheet_medium_vertical_padding);

        topLine.setLayoutParams(paramsTop);

        View dividerLabel = findViewById(R.id.bottom_line);

        // The bottom line uses the same half width without the 2 * topPadding reduction. In the
        // example above it is 508 px, indented by one topPadding.
        letterWidth = (totalWidth - 3 * padding - 4 * topPadding) >> 1;

        LinearLayout.LayoutParams paramsDivider =
                new LinearLayout.LayoutParams(letterWidth, 1);

        paramsDivider.topMargin = res.getDimensionPixelSize(R.dimen.abc_control_corner_material);
        paramsDivider.leftMargin = res.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material);
        paramsDivider.bottomMargin = res.getDimensionPixelSize(R.dimen.abc_control_corner_material);

        dividerLabel.setLayoutParams(paramsDivider);
    }

    public void setUploadButtonLines(boolean isPodPod) {
        View topLine = findViewById(R.id.top_line);
        View bottomLine = findViewById(R.id.bottom_line);

        Context context = getContext();
        int accent = ColorResolver3.resolve(context, ColorUsage.ACCENT);
        int secondaryText = ColorResolver3.resolve(context, ColorUsage.DIVIDER);

        // Both lines must exist. If either id is missing from the layout, no background is
        // changed.
        if(topLine == null || bottomLine == null) {
            return;
        }

        // Both lines always get the same color: the accent color when isPodPod is true, and the
        // divider color otherwise.
        if(!isPodPod) {
            ViewUtils.setBackground(topLine, new ColorDrawable(secondaryText));
            ViewUtils.setBackground(bottomLine, new ColorDrawable(secondaryText));
        } else {
            ViewUtils.setBackground(topLine, new ColorDrawable(accent));
            ViewUtils.setBackground(bottomLine, new ColorDrawable(accent));
        }
    }
}
