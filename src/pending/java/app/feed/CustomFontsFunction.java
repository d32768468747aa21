/*
 * Converts a GraphQL result into an immutable list of fonts. It walks from the viewer to its
 * inspirations data to the custom font nodes, and returns an empty list as soon as any step is
 * null. Otherwise it converts each node with FontResolver.createFont, passing two gate flags read
 * through the fetcher's scope.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import java.util.Iterator;

public final class CustomFontsFunction implements Function {
    public final GraphQLFetcher2 mFetcher;

    public CustomFontsFunction(GraphQLFetcher2 graphQLFetcher) {
        this.mFetcher = graphQLFetcher;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        CustomFontNodes customFont;
        // A null result or null data gives an empty list rather than an exception, and so does
        // each null check that follows.
        if (graphQLResultHolder == null || graphQLResultHolder.data == null) {
            return ImmutableList.of();
        }
        InspirationsViewer viewer = ((ViewerContainer) graphQLResultHolder.data).getViewer();
        if (viewer == null) {
            return ImmutableList.of();
        }
        InspirationsData inspirationsData = viewer.getInspirationsData();
        if (inspirationsData == null) {
            return ImmutableList.of();
        }
        customFont = inspirationsData.getCustomFont();
        if (customFont == null) {
            return ImmutableList.of();
        }
        ImmutableList$Builder builder = ImmutableList.builder();
        // getNodes must return a non-null collection. Nodes are converted in iteration order, so
        // the list keeps the source order.
        Iterator it = customFont.getNodes().iterator();
        while (it.hasNext()) {
            // Both flags are looked up again through ServiceLocator2 for every node, in the
            // FeatureGate4 scope found under the fetcher's scope. The two calls differ only in the
            // flag id.
            builder.add(FontResolver.createFont((GSTModelShape1S0000000) it.next(), ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, ((FeatureGate4) ServiceLocator2.getInstance(0, 16478, this.mFetcher.scope)).scope)).getFlag(284653252775902L, ExperimentOption.DEFAULT), ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, ((FeatureGate4) ServiceLocator2.getInstance(0, 16478, this.mFetcher.scope)).scope)).getFlag(284653252710365L, ExperimentOption.DEFAULT)));
        }
        return builder.build();
    }
}
