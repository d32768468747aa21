/*
 * ActionStrategy that turns a photo item whose first photo is a GIF into a GraphQL send payload.
 * accepts checks that first photo's isGif flag. applyToInput builds a GIF input object from the
 * photo id, the attribution app id when there is one, and the attachment media id when the gate
 * allows. It then nests that object in the caller's input and returns the caller's input.
 * applyToInput casts to PhotoListItem without checking, so it depends on accepts having matched
 * first.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputObject;
import com.facebook.graphql.calls.GQLCallInputStringObject;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;

public final class GifPayloadEncoder implements ActionStrategy {
    public ScopedProvider2 state;
    public final FreddieMessengerParams params;

    public GifPayloadEncoder(InjectorContext injectorContext, FreddieMessengerParams freddieMessengerParams) {
        this.state = new ScopedProvider2(1, injectorContext);
        this.params = freddieMessengerParams;
    }

    @Override
    public final GQLCallInputStringObject applyToInput(ListItem listItem, GQLCallInputStringObject gQLCallInputStringObject) {
        String appId;
        AttachmentData attachmentData;
        // Only the first photo is read. A Guava ImmutableList with no photos makes get(0) throw
        // IndexOutOfBoundsException, both here and in accepts.
        Photo photo = (Photo) ((PhotoListItem) listItem).photos.get(0);
        GQLCallInputObject gQLCallInputObject = new GQLCallInputObject(184);
        gQLCallInputObject.putStringByIndex("GIF", 63);
        gQLCallInputObject.putStringByIndex(photo.id, 43);
        AttributionApp attributionApp = photo.attributionApp;
        // A photo with no attribution app, or one whose app id is null, sends no app id field.
        if (attributionApp != null) {
            appId = attributionApp.appId;
        } else {
            appId = null;
        }
        if (appId != null) {
            gQLCallInputObject.putStringByIndex(appId, 42);
        }
        // The media id is added only when the gate is on, the item flags an attachment and the
        // extra is present. The extra is looked up only after the first two checks pass.
        if (((FeatureGate) ServiceLocator2.get(0, 26068, this.state)).isAttachmentKeyEnabled(this.params) && listItem.hasAttachment && (attachmentData = (AttachmentData) listItem.getExtra(AttachmentKey.INSTANCE)) != null) {
            gQLCallInputObject.putStringByIndex(attachmentData.media.id, 109);
        }
        // The built object is attached to the caller's input, and that same input is returned.
        gQLCallInputStringObject.putInputObjectByIndex(gQLCallInputObject, 14);
        return gQLCallInputStringObject;
    }

    @Override
    public final ThreadMediaType getMediaType(ListItem listItem) {
        return ThreadMediaType.GIF;
    }

    @Override
    public final boolean accepts(ListItem listItem) {
        if (!(listItem instanceof PhotoListItem)) {
            return false;
        }
        return ((Photo) ((PhotoListItem) listItem).photos.get(0)).isGif;
    }
}
