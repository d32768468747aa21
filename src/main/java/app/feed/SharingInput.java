package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The mutation that turns the viewer's private sharing on or off (its input: "input", a flag). */
public final class SharingInput extends GraphQLMutation {
    public SharingInput() {
        super(GSTModelShape1S0000000.class, GSTModelShape1S0000000.class, 0, 0L, 0, "WemPrivateSharingUpdateMutation",
                "wem_private_sharing_update", "input", false, 0L);
    }

    public void put(String name, boolean value) {
        setParam(name, value);
    }
}
