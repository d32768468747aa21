/*
 * Extends BaseStory with accessors for a layout source, text with entities and an action source,
 * plus a method that measures a spannable.
 */
package app.feed;

import android.text.Spannable;

import com.facebook.graphql.model.GraphQLTextWithEntities;

public interface MessagingTextSource extends BaseStory {
    AttachmentStoryRef getLayoutSource();

    int measureSpannable(Spannable spannable);

    GraphQLTextWithEntities getTextWithEntities();

    SpanProvider getActionSource();
}
