/*
 * Declares a GraphQL mutation whose identifiers, names and flags are all fixed in the superclass
 * constructor call; it adds no behavior of its own.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeviceAutoplaySettingUpdateRequest extends GraphQLMutation {
    public DeviceAutoplaySettingUpdateRequest() {
        super((Class) null, GSTModelShape1S0000000.class, -934846847, 3360120449L, false, true, 96, "DeviceAutoplaySettingUpdate", "device_autoplay_setting_update", "input", false, 3360120449L);
    }
}
