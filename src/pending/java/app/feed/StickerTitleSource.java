/*
 * Adapts a model to ActorFeedUnit, using the wrapped model's string property 55 as the title.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModel;

public final class StickerTitleSource implements ActorFeedUnit {
    public final GSTModel sourceModel;

    public StickerTitleSource(GSTModel model) {
        this.sourceModel = model;
    }

    @Override
    public final String getTitle() {
        return this.sourceModel.getStringProperty(55);
    }
}
