/*
 * Feed view that inflates the call-to-action layout, exposes its button text view with a text
 * transformation applied, and can draw a one-pixel-stroke divider along its bottom edge. The
 * divider is drawn in dispatchDraw after the children, and only while the flag set through
 * setShouldDrawDivider is true.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.lasso.R;

public final class ActionLinkCallToActionView extends ImageBlockLayout {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.calltoaction.ActionLinkCallToActionView";
    public static final ViewFactory FACTORY = new ActionLinkCallToActionViewFactory();
    public TextView buttonView;
    public Paint dividerPaint;
    public int dividerHeight;
    public boolean shouldDrawDivider;
    public TextTransformation transformationMethod;
    public ViewStubHolder thumbnailStubHolder;

    public ActionLinkCallToActionView(Context context) {
        super(context);
        // The transformation is created before the layout is inflated and attached to the button
        // right after the button is found.
        this.transformationMethod = TextTransformation.create(ServiceLocator2.get(getContext()));
        setContentView(R.layout.action_link_call_to_action_view);
        this.thumbnailStubHolder = new ViewStubHolder((ViewStub) ViewFinder.find(this, R.id.action_link_call_to_action_thumbnail_stub));
        this.buttonView = (TextView) ViewFinder.find(this, R.id.action_link_call_to_action_button);
        this.buttonView.setTransformationMethod(this.transformationMethod);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(ColorResolver.getColor(getContext(), ColorUsage.GRAY_85_FIX_ME));
        this.dividerPaint.setStrokeWidth(1.0f);
        // Divider inset from the bottom, in whole pixels from the dimension resource.
        this.dividerHeight = getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
    }

    public TextView getButtonView() {
        return this.buttonView;
    }

    /**
     * Calls invalidate so the next draw picks up the new flag.
     */
    public void setShouldDrawDivider(boolean z) {
        this.shouldDrawDivider = z;
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.shouldDrawDivider) {
            // Drawn after the children, so it sits on top of them. For a 100px-tall view with
            // dividerHeight 2, the line runs across the full width at y = 98.
            canvas.drawLine(0.0f, (float) (getHeight() - this.dividerHeight), (float) getWidth(), (float) (getHeight() - this.dividerHeight), this.dividerPaint);
        }
    }
}
