/*
 * Runnable that WagerActionHandler.onOptionUnvote sets as the countdown callback. It rebuilds the
 * handler's wager with the unvoted option deselected and its vote count lowered by one. It then
 * pushes that copy into component state.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelTreeShapeNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class WagerUnvoteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.wagers.component.WagerComponentSpec$2$2";
    public final WagerActionHandler handler;
    public final WagerOption option;

    public WagerUnvoteRunnable(WagerActionHandler wagerEventField, WagerOption option) {
        this.handler = wagerEventField;
        this.option = option;
    }

    @Override
    public final void run() {
        WagerActionHandler wagerActionHandler = this.handler;
        ComponentContext2 componentContext = wagerActionHandler.componentContext;
        String optionId = this.option.optionId;
        GraphQLWager wager = wagerActionHandler.wager;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Every option is rebuilt through a mutable builder, so the list keeps its order. Only the
        // option with a matching id changes; for example, its 5 votes become 4.
        Iterator iterator = wager.getOptions().iterator();
        while (iterator.hasNext()) {
            GQLTypeModelTreeShapeNode optionTree = (GQLTypeModelTreeShapeNode) iterator.next();
            GQLTypeModelMutableBuilderShape optionBuilder = GQLTypeModelMutableBuilderShape.fromTree(optionTree, 18);
            // Optimistically withdraw the vote from the chosen option
            if (optionId.equals(optionTree.getStringField(475))) {
                optionBuilder.setBoolean(false, 6);
                optionBuilder.setInt(optionTree.getIntField(176) - 1, 9);
            }
            builder.add(optionBuilder.buildTree(51));
        }
        // Every other wager field is copied from the handler's wager, and only the options list is
        // replaced.
        GQLTypeModelMutableBuilderShape wagerBuilder = GQLTypeModelMutableBuilderShape.fromWager(wager);
        wagerBuilder.setList(builder.build(), 21);
        WagerComponent.updateWagerState(componentContext, wagerBuilder.buildWager());
    }
}
