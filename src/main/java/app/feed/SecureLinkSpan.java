/*
 * Adds the secure context helper and the entity token function to the shared clickable-span base;
 * every other constructor argument is passed up to that base.
 */
package app.feed;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;

/** A profile or entity link of feed text, with the function that gives its entity's token. */
public class SecureLinkSpan extends ClickableSpanBase {
    public final SecureContextHelper secureContextHelper;
    public final Function entityFunction;
    public final Object entityNode;

    public SecureLinkSpan(TextEntityRenderer owner, String url, SecureContextHelper secureContextHelper, Context context,
            JsonNode storyProps, String typeName, String entityId, Function entityFunction, Object entity) {
        // The base takes entity before entityId, the reverse of this constructor's order, and
        // entity is also kept here as entityNode.
        super(owner, url, context, storyProps, typeName, entity, entityId);
        this.secureContextHelper = secureContextHelper;
        this.entityFunction = entityFunction;
        this.entityNode = entity;
    }
}
