/*
 * Builder around an already-created LoadMoreAndSortCommentsSection. initialize binds the context
 * and the section and clears the six required-prop bits. The key and event-handler setters return
 * the builder for chaining, and build hands back the same section after checking those bits.
 */
package app.feed;

import java.util.BitSet;

public final class LoadMoreAndSortCommentsSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 environment;
    public LoadMoreAndSortCommentsSection component;
    /**
     * Passed with requiredProps to checkRequiredProps. The six entries match the bitset size and
     * the count of 6 in build.
     */
    public final String[] propNames = new String[]{"commentLevel", "environment", "feedback", "forceRenderCommentsAsReply", "loadDirection", "showSortButton"};
    public final BitSet requiredProps = new BitSet(6);

    public static void initialize(LoadMoreAndSortCommentsSectionBuilder builder, ComponentContext3 context, LoadMoreAndSortCommentsSection component) {
        builder.init(context, component);
        builder.component = component;
        builder.environment = context;
        builder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 setEventHandler(ComponentEvent observerBuilder) {
        super.setEventHandler(observerBuilder);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final Section build() {
        // Nothing in this class sets any of the six bits, so callers must mark each one as they
        // assign the matching prop.
        ComponentBuilder2.checkRequiredProps(6, this.requiredProps, this.propNames);
        return this.component;
    }

    public final void setKeyName(String _string) {
        super.setKey(_string);
    }
}
