package app.feed;

/**
 * Picks between the current value (obj) and the new one (obj2). A null current gives obj2. A null
 * obj2 with a non-null current keeps the current. Otherwise obj2 wins if key, version, state or
 * timestamp differs, so equal fields keep the current instance.
 */
public final class ThreadSummaryMerger implements Merger {

    @Override
    public final Object merge(Object obj, Object obj2) {
        RenderContext threadViewProps = (RenderContext) obj;
        RenderContext threadViewProps2 = (RenderContext) obj2;
        // Keep the current value unless the new one differs in any compared field
        if (threadViewProps == null || (threadViewProps2 != null && (threadViewProps.key != threadViewProps2.key || threadViewProps.version != threadViewProps2.version || threadViewProps.state != threadViewProps2.state || threadViewProps.timestamp != threadViewProps2.timestamp))) {
            return threadViewProps2;
        }
        return threadViewProps;
    }
}
