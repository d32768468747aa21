/*
 * Bus event that copies a score, a count and a tag out of a graph model at construction, alongside
 * the caller's id.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Optional;

public final class ModelStatsEvent extends AbstractBusEvent {
    public final double score;
    public final int count;
    public final Optional tag;
    public final String id;

    public ModelStatsEvent(GSTModelShape1S0000000 model, String id) {
        double modelScore = model.A3j(17);
        int modelCount = model.A3k(75);
        // Optional.of rejects null, so the constructor throws if this tag read returns null.
        Optional modelTag = Optional.of(model.AHq(186));
        this.score = modelScore;
        this.count = modelCount;
        this.tag = modelTag;
        this.id = id;
    }
}
