/*
 * Builds a full-size frame with one creation button in its bottom-end corner, and runs the given
 * callback on a tap only between start() and stop().
 */
package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

/**
 * The creation button over a short-form video surface (binding 42215's controller, made for the
 * surface it sits on): a tap runs the surface's callback (opening the camera) while the
 * controller is started; a stopped controller ignores taps.
 */
public final class ChainingController {
    public final InjectorContext injector;
    public final FeedType4 surface;
    private final Runnable callback;
    private final FrameLayout view;
    private final Button button;
    /**
     * Starts false, so taps do nothing until start() is first called.
     */
    private boolean started;

    public ChainingController(APAProviderShape0S0000000 provider, Context context, Runnable callback, FeedType4 surface) {
        this.injector = provider;
        this.surface = surface;
        this.callback = callback;
        this.view = new FrameLayout(context);
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.button = new Button(context);
        this.button.setId(R.id.sfv_creation_button);
        this.button.setText(R.string.sfv_creation_button_text);
        // Wraps its text and sits in the frame's bottom-end corner, with the same margin on all
        // four sides.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.sfv_creation_button_margin);
        params.setMargins(margin, margin, margin, margin);
        this.view.addView(button, params);
        // The flag is read at tap time, so a stop() takes effect on the very next tap without
        // removing the listener.
        this.button.setOnClickListener(v -> {
            if (started) {
                this.callback.run();
            }
        });
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public View getView() {
        return view;
    }
}
