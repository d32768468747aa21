/*
 * Getter-only contract for an ad media block's display data and its underlying GraphQL model,
 * extending the listener base.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.instantarticles.model.data.ImageInfo;

public interface MediaBlock extends BaseListener {
    int getAdPosition();
    String getAdSubtitle();
    String getBodyText();
    ImageInfo getImageInfo();
    String getItemId();
    boolean isEnabled();
    GSTModelShape getMediaModel();
}
