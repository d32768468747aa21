/*
 * Section that renders a single NTListScreenViewItemsSection built from its model. The store comes
 * from the model's config, the item model from its logger and dataProps from its store, and the
 * child is keyed by the item model's hash. Equality depends only on the model.
 */
package app.feed;

import java.util.Objects;

public final class WrapperSection extends Component2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WrapperModel mModel;

    public WrapperSection() {
        super("WrapperSection");
    }

    @Override
    public final ComponentLayout2 render(ComponentContext2 componentContext) {
        WrapperModel wrapperModel = this.mModel;
        LayoutResultBuilder layoutBuilder = ComponentLayout2.builder();
        // The child is built in the model's own child context, not in the context passed to
        // render.
        ComponentContext2 childContext = wrapperModel.store.childContext;
        ListScreenSectionBuilder sh = new ListScreenSectionBuilder();
        ListScreenSectionBuilder.init(sh, childContext, new NTListScreenViewItemsSection(childContext.androidContext));
        ClippingStore clippingStore = wrapperModel.config.get();
        sh.section.treeProps = clippingStore;
        sh.setProps.set(0);
        ItemModel itemModel = wrapperModel.logger;
        sh.section.itemModel = itemModel;
        sh.setProps.set(1);
        DataProps dataProps = wrapperModel.store.dataProps;
        sh.section.dataProps = dataProps;
        sh.setProps.set(2);
        ItemModel itemModel2 = wrapperModel.logger;
        // Item models with different hash codes give the child different keys, and a null item
        // model leaves the key null.
        sh.setKey(itemModel2 == null ? null : String.valueOf(itemModel2.hashCode()));
        // All three bits were set above, so this check passes as long as those three assignments
        // stay in place.
        ComponentBuilder2.validateProps(3, sh.setProps, sh.propNames);
        layoutBuilder.addChild(sh.section);
        return layoutBuilder.layout;
    }

    @Override
    public final boolean isEqualComponent(Component2 component2) {
        if (this != component2) {
            if (component2 == null || getClass() != component2.getClass()) {
                return false;
            }
            WrapperSection wrapperSection = (WrapperSection) component2;
            return Objects.equals(this.mModel, wrapperSection.mModel);
        }
        return true;
    }

    @Override
    public final boolean isEqualTo(Object obj) {
        return isEqualComponent((Component2) obj);
    }
}
