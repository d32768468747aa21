/*
 * Turns the hashtag typeahead GraphQL response into mention entities and passes them, as an
 * immutable list, to a TypeaheadResultListener together with the search text. Items missing an id
 * or a name are skipped, and items whose id is not a long are reported as soft errors and skipped.
 * A null result or null data produces no callback at all, while a failure is soft-reported and
 * answered with an empty result.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.tagging.graphql.data.HashtagTaggingTypeaheadDataSource;
import com.facebook.user.model.Name;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class HashtagTaggingResultCallback implements ResultCallback {
    public final HashtagTaggingTypeaheadDataSource hashtagDataSource;
    public final TypeaheadResultListener callback;
    public final String searchText;

    public HashtagTaggingResultCallback(HashtagTaggingTypeaheadDataSource hashtagTaggingTypeaheadDataSource, TypeaheadResultListener typeaheadResultListener, String str) {
        this.hashtagDataSource = hashtagTaggingTypeaheadDataSource;
        this.callback = typeaheadResultListener;
        this.searchText = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        FragmentResult fragmentResult = (GraphQLResult) obj;
        // Unlike onFailure, a null result or null data returns without calling the listener.
        if (fragmentResult != null) {
            Object data = fragmentResult.data;
            if (data != null) {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator it = ((GSTModelShape1S0000000) data).A04(150012436, GSTModelShape1S0000000.class, -558020043).iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 shape1S0000000 = (GSTModelShape1S0000000) it.next();
                    // Both the id and name fields must be present; otherwise the item is skipped
                    // without any report.
                    if (!(shape1S0000000.AHs(199) == null || shape1S0000000.AHs(283) == null)) {
                        // Takes the first element of the image list, or null when that list is
                        // empty.
                        String imageUri = (String) IterableUtil.getFirst(shape1S0000000.A03(-449523534), (Object) null);
                        try {
                            MentionEntity mentionEntity = new MentionEntity();
                            // The id is parsed first, so a bad id such as "x1" throws before any
                            // other field is set and the item is left out.
                            mentionEntity.id = Long.parseLong(shape1S0000000.AHs(199));
                            mentionEntity.name = new Name(shape1S0000000.AHs(283));
                            mentionEntity.mentionType = MentionType.HASHTAG;
                            mentionEntity.sectionType = TaggingSectionType.HASHTAGS.toString();
                            mentionEntity.extraInfo = shape1S0000000.A08(2140787348);
                            mentionEntity.sourceTag = this.hashtagDataSource.A05();
                            // Only a non-null image URI is copied onto the entity.
                            if (imageUri != null) {
                                mentionEntity.imageUri = imageUri;
                            }
                            builder.add(mentionEntity.build());
                        } catch (NumberFormatException unused) {
                            ((SoftErrorReporter) ServiceLocator2.get(1, 41602, this.hashtagDataSource.A00)).reportSoftError(new StringBuilder().append("com.facebook.tagging.graphql.data.HashtagTaggingTypeaheadDataSource").append("_failed-to-parse-id").toString(), new StringBuilder("Failed to parse ID: ").append(shape1S0000000.AHs(199)).append(" to long; skipped adding this tagging profile.").toString());
                        }
                    }
                }
                // Delivered even when every item was skipped, as an empty list.
                this.callback.onTypeaheadResult(this.searchText, TypeaheadResult.of(builder.build()));
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ((SoftErrorReporter) ServiceLocator2.get(1, 41602, this.hashtagDataSource.A00)).softReport("com.facebook.tagging.graphql.data.HashtagTaggingTypeaheadDataSource", th);
        // On failure the listener still gets an answer: an empty result for the same search text.
        this.callback.onTypeaheadResult(this.searchText, TypeaheadResult.empty());
    }
}
