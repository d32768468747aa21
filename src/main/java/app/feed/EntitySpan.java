/*
 * Keeps a SecureContextHelper beside the link state that the base span holds; the constructor
 * passes every other argument unchanged to ClickableSpanBase.
 */
package app.feed;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.fasterxml.jackson.databind.JsonNode;

/** A typed entity link of feed text (hashtag, family member, persona). */
public class EntitySpan extends ClickableSpanBase {
    public final SecureContextHelper secureContextHelper;

    public EntitySpan(TextEntityRenderer owner, String url, SecureContextHelper secureContextHelper, Context context,
            JsonNode storyProps, String typeName, Object entity, String entityId) {
        super(owner, url, context, storyProps, typeName, entity, entityId);
        this.secureContextHelper = secureContextHelper;
    }
}
