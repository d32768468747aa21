package common;

import app.feed.EventSubscriber;

/** Hears the help tips posted on a document's bus. */
public abstract class HelpTipSubscriber extends EventSubscriber<HelpTipData> {
    @Override
    public Class<HelpTipData> getEventClass() {
        return HelpTipData.class;
    }
}
