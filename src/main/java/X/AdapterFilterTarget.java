package X;

import app.feed.TokenAdapter2;

/** Shows a filter's result in a token adapter: it reads the adapter's sections and shows a subset. */
public final class AdapterFilterTarget {
    public final TokenAdapter2 adapter;

    public AdapterFilterTarget(TokenAdapter2 adapter) {
        this.adapter = adapter;
    }
}
