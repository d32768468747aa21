// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the module that asks the user for
// Android permissions on the JavaScript side's behalf.
package com.facebook.react.modules.permissions;

import com.facebook.react.bridge.BaseJavaModule;

public class PermissionsModule extends BaseJavaModule {
}
