/*
 * Fills the add-design overlay list from a templates query result by following a nested model path
 * down to a model list. Only a non-empty list replaces the fragment's overlays, with an optional
 * leading null entry for the default option. The adapter is then refreshed, and the current
 * overlay is re-selected when flow data already holds overlay params. Failures are logged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.wem.ui.AddDesignFragment;

import java.util.AbstractCollection;

public final class AddDesignTemplatesCallback implements ResultCallback8 {
    public final AddDesignFragment fragment;

    @Override
    public final void onFailure(Throwable th) {
        this.fragment.growthLogger.logError(th.getMessage());
    }

    public AddDesignTemplatesCallback(AddDesignFragment addDesignFragment) {
        this.fragment = addDesignFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null && graphQLResult.data != null && ((GSTModel) graphQLResult.data).getModel(2144) != null && ((GSTModel) graphQLResult.data).getModel(2144).getModel(2218) != null) {
            AbstractCollection overlayModels = ((GSTModel) graphQLResult.data).getModel(2144).getModel(2218).getModelList(112);
            // An empty list keeps the previous overlays instead of clearing them.
            if (!overlayModels.isEmpty()) {
                this.fragment.overlays.clear();
                AddDesignFragment addDesignFragment = this.fragment;
                if (addDesignFragment.hasDefaultOption) {
                    // With hasDefaultOption, null takes index 0 and selectedIndex is set to 0, so
                    // fetched overlays start at index 1.
                    addDesignFragment.overlays.add(null);
                    AddDesignAdapter addDesignAdapter = this.fragment.overlayAdapter;
                    addDesignAdapter.selectedIndex = 0;
                    addDesignAdapter.notifyDataSetChanged();
                }
                this.fragment.overlays.addAll(overlayModels);
                this.fragment.overlayAdapter.notifyDataSetChanged();
                if (this.fragment.flowData.overlayParams != null) {
                    AddDesignFragment.selectCurrentOverlay(this.fragment);
                }
            }
        }
    }
}
