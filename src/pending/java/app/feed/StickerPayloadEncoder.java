/*
 * ActionStrategy for LinkItem entries, which are sent as STICKER payloads. applyToInput builds an
 * input object with the item's stickerId and, when the attachment gate allows, the attachment
 * media id. It nests that object in the caller's input and returns the caller's input. It casts to
 * LinkItem without checking, so it depends on accepts having matched first.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputObject;
import com.facebook.graphql.calls.GQLCallInputStringObject;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class StickerPayloadEncoder implements ActionStrategy {
    public ScopedProvider2 state;
    public final FreddieMessengerParams params;

    public StickerPayloadEncoder(InjectorContext injectorContext, FreddieMessengerParams freddieMessengerParams) {
        this.state = new ScopedProvider2(1, injectorContext);
        this.params = freddieMessengerParams;
    }

    @Override
    public final GQLCallInputStringObject applyToInput(ListItem listItem, GQLCallInputStringObject gQLCallInputStringObject) {
        AttachmentData attachmentData;
        GQLCallInputObject gQLCallInputObject = new GQLCallInputObject(184);
        gQLCallInputObject.putStringByIndex("STICKER", 63);
        gQLCallInputObject.putStringByIndex(((LinkItem) listItem).stickerId, 123);
        // The checks short-circuit, so the attachment extra is looked up only when the gate is on
        // and hasAttachment is true. A missing extra just leaves the media id out.
        if (((FeatureGate) ServiceLocator2.get(0, 26068, this.state)).isAttachmentKeyEnabled(this.params) && listItem.hasAttachment && (attachmentData = (AttachmentData) listItem.getExtra(AttachmentKey.INSTANCE)) != null) {
            gQLCallInputObject.putStringByIndex(attachmentData.media.id, 109);
        }
        gQLCallInputStringObject.putInputObjectByIndex(gQLCallInputObject, 14);
        return gQLCallInputStringObject;
    }

    @Override
    public final ThreadMediaType getMediaType(ListItem listItem) {
        return ThreadMediaType.STICKER;
    }

    @Override
    public final boolean accepts(ListItem listItem) {
        return listItem instanceof LinkItem;
    }
}
