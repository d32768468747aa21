/*
 * Adapts the profile chaining list section to Lasso profiles. It names the section, picks the
 * Lasso profile out of a profile model, and reports "LASSO_PROFILE" as its type.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The videos of a Lasso (short-video app) profile, one screen each. */
public final class LassoProfileChainingSection extends ProfileChainingListSection {
    public LassoProfileChainingSection(Context context) {
        super("FbShortsLassoProfileVideoChainingSection", context);
    }

    @Override
    protected GSTModelShape1S0000000 profileOfKind(GSTModelShape1S0000000 profile) {
        return profile.getLassoProfile();
    }

    @Override
    protected String profileType() {
        return "LASSO_PROFILE";
    }
}
