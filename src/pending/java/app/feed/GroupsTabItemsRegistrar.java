/*
 * Registers a fixed list of eight view factories with the component registry, in the order they
 * are listed. Each entry is cast to ViewFactory as it is registered, so an entry of another type
 * would fail with a ClassCastException.
 */
package app.feed;

import com.facebook.feedback.reactions.ui.PillsBlingBarView;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class GroupsTabItemsRegistrar implements TabComponentsRegistrar {
    public static volatile GroupsTabItemsRegistrar instance;

    @Override
    public final void registerComponents(ComponentRegistry componentRegistry) {
        ComponentRegistry registry = componentRegistry;
        ImmutableList viewFactories = ImmutableList.of(ContentTextLayoutPartDefinition.layoutViewCreator, ThumbnailComponentDefinitions.THUMBNAIL, ActionComponentDefinitions.ACTION, HeaderFooterComponentDefinitions.HEADER, HeaderFooterComponentDefinitions.FOOTER, PillsBlingBarView.VIEW_FACTORY, PillsComponentDefinitions.PILLS, ActionLinkCallToActionView.factory);
        int size = viewFactories.size();
        for (int i = 0; i < size; i++) {
            registry.register((ViewFactory) viewFactories.get(i));
        }
    }
}
