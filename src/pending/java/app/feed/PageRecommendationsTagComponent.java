/*
 * Litho component that draws a page recommendation tag as tappable text. Layout reads the tag text
 * and the selected and compact flags. compact shrinks the font and spacing, and selected switches
 * the text colour and background drawable. The click handler made in onCreateLayout comes back
 * through onEvent, which reports a TagSelectionEvent to eventHandler.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLPageRecommendationsTag;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class PageRecommendationsTagComponent extends Component {
    @Comparable( type = 3)
    public boolean compact;
    public ScopedProvider2 cache;
    @Comparable( type = 12)
    public ComponentEvent eventHandler;
    @Comparable( type = 13)
    public GraphQLPageRecommendationsTag tag;
    @Comparable( type = 3)
    public boolean selected;

    @Override
    public final Component onCreateLayout(ComponentContext2 context) {
        BaseModelWithTree tag = this.tag;
        boolean selected = this.selected;
        boolean compact = this.compact;
        // Text comes from a string field of the tag read through A0H, so tag must be set before
        // layout.
        ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.create(context);
        builder.AD1(tag.A0H(538854970, 1));
        // Compact tags use size 12 instead of 16 and tighter spacing on several of the edge
        // settings below.
        builder.ACj(compact ? 12.0F : 16.0F, 10);
        builder.ACk(selected ? R.color.app_bar_bg_color : R.color.countdown_ring_container_overlay_ring_default_color, 16);
        builder.A2w(true);
        builder.A1f(Edge.HORIZONTAL, compact ? 1.0F : 8.0F);
        builder.A1f(Edge.VERTICAL, compact ? 3.0F : 5.0F);
        builder.A14(selected ?
                R.drawable.rounded_tag_background_selected :
                R.drawable.rounded_tag_background);
        builder.A1g(Edge.HORIZONTAL, 10.0F);
        builder.A1g(Edge.VERTICAL, compact ? 6.0F : 10.0F);
        // The handler's id matches the first case in onEvent, and it carries the context as its
        // only parameter.
        builder.ACU(ComponentEventDispatcher.newEventHandler(PageRecommendationsTagComponent.class,
                context, -1351902487, new Object[]{context}));
        return builder.ACd();
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object data) {
        switch (event.id) {
            case -1351902487:
                // Tag clicked: report it with its selection toggled
                PageRecommendationsTagComponent component = (PageRecommendationsTagComponent) event.owner;
                // The component does not flip its own selected flag. The listener receives the
                // inverse of the current value and decides what to do with it.
                component.eventHandler.dispatch(new TagSelectionEvent(component.tag, !component.selected));
                return null;
            case -1048037474:
                // The context comes from params[0], the slot the handler was built with.
                ComponentEventDispatcher.handleEvent((ComponentContext2) event.params[0], (ComponentEvent2) data);
                return null;
            default:
                return null;
        }
    }

    /**
     * Builds its ScopedProvider2 from the injector that ServiceLocator2 finds for the given
     * context.
     */
    public PageRecommendationsTagComponent(Context context) {
        super("PageRecommendationsTagComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.cache = new ScopedProvider2(2, locator);
    }
}
