/*
 * Resolves the spans of a cached message spannable once and writes the outcome back into the
 * section cache under the text source's action source. The stored entry carries a resolved flag,
 * so a later call for the same source skips the resolver entirely.
 */
package app.feed;

import android.text.Spannable;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SpannableLinkResolver {
    public ScopedProvider2 injector;

    public static SingletonHolder sSpanCacheFactory;

    public SpannableLinkResolver(InjectorContext c) {
        this.injector = new ScopedProvider2(1, c);
    }

    public final void resolveSpans(MessagingTextSource textSource, AdBreakSection section) {
        CachedSpans cached = (CachedSpans) section.getCached(textSource.getActionSource(), textSource.getLayoutSource());
        // Only unresolved entries are processed. When the resolver returns null, the original
        // spannable is still stored with the flag set, so a failed resolution is not retried.
        if (!cached.resolved) {
            Spannable spannable = cached.spannable;
            ResolvedSpannable processed = ((SpanResolver) ServiceLocator2.getService(0, 41283, injector))
                    .resolve(spannable, textSource.measureSpannable(spannable), textSource.getTextWithEntities());
            if (processed != null) {
                section.put(textSource.getActionSource(), new CachedSpans(
                        processed, true, processed)
                );
                return;
            }
            section.put(textSource.getActionSource(), new CachedSpans(
                    cached.spannable, true, null)
            );
        }
    }
}
