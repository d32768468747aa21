/*
 * Guava Function that maps a MessengerExternalMediaResource to its mediaUri field.
 */
package app.feed;

import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.base.Function;

public final class ExternalMediaResourceExtractor implements Function {
    public final ExternalMediaSource source;

    public ExternalMediaResourceExtractor(ExternalMediaSource externalMediaSource) {
        this.source = externalMediaSource;
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any other type fails with ClassCastException, and null fails with
        // NullPointerException when the field is read.
        return ((MessengerExternalMediaResource) obj).mediaUri;
    }
}
