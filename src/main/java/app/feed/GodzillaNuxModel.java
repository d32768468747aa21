/*
 * Plain mutable holder for one NUX item's image, texts, action and NUX types, story id and image
 * size, filled field by field by GodzillaNuxFetchCallback and then wrapped in a NuxViewModel.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

public final class GodzillaNuxModel {
    public String imageUrl;
    public String title;
    public String body;
    public String dismissText;
    public String confirmText;
    public GraphQLLiveVideoGodzillaNuxActionType actionType;
    public String storyId;
    public GraphQLLiveVideoGodzillaNuxType nuxType;
    /**
     * The fetch callback divides width by height to set the dialog image's aspect ratio, skipping
     * it when height is zero.
     */
    public int width;
    public int height;
}
