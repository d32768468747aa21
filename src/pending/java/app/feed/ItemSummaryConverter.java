/*
 * Guava Function that turns a graph model into an ItemSummary by copying the model's fields into
 * an ItemSummaryBuilder.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ItemSummaryConverter implements Function {
    @Override
    public final Object apply(Object input) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) input;
        // Null input maps to null rather than to an empty summary.
        if (model == null) {
            return null;
        }
        ItemSummaryBuilder builder = new ItemSummaryBuilder();
        builder.count = model.A3k(26);
        // The detail fields are filled only when this nested model exists; otherwise they keep the
        // builder's defaults.
        if (model.AHd(244) != null) {
            builder.detailValue = model.AHd(244).getIntValue(3059181);
            builder.detailTitle = model.AHd(244).AHs(122);
            builder.detailSubtitle = model.AHd(244).AHs(452);
        }
        builder.status = model.A08(-947395312);
        builder.text = model.AHs(268);
        return new ItemSummary(builder);
    }
}
