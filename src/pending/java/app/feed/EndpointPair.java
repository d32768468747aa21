/*
 * Immutable pair of endpoints exposed through the EndpointSource interface.
 */
package app.feed;

public final class EndpointPair implements EndpointSource {
    public final Endpoint second;
    public final Endpoint first;

    @Override
    public final Endpoint getFirst() {
        return this.first;
    }

    @Override
    public final Endpoint getSecond() {
        return this.second;
    }

    /**
     * The constructor takes the second endpoint before the first one.
     */
    public EndpointPair(Endpoint second, Endpoint first) {
        this.second = second;
        this.first = first;
    }
}
