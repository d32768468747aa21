/*
 * Pairs a response count with the plural string resource used to format it, chosen from a type
 * string.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ResponseCountLabel {
    public int count;
    public int pluralRes;

    public ResponseCountLabel(int count, String type) {
        this.count = count;
        // The hash check is a cheap filter and equals confirms the match. A null type throws here,
        // and any other type gets the generic plural.
        if (type.hashCode() == -1747136217 && type.equals("PHOTO_AND_DESCRIPTION")) {
            this.pluralRes = R.plurals.ufiservices_photo_responses_formattable;
        } else {
            this.pluralRes = R.plurals.ufiservices_responses_formattable;
        }
    }
}
