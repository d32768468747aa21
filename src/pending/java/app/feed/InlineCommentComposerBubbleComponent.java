/*
 * Renders the inline comment composer bubble as a column holding a "write comment" placeholder
 * text. When hasSubject is true, the column also holds a ReactionsBubbleComponent whose items list
 * is built from experiment values, overlay checks on the feedback and canViewerComment. The parent
 * composer sets feedback, clickHandler, hasSubject and canViewerComment. clickHandler passes
 * straight through to the reactions bubble. Services come from the scope built in the constructor.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.BitSet;

public final class InlineCommentComposerBubbleComponent extends Component {

    @Comparable(type = 13)
    public GraphQLFeedback feedback;

    @Comparable(type = 12)
    public ComponentEvent clickHandler;

    @Comparable(type = 3)
    public boolean canViewerComment;

    @Comparable(type = 3)
    public boolean hasSubject = true;

    public ScopedProvider2 scope;

    public InlineCommentComposerBubbleComponent(Context context) {
        super("InlineCommentComposerBubbleComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // Scope over the component's service locator; render resolves the count formatter and the
        // experiment store from it.
        this.scope = new ScopedProvider2(4, serviceLocator);
    }

    @Override
    public final Component render(ComponentContext2 c) {
        GraphQLFeedback entFbFeedback = this.feedback;
        ComponentEvent entFbClickHandler = this.clickHandler;
        boolean entFbHasSubject = this.hasSubject;
        boolean entFbCanViewerComment = this.canViewerComment;
        ScopedProvider2 provider = this.scope;
        CountFormatter countFormatter = (CountFormatter) ServiceLocator2.getService(3, 16679, provider);
        ExperimentGate experimentGates = (GatekeeperStore) ServiceLocator2.getService(2, 41690, provider);
        // Sets the formatter's text to the feedback's actor name.
        countFormatter.setText(ActorNameUtils.getName(entFbFeedback));
        // The container comes from RowComponent.create. It grows to fill space, centers its
        // children on the main axis, has a minimum height of 40 and uses the bubble background.
        ColumnBuilder column = RowComponent.create(c);
        column.setFlexGrow(1.0f);
        column.setJustifyContent(Alignment2.CENTER);
        column.setMinHeight(40.0f);
        column.setBackgroundRes(R.drawable.bubble_inline_comment_composer_background);
        entFbFeedback.isViewerRemoved();
        // TextUtils.isEmpty(null) is true, so str is always the write_comment string.
        String str = TextUtils.isEmpty(null) ? c.getAndroidContext().getString(R.string.write_comment) : null;
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(c);
        textBuilder.AD4(false, 1);
        textBuilder.AD1(str);
        textBuilder.ACk(R.dimen.fbui_text_size_large, 19);
        textBuilder.A1w("android.widget.Button");
        textBuilder.ACk(R.attr.fds_usage_placeholder_text, 15);
        textBuilder.A0g(1.0f);
        textBuilder.ACk(1, 8);
        textBuilder.ACp(TextUtils.TruncateAt.END);
        textBuilder.A1m(Edge.START, R.dimen.abc_button_padding_horizontal_material);
        textBuilder.A1m(Edge.END, R.dimen.abc_button_padding_horizontal_material);
        column.addChild(textBuilder);
        // hasSubject defaults to true. The parent composer sets it to false when the story has
        // comment options, and then the reactions bubble is left out.
        if (entFbHasSubject) {
            boolean isExperiment3ConfigEnabled = experimentGates.getBooleanParam(284537288396662L, ExperimentOption.DEFAULT);
            int experiment1VariantValue = (int) experimentGates.getIntParam(566012266022366L, ExperimentOption.DEFAULT);
            // The experiment decides where the reaction item goes among the overlay items.
            ArrayList<BubbleItem> dataset = new ArrayList<>();
            // Trace with canViewerComment true and both overlays present. Experiment off gives
            // [REACTION, REACTION_OVERLAY, COMMENT_OVERLAY]. On with variant 0 gives
            // [REACTION_OVERLAY, REACTION, COMMENT_OVERLAY]. On with variant 1 gives
            // [REACTION_OVERLAY, COMMENT_OVERLAY, REACTION]. On with any other variant adds no
            // REACTION. With canViewerComment false, only the overlay items appear.
            if (!isExperiment3ConfigEnabled && entFbCanViewerComment) {
                dataset.add(BubbleItem.REACTION);
            }
            if (VideoFeatureGates.hasReactionOverlay(entFbFeedback)) {
                dataset.add(BubbleItem.REACTION_OVERLAY);
            }
            if (isExperiment3ConfigEnabled && experiment1VariantValue == 0 && entFbCanViewerComment) {
                dataset.add(BubbleItem.REACTION);
            }
            if (VideoFeatureGates.hasCommentOverlay(entFbFeedback)) {
                dataset.add(BubbleItem.COMMENT_OVERLAY);
            }
            if (isExperiment3ConfigEnabled && experiment1VariantValue == 1 && entFbCanViewerComment) {
                dataset.add(BubbleItem.REACTION);
            }
            ComponentBuilderCBuilderShape4_0S0400000 reactionsBubbleBuilder = new ComponentBuilderCBuilderShape4_0S0400000(231);
            ComponentBuilderCBuilderShape4_0S0400000.A3j(reactionsBubbleBuilder, c, new ReactionsBubbleComponent(c.androidContext));
            ((ReactionsBubbleComponent) reactionsBubbleBuilder.A03).items = dataset;
            ((BitSet) reactionsBubbleBuilder.A00).set(0);
            ((ReactionsBubbleComponent) reactionsBubbleBuilder.A03).clickHandler = entFbClickHandler;
            // Only items, bit 0, is required. clickHandler is set without a bit, so checkArgs(1,
            // ...) passes even when it is null.
            ComponentUtils2.checkArgs(1, (BitSet) reactionsBubbleBuilder.A00, (String[]) reactionsBubbleBuilder.A01);
            column.addChildComponent((ReactionsBubbleComponent) reactionsBubbleBuilder.A03);
        }
        column.addChild(null);
        return column.component;
    }
}
