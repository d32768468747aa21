/*
 * Holds an ordered, immutable list of three taggers, or of none when TaggerGate is off, and runs
 * them over a profile, a comment or an object. The gate is read only once, in the constructor.
 * With it off, applyProfileTags leaves the builder unchanged and the other two methods return
 * empty lists.
 */
package app.feed;

import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TaggerList {
    public final List taggers;

    public TaggerList(InjectorContext injectorLike, LeadingTagger leadingTagger, MiddleTagger middleTagger, TrailingTagger trailingTagger) {
        ImmutableList of;
        if (!TaggerGate.isEnabled(injectorLike)) {
            of = ImmutableList.of();
        } else {
            com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
            // This order is the order in which icons are appended and in which results are
            // returned.
            builder.add(leadingTagger);
            builder.add(middleTagger);
            builder.add(trailingTagger);
            of = builder.build();
        }
        this.taggers = of;
    }

    public final void applyProfileTags(TaggingProfile taggingProfile, SpannableStringBuilder spannableStringBuilder) {
        for (Tagger tagger : (List<Tagger>) this.taggers) {
            // A null profile adds nothing; each enabled tagger that matches appends its own icon,
            // so several icons can be added.
            if (taggingProfile != null && tagger.isEnabled() && tagger.matchesProfile(taggingProfile)) {
                ImageSpanUtil.appendImageSpan(spannableStringBuilder, tagger.getSpanDrawable());
            }
        }
    }

    public final ImmutableList createSpansForType(ComponentContext2 componentContext, GraphQLComment graphQLComment, int i) {
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder();
        for (Tagger tagger : (List<Tagger>) this.taggers) {
            // Only taggers whose getType equals i take part; null results are skipped because
            // ImmutableList rejects null elements.
            if (tagger.getType() == i) {
                ComponentUtils2 createSpanForComment = tagger.createSpanForComment(componentContext, graphQLComment);
                if (createSpanForComment != null) {
                    builder.add(createSpanForComment);
                }
            }
        }
        return builder.build();
    }

    public final ImmutableList getMatchingTaggers(Object obj) {
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder();
        if (obj != null) {
            for (Tagger tagger : (List<Tagger>) this.taggers) {
                // Unlike applyProfileTags, this does not check isEnabled, so a disabled tagger can
                // still be returned.
                if (tagger.matchesObject(obj)) {
                    builder.add(tagger);
                }
            }
        }
        return builder.build();
    }
}
