/*
 * Draws bold, non-underlined text that shows a list of profiles when it is tapped. onClick does
 * nothing for a null or empty list. Otherwise field 501 of the first profile picks the path. If
 * that field is present and the popover manager's feed setting is off, it shows a full-height
 * popover holding a profile list fragment built from all profiles. If the field is present and the
 * setting is on, nothing is shown. If the field is absent, field 199 of each profile is collected
 * and passed to the manager's showProfiles.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Span which when clicked shows the list of profiles.
 */
public final class ProfileListSpan extends ClickableSpan {
    /**
     * Renderer whose lazy holder provides the ProfilePopoverManager in both click paths.
     */
    public final TextEntityRenderer owner;
    // List of profiles to show on clicking.
    public final List profiles;
    public final JsonNode node;
    // The color used to display the span text
    public int color;

    public ProfileListSpan(TextEntityRenderer textEntityRenderer, ImmutableList immutableList,
            JsonNode jsonNode, int spanColor) {
        owner = textEntityRenderer;
        profiles = immutableList;
        node = jsonNode;
        color = spanColor;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty list makes the click do nothing.
        if (profiles != null && profiles.size() != 0) {
            Object firstProfile = profiles.get(0);
            GSTModelShape1S0000000.A3i(
                    firstProfile, 1561645446);
            // Only the first profile is checked, and its result decides the path for the whole
            // list.
            if (((GSTModelShape1S0000000) firstProfile).AHs(
                    501) != null) {
                ProfilePopoverManager profilePopoverManager =
                        (ProfilePopoverManager) ServiceLocator2.getService(
                                11, 25874, owner.mLazyHolder);
                Context context = view.getContext();
                List list = profiles;
                // With the feed setting enabled, this branch returns without showing anything.
                if (!profilePopoverManager.feedSettings.isEnabled()) {
                    ProfileListBuilder newBuilder = new ProfileListBuilder();
                    // Each profile is mapped through a GraphQLActorFunction bound to the manager,
                    // and the results are copied into an immutable list.
                    newBuilder.profiles = ImmutableList
                            .copyOf(ImmutableStrings.transform(list,
                                    new GraphQLActorFunction(profilePopoverManager)));
                    newBuilder.setType(ProfileType.PROFILES);
                    newBuilder.showHeader = true;
                    // The popover list shows a header but no profile count.
                    newBuilder.showCount = false;
                    ProfileListParams params = new ProfileListParams(newBuilder);
                    ProfileListFragment profileListFragment = new ProfileListFragment();
                    profileListFragment.setArguments(ProfileParamsFactory.toArguments(params));
                    profilePopoverManager.popoverLauncher
                            .showPopover(profileListFragment, context, PopoverParams.FULL_HEIGHT);
                    return;
                }
                return;
            }
            // Fallback for when the first profile has no field 501: the profiles go to
            // showProfiles instead of a fragment.
            ProfilePopoverManager profilePopoverManager =
                    (ProfilePopoverManager) ServiceLocator2.getService(11, 25874, owner.mLazyHolder);
            Context context = view.getContext();
            List list = profiles;
            // Field 199 values are collected in list order, one per profile, and null results are
            // kept as they are.
            ArrayList profileValues = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object profile = it.next();
                GSTModelShape1S0000000.A3i(
                        profile, 1561645446);
                profileValues.add(
                        ((GSTModelShape1S0000000) profile).AHs(199));
            }
            profilePopoverManager.showProfiles(context, profileValues);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Bold, in the stored color and without underline, which matches the style PermalinkSpan
        // uses.
        textPaint.setUnderlineText(false);
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
