/*
 * Reads a rewrite config from a hand-built parcel, writes it to a second parcel and reads it back,
 * expecting an equal object. It also expects reading to fail with PatternSyntaxException when the
 * matcher string is not a valid regular expression. configParcel writes the fields in the order
 * the creator reads them, so both tests depend on that layout.
 */
package com.facebook.exoplayer.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.regex.PatternSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZeroVideoRewriteConfigTest {

    /**
     * Writes three ints of 1, the matcher, the replacement, an int and a float, in that order. The
     * last step rewinds the parcel so that createFromParcel starts at the first int and not at the
     * end of the written data.
     */
    private static Parcel configParcel(String matcher) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeInt(1);
        parcel.writeInt(1);
        parcel.writeString(matcher);
        parcel.writeString("https://zero.example.invalid/$1");
        parcel.writeInt(3000);
        parcel.writeFloat(0.5f);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void configSurvivesTheParcelAndABadMatcherIsRefused() {
        ZeroVideoRewriteConfig config = (ZeroVideoRewriteConfig) ZeroVideoRewriteConfig.CREATOR.createFromParcel(configParcel("https://video\\.(.*)"));
        Parcel copy = Parcel.obtain();
        config.writeToParcel(copy, 0);
        // The copy is rewound before it is read for the same reason; without this the creator
        // would read past the written data.
        copy.setDataPosition(0);
        ZeroVideoRewriteConfig back = (ZeroVideoRewriteConfig) ZeroVideoRewriteConfig.CREATOR.createFromParcel(copy);
        assertEquals(config, back);
        assertTrue(back.mIsZeroVideoRewriteEnabled);
        assertEquals(1, back.mZeroVideoUrlRewriteRules.size());

        try {
            // The pattern "((.*" leaves a group unclosed, so building the rule throws. The
            // AssertionError line is reached only if the creator accepts the bad matcher.
            ZeroVideoRewriteConfig.CREATOR.createFromParcel(configParcel("https://video\\.((.*"));
            throw new AssertionError("a matcher that is no pattern must be refused");
        } catch (PatternSyntaxException expected) {
        }
    }
}
