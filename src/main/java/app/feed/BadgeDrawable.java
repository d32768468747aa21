/*
 * Draws a tab badge either as a small coloured dot or as a pill holding the count, and grows or
 * shrinks it with a spring. initialize builds the paint and both drawables and stores the change
 * listener. setCount then either snaps scale or drives the spring, whose BadgeSpringListener
 * writes scale back and calls the listener. layout places the dot or pill relative to a host rect,
 * and drawBadge paints it. style chooses the form: "num" draws the count text, any other value
 * draws the dot, and layout positions the dot only for "dot".
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.facebook.lasso.R;

public final class BadgeDrawable {
    /**
     * Display scale, 0 when hidden and 1 at full size; it can pass 1 while an unclamped spring
     * overshoots, and drawBadge shows the pill only while it is above 0.
     */
    public float scale;
    public int count;
    public int dotSize;
    public Context context;
    public Drawable background;
    public BadgeChangeListener listener;
    public boolean useLargeCap;
    /**
     * When set, getBadgeText formats the raw count into the custom cap string instead of capping
     * it at 9 or 99.
     */
    public boolean hasCustomText;
    /**
     * Distance from the pill's vertical centre down to the text baseline, computed once in
     * initialize.
     */
    public float textOffset;
    public float textY;
    public int dotOffsetX;
    public int dotOffsetY;
    public int countOffsetX;
    public int countOffsetY;
    public int padding;
    public int minWidth;
    public Paint textPaint;
    public Drawable dotDrawable;
    public Spring spring;
    public Integer borderColor;
    /**
     * Centre of the count pill, x then y, set by layout and used as the pivot for scaling and
     * rotation.
     */
    public final int[] position = new int[2];
    public final Rect textBounds = new Rect();
    public final RectF dotBounds = new RectF();
    public final Path dotPath = new Path();
    /**
     * Holds this drawable so that spring updates write scale back here and notify the listener.
     */
    public final SpringUpdateListener springListener = new BadgeSpringListener(this);
    public String style = "num";
    public ScopedProvider2 contextProvider;

    public BadgeDrawable(InjectorContext injectorContext) {
        this.contextProvider = new ScopedProvider2(3, injectorContext);
    }

    /**
     * Returns null when there is no positive count or the style is "dot"; otherwise it returns the
     * count text, capped by the config strings.
     */
    public final String getBadgeText() {
        int i = this.count;
        if (i <= 0 || this.style.equals("dot")) {
            return null;
        }
        if (this.hasCustomText) {
            return ((TabBadgeConfig) ServiceLocator2.getService(0, 16804, this.contextProvider)).context.getResources().getString(R.string.tab_badge_cap_custom, Integer.valueOf(i));
        }
        TabBadgeConfig tabBadgeConfig = (TabBadgeConfig) ServiceLocator2.getService(0, 16804, this.contextProvider);
        boolean z = this.useLargeCap;
        // The cap is 99 with useLargeCap and 9 without. For example, a count of 12 exceeds 9 and
        // yields badgeCap9 when useLargeCap is false, but yields "12" when it is true.
        if (i > (z ? 99 : 9)) {
            if (z) {
                return tabBadgeConfig.badgeCap99;
            }
            return tabBadgeConfig.badgeCap9;
        }
        return String.valueOf(i);
    }

    /**
     * Only a GradientDrawable background takes a stroke. Repeating the stored colour is skipped,
     * so the drawable is not mutated again. The stroke is 1 dp converted to pixels for the display
     * density.
     */
    public final void setBorderColor(int i) {
        Number number;
        if ((this.background instanceof GradientDrawable) && ((number = this.borderColor) == null || number.intValue() != i)) {
            this.borderColor = Integer.valueOf(i);
            // mutate() gives this drawable its own state, so the stroke change does not reach
            // other drawables that share the same constant state.
            this.background.mutate();
            ((GradientDrawable) this.background).setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, this.context.getResources().getDisplayMetrics()), i);
        }
    }

    public final void setDotColor(int i) {
        Drawable drawable;
        // A colour of 0 is ignored, and so is the "num" style, in which drawBadge never draws the
        // dot.
        if (i != 0 && !this.style.equals("num") && (drawable = this.dotDrawable) instanceof GradientDrawable) {
            drawable.mutate();
            ((GradientDrawable) this.dotDrawable).setColor(i);
        }
    }

    public final void setDotBorderColor(int i) {
        // When the same GatekeeperStore check used in initialize is on, the dot keeps its doubled
        // transparent stroke and this call changes nothing.
        if (((GatekeeperStore) ServiceLocator2.getService(2, 41690, this.contextProvider)).isEnabled(284459978985279L, ExperimentOption.DEFAULT)) {
            return;
        }
        Drawable drawable = this.dotDrawable;
        if (drawable instanceof GradientDrawable) {
            drawable.mutate();
            ((GradientDrawable) this.dotDrawable).setStroke(this.context.getResources().getDimensionPixelSize(R.dimen.content_text_line_spacing), i);
        }
    }

    /**
     * Equal counts return at once, so repeating a value neither restarts the spring nor notifies.
     * With z set, the spring runs 0 to 1 when the badge appears, gets a velocity kick of 5 when a
     * visible count changes, and runs to 0 with clamping when the count drops to 0 or below.
     * Without z, scale snaps to 1 or 0 and the listener is called here.
     */
    public final void setCount(int i, boolean z) {
        if (this.count == i) {
            return;
        }
        if (z) {
            Spring progressEvent = this.spring;
            ControllerContext controllerContext = (ControllerContext) ServiceLocator2.getService(1, 8905, this.contextProvider);
            SpringUpdateListener listener = this.springListener;
            // The spring is created and configured on first use
            synchronized (BadgeDrawable.class) {
                if (progressEvent == null) {
                    progressEvent = controllerContext.createSpring();
                    progressEvent.setSpringConfig(SpringConfig.create(13.0d, 15.0d));
                    progressEvent.setCurrentValue(0.0d);
                    progressEvent.setEndValue(0.0d);
                    progressEvent.restSpeedThreshold = 0.01d;
                    progressEvent.restDisplacementThreshold = 1.0d;
                    progressEvent.setAtRest();
                    progressEvent.addListener(listener);
                }
            }
            this.spring = progressEvent;
            if (i > 0) {
                // this.count still holds the old value here, so this tests whether the badge was
                // hidden before.
                if (this.count < 1) {
                    progressEvent.setCurrentValue(0.0d);
                    progressEvent.overshootClamping = false;
                    progressEvent.setEndValue(1.0d);
                } else {
                    progressEvent.setVelocity(5.0d);
                }
            } else {
                // The spring restarts from full size only if the badge was showing; a badge that
                // was already hidden just targets 0.
                if (this.count >= 1) {
                    progressEvent.setCurrentValue(1.0d);
                }
                Spring currentSpring = this.spring;
                // Clamping stops the spring at 0 instead of bouncing past it into a negative
                // scale.
                currentSpring.overshootClamping = true;
                currentSpring.setEndValue(0.0d);
            }
            // The count changes at once, before the animation ends; BadgeSpringListener zeroes it
            // again once the spring rests at 0.
            this.count = i;
        } else {
            this.count = i;
            this.scale = i > 0 ? 1.0f : 0.0f;
            // In the animated path, this notification comes from BadgeSpringListener on each
            // spring update.
            this.listener.onBadgeChanged();
        }
    }

    /**
     * Must run before layout, drawBadge or setCount, which read the context, paint, drawables and
     * listener set up here.
     */
    public final void initialize(Context context, BadgeChangeListener badgeChangeListener) {
        this.context = context;
        Resources resources = context.getResources();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The dot below is an OVAL.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(ColorResolver.resolve(this.context, R.color.default_tab_badge_color));
        gradientDrawable.setCornerRadius(this.context.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material));
        // Starts with a transparent stroke; setBorderColor later replaces it with a visible 1 dp
        // one.
        gradientDrawable.setStroke(this.context.getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke), 0);
        this.background = gradientDrawable;
        Paint paint = new Paint();
        this.textPaint = paint;
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.bottom_sheet_medium_vertical_padding));
        this.textPaint.setColor(-1);
        Paint paint2 = this.textPaint;
        paint2.setTypeface(FontLoader.load(context, FontFamily.ROBOTO, FontStyle.BOLD, paint2.getTypeface()));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Half the text height minus the descent. For example, with ascent -30 and descent 8 this
        // gives 19 - 8 = 11, and a baseline 11 below the centre spans the glyphs from 19 above it
        // to 19 below.
        this.textOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0f;
        this.textOffset -= this.textPaint.descent();
        this.listener = badgeChangeListener;
        this.countOffsetX = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        this.countOffsetY = resources.getDimensionPixelSize(R.dimen.camera_music_button_spinner_bottom_position);
        this.padding = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
        this.minWidth = resources.getDimensionPixelSize(R.dimen.browser_error_view_proceed_button_top_margin);
        this.dotOffsetX = resources.getDimensionPixelSize(R.dimen.browser_error_view_proceed_button_top_margin);
        this.dotOffsetY = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        this.dotSize = resources.getDimensionPixelSize(R.dimen.landing_page_question_gap);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.OVAL);
        gradientDrawable2.setColor(ColorResolver.resolve(this.context, R.color.default_tab_badge_color));
        if (((GatekeeperStore) ServiceLocator2.getService(2, 41690, this.contextProvider)).isEnabled(284459978985279L, ExperimentOption.DEFAULT)) {
            // With the check on, the dot gets a transparent stroke twice the dimension wide.
            // Otherwise it gets a single-width stroke in the surface background colour, which
            // outlines the dot.
            gradientDrawable2.setStroke(this.context.getResources().getDimensionPixelSize(R.dimen.content_text_line_spacing) << 1, 0);
        } else {
            gradientDrawable2.setStroke(this.context.getResources().getDimensionPixelSize(R.dimen.content_text_line_spacing), ColorResolver3.resolve(this.context, ColorUsage.SURFACE_BACKGROUND));
        }
        this.dotDrawable = gradientDrawable2;
    }

    /**
     * A positive count in any style other than "num" draws only the dot, at the bounds layout gave
     * it. Otherwise the pill and text are scaled about position and rotated by 40 - 40*scale
     * degrees, so a half-grown badge (scale 0.5) is tilted 20 degrees and a full one is upright.
     */
    public final void drawBadge(Canvas canvas) {
        if (this.count > 0 && !this.style.equals("num")) {
            this.dotDrawable.draw(canvas);
            return;
        }
        String badgeText = getBadgeText();
        if (this.scale > 0.0f && !TextUtils.isEmpty(badgeText)) {
            float f = 40.0f - (this.scale * 40.0f);
            // save and restore keep the scale and rotation from affecting later drawing on the
            // same canvas.
            canvas.save();
            canvas.scale(this.scale, this.scale, this.position[0], this.position[1]);
            canvas.rotate(f, this.position[0], this.position[1]);
            this.background.setBounds(this.textBounds);
            this.background.draw(canvas);
            canvas.drawText(badgeText, this.position[0], this.textY, this.textPaint);
            canvas.restore();
        }
    }

    /**
     * Does nothing when count is 0 or below, so the earlier bounds stay. All positions are taken
     * relative to the centre of rect.
     */
    public final void layout(Rect rect) {
        if (this.count > 0) {
            int i2 = (rect.right + rect.left) / 2;
            int i3 = (rect.bottom + rect.top) / 2;
            if (this.style.equals("dot")) {
                Drawable drawable = this.dotDrawable;
                int i4 = i2 + this.dotOffsetX;
                int i5 = this.dotSize;
                int i6 = i3 - this.dotOffsetY;
                // Sets a square of side 2*dotSize centred dotOffsetX right of and dotOffsetY above
                // the rect centre. For example, centre x 50, offset 10 and size 4 give left 56 and
                // right 64.
                drawable.setBounds(i4 - i5, i6 - i5, i4 + i5, i6 + i5);
                // The oval path is rebuilt from the dot bounds only when this single-argument
                // check is on.
                if (((GatekeeperStore) ServiceLocator2.getService(2, 41690, this.contextProvider)).isEnabled(284459978985279L)) {
                    this.dotBounds.set(this.dotDrawable.getBounds());
                    this.dotPath.reset();
                    this.dotPath.addOval(this.dotBounds, Path.Direction.CW);
                }
            } else {
                String badgeText = getBadgeText();
                if (!TextUtils.isEmpty(badgeText)) {
                    // Half the pill width, taken as the wider of 2*padding and the text width plus
                    // minWidth. For example, padding 8, text 10 px and minWidth 12 give max(16,
                    // 22) / 2 = 11, a pill 22 px wide and 16 px tall.
                    int iMax = Math.max(this.padding << 1, ((int) this.textPaint.measureText(badgeText)) + this.minWidth) / 2;
                    this.position[0] = i2 + this.countOffsetX;
                    this.position[1] = i3 + this.countOffsetY;
                    this.textBounds.left = this.position[0] - iMax;
                    this.textBounds.top = this.position[1] - this.padding;
                    this.textBounds.right = this.position[0] + iMax;
                    this.textBounds.bottom = this.position[1] + this.padding;
                    // The baseline sits textOffset below the pill centre, which centres the text
                    // vertically.
                    this.textY = this.position[1] + this.textOffset;
                }
            }
        }
    }
}
