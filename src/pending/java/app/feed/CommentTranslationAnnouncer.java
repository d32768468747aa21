/*
 * Decides when to show a live-comment translation announcement and requests translations for
 * untranslated comments. A comment needs translation when its translatability type is
 * SEE_TRANSLATION and it has no translated text yet. buildAnnouncement tallies such comments
 * across calls and builds an announcement only while LiveCommentsGate is off and the tally has
 * reached five. getToggleTitle is also used by TranslationMenuUpdater for the menu toggle.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.lasso.R;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CommentTranslationAnnouncer {
    /**
     * Running tally kept across buildAnnouncement calls; this class only increments it, so after
     * it reaches five each later call with the gate off builds an announcement.
     */
    public int seeTranslationCount;
    public ScopedProvider2 serviceRef;

    public CommentTranslationAnnouncer(InjectorContext injectorContext) {
        this.serviceRef = new ScopedProvider2(3, injectorContext);
        this.seeTranslationCount = 0;
    }

    /**
     * z is the current enabled state: true yields the disable title, false the enable title.
     */
    public static String getToggleTitle(Context context, boolean z) {
        return context.getString(z ? R.string.video_menu_live_disable_automatic_translation_title : R.string.video_menu_live_enable_automatic_translation_title);
    }

    /**
     * Only ActionItem menu items carry a subtitle; any other MenuItem is left unchanged.
     */
    public static void setToggleSubtitle(MenuItem menuItem, Context context, boolean z) {
        if (menuItem instanceof ActionItem) {
            ((ActionItem) menuItem).setSubtitle(z ? context.getString(R.string.video_menu_live_disable_automatic_translation_subtitle) : context.getString(R.string.video_menu_live_enable_automatic_translation_subtitle));
        }
    }

    public final AnnouncementData buildAnnouncement(LiveComment liveComment) {
        // With the gate enabled no announcement is built and the comment is not counted.
        if (((LiveCommentsGate) ServiceLocator2.getInstance(1, 16708, this.serviceRef)).isEnabled()) {
            return null;
        }
        boolean z;
        if (liveComment.translatabilityType == GraphQLTranslatabilityType.SEE_TRANSLATION && liveComment.translatedText == null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.seeTranslationCount++;
        }
        // Announce only after enough untranslated comments were seen.
        if (this.seeTranslationCount < 5) {
            return null;
        }
        // The colour is handed to the builder as the decimal string of a signed int.
        String integer = Integer.toString(-11842481);
        String string = ((Context) ServiceLocator2.getInstance(2, 8223, this.serviceRef)).getResources().getString(R.string.translation_announcement_body);
        String string2 = ((Context) ServiceLocator2.getInstance(2, 8223, this.serviceRef)).getResources().getString(R.string.translation_announcement_turn_off_button);
        String string3 = ((Context) ServiceLocator2.getInstance(2, 8223, this.serviceRef)).getResources().getString(R.string.translation_announcement_turn_on_button);
        boolean isEnabled = ((LiveCommentsGate) ServiceLocator2.getInstance(1, 16708, this.serviceRef)).isEnabled();
        Builder builder = new Builder();
        // Negative and positive labels are the turn-off and turn-on button texts; the other fields
        // are fixed identifiers and icon names.
        builder.identifier = "translate_comments_cta";
        builder.priority = 0;
        builder.titleIcon = "translate";
        builder.color = integer;
        builder.body = string;
        builder.bodyIcon = "translate";
        builder.negativeLabel = string2;
        builder.positiveLabel = string3;
        builder.buttonIcon = "checkmark";
        builder.footerIcon = "translate";
        builder.toggleState = isEnabled;
        return builder.build();
    }

    public final void requestTranslations(List list, CommentStaleUpdater commentStaleUpdater) {
        // An empty list does no work; otherwise ids needing translation are collected, so three
        // comments of which one is SEE_TRANSLATION without text yield one id.
        if (!ListUtils.isEmpty(list)) {
            List linkedList = new LinkedList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                LiveComment liveComment = (LiveComment) it.next();
                boolean z = liveComment.translatabilityType == GraphQLTranslatabilityType.SEE_TRANSLATION && liveComment.translatedText == null;
                if (z) {
                    linkedList.add(liveComment.commentId);
                }
            }
            // The fetch runs only when some id was collected; the callback receives the full
            // original list, not just the untranslated comments.
            if (!ListUtils.isEmpty(linkedList)) {
                ((TranslationFetcher) ServiceLocator2.getInstance(0, 34139, this.serviceRef)).fetch(linkedList, new TranslationCallback(this, list, commentStaleUpdater));
            }
        }
    }
}
