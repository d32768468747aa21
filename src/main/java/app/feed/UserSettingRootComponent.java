/*
 * Builds the settings screen as a column of sections: an optional general block of toggle and link
 * rows, an about block of policy links, an account block with logout and more, and an optional
 * spinner overlay. Props decide which sections and toggles appear and how they start. A
 * UserSettingState holds the spinner flag and the video promotion toggle; initState seeds it and
 * transferState carries it forward. Each clickable element gets a ComponentEvent whose numeric
 * type is matched in handleEvent. That method opens activities or URLs, shows the logout dialog,
 * or sends GraphQL mutations through services fetched from dependencies.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLKototoroProfileViewsPermission;
import com.facebook.graphql.enums.GraphQLKototoroSharingPrivacyStatus;
import com.facebook.lasso.R;
import com.facebook.lasso.ui.usersetting.AdditionalUserSettingActivity;
import com.facebook.lasso.ui.usersetting.LassoFBAttributionActivity;
import com.facebook.lasso.ui.usersetting.ReportProblemUserSettingActivity;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ExecutorService;

/**
 * Definition of User Setting Root Component
 */
public final class UserSettingRootComponent extends Component {

  /**
   * Holds showSpinner and videoPromotionEnabled. buildLayout reads it, initState fills it,
   * transferState copies it between instances, and makeCopy replaces it so a copy does not share
   * it.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public UserSettingState state;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean generalSettingsVisible;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean profileViewsEnabled;

  /**
   * Defaults to true, so the share privacy toggle starts on unless the caller sets this to false.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean shareProfilePrivacyEnabled = true;

  /**
   * Read only by initState to seed state.videoPromotionEnabled; after that, buildLayout takes the
   * toggle value from state rather than from this field.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean videoPromotionDefault;

  /**
   * Service provider that the event handlers query by slot for updaters, stores and settings
   * objects.
   */
  public ScopedProvider2 dependencies;

  public UserSettingRootComponent(Context context) {
    super("UserSettingRootComponent");

    // State starts empty and gets its values in initState.
    dependencies = new ScopedProvider2(6, ServiceLocator2.get(context));
    state = new UserSettingState();
  }

  /**
   * Packs the context and URL into an event whose type matches the first case in handleEvent,
   * which opens the URL with an ACTION_VIEW intent through the navigator.
   */
  public static ComponentEvent urlClickHandler(ComponentContext2 componentContext, String linkUrl) {
    return ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
        componentContext,
        -2016295040,
        new Object[] {
            componentContext,
            linkUrl
        });
  }

  /**
   * Divider placed between sections; buildLayout adds one after the general block only when that
   * block is shown, and always one after the about block.
   */
  public static Component buildSeparator(ComponentContext2 c) {
    ComponentBuilderCBuilderShape1_0S0400000 builder = 
        DividerComponentBuilder.create(c);
    builder.AD4(0, 24);
    builder.AD4(R.color.gray_eb, 14);
    builder.AD2(1f, 17);
    return builder.ACd();
  }

  /**
   * Returns the builder unbuilt so callers pass it straight to addChild like the other row
   * helpers.
   */
  public static ComponentBuilderCBuilderShape0_0S0400000 buildSectionTitle(ComponentContext2 c, int text) {
    ComponentBuilderCBuilderShape0_0S0400000 builder =  
        TextComponentBuilder.create(c);
    builder.ACk(text, 17);
    builder.ACj(16.0f, 10);
    builder.ACk(1, 20);
    builder.ACk(R.color.black, 16);
    builder.A10(100f);
    builder.A0l(66f);
    builder.ACz(GravityType.CENTER);
    builder.A1g(Edge.BOTTOM, 8f);
    return builder;
  }

  /**
   * Differs from buildRowDescription only in the value given with Edge.BOTTOM: 20 here, 4 there.
   * Description text is meant to sit directly above a subtext line.
   */
  public static ComponentBuilderCBuilderShape0_0S0400000 buildRowText(ComponentContext2 c, int text) {
    ComponentBuilderCBuilderShape0_0S0400000 item = 
        TextComponentBuilder.create(c);
    item.ACk(text, 17);
    item.ACj(16.0f, 10);
    item.A1g(Edge.BOTTOM, 20f);
    item.ACk(R.attr.fds_usage_primary_text, 15);
    return item;
  }

  public static ComponentBuilderCBuilderShape0_0S0400000 buildRowDescription(ComponentContext2 c, int text) {
    ComponentBuilderCBuilderShape0_0S0400000 item = 
        TextComponentBuilder.create(c);
    item.ACk(text, 17);
    item.ACj(16.0f, 10);
    item.A1g(Edge.BOTTOM, 4f);
    item.ACk(R.attr.fds_usage_primary_text, 15);
    return item;
  }

  /**
   * Smaller grey text used under a description; the video promotion description repeats the same
   * settings by hand because its text is a Spanned, not a resource id.
   */
  public static ComponentBuilderCBuilderShape0_0S0400000 buildRowSubtext(ComponentContext2 c, int text) {
    ComponentBuilderCBuilderShape0_0S0400000 item = 
        TextComponentBuilder.create(c);
    item.ACk(text, 17);
    item.ACj(14.0f, 10);
    item.ACk(R.color.channel_feed_light_grey, 16);
    item.ACk(4, 8);
    item.AD4(true, 1);
    return item;
  }

  /**
   * Props and state are read once into locals, then sections are added in order: general block,
   * separator, about, separator, account, spinner overlay.
   */
  @Override
  public final Component buildLayout(ComponentContext2 componentContext) {
    final boolean _generalSettingsVisible = generalSettingsVisible;
    final boolean _profileViewsEnabled = profileViewsEnabled;
    final boolean _shareProfilePrivacyEnabled = shareProfilePrivacyEnabled;
    // Its provider, not dependencies, supplies the gatekeeper and experiment checks used for the
    // optional rows.
    final ComposerState composerState = 
        (ComposerState) ServiceLocator2.getService(
            0, 41660, dependencies);
    final UserSettingState _state = state;
    final boolean showSpinner = _state.showSpinner;
    final boolean videoPromotionEnabled = _state.videoPromotionEnabled;
    ContainerBuilder root = ContainerFactory.create(componentContext);
    ContainerFactory spinnerContainer = null;
    ContainerFactory generalSettings;
    // When hidden, generalSettings stays null, and both it and the following separator are passed
    // to root as null.
    if (_generalSettingsVisible) {
      ContainerBuilder column = ContainerFactory.create(componentContext);
      column.addChild(buildSectionTitle(componentContext, R.string.kototoro_user_general_settings));
      RowComponent notificationsRow;
      // The notifications row is built only when this gatekeeper check passes; otherwise null is
      // added to the column in its place.
      if (!((GatekeeperStore) ServiceLocator2.getService(
              0, 41690, composerState.provider
              )).
          isEnabled(288883795304716L, false, ExperimentOption.DEFAULT)) {
        notificationsRow = null;
      } else {
        ColumnBuilder row = RowComponent.create(componentContext);
        ContainerBuilder itemColumn = ContainerFactory.create(componentContext);
        itemColumn.setFlexGrow(1f);
        itemColumn.addChild(buildRowDescription(componentContext, 
            R.string.kototoro_user_notifications_settings));
        itemColumn.addChild(buildRowSubtext(componentContext, 
            R.string.kototoro_user_notifications_settings_desc));
        row.addChild(itemColumn);
        ComponentBuilderCBuilderShape1_0S0200000 toggle = IconBuilder4.create(componentContext);
        ((IconBuilder4) toggle.A01).enabled = true;
        ComponentEvent componentEvent = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
              componentContext,
              -1135317513,
              new Object[] {
                  componentContext
              });
        ((IconBuilder4) toggle.A01).clickHandler = componentEvent;
        toggle.A1g(Edge.ALL, 12f);
        row.addComponent((IconBuilder4) toggle.A01);
        row.setMargin(Edge.BOTTOM, 16f);
        notificationsRow = row.component;
      }
      column.addComponent(notificationsRow);

      ContainerBuilder columnContainer = ContainerFactory.create(componentContext);
      // The description is formatted from SpannedLinkText into a Spanned, so it is set with AD1 on
      // a fresh text builder instead of through buildRowSubtext.
      Spanned markdown = ResourceFormatter.format(new SpannedLinkText(componentContext));
      ColumnBuilder videoPromotionRow = RowComponent.create(componentContext);
      ContainerBuilder videoPromotionItem = ContainerFactory.create(componentContext);
      videoPromotionItem.setFlexGrow(1f);
      videoPromotionItem.addChild(buildRowText(componentContext, 
          R.string.kototoro_video_promotion_settings));
      ComponentBuilderCBuilderShape0_0S0400000 desc = 
          TextComponentBuilder.create(componentContext);
      desc.AD1(markdown);
      desc.ACj(14.0f, 10);
      desc.ACk(R.color.channel_feed_light_grey, 16);
      desc.ACk(4, 8);
      desc.AD4(true, 1);
      videoPromotionItem.addChild(desc);
      videoPromotionRow.addChild(videoPromotionItem);
      // This toggle reads videoPromotionEnabled from state, not from props. Its event type
      // 2071737817 is handled by saving the setting and queuing a state update.
      ComponentBuilderCBuilderShape1_0S0200000 videoPromotionToggle = IconBuilder4.create(componentContext);
      ((IconBuilder4) videoPromotionToggle.A01).enabled = videoPromotionEnabled;
      ComponentEvent videoPromotionEvent = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
            componentContext,
            2071737817,
            new Object[] {
                componentContext
            });
      ((IconBuilder4) videoPromotionToggle.A01).clickHandler = videoPromotionEvent;
      videoPromotionToggle.A1g(Edge.ALL, 12f);
      videoPromotionRow.addComponent((IconBuilder4) videoPromotionToggle.A01);
      videoPromotionRow.setMargin(Edge.BOTTOM, 16f);
      columnContainer.addComponent(videoPromotionRow.component);
      RowComponent attributionRow;
      // With promotion off, an empty row is added. With it on, the row is a bordered link whose
      // event type -781901103 opens the attribution activity.
      if (!videoPromotionEnabled) {
        attributionRow = RowComponent.create(componentContext).component;
      } else {
        ColumnBuilder attribution = RowComponent.create(componentContext);
        ColumnBuilder row = RowComponent.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 link = 
            TextComponentBuilder.create(componentContext);
        link.ACk(R.string.kototoro_fb_video_attribution_button_text, 17);
        link.ACj(16.0f, 10);
        link.ACk(R.color.channel_feed_light_grey, 16);
        link.ACk(2, 8);
        link.AD4(true, 1);
        row.addChild(link);
        row.setMargin(Edge.HORIZONTAL, 20f);
        row.setMargin(Edge.VERTICAL, 8f);
        // A border of width 1 on all edges with radius 24 and a light grey color outlines the
        // attribution link.
        BorderSpecBuilder borderSpec = BorderBuilder.create(componentContext);
        Edge edge = Edge.ALL;
        borderSpec.setBorderWidth(edge, 1f);
        borderSpec.setRadius(24f);
        borderSpec.setBorderColor(edge, 
            ColorResolver.resolve(componentContext.context, R.color.channel_feed_light_grey));
        row.setStyle(borderSpec.build());
        attribution.addChild(row);
        attribution.setLayoutInfo(ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
            componentContext,
            -781901103,
            new Object[] {
                componentContext
            }));
        attributionRow = attribution.component;
      }
      columnContainer.addComponent(attributionRow);
      columnContainer.setMargin(Edge.BOTTOM, 16f);
      column.addComponent(columnContainer.component);

      // The share privacy row starts from the shareProfilePrivacyEnabled prop. Its click type
      // -2120557704 sends the sharing privacy mutation.
      ColumnBuilder sharePrivacyRow = RowComponent.create(componentContext);
      ContainerBuilder sharePrivacyItem = ContainerFactory.create(componentContext);
      sharePrivacyItem.setFlexGrow(1f);
      sharePrivacyItem.addChild(buildRowDescription(componentContext, 
          R.string.kototoro_share_privacy_settings));
      sharePrivacyItem.addChild(buildRowSubtext(componentContext, 
          R.string.kototoro_share_privacy_settings_desc));
      sharePrivacyRow.addChild(sharePrivacyItem);
      ComponentBuilderCBuilderShape1_0S0200000 sharePrivacyToggle = IconBuilder4.create(componentContext);
      ((IconBuilder4) sharePrivacyToggle.A01).enabled = _shareProfilePrivacyEnabled;
      ComponentEvent sharePrivacyEvent = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
            componentContext,
            -2120557704,
            new Object[] {
                componentContext
            });
      ((IconBuilder4) sharePrivacyToggle.A01).clickHandler = sharePrivacyEvent;
      sharePrivacyToggle.A1g(Edge.ALL, 12f);
      sharePrivacyRow.addComponent((IconBuilder4) sharePrivacyToggle.A01);
      sharePrivacyRow.setMargin(Edge.BOTTOM, 16f);
      column.addComponent(sharePrivacyRow.component);

      // Event type 1971729087 on this row is handled by launching the report-a-problem activity.
      ContainerBuilder reportProblem = ContainerFactory.create(componentContext);
      ComponentUtils2 reportProblemButton = buildRowText(componentContext, R.string.kototoro_report_a_problem);
      ComponentEvent viewClickHandler2 = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
          componentContext,
          1971729087,
          new Object[] {
              componentContext
          });
      reportProblemButton.setLayoutInfo(viewClickHandler2);
      reportProblem.addChild(reportProblemButton);
      reportProblem.setMargin(Edge.TOP, 16f);
      column.addComponent(reportProblem.component);

      RowComponent profileViewsRow;
      // The profile views row appears only when this experiment boolean reads true; otherwise null
      // is added.
      if (!((ExperimentBooleanReader) ServiceLocator2.getService(
              1, 8227, composerState.provider
              )).
          getBoolean(143, false)) {
        profileViewsRow = null;
      } else {
        ColumnBuilder row = RowComponent.create(componentContext);
        ContainerBuilder itemColumn = ContainerFactory.create(componentContext);
        itemColumn.setFlexGrow(1f);
        itemColumn.addChild(buildRowDescription(componentContext, 
            R.string.kototoro_profile_views_permission_settings));
        itemColumn.addChild(buildRowSubtext(componentContext, 
            R.string.kototoro_profile_views_permission_settings_desc));
        row.addChild(itemColumn);
        // The toggle starts from the profileViewsEnabled prop. Its click type 1771894989 sends the
        // profile views permission mutation.
        ComponentBuilderCBuilderShape1_0S0200000 toggle = IconBuilder4.create(componentContext);
        ((IconBuilder4) toggle.A01).enabled = _profileViewsEnabled;
        ComponentEvent componentEvent = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
              componentContext,
              1771894989,
              new Object[] {
                  componentContext
              });
        ((IconBuilder4) toggle.A01).clickHandler = componentEvent;
        toggle.A1g(Edge.ALL, 12f);
        row.addComponent((IconBuilder4) toggle.A01);
        row.setMargin(Edge.BOTTOM, 16f);
        profileViewsRow = row.component;
      }
      column.addComponent(profileViewsRow);
      column.setMargin(Edge.LEFT, 16f);
      column.setMargin(Edge.RIGHT, 16f);
      generalSettings = column.component;
    } else {
      generalSettings = null;
    }
    root.addComponent(generalSettings);
    root.addComponent(!_generalSettingsVisible ? null : buildSeparator(componentContext));

    // Each about row is attached to urlClickHandler with its own fixed address, so a tap opens
    // that page through handleEvent.
    ContainerBuilder about = ContainerFactory.create(componentContext);
    about.addChild(buildSectionTitle(componentContext, R.string.kototoro_user_about_settings));
    ComponentUtils2 termsButton = buildRowText(componentContext, R.string.kototoro_user_terms);
    ComponentEvent viewClickHandler = urlClickHandler(componentContext, "https://m.facebook.com/terms.php");
    termsButton.setLayoutInfo(viewClickHandler);
    about.addChild(termsButton);
    ComponentUtils2 supplementalTermsButton = 
        buildRowText(componentContext, R.string.kototoro_supplemental_user_terms);
    supplementalTermsButton.setLayoutInfo(urlClickHandler(componentContext, "https://lassovideos.com/terms"));
    about.addChild(supplementalTermsButton);
    ComponentUtils2 dataPolicyButton = buildRowText(componentContext, R.string.kototoro_data_policy);
    dataPolicyButton.setLayoutInfo(urlClickHandler(componentContext, "https://m.facebook.com/policy.php"));
    about.addChild(dataPolicyButton);
    ComponentUtils2 cookiesPolicyButton = buildRowText(componentContext, R.string.kototoro_cookies_Policy);
    cookiesPolicyButton.setLayoutInfo(urlClickHandler(componentContext, "https://m.facebook.com/policy/cookies"));
    about.addChild(cookiesPolicyButton);
    about.setMargin(Edge.LEFT, 16f);
    root.addComponent(about.component);
    root.addComponent(buildSeparator(componentContext));

    // The logout row gets event type -2112147777, which shows a confirmation dialog. The more row
    // gets -1711431087, which opens the additional settings activity.
    ContainerBuilder account = ContainerFactory.create(componentContext);
    account.addChild(buildSectionTitle(componentContext, R.string.kototoro_user_setting_account_text));
    ComponentBuilderCBuilderShape0_0S0400000 logoutButton = 
        buildRowText(componentContext, R.string.kototoro_user_setting_logout_button_text);
    // Recolors the shared row text style for the logout entry only.
    logoutButton.ACk(R.color.red, 16);
    ComponentEvent logoutClickHandler = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
        componentContext,
        -2112147777,
        new Object[] {
            componentContext
        });
    logoutButton.ACU(logoutClickHandler);
    account.addChild(logoutButton);
    ComponentUtils2 moreButton = buildRowText(componentContext, R.string.kototoro_user_setting_more_button_text);
    ComponentEvent moreClickHandler = ComponentEventDispatcher.newEvent(UserSettingRootComponent.class,
        componentContext,
        -1711431087,
        new Object[] {
            componentContext
        });
    moreButton.setLayoutInfo(moreClickHandler);
    account.addChild(moreButton);
    account.setMargin(Edge.LEFT, 16f);
    root.addComponent(account.component);

    // The spinner column is added last with absolute position and width and height of 100, only
    // while state.showSpinner is true; otherwise null is added.
    if (showSpinner) {
      ContainerBuilder column = ContainerFactory.create(componentContext);
      ComponentBuilderCBuilderShape1_0S0200000 spinner = EmptyStateComponent.create(componentContext);
      spinner.ACb(R.color.app_bar_bg_color, 7);
      column.addComponent((EmptyStateComponent) spinner.A01);
      column.setBackground(ColorResolver.resolve(componentContext.context, R.color.audio_default_icon_color));
      column.setPositionType(PositionType.ABSOLUTE);
      column.setWidth(100f);
      column.setHeight(100f);
      spinnerContainer = column.component;
    }
    root.addComponent(spinnerContainer);
    root.setBackground(ColorResolver.resolve(componentContext.context, ColorUsage.SURFACE_BACKGROUND));
    return root.component;
  }

  /**
   * Seeds state: showSpinner is always false, and videoPromotionEnabled copies the
   * videoPromotionDefault prop. For example, videoPromotionDefault true makes the promotion toggle
   * start on at the first build.
   */
  @Override
  public final void initState(ComponentContext2 componentContext) {
    StateHolder2 showSpinnerHolder = new StateHolderImpl();
    StateHolder2 videoPromotionEnabledHolder = new StateHolderImpl();
    boolean _videoPromotionDefault = videoPromotionDefault;
    showSpinnerHolder.setValue(false);
    videoPromotionEnabledHolder.setValue(_videoPromotionDefault);
    UserSettingState _state = state;
    _state.showSpinner = (Boolean) showSpinnerHolder.value;
    _state.videoPromotionEnabled = (Boolean) videoPromotionEnabledHolder.value;
  }

  /**
   * Copies both state fields from the previous container, so the spinner flag and toggle value
   * survive when a new instance replaces this one.
   */
  @Override
  public final void transferState(StateContainer2 previousState, StateContainer2 newState) {
    UserSettingState prev = (UserSettingState) previousState;
    UserSettingState next = (UserSettingState) newState;
    next.showSpinner = prev.showSpinner;
    next.videoPromotionEnabled = prev.videoPromotionEnabled;
  }

  /**
   * Gives the copy its own empty UserSettingState so changes to one instance's state do not reach
   * the other.
   */
  @Override
  public final Component makeCopy() {
    UserSettingRootComponent copy = (UserSettingRootComponent) super.makeCopy();
    copy.state = new UserSettingState();
    return copy;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return state;
  }

  /**
   * Dispatches on the type given to ComponentEventDispatcher.newEvent in this class. args[0] is
   * the ComponentContext2 packed at creation, and for toggle events interceptData carries a
   * MarkAsEpisodeEvent with the new enabled value. Every case returns null.
   */
  @Override
  public final Object handleEvent(ComponentEvent e, Object interceptData) {
    switch (e.type) {
      // args[1] is the URL packed by urlClickHandler; Uri.parse turns it into the intent data.
      case -2016295040: {
        Object[] args = e.args;
        ComponentContext2 componentContext = (ComponentContext2) args[0];
        String linkUrl = (String) args[1];
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        ActivityHost.getInstance().getNavigator().open(intent, componentContext.context);
        return null;
      }
      case -2120557704: {
        // Sharing status becomes ALL when the toggle is on and OFF when it is off, sent as the
        // enum's string form.
        boolean enabled = ((MarkAsEpisodeEvent) interceptData).enabled;
        SharingPrivacyUpdater updater = 
            (SharingPrivacyUpdater) ServiceLocator2.getService(4, 41725, dependencies);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(210);
        // The current user id comes from ProfileStore through the updater's provider and is
        // checked before it goes into the input.
        String userId = ((ProfileStore) ServiceLocator2.getService(2, 41792, updater.provider)).getUserId();
        NullChecks.requireNonNull(userId);
        input.A0G(userId, 3);
        input.A0A("sharing_privacy_status",
            (enabled ? GraphQLKototoroSharingPrivacyStatus.ALL : GraphQLKototoroSharingPrivacyStatus.OFF)
                .toString());
        SharingPrivacyMutationQuery query = new SharingPrivacyMutationQuery();
        query.setParam("input", input);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // The handler returns at once; SharingPrivacyCallback handles the mutation result on the
        // executor taken from the updater's provider.
        FutureCallbacks.addCallback(
            ((GraphQLService2) ServiceLocator2.getService(1, 8766, updater.provider)).mutate(request),
            new SharingPrivacyCallback(updater),
            (ExecutorService) ServiceLocator2.getService(0, 8293, updater.provider));
        return null;
      }
      // Only builds a confirmation dialog; logout runs from LogoutClickListener2 when the positive
      // button is pressed.
      case -2112147777: {
        ComponentContext2 c = (ComponentContext2) e.args[0];
        ScopedProvider2 provider = dependencies;
        ProfileStore session = (ProfileStore) ServiceLocator2.getService(1, 41792, provider);
        SessionState logoutManager = (SessionState) ServiceLocator2.getService(2, 41777, provider);
        // Falls back to the stored name when the session has none.
        String userName = session.getUserName().isEmpty()
            ? ((FbSharedPreferences) ServiceLocator2.getService(0, 8194, session.provider))
                .B3F(UserPrefKeys.USER_NAME, "")
            : session.getUserName();
        // The dialog message is the logout text resource formatted with the resolved user name.
        AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(c.context);
        String message = c.getResources().getString(R.string.kototoro_user_setting_logout_dialog_text, userName);
        AlertDialogBuilder2.Params params = dialogBuilder.params;
        params.message = message;
        params.cancelable = true;
        // c.context is cast to Activity here, so this event must come from a component hosted in
        // an Activity context, or the cast throws ClassCastException.
        dialogBuilder.setPositiveButton(R.string.kototoro_user_setting_logout_button_text,
            new LogoutClickListener2(logoutManager, (Activity) c.context));
        dialogBuilder.setNegativeButton(R.string.kototoro_user_setting_logout_dialog_cancel_text,
            new DialogDismissListener());
        dialogBuilder.create().show();
        return null;
      }
      // Opens the additional settings activity with the component's context.
      case -1711431087: {
        ComponentContext2 componentContext2 = (ComponentContext2) e.args[0];
        IntentLauncher.launch(
            new Intent(componentContext2.context, AdditionalUserSettingActivity.class), componentContext2.context);
        return null;
      }
      // Reached only from the attribution link, which exists only while video promotion is
      // enabled.
      case -781901103: {
        ComponentContext2 componentContext3 = (ComponentContext2) e.args[0];
        IntentLauncher.launch(
            new Intent(componentContext3.context, LassoFBAttributionActivity.class), componentContext3.context);
        return null;
      }
      // Mirrors the sharing privacy case but builds a profile views permission input with ON or
      // OFF and reports through ProfileViewsPermissionCallback.
      case 1771894989: {
        boolean enabled = ((MarkAsEpisodeEvent) interceptData).enabled;
        ProfileViewsPermissionUpdater updater = 
            (ProfileViewsPermissionUpdater) ServiceLocator2.getService(3, 41718, dependencies);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(209);
        String userId = ((ProfileStore) ServiceLocator2.getService(2, 41792, updater.provider)).getUserId();
        NullChecks.requireNonNull(userId);
        input.A0C(userId);
        input.A0A("profile_views_permission",
            (enabled ? GraphQLKototoroProfileViewsPermission.ON : GraphQLKototoroProfileViewsPermission.OFF)
                .toString());
        ProfileViewsPermissionMutationQuery query = new ProfileViewsPermissionMutationQuery();
        query.setParam("input", input);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        FutureCallbacks.addCallback(
            ((GraphQLService2) ServiceLocator2.getService(1, 8766, updater.provider)).mutate(request),
            new ProfileViewsPermissionCallback(updater),
            (ExecutorService) ServiceLocator2.getService(0, 8293, updater.provider));
        return null;
      }
      case 1971729087: {
        ComponentContext2 componentContext4 = (ComponentContext2) e.args[0];
        IntentLauncher.launch(
            new Intent(componentContext4.context, ReportProblemUserSettingActivity.class), componentContext4.context);
        return null;
      }
      // The new value is saved to VideoPromotionSettings before any state update is requested.
      case 2071737817: {
        MarkAsEpisodeEvent toggleEvent = (MarkAsEpisodeEvent) interceptData;
        ComponentContext2 c2 = (ComponentContext2) e.args[0];
        boolean enabled = toggleEvent.enabled;
        ((VideoPromotionSettings) ServiceLocator2.getService(5, 41748, dependencies)).setEnabled(enabled);
        // An async state update is queued only when the context has a component scope. Without
        // one, the setting is still saved, and the case breaks and returns null with no state
        // update.
        if (c2.componentScope != null) {
          c2.updateStateAsync(new StateUpdate(0),
              "updateState:UserSettingRootComponent.updateVideoPromotionToggleState");
          return null;
        }
        break;
      }
      // Forwards the intercepted ComponentEvent2 to the dispatcher with the packed context and
      // returns null.
      case -1048037474:
        ComponentEventDispatcher.dispatchEvent((ComponentContext2) e.args[0], (ComponentEvent2) interceptData);
        return null;
      default:
        break;
    }
    return null;
  }
}
