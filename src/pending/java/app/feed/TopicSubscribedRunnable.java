/*
 * Shows a toast naming the subscription's topic, but only if the subscribed flag is still true
 * when this runs. A subscription dropped after posting therefore shows nothing, and the flag must
 * hold a non-null Boolean because it is unboxed.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

public final class TopicSubscribedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.pubsub.CommercialBreakMessageLiveWithGuestSubscriber$2$1";
    public final CommercialBreakSubscriber subscriber;

    public TopicSubscribedRunnable(CommercialBreakSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (((Boolean) this.subscriber.subscription.subscribed.get()).booleanValue()) {
            ((Toaster) ServiceLocator2.getService(2, 8977, this.subscriber.subscription.injector)).show(new ErrorMessage(StringFormatUtil.formatStrLocaleSafe("Successfully subscribed to topic %s", this.subscriber.subscription.topic)));
        }
    }
}
