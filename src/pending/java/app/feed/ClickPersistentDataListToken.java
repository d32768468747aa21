/*
 * Subclassing keeps the type argument ImmutableList<MessengerDestinationClickPersistentData>
 * readable at runtime through the generic superclass.
 */
package app.feed;

import com.facebook.feedplugins.appdestinationad.ctmadfallback.json.MessengerDestinationClickPersistentData;
import com.google.common.collect.ImmutableList;

public final class ClickPersistentDataListToken extends TypeToken<ImmutableList<MessengerDestinationClickPersistentData>> {
}
