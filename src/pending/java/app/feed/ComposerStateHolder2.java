/*
 * Carries a PublishState snapshot between renders of the composer component it was created for.
 */
package app.feed;

import X._2PB;

public final class ComposerStateHolder2 implements _2PB {
    public final StoriesInstantShareComposerComponent component;
    public PublishState state;
    
    public ComposerStateHolder2(StoriesInstantShareComposerComponent component) {
        super();
        this.component = component;
    }
}
