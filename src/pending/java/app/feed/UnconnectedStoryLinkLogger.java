/*
 * Updates a seen counter in shared preferences when a story carries an eligible unconnected-video
 * action link. logUnconnectedStoryAction passes a series of early-return checks: a sponsored
 * config flag, a resolvable story, an UNCONNECTED_VIDEO attachment on the story or on the story
 * from ADi(), the action link checks, and the prefs state. Only then does it raise a total count
 * and rewrite the per-key "<count>;<nanoTime>" entry. Every lookup goes through one
 * ScopedProvider2.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

public final class UnconnectedStoryLinkLogger {
	
	public ScopedProvider2 injector;
	
    public UnconnectedStoryLinkLogger(InjectorContext s) {
        this.injector = new ScopedProvider2(2, s);
    }
    
    /**
     * Returns the first attachment whose ADX() styles contain UNCONNECTED_VIDEO. It returns null
     * when AEu() is null or nothing matches. The story itself must not be null.
     */
    public static GraphQLStoryAttachment findUnconnectedVideoAttachment(GraphQLStory story) {
        final ImmutableCollection attachments = story.AEu();
        if (attachments != null) {
            final Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                final GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) iterator.next();
                // Stops at the first match, so later matching attachments are ignored.
                if (attachment.ADX().contains(GraphQLStoryAttachmentStyle.UNCONNECTED_VIDEO)) {
                    return attachment;
                }
            }
        }
        return null;
    }

    /**
     * Each check below returns quietly, so a failed condition never throws and never writes prefs.
     */
    public final void logUnconnectedStoryAction(StoryHolder storyHolder) {
        if (storyHolder == null) {
            return;
        }
        // The flag lookup defaults to false, so a missing config value skips logging.
        if (!((SponsoredConfigHolder) ServiceLocator2.lookup(1, 32915, injector)).config.getBoolean(290301134971895L, false)) {
            return;
        }
        final GraphQLStory story = AttachmentConverter.resolveStory(storyHolder);
        if (story == null) {
            return;
        }
        GraphQLStoryAttachment unconnectedVideoAttachment = findUnconnectedVideoAttachment(story);
        GraphQLStory targetStory;
        // When the story itself has no matching attachment, the search moves to the story returned
        // by ADi(). Both a null story there and no match there end the call.
        if (unconnectedVideoAttachment == null) {
            targetStory = story.ADi();
            if (targetStory == null) {
                return;
            }
            unconnectedVideoAttachment = findUnconnectedVideoAttachment(story.ADi());
            if (unconnectedVideoAttachment == null) {
                return;
            }
        }
        else {
            targetStory = story;
        }
        BaseModelWithTree actionLink = ActionLinks.findAttachmentActionLink(unconnectedVideoAttachment, "UnconnectedStoryActionLink");
        // A link is kept only when A0J(1814755504, 173) is true and A0J(1136879177, 179) is false.
        // Otherwise it is treated as absent.
        if (actionLink == null || !actionLink.A0J(1814755504, 173) || (actionLink.A0J(1136879177, 179))) {
            actionLink = null;
        }
        if (actionLink == null) {
            return;
        }
        final PrefKey2 currentKey = ((UnconnectedStoryPrefs) ServiceLocator2.lookup(0, 32920, injector)).getCurrentKey();
        if (currentKey == null) {
            return;
        }
        // This is a reference comparison, so the call proceeds only when getCurrentKey returns
        // that exact SEEN_KEY object.
        if (currentKey != UnconnectedStoryPrefs.SEEN_KEY) {
            return;
        }
        final UnconnectedStoryPrefs prefs = (UnconnectedStoryPrefs) ServiceLocator2.lookup(0, 32920, injector);
        // Nothing is read or written unless BDQ() on the preferences returns true.
        if (!((FbSharedPreferences) ServiceLocator2.lookup(1, 8194, prefs.injector)).BDQ()) {
            return;
        }
        // The value under the key is stored as "<count>;<nanoTime>"
        final String[] storedValue = UnconnectedStoryPrefs.readValue(prefs, currentKey);
        final long nanoTime = System.nanoTime();
        // A two-part stored value adds one to its first part: "2;123" gives count 3. A missing
        // value, or one with another number of parts, starts at 1. A first part that is not
        // numeric makes parseInt throw NumberFormatException before anything is written.
        final int count = storedValue != null && storedValue.length == 2 ? Integer.parseInt(storedValue[0]) + 1 : 1;
        final int totalCount = ((FbSharedPreferences) ServiceLocator2.lookup(1, 8194, prefs.injector)).AqH(UnconnectedStoryPrefs.TOTAL_COUNT_KEY, 0);
        final PrefsEditor countEditor = ((FbSharedPreferences) ServiceLocator2.lookup(1, 8194, prefs.injector)).edit();
        // The total count is committed in its own edit before the per-key value, so it goes up
        // even if the second write does not happen. For example, a stored total of 5 becomes 6.
        countEditor.putInt(UnconnectedStoryPrefs.TOTAL_COUNT_KEY, totalCount + 1);
        countEditor.commit();
        // System.nanoTime has an arbitrary origin and is not wall-clock time, so the stored time
        // can only be compared with other nanoTime readings.
        final String value = new StringBuilder().append(count).append(";").append(nanoTime).toString();
        final PrefsEditor valueEditor = ((FbSharedPreferences) ServiceLocator2.lookup(1, 8194, prefs.injector)).edit();
        valueEditor.putString(currentKey, value);
        // Overwrites the previous entry, so only the latest count and time are kept.
        valueEditor.commit();
    }
}
