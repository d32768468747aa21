package app.feed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The camera roll's date scrubber: while the grid scrolls, the handle shows (alpha 1) and moves
 * down the list in proportion to how far it is scrolled (below scrubberOffset), with the date
 * label at full size and the year label shown; once the grid stops, they fade out again. A drag
 * on the handle moves it with the finger, the date label enlarged until the finger lifts.
 */
public final class ScrubberTouchListener extends ScrollListenerBase implements View.OnTouchListener {
    public final APAProviderShape0S0000000 provider;
    public final RecyclerController recyclerController;
    public final DynamicValue dateLabelScale;
    public final DynamicValue translation;
    public final DynamicValue alpha;
    public final DynamicValue yearLabelAlpha;
    public final int scrubberOffset;
    public final String sessionId;

    public ScrubberTouchListener(APAProviderShape0S0000000 provider, RecyclerController recyclerController, DynamicValue dateLabelScale,
            DynamicValue translation, DynamicValue alpha, DynamicValue yearLabelAlpha, int scrubberOffset, String sessionId) {
        this.provider = provider;
        this.recyclerController = recyclerController;
        this.dateLabelScale = dateLabelScale;
        this.translation = translation;
        this.alpha = alpha;
        this.yearLabelAlpha = yearLabelAlpha;
        this.scrubberOffset = scrubberOffset;
        this.sessionId = sessionId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        if (range <= 0) {
            return;
        }
        float fraction = Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) range);
        translation.set(scrubberOffset + fraction * Math.max(0, recyclerView.getHeight() - scrubberOffset));
        alpha.set(1f);
        dateLabelScale.set(1f);
        yearLabelAlpha.set(1f);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float top = Math.max(scrubberOffset, Math.min(event.getY(), view.getHeight()));
                translation.set(top);
                alpha.set(1f);
                dateLabelScale.set(1.5f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dateLabelScale.set(1f);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            alpha.set(0f);
            dateLabelScale.set(0f);
            yearLabelAlpha.set(0f);
        }
    }
}
