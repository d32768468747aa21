/*
 * Builds the NUX bottom-sheet dialog from its layout and keeps the views that
 * GodzillaNuxFetchCallback fills and wires. The two type-name fields and storyId are set by that
 * callback and gate logEvent, which every dialog listener calls with its own event name; delegate
 * is read by NuxShowListener.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;

public final class NuxDialogView {
    public final BottomSheetDialog dialog;
    public final View cardView;
    public final BetterTextView titleView;
    public final BetterTextView bodyView;
    public final BetterTextView dismissView;
    public final NuxLogger logger;
    public final BetterTextView confirmView;
    public final FbDraweeView imageView;
    public String actionTypeName;
    public FacecastNuxDelegate delegate;
    public String nuxTypeName;
    public String storyId;

    public NuxDialogView(Context context, NuxLogger nuxLogger) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        this.dialog = bottomSheetDialog;
        this.logger = nuxLogger;
        bottomSheetDialog.setContentView(R.layout.facecast_godzilla_dialog_layout);
        // The sheet cannot be dragged and leaves the content behind it undimmed.
        this.dialog.setDraggable(false);
        this.dialog.setDimAmount(0.0f);
        this.dialog.getWindow().addFlags(1024);
        // Each view is looked up by id in the layout set above, so setContentView has to come
        // first.
        this.cardView = this.dialog.findViewById(R.id.facecast_godzilla_card_view);
        this.imageView = (FbDraweeView) this.dialog.findViewById(R.id.facecast_godzilla_nux_image);
        this.titleView = (BetterTextView) this.dialog.findViewById(R.id.facecast_godzilla_title_text);
        this.bodyView = (BetterTextView) this.dialog.findViewById(R.id.facecast_godzilla_body_text);
        this.dismissView = (BetterTextView) this.dialog.findViewById(R.id.facecast_godzilla_dismiss_text);
        this.confirmView = (BetterTextView) this.dialog.findViewById(R.id.facecast_godzilla_confirm_text);
    }

    public static void logEvent(NuxDialogView nuxDialogView, String str) {
        NuxLogger nuxLogger = nuxDialogView.logger;
        String str2 = nuxDialogView.nuxTypeName;
        String str3 = nuxDialogView.actionTypeName;
        String str4 = nuxDialogView.storyId;
        // Nothing is logged until both type names and the story id are set, so events from a
        // dialog the fetch callback never filled are dropped.
        if (str2 != null && str3 != null && str4 != null) {
            AnalyticsEvent5 newEvent = nuxLogger.analyticsLogger.newEvent("facecast_godzilla_nux");
            USLEBaseShape0S0000000 baseEvent = new USLEBaseShape0S0000000(newEvent);
            if (baseEvent.A0B()) {
                USLEBaseShape0S0000000 event = baseEvent.A0G(str3, 6);
                // The event name from the calling listener, e.g. "confirm_button", and the NUX
                // type name are added as named fields.
                event.A08("godzilla_nux_event", str);
                event.A08("godzilla_nux_type", str2);
                event.A0G(str4, 456).A00();
            }
        }
    }
}
