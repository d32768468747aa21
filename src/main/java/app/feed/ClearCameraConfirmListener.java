/*
 * Positive-button handler for the clear-camera dialog built in ComposerInitializer; a click
 * dispatches APPLY_SEEDED_DATA_ACTION with the seed metadata captured at construction.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.lasso.data.model.CameraSeedMetadata;

public final class ClearCameraConfirmListener implements DialogInterface.OnClickListener {

    public final ComposerInitializer owner;
    public final ActionSink resultSink;
    public final CameraSeedMetadata metadata;

    public ClearCameraConfirmListener(ComposerInitializer owner, ActionSink resultSink, CameraSeedMetadata metadata) {
        this.owner = owner;
        this.resultSink = resultSink;
        this.metadata = metadata;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored; only the captured metadata travels with the
        // action.
        resultSink.dispatchWithPayload(SeededDataActionKeys.APPLY_SEEDED_DATA_ACTION, metadata);
    }
}
