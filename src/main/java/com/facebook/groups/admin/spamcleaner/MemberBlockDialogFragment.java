/*
 * Shows a bottom-sheet dialog that asks a group admin to confirm blocking a member. newInstance
 * packs the identifiers and the entry point into the fragment arguments, and it keeps the callback
 * as a plain field. onCreate copies the arguments back into fields. onCreateView then picks the
 * title, explanation and button text for the entry point and renders a MemberBlockComponent in a
 * LithoView. onCreateDialog removes the window title before any content is set.
 */
package com.facebook.groups.admin.spamcleaner;

import app.feed.BlockActionListener;
import app.feed.SpamCleanerEntryPoint;
import app.feed.BlockDialogCallback;
import app.feed.MemberBlockComponent;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.BaseBottomSheetFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public class MemberBlockDialogFragment extends BaseBottomSheetFragment {
    public String commentId;
    public String storyCacheId;
    public String storyId;
    public SpamCleanerEntryPoint entryPoint;
    public String memberId;
    public String memberName;
    public String groupId;
    public BlockDialogCallback callback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComponentContext2 componentContext = new ComponentContext2(getContext());
        LithoView lithoView = new LithoView(getContext());
        String title;
        String explanationText;
        String buttonText;

        // The listener gets both the fragment and the view it is shown in, so the block action can
        // work on either one.
        BlockActionListener blockActionListener = new BlockActionListener(this, lithoView);
        // Cases are chosen by the enum's ordinal, so reordering SpamCleanerEntryPoint constants
        // silently changes which texts appear. entryPoint must already be set by onCreate, or
        // ordinal() throws. For example, ordinal 4 gives the reported-post title with memberName
        // formatted in, the shared reported-content explanation and an upper-cased confirm label.
        switch (entryPoint.ordinal()) {
            case 0:
            case 1:
                title = componentContext.formatString(R.string.spam_sniper_member_list_dialog_title, memberName);
                explanationText = componentContext.formatString(R.string.spam_sniper_member_list_dialog_title_explanation, memberName);
                buttonText = componentContext.getString(R.string.spam_sniper_block_button_text);
                break;
            // The group feed title takes no member name, unlike the other titles.
            case 2:
                title = componentContext.getString(R.string.spam_sniper_groups_feed_dialog_title);
                explanationText = componentContext.formatString(R.string.spam_sniper_groups_feed_dialog_title_explanation, memberName);
                buttonText = componentContext.getString(R.string.dialog_confirm).toUpperCase();
                break;
            case 3:
            case 5:
                title = componentContext.formatString(R.string.spam_sniper_reported_comment_dialog_title, memberName);
                explanationText = componentContext.formatString(R.string.spam_sniper_reported_content_dialog_explanation, memberName);
                buttonText = componentContext.getString(R.string.dialog_confirm).toUpperCase();
                break;
            case 4:
                title = componentContext.formatString(R.string.spam_sniper_reported_post_dialog_title, memberName);
                explanationText = componentContext.formatString(R.string.spam_sniper_reported_content_dialog_explanation, memberName);
                buttonText = componentContext.getString(R.string.dialog_confirm).toUpperCase();
                break;
            case 6:
                title = componentContext.formatString(R.string.spam_sniper_reported_poll_option_dialog_title, memberName);
                explanationText = componentContext.formatString(R.string.spam_sniper_reported_content_dialog_explanation, memberName);
                buttonText = componentContext.getString(R.string.dialog_confirm).toUpperCase();
                break;
            case 7:
                title = componentContext.formatString(R.string.spam_sniper_reported_content_dialog_title, memberName);
                explanationText = componentContext.formatString(R.string.spam_sniper_reported_content_dialog_explanation, memberName);
                buttonText = componentContext.getString(R.string.dialog_confirm).toUpperCase();
                break;
            // An ordinal with no case returns an empty LithoView, so the sheet opens with no
            // content and no button.
            default:
                return lithoView;
        }

        // Each value set on the MemberBlockComponent is paired with a bit set in the builder's
        // BitSet, and the check below uses those bits to confirm the required props were supplied
        // before rendering.
        ComponentBuilderCBuilderShape3_0S0400000 component = new ComponentBuilderCBuilderShape3_0S0400000(341);
        ComponentBuilderCBuilderShape3_0S0400000.A5W(component, componentContext, new MemberBlockComponent(componentContext.androidContext));
        ((MemberBlockComponent) component.A03).memberName = memberName;
        ((BitSet) component.A00).set(6);
        ((MemberBlockComponent) component.A03).memberId = memberId;
        ((BitSet) component.A00).set(5);
        ((MemberBlockComponent) component.A03).title = title;
        ((BitSet) component.A00).set(2);
        ((MemberBlockComponent) component.A03).explanationText = explanationText;
        ((BitSet) component.A00).set(1);
        ((MemberBlockComponent) component.A03).buttonText = buttonText;
        ((BitSet) component.A00).set(0);
        ((BitSet) component.A00).set(3);
        ((MemberBlockComponent) component.A03).actionListener = blockActionListener;
        ((BitSet) component.A00).set(4);
        // Throws if a required prop bit is missing, so a new required prop on the component needs
        // both its value and its bit set above.
        ComponentUtils2.checkRequiredProps(7, (BitSet) component.A00, (String[]) component.A01);
        // The LithoView is newly created in this method and has no earlier tree, so the component
        // is set directly without diffing.
        lithoView.setComponentWithoutReconciliation((MemberBlockComponent) component.A03);
        return lithoView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the raw arguments, which are only set by newInstance; a fragment created any other
        // way has null arguments and fails here.
        Bundle bundle2 = this.mArguments;
        memberName = bundle2.getString("MEMBER_NAME_KEY");
        groupId = bundle2.getString("group_id");
        memberId = bundle2.getString("MEMBER_ID");
        storyId = bundle2.getString("story_id");
        storyCacheId = bundle2.getString("story_cache_id");
        commentId = bundle2.getString("comment_id");
        entryPoint = (SpamCleanerEntryPoint) bundle2.getSerializable("SPAM_CLEANER_ENTRY_POINT");
    }

    /**
     * The callback is stored only on this instance and not in the Bundle, so only the argument
     * values come back through onCreate.
     */
    public static MemberBlockDialogFragment newInstance(String groupIdArg, String memberIdArg, String memberNameArg, String commentIdArg, SpamCleanerEntryPoint spamCleanerEntryPoint, BlockDialogCallback blockDialogCallback) {
        MemberBlockDialogFragment memberBlockDialogFragment = new MemberBlockDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MEMBER_NAME_KEY", memberNameArg);
        bundle.putString("group_id", groupIdArg);
        bundle.putString("MEMBER_ID", memberIdArg);
        // Story ID and story cache ID are always empty strings when built through this factory.
        bundle.putString("story_id", "");
        bundle.putString("story_cache_id", "");
        bundle.putString("comment_id", commentIdArg);
        bundle.putSerializable("SPAM_CLEANER_ENTRY_POINT", spamCleanerEntryPoint);
        memberBlockDialogFragment.setArguments(bundle);
        memberBlockDialogFragment.callback = blockDialogCallback;
        return memberBlockDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // A window feature must be requested before the dialog's content is added, which the
        // fragment does after this method returns.
        onCreateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return onCreateDialog;
    }
}
