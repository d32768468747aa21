/*
 * Base class for adding an icon image span to text for items that a subclass recognizes.
 * Subclasses supply isEnabled, getSpanDrawable and the matches predicates; this class uses them to
 * append the icon through ImageSpanUtil, insert it at an index or at a range start, or build an
 * image component for a comment. applyEntityTags and applyTreeTags do the same walk over two kinds
 * of text model: copy the entity ranges, sort them, keep those whose entity matches, and insert
 * the icon at each range. Equality depends only on the runtime class.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.tagging.model.TaggingProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public abstract class Tagger {
    /**
     * Shared comparator instances; none holds state, so one copy serves every subclass.
     */
    public static final Comparator sTreeOffsetComparator = new TreeOffsetComparator();
    public static final Comparator sRangeOffsetComparator = new RangeOffsetComparator();
    public static final Comparator sRangeLengthComparator = new RangeLengthComparator();

    /**
     * Returns an image component builder showing the drawable, or null when the comment is null,
     * the tagger is disabled, the author or its type name is missing, or matchesActor rejects the
     * author.
     */
    public ComponentUtils2 createSpanForComment(ComponentContext2 componentContext, GraphQLComment graphQLComment) {
        ComponentBuilderCBuilderShape0_0S0400000 create;
        if (graphQLComment == null || !isEnabled()) {
            return null;
        }
        GraphQLActor actor = graphQLComment.getAuthor();
        if (actor == null) {
            return null;
        }
        String typeName = actor.getTypeName();
        if (typeName == null || !matchesActor(typeName, actor)) {
            return null;
        }
        create = ImageBuilder.create(componentContext);
        create.ACn(getSpanDrawable());
        return create;
    }

    public abstract boolean matchesActor(String str, GraphQLActor graphQLActor);

    public abstract boolean matchesEntity(String str, GraphQLEntity graphQLEntity);

    public abstract boolean matchesProfile(TaggingProfile taggingProfile);

    public abstract boolean matchesTreeEntity(String str, Object obj);

    /**
     * Overridable hook; the default delegates to applySpanIfMatches and drops its return value.
     */
    public void applyMatching(Object obj, SpannableStringBuilder spannableStringBuilder) {
        applySpanIfMatches(spannableStringBuilder, obj);
    }

    /**
     * Returns the builder it was given, changed or not, so calls can be chained.
     */
    public Spannable applySpanIfMatches(SpannableStringBuilder spannableStringBuilder, Object obj) {
        if (isEnabled() && matchesObject(obj)) {
            ImageSpanUtil.appendImageSpan(spannableStringBuilder, getSpanDrawable());
        }
        return spannableStringBuilder;
    }

    /**
     * Any two taggers of exactly the same runtime class are equal, whatever their state; hashCode
     * follows the same rule.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == null || !obj.getClass().equals(getClass())) {
            z = false;
        }
        return z;
    }

    public abstract Drawable getSpanDrawable();

    /**
     * Selects taggers in TaggerList.createSpansForType; 1 unless a subclass overrides it.
     */
    public int getType() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode() * 31;
    }

    public abstract boolean isEnabled();

    public abstract boolean matchesObject(Object obj);

    /**
     * The default ignores obj and uses only the range start; nothing happens when disabled.
     */
    public void applyAtPosition(Object obj, SpannableStringBuilder spannableStringBuilder, CharRange charRange) {
        applySpanAtIndex(spannableStringBuilder, charRange.getStart());
    }

    /**
     * Unlike applySpanAtIndex, this does not check isEnabled; both callers in this class check it
     * before the loop.
     */
    public void applySpanAtOffset(CharRange charRange, SpannableStringBuilder spannableStringBuilder, Drawable drawable) {
        int i;
        boolean z;
        int start = charRange.getStart();
        // start may equal the text length, so the length test comes first to keep charAt in
        // bounds.
        if (start < spannableStringBuilder.length() && spannableStringBuilder.charAt(start) == '\'') {
            z = true;
        } else {
            z = false;
        }
        // Skip past a two-character suffix that starts with an apostrophe.
        if (z) {
            i = start + 2;
        } else {
            i = start;
        }
        // Example: in "Ann's car" a range starting at 3, the apostrophe, gives i = 5 and the icon
        // goes after "Ann's". An apostrophe at the last index gives i = length + 1, which fails
        // this test, so nothing is inserted.
        if (i >= 0 && i <= spannableStringBuilder.length()) {
            ImageSpanUtil.insertImageSpan(spannableStringBuilder, i, drawable, 1);
        }
    }

    /**
     * Inserts at i with the same flag value as applySpanAtOffset; nothing happens when disabled.
     */
    public void applySpanAtIndex(SpannableStringBuilder spannableStringBuilder, int i) {
        if (isEnabled()) {
            ImageSpanUtil.insertImageSpan(spannableStringBuilder, i, getSpanDrawable(), 1);
        }
    }

    /**
     * Does nothing when the text is null or the tagger is disabled.
     */
    public void applyEntityTags(GraphQLTextWithEntities graphQLTextWithEntities, SpannableStringBuilder spannableStringBuilder) {
        if (graphQLTextWithEntities != null && isEnabled()) {
            // Sorting this copy leaves the model's own list order untouched.
            ArrayList arrayList = new ArrayList(graphQLTextWithEntities.ADQ());
            // Ranges are handled from the highest offset down, so if an insertion lengthens the
            // text it only moves positions after ranges already done. With ranges at 4 and 20,
            // inserting at 20 first leaves 4 valid.
            Collections.sort(arrayList, sRangeOffsetComparator);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000 = (GQLTypeModelWTreeShape1S0000000) it.next();
                // A null entity or a null type name skips this range.
                String typeName = gQLTypeModelWTreeShape1S0000000.AEw(0) == null ? null : gQLTypeModelWTreeShape1S0000000.AEw(0).getTypeName();
                if (typeName != null && matchesEntity(typeName, gQLTypeModelWTreeShape1S0000000.AEw(0))) {
                    try {
                        // If TextRangeFactory.create rejects the range against the text from
                        // B4S(), the exception is logged under the subclass name and the loop
                        // moves on to the next range.
                        applySpanAtOffset(TextRangeFactory.create(graphQLTextWithEntities.B4S(), new TextRange(gQLTypeModelWTreeShape1S0000000.ADN(181), gQLTypeModelWTreeShape1S0000000.ADN(128))), spannableStringBuilder, getSpanDrawable());
                    } catch (InvalidRangeException e) {
                        Logger2.logException(getClass().getSimpleName(), e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * Same steps as applyEntityTags for the tree-backed model: the entity comes from A29(value, 4)
     * and the range from A0K(value, 6) and A0K(value, 5).
     */
    public void applyTreeTags(GSTModelShape2S0000000 gSTModelShape2S0000000, SpannableStringBuilder spannableStringBuilder) {
        if (gSTModelShape2S0000000 != null && isEnabled()) {
            ArrayList arrayList = new ArrayList(gSTModelShape2S0000000.A0C(5));
            // Orders by A0K(value, 6), the range's first value, highest first, for the same reason
            // as in applyEntityTags.
            Collections.sort(arrayList, sTreeOffsetComparator);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ModelValue modelValue = (ModelValue) it.next();
                String typeName = GSTModelShape1S0000000.A29(modelValue, 4) == null ? null : ((TreeJNI) GSTModelShape1S0000000.A29(modelValue, 4)).getTypeName();
                if (typeName != null && matchesTreeEntity(typeName, GSTModelShape1S0000000.A29(modelValue, 4))) {
                    try {
                        applySpanAtOffset(TextRangeFactory.create(gSTModelShape2S0000000.B4S(), new TextRange(GSTModelShape1S0000000.A0K(modelValue, 6), GSTModelShape1S0000000.A0K(modelValue, 5))), spannableStringBuilder, getSpanDrawable());
                    } catch (InvalidRangeException e) {
                        Logger2.logException(getClass().getSimpleName(), e.getMessage(), e);
                    }
                }
            }
        }
    }
}
