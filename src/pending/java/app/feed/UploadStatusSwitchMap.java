/*
 * Maps each UploadStatus ordinal to a fixed case number from 1 to 5, so a switch over UploadStatus
 * can use stable integers; ordinals not set here stay 0.
 */
package app.feed;

public final class UploadStatusSwitchMap {
    public static final int[] $SwitchMap$app$feed$UploadStatus = new int[UploadStatus.values().length];

    static {
        // If a constant is missing from UploadStatus at run time, the NoSuchFieldError is ignored,
        // so its slot stays 0 and the other mappings still load.
        try {
            $SwitchMap$app$feed$UploadStatus[UploadStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$feed$UploadStatus[UploadStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$feed$UploadStatus[UploadStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$feed$UploadStatus[UploadStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$feed$UploadStatus[UploadStatus.NOT_STARTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
