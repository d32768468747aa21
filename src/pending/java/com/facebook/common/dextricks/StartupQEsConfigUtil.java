/*
 * Builds StartupQEsConfig values from fixed defaults and keeps the saved config in line with a
 * candidate. Every factory goes through construct, which varies only the experiment number, the
 * tweak flag and the odex flag. maybeSaveNewStartupQEsConfig compares a candidate with what
 * StartupQEsConfig reports as current, then writes it, removes the saved one, or leaves disk as it
 * is.
 */
package com.facebook.common.dextricks;

import android.content.Context;

public class StartupQEsConfigUtil {
    private static final String TAG = StartupQEsConfigUtil.class.getName();

    private static StartupQEsConfig construct(int experimentNum, boolean disableV2Tweaks, boolean isOdex) {
        // Arguments are positional, so adding or reordering a StartupQEsConfig constructor
        // parameter needs a matching literal at the same position here.
        return new StartupQEsConfig(experimentNum, disableV2Tweaks, true, false, false, -1, false, false, false, false, 1, 0, false, false, 500, false, 1500, false, false, false, false, 0, -1, false, -1, 0, false, 0, false, 1, false, false, 0, 1.0d, -1.0d, 1.0d, false, false, false, 1.2000001f, false, -1, -1.0d, false, 64, 256, 256, 256, 256, 256, 64, 0, false, false, 0.0d, false, false, 0, false, 0, 0, 15, false, false, false, false, false, false, false, false, false, false, 60, 0, false, 0, 0, false, false, 0, false, false, false, false, false, false, false, 0, 0, false, 3, 25, 0, false, 0, false, false, false, false, 19, false, false, false, false, false, false, false, 0, false, false, false, 0, true, true, false, false, false, false, false, false, false, false, false, false, false, 1, isOdex, 0, false, false, false, 0, false, 0, 0, false, false, false);
    }

    /**
     * A V1 experiment is a V2 experiment with disableV2Tweaks false.
     */
    public static StartupQEsConfig constructV1Experiment(int experimentNum) {
        return constructV2Experiment(experimentNum, false);
    }

    public static StartupQEsConfig constructV2Experiment(int experimentNum, boolean disableV2Tweaks) {
        // isOdex is false here, and no caller in this class passes true.
        return construct(experimentNum, disableV2Tweaks, false);
    }

    private static StartupQEsConfig getSavedStartupQEsConfig(Context context) {
        return StartupQEsConfig.getCurrentStartupQEsConfig(context);
    }

    public static void maybeSaveNewStartupQEsConfig(Context context, StartupQEsConfig potentialNewExperiment) {
        // A null context makes the call do nothing.
        if (context != null) {
            StartupQEsConfig currentExperiment = StartupQEsConfig.getCurrentStartupQEsConfig(context);
            boolean isNewV2 = potentialNewExperiment != null;
            boolean currentIsV2 = currentExperiment != null;
            // False for a null candidate; otherwise equals decides, so a candidate equal to the
            // saved one is not rewritten.
            Boolean isSame = Boolean.valueOf(potentialNewExperiment != null && potentialNewExperiment.equals(currentExperiment));
            // A non-null, different candidate is written; a null candidate removes a saved config;
            // a null candidate with nothing saved, or an equal one, changes nothing.
            if (isNewV2 && !isSame.booleanValue()) {
                potentialNewExperiment.writeExperimentToDisk(context);
            } else if (!isNewV2 && currentIsV2) {
                StartupQEsConfig.removeExperimentFromDisk(context);
            }
        }
    }

    public static StartupQEsConfig defaultExperiment() {
        // Experiment number -1, with tweaks on and odex off, from the same defaults as the
        // experiment factories.
        return construct(-1, false, false);
    }
}
