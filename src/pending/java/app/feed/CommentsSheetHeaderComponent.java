/*
 * Litho component that lays out the story comments sheet header as a column holding a close icon,
 * the header text and an info icon. The layout measures the text before anything else so it can
 * choose the one-line or two-line text size. Each icon handler is created with a numeric id and
 * routed back through onEvent. The close handler walks up the fragment chain and dismisses the
 * first dialog fragment it finds. One info-icon handler shows the privacy tooltip directly, and
 * the other shows it only when the interstitial manager returns an eligible
 * CommentPrivacyTooltipInterstitial controller, then records the impression.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.user.model.User;

public final class CommentsSheetHeaderComponent extends Component {
    /**
     * Both keys form the path KeyPath.of(PARENT_KEY, INFO_CIRCLE_ICON_KEY) that the tooltip uses
     * to find its anchor, so each must match the key set on the column and on the info icon.
     */
    private static final String INFO_CIRCLE_ICON_KEY = "icon";
    private static final String PARENT_KEY = "parent";

    /**
     * Its fragment is where the close handler starts the walk up through parent fragments.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FragmentHolder fragmentHolder;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headerText;

    /**
     * Used by onEvent to look up the InterstitialManager.
     */
    public ScopedProvider2 injectionHolder;

    /**
     * Read only when an info-icon handler runs; a null user means the viewer is never treated as
     * the producer.
     */
    @LoggedInUser
    public LazyProvider2 loggedInUserProvider;
    /**
     * A null owner name makes showPrivacyTooltip show nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String ownerName;

    /**
     * Compared with the logged-in user's id; a match selects the producer wording of the tooltip.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String viewerId;

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * Resolves the injector from the context once, and onEvent reuses the two providers built from
     * it.
     */
    public CommentsSheetHeaderComponent(Context context) {
        super("StoryViewerCommentsSheetHeaderComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        this.injectionHolder = new ScopedProvider2(1, injector);
        this.loggedInUserProvider = AccountIdProvider.getLoggedInUserProvider(injector);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext, int widthSpec, int heightSpec) {
        String text = this.headerText;
        ComponentBuilderCBuilderShape1_0S0400000 textBuilder = TextBuilder.create(componentContext);
        ((TextBuilder) textBuilder.A03).lineSpacingMultiplier = 1.3f;
        textBuilder.ADb(false, 1);
        textBuilder.ADX(text, 2);
        textBuilder.AD4(2, 21);
        textBuilder.AD8(TextUtils.TruncateAt.END);
        // The one-line size is set here so the measurement below runs with it; the final size is
        // set again after measuring.
        textBuilder.AD4(R.dimen.comment_sheet_header_text_size_one_line, 40);
        ((TextBuilder) textBuilder.A03).includeFontPadding = false;
        // Loaded from the application assets each time the layout is built.
        textBuilder.AD5(Typeface.createFromAsset(componentContext.androidContext.getApplicationContext().getAssets(), "fonts/FacebookNarrow_A_Rg.ttf"));
        // Measure how many lines the header needs to pick the matching text size
        int lineCount = TextLineCounter.countLines(componentContext, textBuilder.ACg(), widthSpec, heightSpec, 2, text);
        ContainerBuilder container = Column.create(componentContext);
        container.paddingRes(Edge.VERTICAL, R.dimen.abc_dialog_padding_top_material);
        container.paddingRes(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        container.key(PARENT_KEY);
        ComponentBuilderCBuilderShape1_0S0200000 closeButton = AdminIconComponent.create(componentContext);
        closeButton.A1d(Alignment2.CENTER);
        closeButton.A19(R.dimen.abc_dialog_padding_material);
        closeButton.A1J(R.dimen.abc_dialog_padding_material);
        closeButton.A1s(Edge.ALL, R.dimen.action_button_optional_padding_right);
        closeButton.ACb(R.drawable.fb_ic_cross_24, 9);
        closeButton.ACb(R.attr.fds_usage_secondary_icon, 4);
        closeButton.A12(android.R.attr.selectableItemBackground);
        closeButton.A15(R.string.accessibility_comments_sheet_close);
        closeButton.A1m(Edge.END, R.dimen.abc_dialog_padding_top_material);
        // The click handler with id -334106531 comes back through onEvent, which dismisses the
        // enclosing dialog.
        closeButton.ACU(EventHandlerFactory.newEventHandler(CommentsSheetHeaderComponent.class, componentContext, -334106531, new Object[]{componentContext}));
        closeButton.A1w("android.widget.Button");
        container.child(closeButton);
        // These properties are set after measuring, so the line count reflects only the settings
        // made before it.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        ((TextBuilder) textBuilder.A03).textAlignment = alignment;
        textBuilder.A1d(Alignment2.CENTER);
        textBuilder.AD4(componentContext.getColor(R.color.black), 31);
        textBuilder.A0j(1.0f);
        // For example, a header that wraps to 2 lines gets the two-line size, while 0 or 1 lines
        // keep the one-line size.
        textBuilder.AD4(lineCount > 1 ? R.dimen.comment_sheet_header_text_size_two_lines
                : R.dimen.comment_sheet_header_text_size_one_line, 40);
        container.child(textBuilder);
        ComponentBuilderCBuilderShape1_0S0200000 infoButton = AdminIconComponent.create(componentContext);
        // This key is the second element of the key path that TooltipHelper uses as the tooltip
        // anchor.
        infoButton.A1x(INFO_CIRCLE_ICON_KEY);
        infoButton.A1d(Alignment2.CENTER);
        infoButton.A19(R.dimen.abc_dialog_padding_material);
        infoButton.A1J(R.dimen.abc_dialog_padding_material);
        infoButton.ACb(R.drawable.fb_ic_info_circle_outline_24, 9);
        infoButton.ACb(R.attr.fds_usage_secondary_icon, 4);
        infoButton.A12(android.R.attr.selectableItemBackground);
        infoButton.A15(R.string.story_comments_sheet_settings);
        infoButton.A1m(Edge.START, R.dimen.abc_dialog_padding_top_material);
        infoButton.ACU(EventHandlerFactory.newEventHandler(CommentsSheetHeaderComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
        // Two handlers go to onEvent: id -1351902487 shows the tooltip without any check, and id
        // 1803022739 first checks interstitial eligibility.
        infoButton.A1b(EventHandlerFactory.newEventHandler(CommentsSheetHeaderComponent.class, componentContext, 1803022739, new Object[]{componentContext}));
        container.child(infoButton);
        return container.component;
    }

    /**
     * Shows a five-second tooltip below the info icon. The producer message takes no name, and the
     * other message formats the owner name into its text. A null name shows nothing, even for the
     * producer.
     */
    public static void showPrivacyTooltip(ComponentContext componentContext, String name, boolean isProducer) {
        String message;
        if (name != null) {
            if (isProducer) {
                message = componentContext.getString(R.string.story_comment_sheet_privacy_tooltip_message_producer);
            } else {
                message = componentContext.getFormattedString(R.string.story_comment_sheet_privacy_tooltip_message, name);
            }
            InputHelper inputHelper = new InputHelper(componentContext.androidContext, 1);
            inputHelper.setText(message);
            inputHelper.setDurationMs(5000);
            inputHelper.setPosition(TooltipPosition.BELOW);
            // The anchor is found by the parent/icon key path, so the layout must have been built
            // with both keys.
            TooltipHelper.showAnchored(componentContext, new PreviewLayoutListener(inputHelper), KeyPath.of(PARENT_KEY, INFO_CIRCLE_ICON_KEY));
        }
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        ComponentContext componentContext;
        switch (eventHandler.id) {
            // Direct path: the tooltip is shown without asking the interstitial manager and
            // without recording an impression.
            case -1351902487:
                componentContext = (ComponentContext) eventHandler.params[0];
                CommentsSheetHeaderComponent component = (CommentsSheetHeaderComponent) eventHandler.owner;
                String name = component.ownerName;
                String ownerId = component.viewerId;
                // isProducer ends true only when a user is logged in and that user's id equals
                // viewerId; a null viewerId makes equals return false.
                boolean matches = false;
                boolean isProducer = false;
                User user = (User) component.loggedInUserProvider.get();
                if (user != null) {
                    if (user.id.equals(ownerId)) {
                        matches = true;
                    }
                    isProducer = matches;
                }
                showPrivacyTooltip(componentContext, name, isProducer);
                return null;
            // Forwards the received event unchanged through the context's dispatcher.
            case -1048037474:
                EventHandlerFactory.dispatchEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) obj);
                return null;
            case -334106531:
                // Dismiss the closest enclosing dialog fragment
                for (Fragment fragment = ((CommentsSheetHeaderComponent) eventHandler.owner).fragmentHolder.fragment; fragment != null; fragment = fragment.A0H) {
                    if (fragment instanceof DialogFragmentBase) {
                        ((DialogFragmentBase) fragment).dismiss();
                        return null;
                    }
                }
                // Reached when no fragment in the chain is a DialogFragmentBase, so the close tap
                // has no effect.
                return null;
            // Gated path: the tooltip is shown only when the manager returns an eligible
            // controller for the comment privacy trigger. It is then reported as shown and its id
            // is marked seen.
            case 1803022739:
                componentContext = (ComponentContext) eventHandler.params[0];
                CommentsSheetHeaderComponent component2 = (CommentsSheetHeaderComponent) eventHandler.owner;
                String name2 = component2.ownerName;
                String ownerId2 = component2.viewerId;
                LazyProvider2 provider = component2.loggedInUserProvider;
                InterstitialManager interstitialManager = (InterstitialManager) ServiceLocator2.getInstance(0, 16952, this.injectionHolder);
                if (interstitialManager.getEligibleController(CommentPrivacyTooltipInterstitial.commentPrivacyTrigger, CommentPrivacyTooltipInterstitial.class) != null) {
                    User user2 = (User) provider.get();
                    boolean isProducer2 = false;
                    if (user2 != null) {
                        // Uses the same producer rule as the direct path: a logged-in user whose
                        // id equals viewerId.
                        isProducer2 = user2.id.equals(ownerId2);
                    }
                    showPrivacyTooltip(componentContext, name2, isProducer2);
                    // This id string must stay equal to
                    // CommentPrivacyTooltipInterstitial.getInterstitialId().
                    interstitialManager.onShown(interstitialManager.getController("7548"));
                    interstitialManager.getImpressionStore().markSeen("7548");
                }
                return null;
            default:
                return null;
        }
    }
}
