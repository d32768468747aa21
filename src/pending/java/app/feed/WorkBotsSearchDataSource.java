/*
 * Tagging data source that searches for bots as text is typed. Each new, non-empty query of up to
 * 25 characters sends one GraphQL request, and the response goes to a WorkBotsSearchCallback that
 * is registered with this.executor. lastQuery is updated before the request is sent, so the same
 * text is not sent again until it changes. buildTaggingProfiles maps result nodes to PAGE-type
 * profiles in the BOTS section and reports any node whose ID fails to parse.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.Name;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class WorkBotsSearchDataSource extends TaggingDataSource {
    public ScopedProvider2 injectionContext;
    /**
     * Last text a request was sent for, compared by content with the incoming text.
     */
    public String lastQuery = "";
    public final Executor executor;
    public final GraphQLService2 graphQLService;

    @Override
    public final void onQueryChanged(TypeaheadRequest typeaheadRequest, TypeaheadResultListener typeaheadResultListener) {
        CharSequence charSequence = typeaheadRequest.text;
        // Example: typing "ab", then "ab" again, sends one request; empty text or text of 26
        // characters sends none and leaves lastQuery as it was.
        if (!TextUtils.isEmpty(charSequence) && charSequence.length() <= 25 && !this.lastQuery.contentEquals(charSequence)) {
            this.lastQuery = charSequence.toString();
            GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(650);
            gQSQStringShape0S0000000.A0C(100, 56);
            gQSQStringShape0S0000000.A0F(String.valueOf(charSequence), 100);
            // Nothing is reported to the listener here; it hears back only through
            // WorkBotsSearchCallback.
            FutureCallbacks.addCallbacks(this.graphQLService.execute(GraphQLRequest2.create(gQSQStringShape0S0000000)), new WorkBotsSearchCallback(this, typeaheadResultListener, charSequence), this.executor);
        }
    }

    @Override
    public final ImmutableList getSupportedTypes() {
        // One section type, the same as the sectionType set on each profile built below.
        return ImmutableList.of(TaggingSectionType.BOTS.toString());
    }

    public WorkBotsSearchDataSource(InjectorContext injectorLike) {
        // buildTaggingProfiles later uses this provider, through ServiceLocator2, to reach the
        // error reporter.
        this.injectionContext = new ScopedProvider2(1, injectorLike);
        this.graphQLService = GraphQLService2.create(injectorLike);
        this.executor = StandardExecutorService.getInstance(injectorLike);
    }

    @Override
    public final boolean isAvailable() {
        // Reports this source as available in every case.
        return true;
    }

    @Override
    public final String getName() {
        return "WorkBotsSearchTaggingDataSource";
    }

    // Builds at most three profiles from the search result; entries with an unparsable ID are skipped.
    public static List buildTaggingProfiles(WorkBotsSearchDataSource workBotsSearchDataSource, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        ArrayList arrayList = new ArrayList();
        if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.AHd(408) != null && gSTModelShape1S0000000.AHd(408).AHd(1626) != null) {
            // A skipped node does not count toward the limit, so a later node can take its place
            // among the three.
            ModelIterator it = gSTModelShape1S0000000.AHd(408).AHd(1626).A04(104993457, GSTModelShape1S0000000.class, 420902879).iterator();
            while (it.hasNext() && arrayList.size() < 3) {
                GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) it.next();
                try {
                    TaggingProfileBuilder builder = new TaggingProfileBuilder();
                    // Long.parseLong throws NumberFormatException for a null or non-numeric ID,
                    // which jumps to the catch before anything is added.
                    builder.id = Long.parseLong(gSTModelShape1S00000002.AHs(199));
                    builder.type = MentionType.PAGE;
                    builder.name = new Name(gSTModelShape1S00000002.AHs(283));
                    // A missing image node leaves imageUrl null instead of failing the entry.
                    builder.imageUrl = gSTModelShape1S00000002.AHd(1434) == null ? null : gSTModelShape1S00000002.AHd(1434).AHs(500);
                    // The same string as getName, tying each profile to this source.
                    builder.dataSource = "WorkBotsSearchTaggingDataSource";
                    builder.sectionType = TaggingSectionType.BOTS.toString();
                    arrayList.add(builder.build());
                } catch (NumberFormatException e) {
                    ((ErrorReporter2) ServiceLocator2.get(0, 41602, workBotsSearchDataSource.injectionContext))
                            .softReport("WorkBotsSearchTaggingDataSource_failed-to-parse-id",
                            "Failed to parse ID: " + gSTModelShape1S00000002.AHs(199) + " to long; skipped adding this tagging profile.");
                }
            }
        }
        return arrayList;
    }
}
