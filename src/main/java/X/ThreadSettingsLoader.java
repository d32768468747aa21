/*
 * Each load() call sends one query and links its answer to the view model's settings event. The
 * pin_status string, or null, becomes the event's value.
 */
package X;

import app.feed.FetchPolicy2;
import app.feed.GraphQLRequest2;
import app.feed.GraphQlQuery;
import app.feed.ThreadsCache;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/** Preloads the viewer's PIN settings (the PIN's status) for a payment type into the view model. */
public final class ThreadSettingsLoader {
    public final ThreadDeliveryViewModel viewModel;
    public final ThreadsCache repository;
    public final String paymentType;

    public ThreadSettingsLoader(ThreadDeliveryViewModel viewModel, ThreadsCache repository, String paymentType) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.paymentType = paymentType;
    }

    public void load() {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, false, 0,
                "FBPayPinQuery", "paypin_viewer_pin", 0L);
        // payment_type is the only variable set on the query.
        query.putString("payment_type", paymentType);
        // NETWORK_ONLY skips any cached answer. The mapper reads the answer tree's pin_status
        // string and gives null when there is no answer. Each mapped value is passed to
        // settings.setValue.
        viewModel.settings.addSource(repository.fetch(GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY),
                answer -> answer == null ? null : ((TreeJNI) answer).getStringValue(TreeJNI.keyOf("pin_status"))),
                viewModel.settings::setValue);
    }
}
