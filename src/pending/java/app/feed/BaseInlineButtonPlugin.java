/*
 * Runs an inline toggle button on a video player, where each state change swaps the background
 * drawable and, if the subclass supplies one, the label text. setupViews must run first. It finds
 * the container, label and image views and creates the collapse runnable that every state change
 * re-posts, so the button shrinks three seconds after its most recent toggle. Subclasses give the
 * label resource for each state and can react through onOverlayStateChanged.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public abstract class BaseInlineButtonPlugin extends BasePlugin {
    public LinearLayout buttonContainer;
    public ImageView buttonImage;
    public FbTextView buttonText;
    public Runnable collapseRunnable;
    /**
     * Boxed so that null means no state has been applied yet, which makes the first
     * setOverlayEnabled call update the views whichever value it gets.
     */
    public Boolean overlayEnabled;


    /**
     * Returns a string resource id for the given state, or -1 to keep the label as it is.
     */
    public abstract int getButtonText(boolean z);



    public BaseInlineButtonPlugin(Context context) {
        super(context, null, 0);
    }


    @Override
    public void onUnbind() {
        // The views exist only after setupViews, so they are touched only while bound.
        if (super.bound) {
            this.buttonContainer.setVisibility(View.GONE);
            this.buttonContainer.setOnClickListener(null);
        }
    }


    @Override
    public boolean shouldShowEndscreen(RichVideoPlayerParams richVideoPlayerParams) {
        return false;
    }

    public void onOverlayStateChanged(boolean z) {
    }


    public final void setOverlayEnabled(boolean enabled) {
        // A call with the current value does nothing and leaves the collapse timer running; for
        // example true followed by true updates the views once.
        if (this.overlayEnabled == null || this.overlayEnabled.booleanValue() != enabled) {
            this.overlayEnabled = enabled;
            int i = enabled ? R.drawable.inline_overlaying_button_enabled : R.drawable.inline_overlaying_button_disabled;
            int buttonText2 = getButtonText(enabled);
            if (buttonText2 != -1) {
                this.buttonText.setText(buttonText2);
            }
            this.buttonContainer.setBackgroundResource(i);
            onOverlayStateChanged(enabled);
            // Removing the queued runnable before posting keeps a single collapse pending, timed
            // from the latest change.
            this.buttonText.removeCallbacks(this.collapseRunnable);
            this.buttonText.postDelayed(this.collapseRunnable, 3000);
        }
    }



    @Override
    public int getLayoutToInflate() {
        return R.layout.inline_video_button_plugin;
    }

    @Override
    public int getStubLayout() {
        return R.layout.video_inline_button_view_stub;
    }

    @Override
    public void setupViews(View view) {
        this.buttonContainer = (LinearLayout) view.findViewById(R.id.inline_video_button);
        this.buttonText = (FbTextView) view.findViewById(R.id.inline_video_button_textview);
        this.buttonImage = (ImageView) view.findViewById(R.id.inline_video_button_image);
        this.collapseRunnable = new InlineButtonCollapseRunner(this);
    }

    @Override
    public abstract String getLogContextTag();

}
