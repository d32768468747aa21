package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

/** The story's FunFactAnswerStoryActionLink (answer the fun fact question yourself). */
public class FunFactAnswerStoryComponent extends ActionLinkComponent {
    public static final String LINK = "FunFactAnswerStoryActionLink";

    public FunFactAnswerStoryComponent(Context context) {
        super("FunFactAnswerStoryComponent", LINK);
    }

    /** A builder of a new one: the component in A03, its required-prop bits in A00. */
    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(0);
        ComponentBuilderCBuilderShape4_0S0400000.A3J(builder, c, new FunFactAnswerStoryComponent(c.androidContext));
        return builder;
    }

    public static boolean isApplicable(StoryHolder props) {
        return FunFactAnswerUtils.getActionLink(props) != null;
    }
}
