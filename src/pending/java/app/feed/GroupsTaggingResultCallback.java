/*
 * Turns the groups typeahead GraphQL response into tagging profiles and hands them to a
 * TypeaheadResultListener along with the search text. A null result or null data yields an empty
 * result. Otherwise each item of a nested list becomes one profile, and items whose id can't be
 * parsed as a long are reported as soft errors and skipped. On failure only a debug log is written
 * and the listener is not called.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.Name;

import java.util.ArrayList;

public final class GroupsTaggingResultCallback extends GraphQLResultCallback {
    public final GroupsTaggingDataSource dataSource;
    public final TypeaheadResultListener callback;
    public final CharSequence searchText;

    public GroupsTaggingResultCallback(GroupsTaggingDataSource groupsTaggingDataSource, TypeaheadResultListener typeaheadResultListener, CharSequence charSequence) {
        this.dataSource = groupsTaggingDataSource;
        this.callback = typeaheadResultListener;
        this.searchText = charSequence;
    }

    @Override
    public final void onSuccess(Object obj) {
        TypeaheadResultListener typeaheadResultListener;
        CharSequence charSequence;
        TypeaheadResult typeaheadResult;
        FragmentResult typedFragmentResult = (GraphQLResult) obj;
        ArrayList arrayList = new ArrayList();
        if (typedFragmentResult == null || typedFragmentResult.data == null) {
            typeaheadResultListener = this.callback;
            charSequence = this.searchText;
            typeaheadResult = TypeaheadResult.empty();
        } else {
            int i = 0;
            // The nested list is looked up again on every pass, both for this size check and below
            // for the element.
            while (i < ((GSTModelShape1S0000000) typedFragmentResult.data).AHd(1963).AHd(654).AHq(93).size()) {
                GSTModelShape1S0000000 shape1S0000000 = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) typedFragmentResult.data).AHd(1963).AHd(654).AHq(93).get(i)).A01(3386882, GSTModelShape1S0000000.class, -436006008);
                try {
                    TaggingProfileFactory profileFactory = this.dataSource.profileFactory;
                    Name name = new Name((String) null, (String) null, shape1S0000000.AHs(283));
                    // A null or non-numeric id such as "12a" throws NumberFormatException, which
                    // is caught below so only this item is dropped.
                    long parseLong = Long.parseLong(shape1S0000000.AHs(199));
                    String imageUri = null;
                    // Without an image field the profile gets a null image URI.
                    if (shape1S0000000.AHr(130) != null) {
                        imageUri = GSTModelShape1S0000000.A3C((ImageTree) shape1S0000000.AHr(130));
                    }
                    // Each profile is marked with mention type UNKNOWN, source "groups_fetcher"
                    // and the GROUPS section name.
                    arrayList.add(profileFactory.create(name, parseLong, imageUri, MentionType.UNKNOWN, null, "groups_fetcher", TaggingSectionType.GROUPS.toString()).build());
                } catch (NumberFormatException unused) {
                    ((SoftErrorReporter) ServiceLocator2.get(0, 41602, this.dataSource.provider)).reportSoftError("GroupsTaggingTypeaheadDataSource_failed-to-parse-id", new StringBuilder("Failed to parse ID: ").append(shape1S0000000.AHs(199)).append(" to long; skipped adding this tagging profile.").toString());
                }
                // The increment sits outside the try, so a skipped item still advances the loop.
                i++;
            }
            typeaheadResultListener = this.callback;
            charSequence = this.searchText;
            typeaheadResult = TypeaheadResult.of(arrayList);
        }
        typeaheadResultListener.onTypeaheadResult(charSequence, typeaheadResult);
    }

    @Override
    public final void onFailure(Throwable th) {
        DebugLogger.log("GroupsTaggingTypeaheadDataSource", "Fail to load groups for mentions ");
    }
}
