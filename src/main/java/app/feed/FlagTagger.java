/*
 * Badges tagged names whose data carries a true boolean for the flag. Tree nodes are checked by
 * the flag string's hash key and tagging profiles by their flag list, while any other object never
 * matches. The badge drawable is loaded once and sized to a 12dp square.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.tagging.model.TaggingProfile;

/** A tagger that puts a badge after the names of actors, entities and profiles carrying one flag field. */
public abstract class FlagTagger extends Tagger {
    private final String flag;
    private final Drawable badge;

    protected FlagTagger(Context context, String flag, int badgeRes) {
        this.flag = flag;
        this.badge = context.getDrawable(badgeRes);
        // Converts 12dp to pixels: a density of 2.0 gives 24, so the bounds become 0,0,24,24.
        int size = Math.round(12 * context.getResources().getDisplayMetrics().density);
        this.badge.setBounds(0, 0, size, size);
    }

    private boolean flagged(Object node) {
        // Nodes that are not TreeJNI, null included, are never flagged.
        return node instanceof TreeJNI && ((TreeJNI) node).getBooleanValue(flag.hashCode());
    }

    @Override
    public boolean matchesActor(String typeName, GraphQLActor actor) {
        return flagged(actor);
    }

    @Override
    public boolean matchesEntity(String typeName, GraphQLEntity entity) {
        return flagged(entity);
    }

    @Override
    public boolean matchesProfile(TaggingProfile profile) {
        // A profile with null flags never matches.
        return profile.flags != null && profile.flags.contains(flag);
    }

    @Override
    public boolean matchesTreeEntity(String typeName, Object entity) {
        return flagged(entity);
    }

    @Override
    public boolean matchesObject(Object obj) {
        return flagged(obj);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Drawable getSpanDrawable() {
        return badge;
    }
}
