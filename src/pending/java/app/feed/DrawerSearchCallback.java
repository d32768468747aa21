/*
 * Handles the outcome of a drawer search query for one feature. A usable result is cached in the
 * drawer under the request key and shown in the drawer's LithoView as a DrawerStatusComponent. A
 * missing result, or a failure other than cancellation, shows the feature's fallback component
 * instead.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.mapbox.geojson.Feature;

import java.util.BitSet;
import java.util.concurrent.CancellationException;

public final class DrawerSearchCallback implements ResultCallback8 {
    @Override
    public final void onFailure(Throwable throwable) {
        // A cancelled request leaves the view as it is. Any other error swaps in the fallback.
        if (!(throwable instanceof CancellationException)) {
            drawer.lithoView.setComponentWithoutReconciliation(DrawerController.createFallbackComponent(drawer, feature));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        OperationResult graphQLResult = (GraphQLResult) obj;
        // Any null along the nested path, including the whole result, counts as no data. The
        // fallback is shown instead of the walk throwing.
        if (graphQLResult == null ||
                (GSTModelShape1S0000000) graphQLResult.data == null ||
                ((GSTModelShape1S0000000) graphQLResult.data).AHd(884) == null ||
                ((GSTModelShape1S0000000) graphQLResult.data).AHd(884).AHd(911) == null ||
                ((GSTModelShape1S0000000) graphQLResult.data).AHd(884).AHd(911).AHd(1637) == null ||
                ((GSTModelShape1S0000000) graphQLResult.data).AHd(884).AHd(911).AHd(1637).AHr(76) == null) {

            drawer.lithoView.setComponentWithoutReconciliation(DrawerController.createFallbackComponent(drawer, feature));
            return;
        }
        Object searchResult = ((GSTModelShape1S0000000) graphQLResult.data).AHd(884).AHd(911).AHd(1637).AHr(76);
        // Cached before rendering, so the stored value is the same object placed in the component.
        drawer.resultCache.put(key, searchResult);
        LithoView lithoView = drawer.lithoView;
        ComponentContext2 context = drawer.componentContext;
        ComponentBuilderCBuilderShape4_0S0400000 component = new ComponentBuilderCBuilderShape4_0S0400000(546);
        ComponentBuilderCBuilderShape4_0S0400000.A8g(component, context, new DrawerStatusComponent());
        ((DrawerStatusComponent) component.A03).searchResult = searchResult;
        ((BitSet) component.A00).set(0);
        // Bit 0 marks the one required prop as set, and checkArgs checks that it is present before
        // the component is attached.
        ComponentUtils2.checkArgs(1, (BitSet) component.A00, (String[]) component.A01);
        // Replaces the view's component directly rather than reconciling it against the previous
        // tree.
        lithoView.setComponentWithoutReconciliation((DrawerStatusComponent) component.A03);
    }

    public DrawerSearchCallback(DrawerController drawerController, String str, Feature feature) {
        drawer = drawerController;
        key = str;
        this.feature = feature;
    }

    public final DrawerController drawer;
    public final String key;
    public final Feature feature;
}
