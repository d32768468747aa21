/*
 * Sizes and gaps are read once from dimension resources when the view is built, and onDraw
 * recomputes all six rectangles from them on every pass, each placed below the previous one. None
 * of the positions depend on the view's measured size.
 */
package com.facebook.instantarticles;

import app.ColorResolverCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;

// Placeholder drawing of an article: a header block, two title lines and three body lines.
public class InstantArticlesFakeArticleView extends View {
    public int leftMargin;
    public int bodyLineHeight;
    public int bodyLineSpacing;
    public int bodyLineWidth;
    public int headerHeight;
    public int headerWidth;
    public int sectionSpacing;
    public int titleLineHeight;
    public int titleLineSpacing;
    public int titleLineWidth;
    public int topMargin;
    public Rect bodyFirstLineRect;
    public Rect bodySecondLineRect;
    public Rect bodyThirdLineRect;
    public Rect headerRect;
    public Rect titleFirstLineRect;
    public Rect titleSecondLineRect;
    public Paint paint;

    public InstantArticlesFakeArticleView(Context context) {
        this(context, null);
    }

    public InstantArticlesFakeArticleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public InstantArticlesFakeArticleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public InstantArticlesFakeArticleView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        init();
    }

    private void init() {
        // Clears the will-not-draw flag so that onDraw, the only place this view paints, is
        // called.
        setWillNotDraw(false);
        Context context = getContext();
        Resources resources = context.getResources();
        // The two margins use getDimensionPixelSize, which rounds and keeps a non-zero size at
        // least one pixel; the other sizes use getDimensionPixelOffset, which truncates.
        this.leftMargin = resources.getDimensionPixelSize(R.dimen.branding_page_logo_height);
        this.topMargin = resources.getDimensionPixelSize(R.dimen.button_min_width);
        this.headerHeight = resources.getDimensionPixelOffset(R.dimen.audio_message_bubble_padding_horizontal);
        this.headerWidth = resources.getDimensionPixelOffset(R.dimen.error_message_padding_top);
        this.titleLineHeight = resources.getDimensionPixelOffset(R.dimen.abc_select_dialog_padding_start_material);
        this.titleLineWidth = resources.getDimensionPixelOffset(R.dimen.ia_fake_article_title_line_width);
        this.titleLineSpacing = resources.getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
        this.bodyLineHeight = resources.getDimensionPixelOffset(R.dimen.audio_message_bubble_padding_horizontal);
        this.bodyLineWidth = resources.getDimensionPixelOffset(R.dimen.challenge_scroll_view_max_width);
        this.bodyLineSpacing = resources.getDimensionPixelOffset(R.dimen.action_button_optional_padding_right);
        this.sectionSpacing = resources.getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
        this.headerRect = new Rect();
        this.titleFirstLineRect = new Rect();
        this.titleSecondLineRect = new Rect();
        this.bodyFirstLineRect = new Rect();
        this.bodySecondLineRect = new Rect();
        this.bodyThirdLineRect = new Rect();
        this.paint = new Paint();
        // A single filled, anti-aliased paint is used for every rectangle.
        this.paint.setColor(ColorResolverCompat.getColor(context, R.color.facecast_gaming_dark_primary_text));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything is left-aligned at leftMargin. Example: topMargin 10, headerHeight 20,
        // sectionSpacing 8 and titleLineHeight 12 place the first title line from y 38 to 50.
        this.headerRect.set(this.leftMargin, 0 + this.topMargin, this.leftMargin + this.headerWidth, (0 + this.topMargin) + this.headerHeight);
        canvas.drawRect(this.headerRect, this.paint);
        this.titleFirstLineRect.set(this.leftMargin, this.headerRect.bottom + this.sectionSpacing, this.leftMargin + this.titleLineWidth, (this.headerRect.bottom + this.sectionSpacing) + this.titleLineHeight);
        canvas.drawRect(this.titleFirstLineRect, this.paint);
        // The second title line is half of titleLineWidth, using a right shift by one; for
        // example, 101 becomes 50.
        this.titleSecondLineRect.set(this.leftMargin, this.titleFirstLineRect.bottom + this.titleLineSpacing, this.leftMargin + (this.titleLineWidth >> 1), (this.titleFirstLineRect.bottom + this.titleLineSpacing) + this.titleLineHeight);
        canvas.drawRect(this.titleSecondLineRect, this.paint);
        // The body starts sectionSpacing below the second title line, and its lines are then
        // separated by bodyLineSpacing.
        this.bodyFirstLineRect.set(this.leftMargin, this.titleSecondLineRect.bottom + this.sectionSpacing, this.leftMargin + this.bodyLineWidth, (this.titleSecondLineRect.bottom + this.sectionSpacing) + this.bodyLineHeight);
        canvas.drawRect(this.bodyFirstLineRect, this.paint);
        this.bodySecondLineRect.set(this.leftMargin, this.bodyFirstLineRect.bottom + this.bodyLineSpacing, this.leftMargin + this.bodyLineWidth, (this.bodyFirstLineRect.bottom + this.bodyLineSpacing) + this.bodyLineHeight);
        canvas.drawRect(this.bodySecondLineRect, this.paint);
        // The last body line is also half width, giving a short closing line.
        this.bodyThirdLineRect.set(this.leftMargin, this.bodySecondLineRect.bottom + this.bodyLineSpacing, this.leftMargin + (this.bodyLineWidth >> 1), (this.bodySecondLineRect.bottom + this.bodyLineSpacing) + this.bodyLineHeight);
        canvas.drawRect(this.bodyThirdLineRect, this.paint);
    }
}
