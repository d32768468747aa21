package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The mutation that has the back end send a confirmation code again ("confirmation_code_send"), with its input. */
public final class GraphQLParams extends GraphQLMutation {
    public GraphQLParams() {
        super((Class) null, GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                "ConfirmationCodeSendMutation", "confirmation_code_send", "input", false, 0L);
    }

    public void put(String name, Object value) {
        setParam(name, value);
    }
}
