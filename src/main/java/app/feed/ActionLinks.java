/*
 * Static lookups that pick a single action link out of the action-link lists carried by story
 * attachments and stories. The type-matching helpers scan a list front to back and return the
 * first link whose type name matches, or null when nothing matches. The attachment and story entry
 * points fetch the list and pass it to the list scanner, and hasActionLink turns that lookup into
 * a boolean. The class keeps no state, so every call stands alone.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ActionLinks
{

    /**
     * The attachment is dereferenced without a null check, so callers must pass a non-null
     * attachment. A null type name still returns null, because the list scan checks for it.
     */
    public static GraphQLStoryActionLink findAttachmentActionLink(GraphQLStoryAttachment graphqlstoryattachment, String s)
    {
        return findActionLinkByType(graphqlstoryattachment.getActionLinks(), s);
    }

    /**
     * Returns null for a null list or a null type name, and otherwise the first link in list order
     * whose type name equals s. Later duplicates of the same type are never returned.
     */
    public static GraphQLStoryActionLink findActionLinkByType(List list, String s)
    {
        if (list != null && s != null)
        {
            int j = list.size();
            for (int i = 0; i < j; i++)
            {
                if (s.equals(((GraphQLStoryActionLink)list.get(i)).getTypeName()))
                {
                    return (GraphQLStoryActionLink)list.get(i);
                }
            }

        }
        return null;
    }

    /**
     * List order wins over array order. With links [A, B] and types {B's type, A's type}, A is
     * returned because it comes first in the list. An empty types array returns null at once, but
     * a null array would throw on its length.
     */
    public static GraphQLStoryActionLink findActionLinkByTypes(GraphQLStoryAttachment graphqlstoryattachment, String as[])
    {
        List list = graphqlstoryattachment.getActionLinks();
        if (list != null && as.length != 0)
        {
            int j = list.size();
            for (int i = 0; i < j; i++)
            {
                String s = ((GraphQLStoryActionLink)list.get(i)).getTypeName();
                // Links without a type name are skipped, so they can never match, not even a null
                // entry in the types array.
                if (s != null)
                {
                    for (int k = 0; k < as.length; k++)
                    {
                        if (s.equals(as[k]))
                        {
                            return (GraphQLStoryActionLink)list.get(i);
                        }
                    }

                }
            }

        }
        return null;
    }

    /**
     * A null story yields null here, while a story with no action links still goes through the
     * list scan, which handles a null list.
     */
    public static GraphQLStoryActionLink findStoryActionLink(GraphQLStory graphqlstory, String s)
    {
        if (graphqlstory == null)
        {
            return null;
        } else
        {
            return findActionLinkByType(graphqlstory.getActionLinks(), s);
        }
    }

    /**
     * Returns the head of the attachment's list without checking its type, or null for a null
     * attachment or an empty or absent list.
     */
    public static GraphQLStoryActionLink getFirstActionLink(GraphQLStoryAttachment graphqlstoryattachment)
    {
        if (graphqlstoryattachment != null)
        {
            ImmutableList immutablelist = graphqlstoryattachment.getActionLinks();
            if (immutablelist != null && immutablelist.size() > 0)
            {
                return (GraphQLStoryActionLink)immutablelist.get(0);
            }
        }
        return null;
    }

    public static boolean hasActionLink(GraphQLStoryAttachment graphqlstoryattachment, String s)
    {
        return findAttachmentActionLink(graphqlstoryattachment, s) != null;
    }
}
