/*
 * An item decoration that draws a horizontal divider across the list's padded width. The line sits
 * at the top of each visible child whose adapter view type equals the bottom-view id, shifted down
 * by offset.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;

public final class EventCreationDividerDecoration extends RecyclerItemDecoration {
    public final RecyclerAdapterBase adapter;
    public final int dividerViewType;
    /**
     * Pixels added to a child's top when placing the line; the value starts at 0.
     */
    public int offset;
    public final Paint paint = new Paint();

    public EventCreationDividerDecoration(int dividerColor, int dividerThickness, RecyclerAdapterBase adapter) {
        this.paint.setColor(dividerColor);
        this.paint.setAntiAlias(true);
        // The stroke width sets the line thickness, and anti-aliasing and dithering smooth its
        // edges.
        this.paint.setStrokeWidth((float) dividerThickness);
        this.paint.setDither(true);
        this.adapter = adapter;
        this.dividerViewType = R.id.event_create_host_fragment_bottom_view;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            if (this.adapter.getItemViewType(parent.A0W(itemView).A01()) == this.dividerViewType) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // For example, a child with top 120 and an offset of 4 gets its line at y 124.
                float top = (float) (itemView.getTop() + this.offset);
                c.drawLine((float) left, top, (float) right, top, this.paint);
            }
        }
    }
}
