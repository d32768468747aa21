package app.feed;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Ctwa on feed custom message component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props adId, onFeedMessage, pageId, selectedIcebreakerIndex and sessionId). */
public class CtwaOnFeedCustomMessageComponent extends Component {
    public GQLTypeModelWTreeShape1S0000000 storyModel;
    public int selectedIndex;
    public String threadId;
    public String adId;
    public String trackingCode;

    public CtwaOnFeedCustomMessageComponent() {
        super("CtwaOnFeedCustomMessageComponent");
    }

    public CtwaOnFeedCustomMessageComponent(Context context) {
        this();
    }
}
