/*
 * Application-scoped helper with static utilities for lead-gen story attachments: finding an
 * attachment's position, converting JSON arrays and maps into lists, and testing feature flags.
 * getInstance creates the singleton lazily with double-checked locking on the class and an
 * InitGuard, building it from the application injector rather than the caller's context. Each
 * feature check tests whether a fixed string is in the feature set's features collection, and
 * returns false for a null set or a null collection. shouldSkipReview combines two of these checks
 * with the submitted state.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ApplicationScoped;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.Set;

@ApplicationScoped
public final class StoryAttachmentHelper {
    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully constructed
     * instance.
     */
    public static volatile StoryAttachmentHelper instance;
    public ScopedProvider2 injector;

    public StoryAttachmentHelper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    // Returns the 1-based position of the holder's value among the story's sub-attachments, or -1
    public static int indexOfAttachment(StoryHolder storyHolder) {
        List subAttachments;
        // Candidates come from the story's own attachments first. Only when those are null or
        // empty does the code fall back to the sub-attachments of the parent holder's value, and
        // only if that value is a GraphQLStoryAttachment.
        GraphQLStory story = AttachmentConverter.getStory(storyHolder);
        if (story == null) {
            subAttachments = null;
        } else {
            subAttachments = MediaHelper.getAttachments(story);
            if (subAttachments == null || subAttachments.isEmpty()) {
                StoryHolder parent = storyHolder.parent;
                if (parent != null) {
                    Object parentValue = parent.value;
                    if (parentValue instanceof GraphQLStoryAttachment) {
                        subAttachments = ((GraphQLStoryAttachment) parentValue).getSubAttachments();
                    }
                }
            }
        }
        if (subAttachments != null && !subAttachments.isEmpty()) {
            for (int i = 0; i < subAttachments.size(); i++) {
                // Matching uses reference identity, not equals, so an equal but distinct object is
                // not found. Example: a value at index 0 returns 1, and a story with no list it
                // can resolve returns -1.
                if (subAttachments.get(i) == storyHolder.value) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    public static final StoryAttachmentHelper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (StoryAttachmentHelper.class) {
                // Construction runs only when begin returns a guard. end is called in finally, so
                // the guard is released even if the constructor throws.
                InitGuard guard = InitGuard.begin(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new StoryAttachmentHelper(injectorContext.getApplicationInjector());
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Each element is converted with asText, so non-text nodes become their text form; an empty
     * array yields an empty list.
     */
    public static ImmutableList toStringList(ArrayNode arrayNode) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        for (int i = 0; i < arrayNode.size(); i++) {
            builder.add(arrayNode.get(i).asText());
        }
        return builder.build();
    }

    /**
     * Builds one call-input object per map key, storing the key as a string and its value wrapped
     * in a single-element list. Example: a map with two keys gives two inputs, in the map's
     * key-set order. A null value makes ImmutableList.of throw.
     */
    public static ImmutableList buildCallInputs(Map map) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (String key : (Set<String>) map.keySet()) {
            GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(310);
            callInput.putStringByIndex(key, 38);
            callInput.putListByIndex(ImmutableList.of(map.get(key)), 21);
            builder.add(callInput);
        }
        return builder.build();
    }

    public static boolean hasSlideToSubmit(LeadGenFeatureSet featureSet) {
        if (featureSet == null || featureSet.features == null || !featureSet.features.contains("slide_to_submit")) {
            return false;
        }
        return true;
    }

    public static boolean hasInlineContext(LeadGenFeatureSet featureSet) {
        if (featureSet == null || featureSet.features == null || !featureSet.features.contains("inline_context")) {
            return false;
        }
        return true;
    }

    public static boolean isSlideToSubmitReviewEnabled(LeadGenFeatureSet featureSet) {
        return featureSet != null && featureSet.features != null && featureSet.features.contains("slide_to_submit_review");
    }

    public static boolean hasReviewScreen(LeadGenFeatureSet featureSet) {
        if (featureSet == null || featureSet.features == null || !featureSet.features.contains("review_screen")) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when neither review_screen nor slide_to_submit is present and nothing has
     * been submitted. storyActionState must be non-null. Example: features of just inline_context,
     * with nothing submitted, gives true.
     */
    public static boolean shouldSkipReview(StoryActionState storyActionState) {
        return !hasReviewScreen(storyActionState.getVideoModel())
                && !hasSlideToSubmit(storyActionState.getVideoModel())
                && !storyActionState.hasSubmitted();
    }
}
