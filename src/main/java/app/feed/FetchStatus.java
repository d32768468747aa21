/*
 * Maps fetch states to the string resource shown for each one. INITED, PENDING and UNKNOWN all use
 * the pending text.
 */
package app.feed;

import com.facebook.lasso.R;

public enum FetchStatus {
    INITED(R.string.pending),
    PENDING(R.string.pending),
    COMPLETED(R.string.completed),
    CANCELED(R.string.canceled),
    UNKNOWN(R.string.pending);

    public final int mTextStringId;

    private FetchStatus(int mTextStringId) {
        this.mTextStringId = mTextStringId;
    }

    /**
     * Passes UNKNOWN to EnumUtil as the fallback for a string that matches no constant.
     */
    public static FetchStatus forValue(String str) {
        return EnumUtil.fromString(FetchStatus.class, str, UNKNOWN);
    }

    public int getTextStringId() {
        return this.mTextStringId;
    }
}
