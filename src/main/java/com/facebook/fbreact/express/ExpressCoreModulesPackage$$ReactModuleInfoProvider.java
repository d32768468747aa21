/*
 * Builds a new map on each call that lists four native modules by name, keyed by the same name
 * given as each ReactModuleInfo's first argument. The returned map is never shared between calls.
 */
package com.facebook.fbreact.express;

import app.feed.ReactModuleInfo;
import app.feed.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class ExpressCoreModulesPackage$$ReactModuleInfoProvider implements ReactModuleInfoProvider {

    @Override
    public final Map<String, ReactModuleInfo> getReactModuleInfos() {
        // Nothing is cached, so every call allocates and fills a fresh HashMap.
        Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();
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
        // HeadlessJsTaskSupport is the only entry whose third flag is false. The other three
        // entries all use false, false, true, false, true.
        reactModuleInfoMap.put(
                "HeadlessJsTaskSupport",
                new ReactModuleInfo(
                        "HeadlessJsTaskSupport",
                        "com.facebook.react.modules.core.HeadlessJsTaskSupportModule",
                        false,
                        false,
                        false,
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
