/*
 * Builds a Litho component for a feed item. It looks up a builder provider through the service
 * locator with the fragment's injector context and hands it a header factory that wraps this
 * factory and the callback argument. It then sets a border and a color on the builder before
 * building. createForItem and createEmpty share this path; createEmpty passes an empty callback
 * argument.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.shortformvideo.profile.videochaining.FbShortsProfileVideoChainingFragment;

public final class CoverPhotoComponentFactory implements ComponentFactory7 {
    public final FbShortsProfileVideoChainingFragment fragment;

    private final Component createComponent(ComponentContext2 componentContext2, ComposerCallbackArg composerCallbackArg) {
        Object provider = ServiceLocator2.get(0, 16671, this.fragment.injectorContext);
        ContextualProfileHeaderComponentFactory contextualProfileHeaderComponentFactory = new ContextualProfileHeaderComponentFactory(this, composerCallbackArg);
        ComponentBuilderCBuilderShape1_0S0400000 builder = ((ComponentBuilderProvider) provider).get().create(componentContext2, contextualProfileHeaderComponentFactory, composerCallbackArg);
        builder.ADb(true, 2);
        BorderBuilder2 borderBuilder = BorderFactory.newBuilder();
        borderBuilder.color = -1;
        Border border = borderBuilder.build();
        ((ComponentFactory5) builder.A00).configuration = border;
        builder.A13(-14408410);
        return builder.ACx();
    }

    @Override
    public final Component createForItem(ComponentContext2 componentContext2, Object obj) {
        // Items that are not a ComposerCallbackArg throw ClassCastException here.
        return createComponent(componentContext2, (ComposerCallbackArg) obj);
    }

    @Override
    public final Component createEmpty(ComponentContext2 componentContext2) {
        return createComponent(componentContext2, ComposerCallbackArg.empty());
    }

    public CoverPhotoComponentFactory(FbShortsProfileVideoChainingFragment fbShortsProfileVideoChainingFragment) {
        this.fragment = fbShortsProfileVideoChainingFragment;
    }
}
