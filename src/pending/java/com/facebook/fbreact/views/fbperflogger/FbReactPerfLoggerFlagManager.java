/*
 * A React Native view manager that creates PerfLoggerFlagView instances, each bound to the shared
 * flag source. The two props are stored straight into fields on the view. Each view uses a plain
 * ReactShadowNodeImpl, and extra-data updates from layout are ignored.
 */
package com.facebook.fbreact.views.fbperflogger;

import X.PerfFlagSource;
import X.PerfLogger;
import X.PerfLoggerFlagView;
import X.ThemedReactContext;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ReactShadowNodeImpl;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

@ReactModule(name = "ReactPerformanceLoggerFlag")
public class FbReactPerfLoggerFlagManager extends ViewManager {
    /**
     * One source is passed to every view this manager creates.
     */
    private final PerfFlagSource flagSource;

    @Override
    public final String getName() {
        // Returns the same name as the ReactModule annotation.
        return "ReactPerformanceLoggerFlag";
    }

    public FbReactPerfLoggerFlagManager(PerfFlagSource perfFlagSource) {
        this.flagSource = perfFlagSource;
    }

    @Override
    public final View createViewInstance(ThemedReactContext themedReactContext) {
        // The section is closed in finally with the same tag, so it ends even if the view
        // constructor throws.
        PerfLogger.beginSection(8192L, "FbReactPerfLoggerFlag.OnCreate");
        try {
            View perfLoggerFlagView = new PerfLoggerFlagView(themedReactContext, this.flagSource);
            return perfLoggerFlagView;
        } finally {
            PerfLogger.endSection(8192L);
        }
    }

    @ReactProp(name = "flagId")
    public void setFlagId(PerfLoggerFlagView perfLoggerFlagView, int i) {
        perfLoggerFlagView.flagId = i;
    }

    @ReactProp(name = "extraData")
    public void setExtraData(PerfLoggerFlagView perfLoggerFlagView, ReadableMap readableMap) {
        perfLoggerFlagView.extraData = readableMap;
    }

    @Override
    public final void updateExtraData(View view, Object obj) {
    }

    @Override
    public final ReactShadowNode createShadowNodeInstance() {
        return new ReactShadowNodeImpl();
    }

    @Override
    public final Class getShadowNodeClass() {
        return ReactShadowNodeImpl.class;
    }
}
