/*
 * Enumerates story layout flags, each carrying a string identical to its constant name. toString
 * returns that string, so printed values match name() as long as the strings stay equal.
 */
package app.feed;

public enum StoryLayoutFlag {
    VIDEO_TRANSITION("VIDEO_TRANSITION"),
    HAS_HEADER("HAS_HEADER"),
    CARDLESS("CARDLESS"),
    NATIVE_STORY_ATTACHMENT("NATIVE_STORY_ATTACHMENT"),
    SNAPPING_ENABLED("SNAPPING_ENABLED"),
    HEADLESS_TRANSITION("HEADLESS_TRANSITION"),
    POPUP_TRANSITION("POPUP_TRANSITION"),
    IX_ANDROID_NEW_INFRA("IX_ANDROID_NEW_INFRA"),
    DIRECT_TO_WEBSITE("DIRECT_TO_WEBSITE");
    public final String mRichMediaStyleInfo;

    StoryLayoutFlag(String str) {
        this.mRichMediaStyleInfo = str;
    }

    @Override
    public String toString() {
        return this.mRichMediaStyleInfo;
    }
}
