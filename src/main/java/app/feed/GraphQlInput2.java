package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The feedback reaction mutation of a notification's feedback action: its input goes under "input". */
public final class GraphQlInput2 extends GraphQLMutation {
    public GraphQlInput2() {
        super(null, GSTModelShape1S0000000.class, 0, 0L, 0, "FeedbackReactMutation", "feedback_react", "input", false, 0L);
    }

    public void put(String name, Object value) {
        setParam(name, value);
    }
}
