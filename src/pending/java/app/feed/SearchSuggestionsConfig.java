/*
 * Application-scoped configuration that, when constructed, reads a JSON string from
 * GatekeeperStore and parses it into a title and a list of SearchSuggestion deep links. A
 * streaming JsonReader walks the top-level object and skips unknown keys at both levels. A
 * suggestions entry is kept only when it has both a label and a deeplink. An IOException ends
 * parsing early, but the title and suggestions gathered before it are still kept. Any other
 * failure closes the reader and propagates.
 */
package app.feed;

import android.net.Uri;
import android.util.JsonReader;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.ArrayList;

@ApplicationScoped
public final class SearchSuggestionsConfig {
    /**
     * Volatile static slot for a shared instance. The constructor does not fill it.
     */
    public static volatile SearchSuggestionsConfig instance;
    public ScopedProvider2 injector;
    public ImmutableList suggestions = ImmutableList.of();
    public String title = null;

    public SearchSuggestionsConfig(InjectorContext injectorContext) {
        // The injector field is assigned inside the getInstance argument, so it is set before the
        // lookup that needs it. The long key is passed as given.
        String string = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector = new ScopedProvider2(1, injectorContext))).getString(846602478616861L);
        JsonReader jsonReader = new JsonReader(new StringReader(string));
        AbstractCollection newArrayList = new ArrayList();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName == null) {
                    jsonReader.skipValue();
                } else if (nextName.equals("suggestions")) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        String str = null;
                        jsonReader.beginObject();
                        Uri uri = null;
                        // label and deeplink may appear in either order, and any other field is
                        // skipped.
                        while (jsonReader.hasNext()) {
                            String nextName2 = jsonReader.nextName();
                            if (nextName2 == null) {
                                jsonReader.skipValue();
                            } else if (nextName2.equals("label")) {
                                str = jsonReader.nextString();
                            } else if (nextName2.equals("deeplink")) {
                                // Deeplink strings pass through UriParser.parse before they are
                                // stored.
                                uri = UriParser.parse(jsonReader.nextString());
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                        // Example: an object with both label A and a deeplink yields a suggestion.
                        // An object with only a deeplink yields null and is dropped.
                        SearchSuggestion searchSuggestion = (str == null || uri == null) ? null : new SearchSuggestion(uri);
                        if (searchSuggestion != null) {
                            newArrayList.add(searchSuggestion);
                        }
                    }
                    jsonReader.endArray();
                } else if (nextName.equals("title")) {
                    // If title appears more than once, the last value wins.
                    this.title = jsonReader.nextString();
                } else {
                    // Unknown top-level keys are skipped whole, nested values included.
                    jsonReader.skipValue();
                }
            }
        } catch (IOException e) {
        } catch (Throwable th) {
            try {
                // The reader is closed before rethrowing, and a failure to close it is swallowed
                // so the original throwable propagates.
                jsonReader.close();
            } catch (IOException e2) {
            }
            throw th;
        }
        // Reached on normal completion and after an IOException. Close failures are ignored.
        try {
            jsonReader.close();
        } catch (IOException e3) {
        }
        // Copied into an immutable list once, after parsing, so the field only ever holds the
        // empty default or the finished list.
        this.suggestions = ImmutableList.copyOf(newArrayList);
    }
}
