/*
 * ActionStrategy for MontageShareItem entries. It claims them and reports media type OTHER, but
 * adds no payload: applyToInput returns null instead of the input it was given.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputStringObject;

public final class EmptyPayloadEncoder implements ActionStrategy {
    @Override
    public final GQLCallInputStringObject applyToInput(ListItem listItem, GQLCallInputStringObject gQLCallInputStringObject) {
        return null;
    }

    @Override
    public final ThreadMediaType getMediaType(ListItem listItem) {
        return ThreadMediaType.OTHER;
    }

    @Override
    public final boolean accepts(ListItem listItem) {
        return listItem instanceof MontageShareItem;
    }
}
