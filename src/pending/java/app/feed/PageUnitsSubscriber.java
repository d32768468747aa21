/*
 * Turns a GraphQL result into an immutable list of PageUnit entries and shows that list, an empty
 * state or a no-results view in the units view reached through the holder. onNewResult follows a
 * nested path in the response and builds one PageUnit per node that has a type, id and name. It
 * then hides every view and makes one of them visible, depending on whether the list is empty and
 * whether holder.searchQuery is empty. Failures and cancellations do nothing, so the views keep
 * whatever they showed before.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.pages.common.brandedcontent.protocol.PageUnit;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CancellationException;

public final class PageUnitsSubscriber extends AbstractFutureCallback {
    public final UnitsDependencies deps;
    public final Holder holder;

    public PageUnitsSubscriber(UnitsDependencies deps, Holder holder) {

        this.deps = deps;
        this.holder = holder;
    }

    @Override
    public final void onNewResult(Object result) {

        GraphQLResult graphQLResult = (GraphQLResult) result;

        // Nothing happens unless each link of the nested path down to the units is non-null; if
        // any link is missing, the views are left exactly as they were.
        if (graphQLResult != null
                && (graphQLResult.data != null)
                && (((GSTModelShape1S0000000) graphQLResult.data).AHd(406) != null)
                && (((GSTModelShape1S0000000) graphQLResult.data).AHd(406).AHd(1624) != null)
                && (((GSTModelShape1S0000000) graphQLResult.data).AHd(406).AHd(1624)
                .AHr(106) != null)) {
            ImmutableCollection units =
                    ((GSTModelShape1S0000000) graphQLResult.data).AHd(406).AHd(1624)
                            .A04(96356950,
                                    GSTModelShape1S0000000.class, 1574322243);
            ImmutableList.Builder<PageUnit> builder = ImmutableList.builder();


            for (Object item : units) {
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) item;
                // A null item, or an item without the inner unit node, yields no unit rather than
                // an exception.
                GSTModelShape1S0000000 unitNode = node != null
                        ? (GSTModelShape1S0000000) node.A01(3386882, GSTModelShape1S0000000
                        .class, 1119274744) : null;
                PageUnit unit = null;

                if (node != null && unitNode != null) {
                    String unitType = unitNode.getTypeName();
                    String unitId = unitNode.AHs(199);
                    String unitName = unitNode.AHs(283);
                    Object unitProfileImage = unitNode.AHr(130);
                    // The profile image is converted to a path only when present, so absolutePath
                    // stays null otherwise.
                    String absolutePath = unitProfileImage != null
                            ? GSTModelShape1S0000000.A3C((ModelValue) unitProfileImage) : null;
                    String category = node.AHs(446);
                    String unitCoverImage = node.AHs(64);
                    boolean unitIsVerified = unitNode.AHt(147);

                    // TextUtils.isEmpty treats null and "" alike, so a node missing any of type,
                    // id or name is dropped.
                    boolean isValidNode =
                            !TextUtils.isEmpty(unitType) && !TextUtils.isEmpty(unitId)
                                    && !TextUtils.isEmpty(unitName);
                    // User nodes are only kept when the flag on the node is set
                    if (isValidNode &&
                            (!"User".equals(unitType) ||
                                    unitNode.getBooleanValue(478980860))) {
                        PageUnitBuilder builder1 = new PageUnitBuilder();
                        builder1.id = unitId;
                        builder1.typeName = unitType;
                        builder1.name = unitName;
                        builder1.isVerified = unitIsVerified;

                        // Cover image and category are copied when non-null, even if empty, while
                        // the image path below also has to be non-empty; otherwise the builder
                        // keeps its own defaults.
                        if (unitCoverImage != null) {
                            builder1.coverImage = unitCoverImage;
                        }

                        if (category != null) {
                            builder1.category = category;
                        }

                        if (!TextUtils.isEmpty(absolutePath)) {
                            builder1.imagePath = absolutePath;
                        }

                        unit = new PageUnit(builder1);
                    }
                }

                // Dropped nodes leave unit null and are skipped, so three nodes where one lacks a
                // name give a two-entry list.
                if (unit != null) {
                    builder.add(unit);
                }
            }

            ImmutableList<PageUnit> pageUnits = builder.build();

            // Hide the list and all empty-state views before showing the matching one
            Holder holder = this.holder;
            holder.host.unitsView.resultsView.setVisibility(8);
            holder.host.unitsView.emptyView.setVisibility(8);
            if (holder.host.unitsView.emptyView != null) {
                holder.host.unitsView.emptyActionView.setVisibility(8);
                holder.host.unitsView.emptyTitleView.setVisibility(8);
            }
            holder.host.unitsView.noResultsView.setVisibility(8);
            // With units present, the list is stored on both the view and its adapter, and
            // notifyDataSetChanged makes the adapter rebind its rows.
            if (!pageUnits.isEmpty()) {
                holder.host.unitsView.resultsView.setVisibility(0);
                UnitsView view = holder.host.unitsView;
                view.pageUnits = pageUnits;

                UnitsAdapter adapter = view.adapter;
                ImmutableList<PageUnit> pageUnitsList = pageUnits;

                if (pageUnitsList != null) {
                    adapter.pageUnits = pageUnitsList;
                }
                adapter.notifyDataSetChanged();
            } else if (holder.searchQuery.isEmpty()) {
                holder.host.unitsView.emptyView.setVisibility(0);
                if (holder.host.unitsView.emptyView != null) {
                    holder.host.unitsView.emptyTitleView.setVisibility(0);
                    ComposerTargetData composerTargetData =
                            holder.host.unitsView.composerTargetData;

                    // A null composer target counts as non-group, so the empty action view is
                    // hidden only for a group target.
                    if ((composerTargetData == null || composerTargetData
                            .B4K() != TargetType.GROUP)) {
                        holder.host.unitsView.emptyActionView.setVisibility(0);
                    }
                }
            } else {
                holder.host.unitsView.noResultsView.setVisibility(0);
            }
        }

    }

    /**
     * Errors are swallowed; the previously shown view stays on screen.
     */
    @Override
    public final void onFailure(Throwable throwable) {

    }

    @Override
    public final void onCancellation(CancellationException exception) {

    }
}
