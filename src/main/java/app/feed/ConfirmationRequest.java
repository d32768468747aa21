package app.feed;

import android.app.AlertDialog;

import com.facebook.lasso.data.model.CameraSeedMetadata;

/** A question for the user before seed data is applied to the camera: the dialog that asks it. */
public final class ConfirmationRequest {
    public final CameraSeedMetadata metadata;
    public final AlertDialog dialog;

    public ConfirmationRequest(ConfirmationBuilder builder) {
        this.metadata = builder.metadata;
        this.dialog = builder.dialog;
    }
}
