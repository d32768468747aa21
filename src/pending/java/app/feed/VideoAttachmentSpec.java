/*
 * Wraps a GraphQLMedia and renders it as an OnFeedMessagingVideoComponent, or as nothing when the
 * media's AEo() value is null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class VideoAttachmentSpec implements Attachment2 {
    public GraphQLMedia media;

    public VideoAttachmentSpec(GraphQLMedia graphQLMedia) {
        this.media = graphQLMedia;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener, int i) {
        // A null AEo() result renders nothing, which leaves MessagingStoryRow with its text alone.
        if (this.media.AEo() == null) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(160);
        ComponentBuilderCBuilderShape4_0S0400000.A2a(builder, componentContext, new OnFeedMessagingVideoComponent(componentContext.androidContext));
        GraphQLMedia graphQLMedia = this.media;
        ((OnFeedMessagingVideoComponent) builder.A03).media = graphQLMedia;
        ((BitSet) builder.A00).set(0);
        builder.A0n(320.0f);
        // media is the single required prop, matching the one bit set above.
        ComponentUtils.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (OnFeedMessagingVideoComponent) builder.A03;
    }
}
