/*
 * Builds an immutable tree of ids from a nested model, recursing once per child entry, or wraps an
 * id and child list given directly. A null model leaves id and children null. A model with an
 * empty child list gives a leaf whose children list is empty but not null.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StoryInfoTree extends FormSectionHolder {
    public ImmutableList children;
    public String id;

    public StoryInfoTree(GQLTypeModelWTreeShape1S0000000 model) {
        if (model == null) {
            return;
        }
        this.id = model.getStringField(1211);
        model.getStringField(264);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator iterator = model.getListField(240).iterator();
        while (iterator.hasNext()) {
            builder.add(new StoryInfoTree((GQLTypeModelWTreeShape1S0000000) iterator.next()));
        }
        this.children = builder.build();
    }

    public StoryInfoTree(String id, ImmutableList children) {
        this.id = id;
        this.children = children;
    }
}
