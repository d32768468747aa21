/*
 * Creates a MibIntegrity from a spec that InterfaceSpecLoader loads for this factory's fixed
 * plugin name and context, passing an empty argument array.
 */
package app.feed;

import android.content.Context;

public final class MibIntegrityFactory {
    public final Context context;
    public final String pluginName = "MibIntegrity";

    public MibIntegrityFactory(Context context) {
        this.context = context;
    }

    public final MibIntegrity createMibIntegrity() {
        return new MibIntegrity((MibIntegritySpec) InterfaceSpecLoader.load("com_facebook_messaginginblue_threadview_features_report_plugins_interfaces_render_MibIntegrityInterfaceSpec", this.pluginName, this.context, new Object[0]));
    }
}
