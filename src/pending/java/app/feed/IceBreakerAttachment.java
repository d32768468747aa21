/*
 * Turns a list of model nodes into UpNextCacheKey entries and renders them as an
 * IceBreakerComponent with a title, a subtitle and a click handler. Filtering happens once in the
 * constructor, so buildComponent only checks whether any entries survived.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class IceBreakerAttachment implements Attachment2 {
    public final ImmutableList attachments;
    public final String subtitle;
    public final String title;

    public IceBreakerAttachment(ImmutableList immutableList, String str, String str2) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Nodes whose AFN(607) value is null or empty are skipped; each remaining node becomes a
        // key built from its 607, 908 and 611 values.
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000 = (GQLTypeModelWTreeShape1S0000000) it.next();
            if (!Strings.isNullOrEmpty(gQLTypeModelWTreeShape1S0000000.AFN(607))) {
                try {
                    builder.add(new UpNextCacheKey(gQLTypeModelWTreeShape1S0000000.AFN(607), gQLTypeModelWTreeShape1S0000000.AFN(908), gQLTypeModelWTreeShape1S0000000.AFN(611)));
                } catch (NullPointerException e) {
                    // A NullPointerException while making or adding a key is logged, and only that
                    // node is left out, so one bad node does not abort the whole list.
                    Logger2.error("OnFeedMessagingIceBreakerAttachment", "Error iniating Messenger Ads Icebreaker attachment.", e);
                }
            }
        }
        this.attachments = builder.build();
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener, int i) {
        ImmutableList immutableList = this.attachments;
        // When every node has been filtered out the list is empty and nothing is rendered.
        if (immutableList == null || immutableList.isEmpty()) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(552);
        ComponentBuilderCBuilderShape4_0S0400000.A8m(builder, componentContext, new IceBreakerComponent(componentContext.androidContext));
        ((IceBreakerComponent) builder.A03).attachments = this.attachments;
        ((BitSet) builder.A00).set(2);
        ((IceBreakerComponent) builder.A03).title = this.title;
        ((BitSet) builder.A00).set(0);
        ((IceBreakerComponent) builder.A03).subtitle = this.subtitle;
        ((BitSet) builder.A00).set(3);
        // The handler keeps this attachment, the listener and the context for use when a click
        // comes in.
        IceBreakerClickHandler iceBreakerClickHandler = new IceBreakerClickHandler(this, messagingActionListener, componentContext);
        ((IceBreakerComponent) builder.A03).clickHandler = iceBreakerClickHandler;
        ((BitSet) builder.A00).set(1);
        // Four props are required and bits 0 to 3 are all set above; a new required prop needs
        // both its own bit and a higher count.
        ComponentUtils.checkRequiredProps(4, (BitSet) builder.A00, (String[]) builder.A01);
        return (IceBreakerComponent) builder.A03;
    }
}
