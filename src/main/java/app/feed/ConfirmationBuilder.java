/*
 * Holds the metadata and dialog that a ConfirmationRequest copies when it is constructed.
 */
package app.feed;

import android.app.AlertDialog;

import com.facebook.lasso.data.model.CameraSeedMetadata;

/** Builds a {@link ConfirmationRequest}. */
public final class ConfirmationBuilder {
    public CameraSeedMetadata metadata;
    public AlertDialog dialog;
}
