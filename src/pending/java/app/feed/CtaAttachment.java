/*
 * Builds a column that holds a ButtonComponent filled from the constructor's title, subtitle, url,
 * width and height, followed by whatever the attached quick replies render.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

/**
 * Call-to-action button in a column, with replies from this instance's quickReplies field placed
 * below it.
 */
public final class CtaAttachment implements Attachment2 {
    public QuickReplyAttachment quickReplies;
    public float height;
    public String subtitle;
    public String title;
    public String url;
    public float width;

    /**
     * Arguments run title, subtitle, url, width, height; quickReplies is left null and must be
     * assigned afterwards if replies are wanted.
     */
    public CtaAttachment(String str, String str2, String str3, float f, float f2) {
        this.title = str;
        this.width = f;
        this.height = f2;
        this.subtitle = str2;
        this.url = str3;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener, int i) {
        String str = this.title;
        // Without a title no column is built, so any quick replies are dropped as well.
        if (str == null || str.isEmpty()) {
            return null;
        }
        ContainerBuilder column = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(152);
        ComponentBuilderCBuilderShape4_0S0400000.A2S(builder, componentContext, new ButtonComponent(componentContext.androidContext));
        ((ButtonComponent) builder.A03).title = this.title;
        ((BitSet) builder.A00).set(1);
        ButtonComponent buttonComponent = (ButtonComponent) builder.A03;
        buttonComponent.subtitle = this.subtitle;
        buttonComponent.url = this.url;
        buttonComponent.width = this.width;
        ((BitSet) builder.A00).set(0);
        float f = this.height;
        ((ButtonComponent) builder.A03).height = f;
        ((BitSet) builder.A00).set(2);
        // The button goes in first so it sits above the replies in the column.
        column.addChild(builder);
        QuickReplyAttachment quickReplyAttachment = quickReplies;
        // Passes null when quickReplies is unset or renders nothing; the index i is forwarded
        // unchanged.
        column.addChildComponent(quickReplyAttachment != null ? quickReplyAttachment.buildComponent(componentContext, messagingActionListener, i) : null);
        return column.result;
    }
}
