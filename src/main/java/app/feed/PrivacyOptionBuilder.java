package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.graphservice.tree.TreeJNI;

/** Rebuilds a privacy option from a model builder over its values, marked as the default one if asked. */
public final class PrivacyOptionBuilder {
    public final GQLTypeModelMBuilderShape modelBuilder;

    public PrivacyOptionBuilder(GQLTypeModelMBuilderShape builder) {
        this.modelBuilder = builder;
    }

    /** A new option, with no values yet. */
    public PrivacyOptionBuilder() {
        this(new GQLTypeModelMBuilderShape(GraphQLPrivacyOption.TYPE_TAG, null));
    }

    /** Marks the option as the audience's default ("is_default"). */
    public PrivacyOptionBuilder markAsDefault() {
        modelBuilder.putBoolean(TreeJNI.keyOf("is_default"), true);
        return this;
    }

    public <T extends TreeJNI> T build() {
        return modelBuilder.build();
    }
}
