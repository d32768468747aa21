/*
 * A list row wrapping a story model node. It renders the node's message text as a TextComponent
 * and attaches at most one component, picked from the node's attachment. The choice runs in this
 * order: ice breakers, then a call-to-action with quick replies, then quick replies alone, then a
 * video. isSameItem matches the kind and the id, and isSameContent also needs the very same story
 * object.
 */
package app.feed;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class MessagingStoryRow implements ListItemModel {
    public final Boolean showHeader;
    public GQLTypeModelWTreeShape1S0000000 story;
    public final long rowId;
    public final OnFeedMessagingStoryInfo storyInfo;

    public MessagingStoryRow(GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000, long j, OnFeedMessagingStoryInfo onFeedMessagingStoryInfo, Boolean bool) {
        this.story = gQLTypeModelWTreeShape1S0000000;
        this.rowId = j;
        this.storyInfo = onFeedMessagingStoryInfo;
        this.showHeader = bool;
    }

    @Override
    public final Integer getKind() {
        return ComponentTypes.MESSAGING_STORY;
    }

    @Override
    public final Boolean isSameContent(ListItemModel listItemModel) {
        // Content counts as unchanged only when both rows hold the identical story object, not an
        // equal one.
        if (getKind() != listItemModel.getKind() || ((MessagingStoryRow) listItemModel).story != this.story) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isSameItem(ListItemModel listItemModel) {
        return (getKind() != listItemModel.getKind() || ((MessagingStoryRow) listItemModel).getId() != this.rowId) ? false : Boolean.TRUE;
    }

    @Override
    public final long getId() {
        return this.rowId;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener) {
        // The message may be null or empty; the row still renders as long as an attachment
        // component exists.
        String message = this.story.AFN(1069);
        GQLTypeModelWTreeShape1S0000000 storyModel = this.story;
        OnFeedMessagingStoryInfo onFeedMessagingStoryInfo = this.storyInfo;
        Boolean bool = this.showHeader;
        Attachment2 attachment2 = null;
        GQLTypeModelWTreeShape1S0000000 attachmentNode = storyModel.AFK(179);
        if (attachmentNode != null) {
            ImmutableList iceBreakers;
            // Ice breakers win only when showHeader is false and their list is non-empty;
            // otherwise the same node falls through to the CTA, quick-reply and video checks. For
            // example, showHeader true with ice breakers present but no CTA node and no replies
            // ends in the video branch.
            if (!bool.booleanValue() && (iceBreakers = attachmentNode.AFM(186)) != null && !iceBreakers.isEmpty()) {
                attachment2 = new IceBreakerAttachment(iceBreakers, onFeedMessagingStoryInfo.A01, onFeedMessagingStoryInfo.A02);
            } else {
                GQLTypeModelWTreeShape1S0000000 ctaNode = attachmentNode.AFK(306);
                ImmutableList quickReplyNodes = attachmentNode.AFM(66);
                if (ctaNode != null) {
                    String str = onFeedMessagingStoryInfo.A02;
                    String str2 = onFeedMessagingStoryInfo.A01;
                    // A CTA node whose AEz(125) child is missing, or has a null or empty ADP
                    // value, produces no attachment at all; the quick-reply and video branches are
                    // not tried.
                    if (!(ctaNode.AEz(125) == null || ctaNode.AEz(125).ADP() == null || ctaNode.AEz(125).ADP().isEmpty())) {
                        // Each CTA attachment keeps its own replies, shown under its button.
                        CtaAttachment ctaAttachment = new CtaAttachment(ctaNode.AEz(125).ADP(), ctaNode.AFN(1103), ctaNode.AFN(1033), ctaNode.AEz(125).ADM(), ctaNode.AEz(125).ADN());
                        // Text and subtitle are passed in the same A02, A01 order as in the
                        // stand-alone quick-reply branch below.
                        ctaAttachment.quickReplies = new QuickReplyAttachment(quickReplyNodes, str, str2);
                        attachment2 = ctaAttachment;
                    }
                } else if (quickReplyNodes == null || quickReplyNodes.isEmpty()) {
                    GraphQLVideo video = attachmentNode.AFI(11);
                    if (video != null) {
                        GraphQLMedia media = MediaUtils2.fromVideo(video);
                        if (media != null) {
                            attachment2 = new VideoAttachmentSpec(media);
                        }
                    }
                } else {
                    attachment2 = new QuickReplyAttachment(quickReplyNodes, onFeedMessagingStoryInfo.A02, onFeedMessagingStoryInfo.A01);
                }
            }
        }
        Component component;
        if (attachment2 == null) {
            component = null;
        } else {
            // Attachments built here always get index 0.
            component = attachment2.buildComponent(componentContext, messagingActionListener, 0);
        }
        // Returns null only when there is neither text nor an attachment component.
        if (Strings.isNullOrEmpty(message) && component == null) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(155);
        ComponentBuilderCBuilderShape4_0S0400000.A2V(builder, componentContext, new TextComponent());
        ((TextComponent) builder.A03).highlighted = false;
        BitSet bitSet = (BitSet) builder.A00;
        bitSet.set(0);
        ((TextComponent) builder.A03).text = message;
        bitSet.set(1);
        ((TextComponent) builder.A03).attachment = component == null ? null : component.copy();
        // The attachment is set without a bit, so the count of two covers only the highlighted and
        // text props.
        ComponentUtils.checkRequiredProps(2, bitSet, (String[]) builder.A01);
        return (TextComponent) builder.A03;
    }
}
