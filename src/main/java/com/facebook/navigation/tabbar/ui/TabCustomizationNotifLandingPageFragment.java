/*
 * Shows a landing page opened from a tab-customization notification for one tab, with a primary
 * shortcut button and a "not now" button. onCreate builds the injector that every later service
 * lookup uses. onCreateView reads the action type, tab id and action context from the arguments,
 * resolves the tab, and builds a Litho component tree. onStart checks the arguments again and sets
 * the host title bar's text and back button. Failures are sent to the error reporter, and most of
 * them also show a generic toast and finish the host activity.
 */
package com.facebook.navigation.tabbar.ui;

import app.feed.InjectorContext;
import app.feed.ClickableButtonSpec;
import app.feed.ComponentContext2;
import app.feed.ComponentTreeBuilder;
import app.feed.ErrorReporter2;
import app.feed.BaseFragment;
import app.feed.LandingPageComponentImpl;
import app.feed.NotNowClickListener;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShortcutClickListener;
import app.feed.TabTagResolver;
import app.feed.TitleBar;
import app.feed.ViewFinder;

import android.app.Activity;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLTabCustomizationActionTypeEnum;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.navigation.tabbar.state.TabTag;

import java.util.BitSet;

public final class TabCustomizationNotifLandingPageFragment extends BaseFragment {
    public LithoView componentView;
    public ComponentContext2 componentContext;
    public ScopedProvider2 injector;
    public TabTag tabTag;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(getContext());
        // The other methods look up the error reporter and tab resolver through this.injector, so
        // it must be set here before they run.
        this.injector = new ScopedProvider2(4, locator);
    }

    @Override
    public final void onStart() {
        super.onStart();
        BaseBundle bundle = this.arguments;
        // If arguments are absent, the error is reported, a toast is shown and the host activity
        // is finished.
        if (bundle == null) {
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.injector)).reportError("tab_customization_landing_fragment_null_arguments", "TabCustomizationNotifLandingPageFragment has null arguments");
            showErrorAndFinish();
            return;
        }
        String string = bundle.getString("action_type");
        if (string == null) {
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.injector)).reportError("tab_customization_landing_fragment_null_action_type_enum_string", "TabCustomizationNotifLandingPageFragment has received a  null action type enum String");
            showErrorAndFinish();
            return;
        }
        GraphQLTabCustomizationActionTypeEnum fromString = GraphQLTabCustomizationActionTypeEnum.fromString(string);
        TitleBar titleBar = findHostComponent(TitleBar.class);
        // Without a host title bar nothing is set, and the action-type check below is skipped.
        if (titleBar != null) {
            // Ordinal 1 sets the edit-shortcut-bar title and ordinal 2 sets the add-shortcut
            // title.
            switch (fromString.ordinal()) {
                case 1:
                    titleBar.setTitle(R.string.targeted_tab_customization_notification_edit_shortcut_bar);
                    break;
                case 2:
                    titleBar.setTitle(R.string.targeted_tab_customization_notification_add_shortcut);
                    break;
                default:
                    ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.injector)).reportError("tab_customization_landing_fragment_unrecognized_action_type_enum_string", StringFormatUtil.formatStrLocaleSafe("TabCustomizationNotifLandingPageFragment action type enum is unrecognized: %s", fromString));
                    // An unrecognised type is reported only: the page stays open and the back
                    // button is left unset.
                    return;
            }
            titleBar.setHasBackButton(true);
        }
    }

    private void showErrorAndFinish() {
        // The toast is shown first, then the host activity is finished if one is attached.
        Toast.makeText(getContext(), R.string.generic_something_went_wrong, Toast.LENGTH_SHORT).show();
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Missing arguments are reported in onStart, which then shows the toast and finishes.
        if (this.arguments == null) {
            return null;
        }
        GraphQLTabCustomizationActionTypeEnum fromString = GraphQLTabCustomizationActionTypeEnum.fromString(this.arguments.getString("action_type"));
        String string = this.arguments.getString("tab_id");
        // action_context arrives URI-encoded and is decoded here, for example "a%20b" becomes "a
        // b".
        String decode = Uri.decode(this.arguments.getString("action_context"));
        long parseLong;
        try {
            // A missing or non-numeric tab_id, such as "12a", falls into the catch. The catch
            // reports the error, shows the toast, finishes the activity and returns no view.
            parseLong = Long.parseLong(string);
        } catch (NumberFormatException | NullPointerException e) {
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.injector)).reportError("tab_customization_landing_fragment_invalid_tab_id", StringFormatUtil.formatStrLocaleSafe("Could not parse tab id %s into long for tab customization landing fragment of type: %s", string, fromString));
            showErrorAndFinish();
            return null;
        }
        // attachToRoot is false, so the caller attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.tab_customization_landing_fragment_component_view, viewGroup, false);
        this.componentContext = new ComponentContext2(layoutInflater.getContext());
        this.componentView = (LithoView) ViewFinder.findView(inflate, R.id.component_view);
        TabTag resolveTabTag = ((TabTagResolver) ServiceLocator2.getInstance(0, 16564, this.injector)).resolveTabTag(Long.valueOf(parseLong));
        // An unresolved tab is reported but not fatal. The component then receives a null tabTag,
        // and this.tabTag keeps whatever value it had before.
        if (resolveTabTag == null) {
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.injector)).reportError("tab_promotion_tab_tag_missed", StringFormatUtil.formatStrLocaleSafe("Unable to get a TabTag for tabId %d", Long.valueOf(parseLong)));
        } else {
            this.tabTag = resolveTabTag;
        }
        int primaryTextResId;
        // Ordinal 1 gives the "keep" primary text and ordinal 2 gives the "add shortcut" text,
        // matching the titles chosen in onStart.
        switch (fromString.ordinal()) {
            case 1:
                primaryTextResId = R.string.tab_customization_notif_landing_page_keep;
                break;
            case 2:
                primaryTextResId = R.string.tab_customization_notif_landing_page_add_shortcut;
                break;
            default:
                ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.injector)).reportError("tab_customization_landing_fragment_unrecognized_action_type_enum", StringFormatUtil.formatStrLocaleSafe("TabCustomizationNotifLandingPageFragment action type enum is unrecognized: %s", fromString));
                showErrorAndFinish();
                // Here the inflated layout is still returned, but its LithoView never gets a
                // component tree.
                return inflate;
        }
        ComponentContext2 componentContext = this.componentContext;
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(145);
        ComponentBuilderCBuilderShape1_0S0400000.A2U(builder, componentContext, new LandingPageComponentImpl(componentContext.baseContext));
        // each prop assignment marks its required-prop bit as set
        ((LandingPageComponentImpl) builder.A00).tabTag = resolveTabTag;
        ((BitSet) builder.A03).set(3);
        ((LandingPageComponentImpl) builder.A00).actionContext = decode;
        ((BitSet) builder.A03).set(0);
        ((LandingPageComponentImpl) builder.A00).primaryButton = new ClickableButtonSpec(primaryTextResId, new ShortcutClickListener(this, fromString));
        ((BitSet) builder.A03).set(1);
        ((LandingPageComponentImpl) builder.A00).notNowButton = new ClickableButtonSpec(R.string.tab_customization_notif_landing_page_not_now, new NotNowClickListener(this));
        ((BitSet) builder.A03).set(2);
        ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, builder);
        treeBuilder.reconciliationEnabled = false;
        // The built tree is attached to the LithoView that was found in the inflated layout.
        this.componentView.setComponentTree(treeBuilder.build());
        return inflate;
    }
}
