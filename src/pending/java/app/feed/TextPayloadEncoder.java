/*
 * ActionStrategy for ImmutableListItem text messages. applyToInput nests a TEXT input object into
 * the caller's input; the object holds the plain text and, when the gate allows, the attachment
 * media id. When the mentions gate is on, it also adds a list of mention objects built from the
 * MentionSpan spans in the styled text. Both return paths give back the same input object that was
 * passed in, changed in place.
 */
package app.feed;

import android.text.SpannableString;

import com.facebook.graphql.calls.GQLCallInputObject;
import com.facebook.graphql.calls.GQLCallInputStringObject;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

public final class TextPayloadEncoder implements ActionStrategy {
    public ScopedProvider2 state;
    public final FreddieMessengerParams params;

    public TextPayloadEncoder(InjectorContext injectorContext, FreddieMessengerParams freddieMessengerParams) {
        this.state = new ScopedProvider2(2, injectorContext);
        this.params = freddieMessengerParams;
    }

    @Override
    public final GQLCallInputStringObject applyToInput(ListItem listItem, GQLCallInputStringObject gQLCallInputStringObject) {
        AttachmentData attachmentData;
        ListItem listItem2 = listItem;
        GQLCallInputObject gQLCallInputObject = new GQLCallInputObject(184);
        gQLCallInputObject.putStringByIndex("TEXT", 63);
        // The plain text is what gets sent. The mention offsets below are measured on
        // textWithSpans, a separate field.
        gQLCallInputObject.putStringByIndex(((ImmutableListItem) listItem2).plainText, 138);
        if (((FeatureGate) ServiceLocator2.get(1, 26068, this.state)).isAttachmentKeyEnabled(this.params) && listItem2.hasAttachment && (attachmentData = (AttachmentData) listItem2.getExtra(AttachmentKey.INSTANCE)) != null) {
            gQLCallInputObject.putStringByIndex(attachmentData.media.id, 109);
        }
        gQLCallInputStringObject.putInputObjectByIndex(gQLCallInputObject, 14);
        if (((FeatureGate) ServiceLocator2.get(1, 26068, this.state)).isMentionsEnabled(this.params)) {
            ImmutableList.Builder builder = ImmutableList.builder();
            SpannableString valueOf = SpannableString.valueOf(((ImmutableListItem) listItem2).textWithSpans);
            // Spans are collected across the whole styled text, in the order getSpans returns
            // them. Each one becomes a mention with the user id, a start offset and a length.
            for (MentionSpan mentionSpan : (MentionSpan[]) valueOf.getSpans(0, valueOf.length(), MentionSpan.class)) {
                // Offsets are sent relative to the text without its leading spaces
                int spanStart;
                int length = valueOf.length();
                // Counts the leading spaces, recounting for each span. Example: in "  @Ann hi"
                // with a span over 2 to 6 the count is 2.
                for (spanStart = 0; spanStart < length; spanStart++) {
                    if (valueOf.charAt(spanStart) != ' ') {
                        break;
                    }
                }
                int spanStart2 = valueOf.getSpanStart(mentionSpan);
                // The offset is clamped at 0, so a span that starts inside the leading spaces is
                // sent as offset 0. The example above gives 2 - 2 = 0.
                spanStart = Math.max(0, spanStart2 - spanStart);
                GQLCallInputObject gQLCallInputObject2 = new GQLCallInputObject(183);
                gQLCallInputObject2.putStringByIndex(mentionSpan.userId, 50);
                gQLCallInputObject2.putIntByIndex(spanStart, 14);
                // The length uses the raw span start, so trimming never shortens it. The example
                // above gives 6 - 2 = 4.
                gQLCallInputObject2.putIntByIndex(valueOf.getSpanEnd(mentionSpan) - spanStart2, 8);
                builder.add(gQLCallInputObject2);
            }
            ImmutableList mentions = builder.build();
            // The mentions key is written only when at least one span produced a mention.
            if (mentions != null && !mentions.isEmpty()) {
                gQLCallInputStringObject.putListByKey("mentions", mentions);
            }
            return gQLCallInputStringObject;
        }
        return gQLCallInputStringObject;
    }

    @Override
    public final ThreadMediaType getMediaType(ListItem listItem) {
        return ThreadMediaType.TEXT;
    }

    @Override
    public final boolean accepts(ListItem listItem) {
        return listItem instanceof ImmutableListItem;
    }
}
