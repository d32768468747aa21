/*
 * Runs later as a Runnable that the member list component factory posts to the fragment's title
 * bar controller each time it builds with fetched group data. The constructor captures the feed
 * id, two group sub-models and the admin flag at build time, while run() reads live fragment
 * state: its context, the navigation bar reference, the embedded flag and the arguments bundle.
 * Setup happens in a fixed order: button spec, title, button and listener, search visibility,
 * theme, then the optional custom title view.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.BitSet;

/**
 * Configures the fragment's navigation bar with the title, add-member button, listener and theme.
 * When opened from a notification, it also sets a custom title view.
 */
public final class GroupMemberListTitleBarUpdater implements Runnable {
    /**
     * Used here only to pass on to the invite click listener.
     */
    public final boolean isAdminView;
    public final GroupMemberListFragment fragment;
    /**
     * Sole source of the group name for the notification title; may be null, which leaves the name
     * null.
     */
    public final GSTModelShape1S0000000 primaryGroupInfo;
    /**
     * Handed to the title props as the cover photo without a null check here.
     */
    public final GSTModelShape1S0000000 secondaryGroupInfo;
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment$2";
    /**
     * Becomes the title's group id; the invite listener reads its own feed id from the arguments
     * instead.
     */
    public final String groupFeedId;

    /**
     * All fields are final, so a run uses the data from the build that posted it, even if a newer
     * build has posted another updater.
     */
    public GroupMemberListTitleBarUpdater(GroupMemberListFragment groupMemberListFragment, String feedid, GSTModelShape1S0000000 pmodel, GSTModelShape1S0000000 smodel, boolean isAdminView) {
        this.fragment = groupMemberListFragment;
        this.groupFeedId = feedid;
        this.primaryGroupInfo = pmodel;
        this.secondaryGroupInfo = smodel;
        this.isAdminView = isAdminView;
    }

    @Override
    public final void run() {
        // Checked at run time because the runnable executes after posting, when the fragment may
        // no longer be attached.
        Context context = this.fragment.getContext();
        // Does nothing once the fragment has no context or the bar reference is cleared.
        if (context != null) {
            GroupMemberListFragment groupMemberListFragment = this.fragment;
            String feedid = this.groupFeedId;
            GSTModelShape1S0000000 params1 = this.primaryGroupInfo;
            GSTModelShape1S0000000 params2 = this.secondaryGroupInfo;
            boolean isAdminView = this.isAdminView;
            // The reference can be cleared independently of the context, so a null bar skips all
            // setup.
            LegacyNavigationBar legacyNavigationBar = (LegacyNavigationBar)groupMemberListFragment.navigationBarRef.get();

            if (legacyNavigationBar != null) {
                // The button spec is built even for embedded lists, where it is then not used.
                Drawable drawable = groupMemberListFragment.iconResolver.getDrawable(context, IconName.FRIEND_ADD, IconStyle.OUTLINE, IconSize.SIZE_24);
                TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.newBuilder();
                titleBarButtonSpecBuilder.drawable = drawable;
                titleBarButtonSpecBuilder.tag = "MEMBER_LIST_TOOL_VIEW_TAG";
                titleBarButtonSpecBuilder.contentDescription = groupMemberListFragment.A05().getString(R.string.memberlist_add_member_content_description);

                TitleBarButtonSpec build = titleBarButtonSpecBuilder.build();
                // The plain title is set whenever the bar exists; notification entry adds a custom
                // title view later.
                legacyNavigationBar.setTitle(R.string.member_list_fragment_nav_title);

                // Embedded lists get neither the add-member button nor its click listener.
                if (groupMemberListFragment.isEmbedded == false) {

                    legacyNavigationBar.setPrimaryButton(build);
                    Bundle bundle = ((Fragment)groupMemberListFragment).A0A;
                    InviteClickListener inviteClickListener = null;
                    // Without an arguments bundle, the button gets a listener that does nothing.
                    if (bundle != null) {
                        String string1 = bundle.getString("group_feed_id");
                        // Missing flags default to false.
                        boolean boolean1 = bundle.getBoolean("work_group_allows_external_email_invites", false);
                        boolean boolean2 = bundle.getBoolean("work_is_multi_company_group", false);
                        bundle.getBoolean("is_oculus_group", false);
                        String string2 = bundle.getString("group_visibility");
                        // The admin flag comes from the fetched data, while the feed id, invite
                        // flags and visibility come from the fragment arguments.
                        inviteClickListener = new GroupMemberListInviteClickListener(groupMemberListFragment, context, string1, boolean1, boolean2, string2, isAdminView);
                    }
                    else {
                        inviteClickListener = new GroupMemberListNoOpClickListener(groupMemberListFragment);
                    }
                    legacyNavigationBar.setActionButtonOnClickListener(inviteClickListener);
                }

                // Search is hidden in every branch, embedded or not.
                legacyNavigationBar.setSearchButtonVisible(false);

                // The theme is looked up by the fragment's group id, not by the captured feed id,
                // and applied after the buttons are in place.
                GroupsThemeController.apply(groupMemberListFragment.themeProvider.getTheme(groupMemberListFragment, groupMemberListFragment.groupId), legacyNavigationBar, 6);

                Bundle bundle = ((Fragment)groupMemberListFragment).A0A;
                boolean isNotification = false;
                if (bundle != null) {
                    // This repeats the factory's source check but ignores the inventory state, so
                    // the custom title can appear even when the component's fromNotification is
                    // false.
                    isNotification = "notification".equals(bundle.getString("source"));
                }
                // The custom title view is set only for notification entry; otherwise the plain
                // title set above remains.
                if (isNotification) {
                    // A fresh component context is made from the fragment's current context rather
                    // than the one checked above.
                    ComponentContext2 c2 = new ComponentContext2(groupMemberListFragment.getContext());
                    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(384);
                    TitleComponent titleComponent = new TitleComponent(c2.context);
                    ComponentBuilderCBuilderShape4_0S0400000.A69(builder, c2, titleComponent);
                    String string3 = groupMemberListFragment.A05().getString(R.string.member_list_fragment_nav_title);
                    TitlePropsBuilder titlepropsBuilder = new TitlePropsBuilder();
                    String string4 = null;
                    titlepropsBuilder.groupId = feedid;
                    titlepropsBuilder.title = string3;
                    // The group name is used only when field 500 is non-empty; otherwise it stays
                    // null.
                    if (params1 != null && !StringUtil.isEmpty(params1.getStringField(500))) {
                        string4 = params1.getStringField(500);
                    }

                    titlepropsBuilder.groupName = string4;
                    titlepropsBuilder.coverPhoto = params2;
                    // Uses string4 directly; it equals the builder's groupName, so both hold the
                    // same value.
                    TitleProps titleProps = new TitleProps(titlepropsBuilder.groupId, titlepropsBuilder.title, string4, params2);
                    ((TitleComponent)builder.A03).props = titleProps;
                    ((BitSet)builder.A00).set(0);
                    // Only one required prop, bit 0, is checked.
                    ComponentUtils2.checkRequiredProps(1, (BitSet)builder.A00, (String[])builder.A01);
                    // Created only after the required-prop check passes, so the view always has
                    // its props set.
                    LithoView lithoView = LithoView.create(c2, (TitleComponent)builder.A03);
                    legacyNavigationBar.setCustomTitleView(lithoView);
                }

            }
        }
    }
}
