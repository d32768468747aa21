package common;

import app.feed.Event;
import app.feed.StoryTransition;

/** A help tip to show under a carousel's call to action, posted on the document's bus. */
public final class HelpTipData implements Event, StoryTransition {
    public final String text;

    public HelpTipData(String text) {
        this.text = text;
    }
}
