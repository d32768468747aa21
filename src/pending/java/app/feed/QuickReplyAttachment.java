/*
 * Extracts parallel title and payload lists from model nodes once, at construction. It renders
 * them, together with a text and a subtitle, as a QuickReplyComponent, or renders nothing when no
 * node qualified.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

/**
 * Quick-reply buttons. titles and payloads belong to each instance and are set by its constructor.
 */
public final class QuickReplyAttachment implements Attachment2 {
    public final String subtitle;
    public final String text;
    public ImmutableList payloads;
    public ImmutableList titles;

    /**
     * Mind the order: the second argument becomes text and the third becomes subtitle.
     */
    public QuickReplyAttachment(ImmutableList immutableList, String str, String str2) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList.Builder builder2 = ImmutableList.builder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000 = (GQLTypeModelWTreeShape1S0000000) it.next();
            // A node counts only if both its AFN(1111) and AFN(1172) values are non-empty, which
            // keeps the two lists the same length and aligned by index. For nodes (A, pA), (B,
            // empty), (C, pC), titles becomes [A, C] and payloads becomes [pA, pC].
            if (!(Strings.isNullOrEmpty(gQLTypeModelWTreeShape1S0000000.AFN(1111)) || Strings.isNullOrEmpty(gQLTypeModelWTreeShape1S0000000.AFN(1172)))) {
                builder.add(gQLTypeModelWTreeShape1S0000000.AFN(1111));
                builder2.add(gQLTypeModelWTreeShape1S0000000.AFN(1172));
            }
        }
        titles = builder.build();
        payloads = builder2.build();
        this.subtitle = str2;
        this.text = str;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener, int i) {
        // payloads always has the same length as titles, so checking titles alone covers both
        // lists.
        if (titles.isEmpty()) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(147);
        ComponentBuilderCBuilderShape4_0S0400000.A2N(builder, componentContext, new QuickReplyComponent(componentContext.androidContext));
        ImmutableList immutableList = titles;
        ((QuickReplyComponent) builder.A03).titles = immutableList;
        ((BitSet) builder.A00).set(1);
        ImmutableList immutableList2 = payloads;
        ((QuickReplyComponent) builder.A03).payloads = immutableList2;
        ((BitSet) builder.A00).set(2);
        String str = this.subtitle;
        ((QuickReplyComponent) builder.A03).subtitle = str;
        ((BitSet) builder.A00).set(0);
        String str2 = this.text;
        ((QuickReplyComponent) builder.A03).text = str2;
        ((BitSet) builder.A00).set(3);
        // All four bits, 0 to 3, are set above to match the count of four.
        ComponentUtils.checkRequiredProps(4, (BitSet) builder.A00, (String[]) builder.A01);
        return (QuickReplyComponent) builder.A03;
    }
}
