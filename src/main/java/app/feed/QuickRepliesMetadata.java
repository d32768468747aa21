package app.feed;

import com.facebook.messaginginblue.threadview.data.model.messages.metadata.PlatformMetadataType;
import com.facebook.messaginginblue.threadview.data.model.messages.metadata.QuickReplyType;
import com.google.common.collect.ImmutableList;

/** Quick replies a message offers: the platform metadata kind, the layout and the reply texts. */
public class QuickRepliesMetadata {
    public PlatformMetadataType type;
    public QuickReplyType replyType;
    public ImmutableList<String> replies = ImmutableList.of();
}
