/*
 * Builds the pre-roll description by formatting the host's actorName into
 * opt_in_pre_roll_description; the varargs are not read.
 */
package app.feed;

import com.facebook.lasso.R;

public final class PreRollDescriptionSupplier implements StringSupplier {
    public final AdBreakOptInPreRollPlugin host;

    public PreRollDescriptionSupplier(AdBreakOptInPreRollPlugin host) {
        this.host = host;
    }

    @Override
    public final String get(String... strArr) {
        return this.host.resources.getString(R.string.opt_in_pre_roll_description, new Object[]{this.host.actorName});
    }
}
