/*
 * Keeps the state of a reactions footer and pushes it into a LithoView as a
 * ReactionsFooterComponent. bindComponent copies feedbackId, feedbackTarget, isEnabled, callbacks,
 * the dismisser and an optional listener into a new component and sets it asynchronously; it does
 * nothing while lithoView is null. showMessageSentSnackbar separately shows a centered
 * confirmation over the hosting activity's content view.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class ReactionsFooterPresenter {
    public ReactionsBottomSheet bindingStore;
    public CaptionModel callbacks;
    /**
     * Both listeners are built around this presenter in the constructor; selectionListener is
     * passed to every component that bindComponent creates.
     */
    public final ThreadListener touchListener;
    public final DialogDismisser selectionListener;


    public String feedbackId;
    public AdStoryState feedbackTarget;
    public ItemClickListener listener;
    public LithoView lithoView;
    public boolean isEnabled;

    public final Context context;
    public ScopedProvider2 provider;

    public ReactionsFooterPresenter(InjectorContext context, Context context2, CaptionModel callbacks) {
        this.touchListener = new ThreadUpdateListener(this);
        this.selectionListener = new DialogDismisser(this);
        this.provider = new ScopedProvider2(3, context);
        this.context = context2;
        // Starts empty, so a bind made before an id is assigned still passes a non-null string.
        this.feedbackId = "";
        this.callbacks = callbacks;
    }

    public static void bindComponent(ReactionsFooterPresenter presenter) {
        LithoView lithoView = presenter.lithoView;
        if (lithoView == null) {
            return;
        }
        ComponentContext2 componentContext = lithoView.componentContext;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(481);
        // As each of the five required props is copied, its bit is set; the check below depends on
        // these bits, and listener has no bit because it is optional.
        ComponentBuilderCBuilderShape3_0S0400000.A7m(builder, componentContext, new ReactionsFooterComponent());
        ((ReactionsFooterComponent) builder.A00).feedbackId = presenter.feedbackId;
        ((BitSet) builder.A03).set(2);
        ((ReactionsFooterComponent) builder.A00).feedbackTarget = presenter.feedbackTarget;
        ((BitSet) builder.A03).set(1);
        ((ReactionsFooterComponent) builder.A00).isEnabled = presenter.isEnabled;
        ((BitSet) builder.A03).set(3);
        ((ReactionsFooterComponent) builder.A00).callbacks = presenter.callbacks;
        ((BitSet) builder.A03).set(4);
        ((ReactionsFooterComponent) builder.A00).selectionListener = presenter.selectionListener;
        ((BitSet) builder.A03).set(0);
        // A null listener is skipped, and the component keeps its own default.
        ItemClickListener reactionSelectedListener = presenter.listener;
        if (reactionSelectedListener != null) {
            ((ReactionsFooterComponent) builder.A00).listener = reactionSelectedListener;
        }
        // Verifies that all five required bits are set before the component is handed to the view.
        ComponentUtils2.checkRequiredProps(5, (BitSet) builder.A03, (String[]) builder.A01);
        lithoView.setComponentAsync((ReactionsFooterComponent) builder.A00);
    }


    public static void showMessageSentSnackbar(ReactionsFooterPresenter presenter) {
        Context context = presenter.context;
        // The snackbar is shown only when the context is an Activity that has a window and a
        // content view; otherwise nothing appears.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                View contentView = window.getDecorView().findViewById(android.R.id.content);
                if (contentView != null) {
                    int textColor = R.color.cardview_light_background;
                    int backgroundColor = R.color.black;
                    FeedSnackbar snackbar = FeedSnackbar.make(contentView, presenter.context.getString(R.string.message_sent_text), 0, textColor, backgroundColor);
                    snackbar.setGravity(Gravity.CENTER);
                    // From API 23 the snackbar view centers its text with setTextAlignment;
                    // earlier versions use horizontal-center gravity instead.
                    if (Build.VERSION.SDK_INT >= 23) {
                        snackbar.getView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    } else {
                        snackbar.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    snackbar.show();
                }
            }
        }
    }
}
