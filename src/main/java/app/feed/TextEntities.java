/*
 * Turns a text-with-entities model into a text string plus an ImmutableList of ImageInfo2, one for
 * each entry of its nested list, with one constructor per model tree type. The static fromTextList
 * and fromShapeList helpers apply these constructors to every element of a list, keep the order,
 * and are what StoryActionLinkInfo calls.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class TextEntities extends FormSectionHolder{
    public ImmutableList entities;
    public String text;

    /**
     * A null tree leaves both text and entities null. Otherwise entities is always a built list,
     * empty when the source list has no items.
     */
    public TextEntities(GraphQLTextWithEntities _tree) {
        if (_tree == null) {
            return;
        }
        this.text = _tree.B4S();
        ImmutableList.Builder _builder = new ImmutableList.Builder();
        Iterator iterator = _tree.ADQ().iterator();
        while (iterator.hasNext()) {
            _builder.add(new ImageInfo2((GQLTypeModelWTreeShape1S0000000) iterator.next()));
        }
        this.entities = _builder.build();
    }

    public TextEntities(GSTModelShape1S0000000 _tree) {
        if (_tree == null) {
            return;
        }
        this.text = _tree.AHs(461);
        ImmutableList.Builder _builder = new ImmutableList.Builder();
        Iterator iterator = _tree.A04(-938283306, GSTModelShape1S0000000.class, 1078929399).iterator();
        while (iterator.hasNext()) {
            _builder.add(new ImageInfo2((GSTModelShape1S0000000) iterator.next()));
        }
        this.entities = _builder.build();
    }

    /**
     * Returns null for a null input and an empty list for an empty one. Each element must be a
     * GraphQLTextWithEntities, or the cast throws ClassCastException; fromShapeList applies the
     * same rules to GSTModelShape1S0000000 elements.
     */
    public static ImmutableList fromTextList(ImmutableList graphQLTextparams) {
        if (graphQLTextparams == null) {
            return null;
        }

        ImmutableList.Builder _builder = new ImmutableList.Builder();
        Iterator iterator = graphQLTextparams.iterator();
        while (iterator.hasNext()) {
            _builder.add(new TextEntities((GraphQLTextWithEntities) iterator.next()));
        }
        return _builder.build();

    }

    public static ImmutableList fromShapeList(ImmutableList GSTModelShape1S) {
        if (GSTModelShape1S == null) {
            return null;
        }

        ImmutableList.Builder texies = new ImmutableList.Builder();
        Iterator iterator = GSTModelShape1S.iterator();
        while(iterator.hasNext()) {
            GSTModelShape1S0000000 entity = (GSTModelShape1S0000000) iterator.next();
            texies.add(new TextEntities(entity));
        }
        return texies.build();
    }
}
