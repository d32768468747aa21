/*
 * The variant of the viewability parameters used for sponsored stories. It adds no fields and
 * passes all four values to its parent.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** The viewability parameters of sponsored stories. */
public final class ViewabilityParamsLegacy extends ViewabilityParams {
    public ViewabilityParamsLegacy(APAProviderShape0S0000000 provider, Object extras, ImpressionLogger2 impressionLogger, boolean ready) {
        super(provider, extras, impressionLogger, ready);
    }
}
