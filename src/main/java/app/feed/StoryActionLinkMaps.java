/*
 * Turns an action link's item list into four parallel maps (title, subtitle, icon and URL), each
 * keyed by the item's key string, plus a footer string, from either of two model shapes. Items
 * whose key is null are skipped. A later item with the same key overwrites the earlier entry in
 * all four maps at once, so the maps always share one key set. When the source or its nested link
 * model is null, no maps are created and every field stays null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;

import java.util.HashMap;
import java.util.Iterator;

public final class StoryActionLinkMaps extends FormSectionHolder {
    public String footer;
    public HashMap iconsByKey;
    public HashMap subtitlesByKey;
    public HashMap titlesByKey;
    public HashMap urlsByKey;

    /**
     * The maps and the footer are set only when both the model and its nested link data exist.
     */
    public StoryActionLinkMaps(GSTModelShape1S0000000 model) {
        if (model != null && model.getModelField(800) != null) {
            this.titlesByKey = new HashMap();
            this.subtitlesByKey = new HashMap();
            this.iconsByKey = new HashMap();
            this.urlsByKey = new HashMap();
            Iterator iterator = model.getModelField(800).getModelList(-1612287453, GSTModelShape1S0000000.class, -45079422).iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 item = (GSTModelShape1S0000000) iterator.next();
                // Only items with a key are recorded; a null value under a present key is still
                // stored in its map.
                if (item.getStringField(224) != null) {
                    this.titlesByKey.put(item.getStringField(224), item.getStringValue(-55153866));
                    this.subtitlesByKey.put(item.getStringField(224), item.getStringValue(258705035));
                    this.iconsByKey.put(item.getStringField(224), item.getStringValue(-1852790504));
                    this.urlsByKey.put(item.getStringField(224), item.getStringValue(-2047586984));
                }
            }
            this.footer = model.getModelField(800).getStringValue(-1849626912);
        }
    }

    /**
     * Same process for a story action link. The item list returned here is iterated with no null
     * check, so it must be non-null.
     */
    public StoryActionLinkMaps(GraphQLStoryActionLink actionLink) {
        if (actionLink != null && actionLink.getLinkModel() != null) {
            ImmutableCollection items = actionLink.getLinkModel().getListField(146);
            this.titlesByKey = new HashMap();
            this.subtitlesByKey = new HashMap();
            this.iconsByKey = new HashMap();
            this.urlsByKey = new HashMap();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 item = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                if (item.getStringField(546) != null) {
                    this.titlesByKey.put(item.getStringField(546), item.getStringField(321));
                    this.subtitlesByKey.put(item.getStringField(546), item.getStringField(323));
                    this.iconsByKey.put(item.getStringField(546), item.getStringField(319));
                    this.urlsByKey.put(item.getStringField(546), item.getStringField(317));
                }
            }
            this.footer = actionLink.getLinkModel().getStringField(316);
        }
    }
}
