/*
 * Builder around an already-created FlyoutFeedbackHeaderSection. initialize binds the context and
 * the section and clears the required-prop bits, and build returns that same section after
 * checking that storyProps, its one required prop, was marked.
 */
package app.feed;

import java.util.BitSet;

public final class FlyoutFeedbackHeaderSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 environment;
    public FlyoutFeedbackHeaderSection component;
    public final String[] propNames = new String[]{"storyProps"};
    public final BitSet requiredProps = new BitSet(1);

    public static void initialize(FlyoutFeedbackHeaderSectionBuilder builder, ComponentContext3 context, FlyoutFeedbackHeaderSection component) {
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
        // The count 1 matches the single propNames entry. Nothing in this class sets bit 0, so
        // callers must set it when they assign storyProps.
        ComponentBuilder2.checkRequiredProps(1, this.requiredProps, this.propNames);
        return this.component;
    }

    public final void setDefaultKey() {
        super.setKey("FeedbackHeaderAdapter");
    }
}
