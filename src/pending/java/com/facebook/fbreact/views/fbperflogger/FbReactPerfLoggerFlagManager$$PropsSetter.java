/*
 * Routes prop updates from React to the typed setters on FbReactPerfLoggerFlagManager.
 * getProperties declares each prop's name and JS type. setProperty maps the name to an index,
 * converts the value and calls the matching setter.
 */
package com.facebook.fbreact.views.fbperflogger;

import X.PerfLoggerFlagView;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater$ViewManagerSetter;

import java.util.Map;

public class FbReactPerfLoggerFlagManager$$PropsSetter implements ViewManagerPropertyUpdater$ViewManagerSetter {
    @Override
    public final void getProperties(Map map) {
        map.put("extraData", "Map");
        map.put("flagId", "number");
    }

    @Override
    public final void setProperty(ViewManager viewManager, View view, String str, Object obj) {
        FbReactPerfLoggerFlagManager fbReactPerfLoggerFlagManager = (FbReactPerfLoggerFlagManager) viewManager;
        PerfLoggerFlagView perfLoggerFlagView = (PerfLoggerFlagView) view;
        // 0 = extraData, 1 = flagId, -1 = unknown property
        int propIndex = -1;
        // Switches on the hash first, then confirms with equals, so a different string with the
        // same hash stays unknown.
        switch (str.hashCode()) {
            case -1272062553:
                if (str.equals("flagId")) {
                    propIndex = 1;
                }
                break;
            case -253792294:
                if (str.equals("extraData")) {
                    propIndex = 0;
                }
                break;
            // Unknown names keep index -1 and are ignored by the second switch.
            default:
                break;
        }
        switch (propIndex) {
            case 0:
                // A null value reaches the setter as a null map.
                fbReactPerfLoggerFlagManager.setExtraData(perfLoggerFlagView, (ReadableMap) obj);
                return;
            case 1:
                int i = 0;
                // JS numbers arrive as Double and are truncated, so 3.9 becomes 3. A null value
                // resets flagId to 0.
                if (obj != null) {
                    i = ((Double) obj).intValue();
                }
                fbReactPerfLoggerFlagManager.setFlagId(perfLoggerFlagView, i);
                return;
            default:
                return;
        }
    }
}
