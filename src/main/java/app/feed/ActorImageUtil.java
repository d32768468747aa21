/*
 * Builds and reads actor models for display. It turns an actor's profile image into a URL string
 * or a parsed Uri, and gives fallback-safe name strings. It can also assemble a minimal "User"
 * actor together with an attached image through the model builders. The readers never throw on a
 * null actor: the URL readers return null, and the name readers return an empty string.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.google.common.base.Strings;

public final class ActorImageUtil
{

    /**
     * Uri.parse is only reached with a non-empty URL, because getActorImageUrl already maps a
     * missing or empty URI to null.
     */
    public static Uri getActorImageUri(GraphQLActor graphqlactor)
    {
        String s = getActorImageUrl(graphqlactor);
        if (s != null)
        {
            return Uri.parse(s);
        } else
        {
            return null;
        }
    }

    /**
     * Returns null unless both s1 and s3 are non-null. s3 goes into the image as a string field,
     * and s1 and s2 go into the actor as string fields. s is bound by index, and the image is
     * attached as the secondary image.
     */
    public static GraphQLActor createActor(String s, String s1, String s2, String s3)
    {
        if (s1 == null || s3 == null)
        {
            return null;
        }
        GQLTypeModelMBuilderShape0S0100000 gqltypemodelmbuildershape0s0100000 = GraphQLImage.newBuilder();
        gqltypemodelmbuildershape0s0100000.setStringField(s3, 28);
        // Both integer fields of the image are set to zero, not read from any input.
        gqltypemodelmbuildershape0s0100000.setIntField(0, 25);
        gqltypemodelmbuildershape0s0100000.setIntField(0, 13);
        GraphQLImage graphqlimage = gqltypemodelmbuildershape0s0100000.build();
        GQLTypeModelMBuilderShape0S0000000 gqltypemodelmbuildershape0s0000000 = GraphQLActor.newBuilder("User");
        gqltypemodelmbuildershape0s0000000.bindFieldByIndex(s, 155);
        gqltypemodelmbuildershape0s0000000.setStringFieldByIndex(s1, 8);
        gqltypemodelmbuildershape0s0000000.setStringFieldByIndex(s2, 16);
        gqltypemodelmbuildershape0s0000000.setSecondaryImage(graphqlimage, 2);
        return gqltypemodelmbuildershape0s0000000.buildActor();
    }

    /**
     * Never returns null. A null actor or a null or empty name both give "".
     */
    public static String getActorName(GraphQLActor graphqlactor)
    {
        if (graphqlactor == null)
        {
            return "";
        }
        String s = graphqlactor.getName();
        if (Strings.isNullOrEmpty(s))
        {
            return "";
        }
        return s;
    }

    /**
     * Returns null for a null actor, a missing profile image, or an empty URI. The URI is read
     * twice, once for the check and once for the return value.
     */
    public static String getActorImageUrl(GraphQLActor graphqlactor)
    {
        GraphQLImage graphqlimage;
        if (graphqlactor == null)
        {
            graphqlimage = null;
        } else
        {
            graphqlimage = graphqlactor.getProfileImage();
        }
        if (graphqlimage != null && !Strings.isNullOrEmpty(graphqlimage.getUri()))
        {
            return graphqlimage.getUri();
        } else
        {
            return null;
        }
    }

    /**
     * Prefers the display name and falls back to the plain name. For example, a display name of ""
     * with name "Ann" gives "Ann", and both empty gives "".
     */
    public static String getActorDisplayName(GraphQLActor graphqlactor)
    {
        if (graphqlactor == null)
        {
            return "";
        }
        String s = graphqlactor.getDisplayName();
        if (Strings.isNullOrEmpty(s))
        {
            s = graphqlactor.getName();
            if (Strings.isNullOrEmpty(s))
            {
                return "";
            }
        }
        return s;
    }
}
