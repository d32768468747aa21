/*
 * Builds a new map on each call that lists three native modules by name. Each key matches the name
 * given as the first argument of its ReactModuleInfo. Because nothing is cached, a caller can
 * change the returned map without affecting later calls.
 */
package com.facebook.fbreact.bridgeless;

import app.feed.ReactModuleInfo;
import app.feed.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class BridgelessReactPackage$$ReactModuleInfoProvider implements ReactModuleInfoProvider {

    @Override
    public final Map<String, ReactModuleInfo> getReactModuleInfos() {
        Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();
        // All three entries use the same five flags; only the name and the class string differ. A
        // new entry should repeat its key as the first argument.
        reactModuleInfoMap.put(
                "PlatformConstants",
                new ReactModuleInfo(
                        "PlatformConstants",
                        "com.facebook.react.modules.systeminfo.AndroidInfoModule",
                        false,
                        false,
                        true,
                        false,
                        true));
        reactModuleInfoMap.put(
                "DeviceInfo",
                new ReactModuleInfo(
                        "DeviceInfo",
                        "com.facebook.react.modules.deviceinfo.DeviceInfoModule",
                        false,
                        false,
                        true,
                        false,
                        true));
        reactModuleInfoMap.put(
                "SourceCode",
                new ReactModuleInfo(
                        "SourceCode",
                        "com.facebook.react.modules.debug.SourceCodeModule",
                        false,
                        false,
                        true,
                        false,
                        true));
        return reactModuleInfoMap;
    }
}
