/*
 * Runnable that WagerActionHandler.onOptionVote sets as the countdown callback. It rebuilds the
 * handler's wager with the voted option selected, plus one vote, and every other option
 * deselected. It then pushes the copy into component state as a type 2 update.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelTreeShapeNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class WagerVoteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.wagers.component.WagerComponentSpec$2$1";
    public final WagerActionHandler handler;
    public final WagerOption option;

    public WagerVoteRunnable(WagerActionHandler wagerEventField, WagerOption option) {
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
        Iterator iterator = wager.getOptions().iterator();
        while (iterator.hasNext()) {
            GQLTypeModelTreeShapeNode optionTree = (GQLTypeModelTreeShapeNode) iterator.next();
            GQLTypeModelMutableBuilderShape optionBuilder = GQLTypeModelMutableBuilderShape.fromTree(optionTree, 18);
            int votes;
            // Optimistically move the vote to the chosen option
            if (optionId.equals(optionTree.getStringField(475))) {
                optionBuilder.setBoolean(true, 6);
                votes = optionTree.getIntField(176) + 1;
                optionBuilder.setInt(votes, 9);
            } else if (!optionTree.getBooleanField(330)) {
                optionBuilder.setBoolean(false, 6);
            } else {
                optionBuilder.setBoolean(false, 6);
                votes = optionTree.getIntField(176) - 1;
                optionBuilder.setInt(votes, 9);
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
