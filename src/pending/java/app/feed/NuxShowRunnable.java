/*
 * Shows the bonus button NUX for an FbbNuxHelper. It first bumps the helper's persisted show count
 * and marks the helper dismissed, so later showIfNeeded calls return early. It then lengthens the
 * shared suppression delay and builds a tooltip above the anchor, whose NuxDismissListener3 later
 * shortens that delay again.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Runnable for displaying the bonus button NUX immediately.
 */
public final class NuxShowRunnable implements Runnable {
  public final FbbNuxHelper helper;
  public final View anchorView;

  public NuxShowRunnable(FbbNuxHelper helper, final View anchorv) {
    this.helper = helper;
    this.anchorView = anchorv;
  }

  @Override
  public void run() {
    final int showCount = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, helper.injector))
        .getInt(helper.prefKey, 0);
    PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, helper.injector)).edit();
    // A stored count of 2 becomes 3; once the count reaches maxShowCount, showIfNeeded stops for
    // this pref key.
    editor.putInt(helper.prefKey, showCount + 1);
    editor.commit();

    helper.dismissed = true;
    // Any NUX requested while this one is up waits 10 s more.
    FbbNuxHelper.suppressionMs += 10000;
    helper.tooltip = new CarouselEvent(anchorView.getContext(), 2);

    // TextUtils.isEmpty(null) is true, so the title comes from titleResId.
    if (!TextUtils.isEmpty(null)) {
      helper.tooltip.setTitle(null);
    } else {
      helper.tooltip.setTitleRes(helper.titleResId);
    }

    // An id of 0 means no icon; any other drawable is tinted with the primary-icon-on-media
    // colour.
    if (helper.iconResId != 0) {
      Context context = anchorView.getContext();
      Drawable iconDrawable = DrawableTint.wrap(context.getDrawable(helper.iconResId));
      DrawableTint.setTint(iconDrawable,
          ColorResolver3.getColor(context, ColorRole.PRIMARY_ICON_ON_MEDIA));
      helper.tooltip.setIcon(iconDrawable);
    }

    helper.tooltip.setAnchorView(anchorView);
    helper.tooltip.setDuration(10000);
    helper.tooltip.setPosition(TooltipPosition.ABOVE);

    Drawable tooltipBgDrawable = anchorView.getContext().getDrawable(
              R.drawable.fbui_tooltip_blue_bg);
    tooltipBgDrawable.setAlpha(242);
    helper.tooltip.setBackground(tooltipBgDrawable);
    // The -14 dp offset is converted to pixels for the anchor's screen density.
    helper.tooltip.yOffset = DimensionUtil.dpToPx(anchorView.getContext(), -14.0f);

    helper.tooltip.setMode(4);
    helper.tooltip.setOnDismissListener(new NuxDismissListener3(this));
    helper.tooltip.show();
  }
}
