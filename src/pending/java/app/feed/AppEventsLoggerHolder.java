/*
 * Holds one AppEventsLoggerImpl, built either from the app id looked up for a context or from a
 * calling activity name and an application id.
 */
package app.feed;

import android.content.Context;

import com.facebook.appevents.AppEventsLoggerImpl;

public final class AppEventsLoggerHolder {
    public AppEventsLoggerImpl logger;

    public AppEventsLoggerHolder(final Context context) {
        logger = new AppEventsLoggerImpl(CollectionUtils.getAppId(context), null);
    }

    public AppEventsLoggerHolder(final String callingActivityName, final String applicationId) {
        logger = new AppEventsLoggerImpl(callingActivityName, applicationId);
    }
}
