/*
 * Once per instance, reconciles the "AppModules::Uninstall" config with the app's installed
 * splits. Modules flagged there that the package manager no longer lists as splits have their
 * flags removed, while flags for still-installed splits are kept. ensureInitialized is the entry
 * point; it runs getUninstallModules and then the reconciliation, under the object lock.
 */
package app.feed;

import internal.ConfigStore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.voltron.metadata.VoltronModuleMetadata;
import com.facebook.voltron.runtime.ModuleApkUtil$ModuleResolver;

import java.io.File;
import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Set;

public final class InstalledSplitSync {
    public final ConfigStore configStore;
    public final Context context;
    public final InstallTracker installTracker;
    public boolean initialized = false;

    public InstalledSplitSync(Context context, ConfigStore configStore, InstallTracker installTracker) {
        this.context = context;
        this.configStore = configStore;
        this.installTracker = installTracker;
    }

    /**
     * Returns the module names whose flag is true in the uninstall config; an empty config skips
     * module initialization and yields an empty set.
     */
    private Set getUninstallModules() {
        Set hashSet = new HashSet();
        ConfigValues values = this.configStore.getValues("AppModules::Uninstall");
        if (values.size() > 0) {
            ModuleInitializer.initialize(this.context);
            // Module names come from the metadata registry, so config keys that match no known
            // module are never returned or cleared.
            int moduleCount = VoltronModuleMetadata.getModuleCount();
            for (int i = 0; i < moduleCount; i++) {
                String moduleName = VoltronModuleMetadata.getModuleName(i);
                if (values.getBoolean(moduleName, false)) {
                    hashSet.add(moduleName);
                }
            }
        }
        return hashSet;
    }

    private final void uninstallMissingModules() {
        Set uninstallModules = getUninstallModules();
        Context context = this.context;
        AbstractCollection collection;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            collection = new HashSet();
            // Each split name counts as installed even when its file is missing; the missing file
            // only triggers a warning.
            if (packageInfo != null && packageInfo.splitNames != null) {
                for (int i = 0; i < packageInfo.splitNames.length; i++) {
                    collection.add(packageInfo.splitNames[i]);
                    if (SplitFileChecker.exists(packageInfo.splitNames[i], context)) {
                        String str = ModuleApkUtil$ModuleResolver.A00(packageInfo.splitNames[i], context);
                        if (str == null) {
                            str = context.getApplicationInfo().sourceDir;
                        }
                        new File(str).toString();
                    } else {
                        Logger2.warn("InstalledSplitUtil", "Module %s is marked as installed through package manager but the split file does not exist at the expected location", packageInfo.splitNames[i]);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // With the package unknown, the installed set is empty, so every flagged module has
            // its flag removed below.
            Logger2.error("InstalledSplitUtil", "our package is not found in the package manager!", e);
            collection = new HashSet();
        }
        // Whatever remains is flagged but not installed; for example flagged {A,B} and splits
        // {A,C} leave {B}, whose key is removed while A stays flagged.
        uninstallModules.removeAll(collection);
        if (!uninstallModules.isEmpty()) {
            Editor edit = this.configStore.getValues("AppModules::Uninstall").edit();
            for (String remove : (Set<String>) uninstallModules) {
                edit.remove(remove);
            }
            // Removals are batched into a single edit and committed with one apply.
            edit.apply();
        }
    }

    /**
     * If the reconciliation throws, initialized stays false, so a later call tries again.
     */
    public final synchronized void ensureInitialized() {
        if (!this.initialized) {
            uninstallMissingModules();
        }
        this.initialized = true;
    }
}
