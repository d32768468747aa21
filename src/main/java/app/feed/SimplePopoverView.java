package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.facebook.lasso.R;

/**
 * The popover's view: the layout's animated panel (contentView) holding the provider's content and
 * an optional footer. The content is put in place when the view is handed to the popover's window.
 */
public class SimplePopoverView extends FrameLayout {
    public final ScopedProvider2 scope;
    public final View contentView;
    public PopoverHandler contentProvider;
    public View content;
    public boolean animating;

    public SimplePopoverView(Context context, int layoutId) {
        super(context);
        scope = new ScopedProvider2(3, ServiceLocator2.get(context));
        LayoutInflater.from(context).inflate(layoutId, this, true);
        contentView = findViewById(R.id.popover_container);
    }

    /** Puts the provider's content in the panel, once. */
    public void attachContent() {
        if (content != null && content.getParent() == null) {
            ((ViewGroup) findViewById(R.id.popover_content_holder)).addView(content,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setFooterView(View footer) {
        ViewGroup holder = findViewById(R.id.popover_footer);
        holder.removeAllViews();
        if (footer != null) {
            holder.addView(footer);
        }
    }

    /** Slides the panel out in the fling's direction, then closes the popover. */
    public static void animateDismiss(final SimplePopoverView view, FlingEvent direction, int velocity) {
        int height = Math.max(view.getHeight(), 1);
        int width = Math.max(view.getWidth(), 1);
        float dx = direction == FlingEvent.LEFT ? -width : direction == FlingEvent.RIGHT ? width : 0;
        float dy = direction == FlingEvent.UP ? -height : direction == FlingEvent.DOWN ? height : 0;
        TranslateAnimation slide = new TranslateAnimation(0, dx, 0, dy);
        // A faster fling (pixels per second) ends sooner; 250 ms without one.
        slide.setDuration(velocity > 0 ? Math.max(100, Math.min(250, 1000L * height / velocity)) : 250);
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.contentProvider.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.contentView.startAnimation(slide);
    }
}
