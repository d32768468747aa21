/*
 * A Litho view for event creation that also implements HasTextContent and adds nothing beyond its
 * parent's constructor.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.feed.FeedLithoView;
import com.facebook.litho.interfaces.HasTextContent;

public final class EventCreationLithoView extends FeedLithoView implements HasTextContent {
    public EventCreationLithoView(Context context) {
        super(context);
    }
}
