/*
 * Shows a story's product tags in a LithoView. bindMedia reads the bound LiveEventsState, finds
 * the story's media and builds a ProductTagsComponent from its tag list, then puts it in the view
 * and makes the view visible. hideAndRecycle hides and releases the view. unbindMedia clears the
 * binding and detaches the view.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class LiveEventsProductTagsController extends CommentHolder {
    public LiveEventsProductTagsController(ControllerHost host) {
        super(host);
    }

    @Override
    public final void hideAndRecycle() {
        Object view = this.boundView;
        // When a view is held, it is set to 8 (View.GONE) and then released.
        if (view != null) {
            ((LithoView) view).setVisibility(8);
            ((LithoView) this.boundView).release();
        }
    }

    @Override
    public final void onDetach(Object item) {
    }

    @Override
    public final void bindMedia(Object item, Object state, Object view) {
        LithoView lithoView = (LithoView) view;
        RenderContext context = lithoView.componentContext;
        LiveEventsState liveEventsState = (LiveEventsState) this.boundItem;
        ProductTagsComponent productTagsComponent = null;
        if (liveEventsState != null) {
            StoryHolder feedProps = liveEventsState.feedProps;
            if (feedProps != null) {
                GraphQLMedia media = MediaHelper.getMedia((GraphQLStory) feedProps.item);
                // If the media is missing or AF4() is true, no component is built and the view is
                // left as it was.
                if (!(media == null || media.AF4())) {
                    ComponentBuilderCBuilderShape2_0S0400000 builder = ProductTagsComponent.create(context);
                    // Each required prop set on the builder marks its bit in the BitSet: bit 1 for
                    // tags and bit 0 for props.
                    ImmutableList tags = media.AEd();
                    ((ProductTagsComponent) builder.A03).tags = tags;
                    ((BitSet) builder.A00).set(1);
                    ProductTagsProps productTagsProps = new ProductTagsProps(feedProps, media.AEl(), ComponentTypes.PRODUCT_TAGS, null, null, null, null, null);
                    ((ProductTagsComponent) builder.A03).props = productTagsProps;
                    ((BitSet) builder.A00).set(0);
                    // Checks that both required props, bits 0 and 1, were set before the component
                    // is taken from the builder.
                    ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                    productTagsComponent = (ProductTagsComponent) builder.A03;
                }
            }
        }
        if (productTagsComponent != null) {
            lithoView.setComponentWithoutReconciliation(productTagsComponent);
            // 0 is View.VISIBLE.
            lithoView.setVisibility(0);
        }
    }

    @Override
    public final void unbindMedia(Object view, Object item, Object state) {
        LithoView lithoView = (LithoView) view;
        clearBinding();
        detachView(lithoView);
    }

    @Override
    public final String getControllerName() {
        return "LiveEventsProductTagsController";
    }
}
