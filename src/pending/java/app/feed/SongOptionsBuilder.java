/*
 * Builder for a song options component. initWith binds the context and props and clears the record
 * of which properties are set. setListener and setKey delegate to the parent and return this for
 * chaining. build checks the four required property names before returning the props object.
 */
package app.feed;

import java.util.BitSet;

public final class SongOptionsBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public SongOptionsProps queryParams;
    /**
     * Four required names, matching both the BitSet size and the count of 4 passed to
     * checkRequired.
     */
    public final String[] propertyNames = new String[]{"listenerDelegate", "queryParams", "shouldDownloadSong", "shouldShowLyricsTag"};
    public final BitSet setProperties = new BitSet(4);

    public static void initWith(SongOptionsBuilder $b, ComponentContext3 componentContext, SongOptionsProps $props) {
        $b.init(componentContext, $props);
        $b.queryParams = $props;
        $b.componentContext = componentContext;
        // Clearing the bits after binding means a reused builder starts with no properties marked
        // as set.
        $b.setProperties.clear();
    }

    @Override
    public final ComponentBuilder2 setListener(ComponentEvent listener) {
        super.setListener(listener);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final BuiltComponent build() {
        ComponentBuilder2.checkRequired(4, this.setProperties, this.propertyNames);
        // The returned component is the same props object that was passed to initWith.
        return this.queryParams;
    }
}
