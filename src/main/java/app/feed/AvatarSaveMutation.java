/*
 * Defines the avatar save GraphQL mutation by passing fixed settings to GraphQLMutation: the
 * response model class, the strings "FbAvatarSaveMutation", "airbender_save" and "input", and a
 * number repeated three times.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AvatarSaveMutation extends GraphQLMutation {
    public AvatarSaveMutation() {
        super(
                (Class) null,
                GSTModelShape1S0000000.class,
                914572734,
                914572734L,
                false,
                true,
                96,
                "FbAvatarSaveMutation",
                "airbender_save",
                "input",
                false,
                914572734L
        );
    }
}
