/*
 * Builds the share sheet's inline composer as a tree of layout builders and answers the click,
 * long-click and view events that tree registers. The constructor makes injectorContext from the
 * context's locator, and build fetches its services through it while reading props such as
 * composerState and editorHolder. Each handler build creates carries an integer type and the
 * ComponentContext2, and onEvent switches on that same integer to run the matching action. Leaving
 * the sheet goes through launchFullComposer or the share-now case; both log, clear the editor
 * view, drop the story's cached text and dismiss the sheet. onCreateInitialState fills
 * stateHolder, and transferState and makeCopy carry that state between instances.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTreeModel;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;
import com.facebook.user.model.User;
import com.facebook.user.model.UserFbidIdentifier;
import com.facebook.user.model.UserIdentifier;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class SharesheetComposerComponent extends Component {

  /**
   * Shared caller context passed to the header builder and to both share-button builds.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.create("SharesheetComposerComponentSpec");

  /**
   * Holds what both build and the handlers read: story holder, audience, target, tagged users, ad
   * state, the sheet itself and the picker launchers.
   */
  @Comparable(type = 13)
  public ComposerStateHolder composerState;
  /**
   * Passed unchanged to shareMenuItemHelper by the share-now path and by launchFullComposer.
   */
  @Comparable(type = 13)
  public String sourceTag;
  /**
   * Source of the typed text and of the text view that the handlers focus or clear.
   */
  @Comparable(type = 13)
  public EditorHolder2 editorHolder;
  /**
   * Not attached directly; build wraps it in a TaggingTextWatcher before giving it to the text
   * pill.
   */
  @Comparable(type = 13)
  public TextWatcher textWatcher;
  /**
   * Shown as a draft preview in the compressed layout when the story has no attachment style
   * model, and passed along with every share-now call.
   */
  @Comparable(type = 13)
  public MessageDraftViewModel draftModel;
  /**
   * Run with the clicked view after a share-now, before the editor is cleared and the sheet
   * dismissed.
   */
  @Comparable(type = 13)
  public View.OnClickListener clickListener;
  /**
   * Enables the attachment or draft preview in build, and picks which action name the expand
   * icon's click logs.
   */
  @Comparable(type = 3)
  public boolean isCompressed;
  /**
   * Created in the constructor; every service lookup in build, onCreateInitialState and onEvent
   * resolves against this scope, so handlers use this instance's services even when props come
   * from event.component.
   */
  public ScopedProvider2 injectorContext;

  @Comparable(
    type = 3
  )
  public int maxVisible;

  /**
   * Used as the editor pill's touch handler.
   */
  @Comparable(type = 12)
  public ComponentEvent scope;

  /**
   * Holds the two boolean flags set by onCreateInitialState; makeCopy replaces it so no two
   * instances share it.
   */
  @Comparable(type = 14)
  public SharesheetComposerState stateHolder;

  public SharesheetComposerComponent(Context context) {
    super("SharesheetComposerComponent");
    // The scope made from this locator is the only source of services for the component's
    // lifetime.
    InjectorContext locator = ServiceLocator2.get(context);
    injectorContext = new ScopedProvider2(15, locator);
    // Starts empty; onCreateInitialState fills its flags.
    stateHolder = new SharesheetComposerState();
  }

  /**
   * Takes a list of ComposerTaggedUser and returns a list of the user ids.
   */
  public static ImmutableList<Long> getTaggedUserIds(ImmutableList<ComposerTaggedUser> taggedUsers) {
    ImmutableList.Builder<Long> ids = ImmutableList.builder();

    // A null list gives an empty list rather than null, so callers can pass
    // composerState.taggedUsers without checking it first.
    if (taggedUsers != null) {
      Iterator it = taggedUsers.iterator();
      while (it.hasNext()) {
        ComposerTaggedUser taggedUser = (ComposerTaggedUser) it.next();
        ids.add(taggedUser.userId);
      }
    }

    return ids.build();
  }

  /**
   * Hands the share off to the full composer: logs the action, asks shareMenuItemHelper to open
   * the write-post flow with a ComposerLaunchListener that carries the sheet's state, then empties
   * the inline editor, clears the story's cached text and dismisses the sheet. Called from the
   * expand icon's click and long click and from the second share button; only the last supplies a
   * chat room model, the others pass null.
   */
  public static void launchFullComposer(
      ComposerStateHolder composerState,
      String sourceTag,
      FeedType4 feedType,
      PrivacyResolver privacyResolver,
      ShareMenuItemHelper shareMenuItemHelper,
      TextWithEntitiesCache textEntitiesCache,
      ComposerLauncher launcher,
      ComposerLogger composerLogger,
      View view,
      EditorHolder2 editorHolder,
      ComposerTargetData target,
      StoryHolder storyHolder,
      AdStoryState adState,
      ComposerChatRoomModel chatRoomModel) {

    // A chosen audience wins; when none was chosen the resolver's default option is sent in its
    // place, and the listener still receives the possibly null privacy value.
    SelectablePrivacyData privacy = composerState.privacyData;
    composerLogger.eventLogger.logAction(ComposerLogger.LOG_KEY, "launch_full_composer");
    // actionPending is reset right after each logged action, here and in every handler that logs.
    composerLogger.actionPending = false;
    shareMenuItemHelper.onWritePostClicked(
        storyHolder,
        NewsfeedSourceHelper.getSourceScreen(adState, "newsfeed_ufi"),
        sourceTag,
        feedType,
        privacy != null ? privacy.privacy : privacyResolver.getDefaultOption(),
        new ComposerLaunchListener(
            launcher, storyHolder, view, adState, editorHolder, privacy, privacyResolver, target, composerState, chatRoomModel));

    // Only the text view is guarded; editorHolder itself is read without a check, so callers must
    // pass a non-null holder.
    TextView textView = editorHolder.textView;
    if (textView != null) {
      textView.setText("");
    }

    // Putting null drops the text cached for this story, the same entry the tag-people handler
    // writes and onCreateInitialState reads.
    textEntitiesCache.putEntities((GraphQLStory) storyHolder.story, null);
    // Dismissal comes after every read of composerState, so the sheet is closed only once the
    // hand-off is set up.
    composerState.sheetHolder.sheet.dismissAndClose();
  }

  /**
   * Assembles the composer: a top row with the author header, a title and pills column, a spacer
   * and an optional expand icon; below it an optional focus component, the text pill and an
   * optional attachment or draft preview; then a row with the share button and, behind a gate, a
   * second share button. Props are copied into locals and services fetched once; the privacy chip,
   * expand icon, focus component and attachment are passed to addChild as null when their gates
   * leave them out.
   */
  @Override
  public final Component build(ComponentContext2 context) {
    final ComposerStateHolder composerState = this.composerState;
    final EditorHolder2 editorHolder = this.editorHolder;
    final TextWatcher textWatcher = this.textWatcher;
    final int maxVisible = this.maxVisible;
    final boolean isCompressed = this.isCompressed;
    final ComponentEvent touchHandler = this.scope;
    final MessageDraftViewModel draftModel = this.draftModel;
    ScopedProvider2 injectorContext = this.injectorContext;
    // Services also used in onEvent are fetched here with the same argument pair as there, for
    // example PrivacyResolver with 9 and 25045, so both resolve to the same binding in this scope.
    APAProvider apaProvider = (APAProvider) ServiceLocator2.get(5, 42210, injectorContext);
    AvatarItemBinder avatarItemBinder = (AvatarItemBinder) ServiceLocator2.get(3, 9118, injectorContext);
    ExperimentStore xpStore = (ExperimentStore) ServiceLocator2.get(4, 16439, injectorContext);
    ExperimentHelper xpHelper = (ExperimentHelper) ServiceLocator2.get(11, 32802, injectorContext);
    PrivacyResolver privacyResolver = (PrivacyResolver) ServiceLocator2.get(9, 25045, injectorContext);
    AudienceHelper audienceHelper = (AudienceHelper) ServiceLocator2.get(10, 32803, injectorContext);
    ExperimentGate expGate = (GatekeeperStore) ServiceLocator2.get(8, 41690, injectorContext);
    // Logged-in user, source of the header and of the default title name.
    final User loggedInUserContext = (User) ServiceLocator2.get(1, 8856, injectorContext);
    StoryHolder storyHolder = composerState.storyHolder;

    final ViewerContext viewerContext = composerState.viewerContext;
    ComponentEventDispatcher.createHandler(
        SharesheetComposerComponent.class,
        context,
        -1519742978,
        new Object[]{context});

    xpHelper.gate.isEnabled(283506496309656L);

    // Text Font Size DP
    float font_size_dp =
        PillProps.getSize(xpHelper, xpStore)
            * 19
            * Settings.System.getFloat(
                context.androidContext.getContentResolver(),
                Settings.System.FONT_SCALE,
                1.0f);

    // composer_container is the outer column: first bottom_container with the top row, the editor
    // pill and the preview, then keyboard_container with the share buttons.
    ContainerBuilder composer_container = ContainerFactory.create(context);
    ContainerBuilder bottom_container = ContainerFactory.create(context);
    bottom_container.setPadding(Edge.TOP, 12.0f);

    // Top row order matters: header, then content_frame, then a flex-grow spacer, then the expand
    // icon, so the spacer pushes the icon to the far end.
    ColumnBuilder sharesheet_container = RowComponent.create(context);
    sharesheet_container.setPadding(Edge.HORIZONTAL, 12.0f);
    sharesheet_container.setAlignItems(Alignment2.FLEX_START);
    sharesheet_container.addChild(
        ComponentHelper.createHeader(
            context,
            CALLER_CONTEXT,
            loggedInUserContext,
            composerState.privacyConfig,
            viewerContext));

    // Holds the title text and, under it, the destination and privacy row; STRETCH lets both fill
    // the frame's cross axis.
    ContainerBuilder content_frame = ContainerFactory.create(context);
    content_frame.setAlignItems(Alignment2.STRETCH);

    // Destination and action title
    ImmutableList<ComposerTaggedUser> tagged_friends = composerState.taggedUsers;
    ComposerTargetData target_data = composerState.targetData;

    ViewerContext pageViewerContext = composerState.viewerContext;

    // Acting as a page with a target shows only the target's display name as the title; every
    // other case starts from the logged-in user's name.
    boolean takeover_as_page =
        pageViewerContext != null && pageViewerContext.mIsPageContext;

    ComponentBuilderCBuilderShape0_0S0400000 text_v2;

    if (takeover_as_page && target_data != null) {
      text_v2 =
          TextComponentBuilder.create(
              context, 0, R.style.TextAppearance_Fig_MediumSize_PrimaryColor_Medium);
      text_v2.AD1(target_data.getDisplayName());
      text_v2.setPadding(Edge.BOTTOM, 2.0f);
    } else {
      final String title = loggedInUserContext.getName();

      // With no name there is nothing to bold, so the tagged-user suffix is skipped and the name
      // is set as plain text.
      if (title == null || title.isEmpty()) {
        text_v2 =
            TextComponentBuilder.create(
                context, 0, R.style.TextAppearance_Fig_MediumSize_PrimaryColor_Medium);
        text_v2.AD1(loggedInUserContext.getName());
        text_v2.setPadding(Edge.BOTTOM, 2.0f);
      } else {
        // The title starts as the user's name and gets the formatted tagged-user text appended
        // only when there are tagged users and an APAProvider.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);

        if (tagged_friends != null && !tagged_friends.isEmpty() && apaProvider != null) {
          TagCallback callback = new TagCallback();
          ComposerTagHelper composer_tag_helper = new ComposerTagHelper(apaProvider, callback);
          StyleSpan spanStyle = new StyleSpan(android.graphics.Typeface.NORMAL);
          StyleSpan othergStyle = new StyleSpan(android.graphics.Typeface.BOLD);

          // Configures the formatter input: clickable tag text, a normal-weight span and a bold
          // span for tag text, and a listener only when the helper has a callback.
          TagSpanBuilder tag_span_builder = new TagSpanBuilder();
          tag_span_builder.userClickable = true;
          tag_span_builder.taggableEntityStyle = true;
          tag_span_builder.taggableTextStyle = true;
          tag_span_builder.listener =
              composer_tag_helper.callback != null ? new NoOpListener(composer_tag_helper) : null;
          tag_span_builder.drawable = null;
          tag_span_builder.setInfo(null);
          tag_span_builder.span = spanStyle;
          tag_span_builder.tagTextSpan = othergStyle;

          // The logged-in user's id must be a decimal string; Long.parseLong throws
          // NumberFormatException for anything else.
          long logged_in_user_id =
              Long.parseLong(composer_tag_helper.loggedInUser.id);

          // The logged-in user is not counted when present among the tagged users
          int tagged_user_count;
          // Counts tagged users other than the viewer: finding the viewer's id stops the scan at
          // size minus one. For example [me, A, B] gives 2, [A, B] also gives 2, [A, B, C] gives 3
          // and [me] alone gives 0.
          Iterator it = tagged_friends.iterator();
          while (true) {
            if (!it.hasNext()) {
              tagged_user_count = tagged_friends.size();
              break;
            }
            if (((ComposerTaggedUser) it.next()).userId == logged_in_user_id) {
              tagged_user_count = tagged_friends.size() - 1;
              break;
            }
          }

          // Exactly two others pass the whole list built with argument 2; any other count keeps
          // only the first entry of the list built with argument 1, and only when it is non-null.
          // With five others one id is passed and multipleTargetsCount carries 5.
          if (tagged_user_count != 2) {
            ImmutableList tagged_users_uids =
                ComposerTagHelper.buildTaggedUserIds(
                    logged_in_user_id, tagged_friends, 1);
            if (!tagged_users_uids.isEmpty()) {
              String userid_not_me_1 = (String) tagged_users_uids.get(0);

              if (userid_not_me_1 != null) {
                (tag_span_builder.uidsBuilder = ImmutableList.builder()).add(userid_not_me_1);
              }
            }
          } else {

            ImmutableList tagged_user_uids_list =
                ComposerTagHelper.buildTaggedUserIds(
                    logged_in_user_id, tagged_friends, 2);

            if (tagged_user_uids_list != null) {
              (tag_span_builder.uidsBuilder = ImmutableList.builder()).addAll(tagged_user_uids_list);
            }
          }

          tag_span_builder.multipleTargetsCount = tagged_user_count;

          // The formatter is fetched from the tag helper's own injector, not from this component's
          // scope.
          SpannedString formattedUsers =
              new SpannedString(
                  ((TagTextFormatter) ServiceLocator2.get(0, 25831, composer_tag_helper.injector))
                      .format(tag_span_builder.build()));

          // The name is made bold over its full length only when the formatted suffix is
          // non-empty; an empty suffix leaves the title plain and unchanged.
          if (formattedUsers.length() != 0) {
            spannableStringBuilder.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                0,
                Strings.isNullOrEmpty(title) ? 0 : TextLength.length(title),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(formattedUsers);
          }
        }

        text_v2 =
            TextComponentBuilder.create(
                context, 0, R.style.TextAppearance_Fig_MediumSize_PrimaryColor_Medium);
        text_v2.AD1(spannableStringBuilder);
        text_v2.setPadding(Edge.BOTTOM, 2.0f);
      }
    }

    content_frame.addChild(text_v2);

    // Audience pill
    boolean is_newsfeed_story =
        StoryTypeHelper.isAttachedStory((GraphQLStory) storyHolder.story);

    // Audience, target and tags are read again for the pills; any of them may be null and the pill
    // builders receive them as they are.
    final SelectablePrivacyData selected_audience_data = composerState.privacyData;

    final ComposerTargetData destination_target_data = composerState.targetData;
    final ImmutableList<ComposerTaggedUser> tagged_friends2 = composerState.taggedUsers;

    // Row holding the destination pill first and the privacy control after it.
    ColumnBuilder destination_privacy_container = RowComponent.create(context);

    // Destination
    ComponentUtils2 buttonRow =
        ComponentHelper.createNux(
            context,
            is_newsfeed_story,
            destination_target_data,
            audienceHelper,
            ComponentEventDispatcher.createHandler(
                SharesheetComposerComponent.class,
                context,
                -1181591584,
                new Object[]{context}));
    // Test key lets the destination pill be found by key; the privacy control gets a key only in
    // the gated branch.
    buttonRow.setTestKey("destination_nux_anchor_tag");
    destination_privacy_container.addChild(buttonRow);

    // Privacy
    ComponentUtils2 privacyContainer;

    // With this gate on, the interactive privacy control gets two handlers: one shows a
    // fixed-audience tip when a target exists, the other opens the privacy picker when an audience
    // is chosen. With it off a static chip shows the default option, or nothing when the default
    // or its label is null.
    if (audienceHelper.gate.isEnabledWithDefault(285447821529786L, ExperimentOption.DEFAULT_OPTION)) {
      privacyContainer =
          ComponentHelper.createPrivacy(
              context,
              selected_audience_data,
              destination_target_data,
              tagged_friends2,
              ComponentEventDispatcher.createHandler(
                  SharesheetComposerComponent.class,
                  context,
                  -751948250,
                  new Object[]{context}),
              ComponentEventDispatcher.createHandler(
                  SharesheetComposerComponent.class,
                  context,
                  -311797466,
                  new Object[]{context}));
      privacyContainer.setTestKey("only_me_nux_anchor_tag");
    } else {
      GraphQLPrivacyOption defaultOption = privacyResolver.getDefaultOption();
      if (defaultOption != null && defaultOption.getLabel() != null) {
        GraphQLPrivacyOptionType type = PrivacyOptionUtils.getPrivacyType(defaultOption);

        ComponentBuilderCBuilderShape3_0S0400000 privacyChip =
            new ComponentBuilderCBuilderShape3_0S0400000(476);
        privacyContainer = privacyChip;
        ComponentBuilderCBuilderShape3_0S0400000.A7h(privacyChip, context, new ComposerPrivacyChip());
        // The chip's icon is picked from the option's privacy type, falling back to
        // Constants.DEFAULT_ICON.
        int iconIndex = OptionHelper.getIndex(type, Constants.DEFAULT_ICON);
        ((ComposerPrivacyChip) privacyChip.A00).icon =
            privacyContainer.resourceResolver.resolveDrawable(iconIndex);
        // A CUSTOM option shows the generic custom label string instead of the option's own label.
        String label =
            PrivacyOptionUtils.getPrivacyType(defaultOption).equals(GraphQLPrivacyOptionType.CUSTOM)
                ? context.getString(R.string.sharesheet_privacy_selector_custom)
                : defaultOption.getLabel();
        ((ComposerPrivacyChip) privacyChip.A00).label = label;
        ((BitSet) privacyChip.A03).set(0);
      } else {
        privacyContainer = null;
      }
    }

    // Receives null when the gate is off and the default option or its label is missing.
    destination_privacy_container.addChild(privacyContainer);
    content_frame.addChild(destination_privacy_container);
    sharesheet_container.addChild(content_frame);

    // The flex-grow spacer takes the leftover width between the content column and the expand
    // icon.
    ComponentUtils2 sharesheet_parent_spacer_container = RowComponent.create(context);
    sharesheet_parent_spacer_container.setFlexGrow(1.0f);
    sharesheet_container.addChild(sharesheet_parent_spacer_container);

    // Sharesheet Overflow Icon
    ComponentBuilderCBuilderShape1_0S0200000 sharesheet_overflow_icon;
    // The expand icon needs the same gate as the interactive privacy control plus a second gate
    // off. Click and long click both end in launchFullComposer; only the click first logs a
    // compress or expand action.
    if (audienceHelper.gate.isEnabledWithDefault(285447821529786L, ExperimentOption.DEFAULT_OPTION)
        && !xpStore.gate.isEnabled(287870183283684L)) {
      sharesheet_overflow_icon = IconBuilder5.create(context);
      sharesheet_overflow_icon.ACb(R.attr.fds_usage_placeholder_icon, 4);
      sharesheet_overflow_icon.ACd(
          avatarItemBinder.getIcon(
              context.androidContext,
              IconName.RESIZE_UP,
              IconStyle.OUTLINE,
              IconSize.SIZE_20));
      sharesheet_overflow_icon.setClickHandler(
          ComponentEventDispatcher.createHandler(
              SharesheetComposerComponent.class,
              context,
              -354907858,
              new Object[]{context}));
      sharesheet_overflow_icon.setLongClickHandler(
          ComponentEventDispatcher.createHandler(
              SharesheetComposerComponent.class,
              context,
              -894065718,
              new Object[]{context}));
      sharesheet_overflow_icon.setMargin(Edge.ALL, 8.0f);
      sharesheet_overflow_icon.setPadding(Edge.START, 8.0f);
      sharesheet_overflow_icon.setFlexShrink(0.0f);
      sharesheet_overflow_icon.setContentDescriptionRes(R.string.share_as_post);
      sharesheet_overflow_icon.setAccessibilityRole("android.widget.Button");
    } else {
      sharesheet_overflow_icon = null;
    }
    sharesheet_container.addChild(sharesheet_overflow_icon);

    sharesheet_container.setPadding(Edge.BOTTOM, 12.0f);
    sharesheet_container.setFlexShrink(0.0f);
    bottom_container.addChild(sharesheet_container);

    ComponentBuilderCBuilderShape3_0S0200000 focuable_view;
    // The focus component exists only while this gate is off, and it sits before the editor pill
    // in the column.
    if (!xpStore.gate.isEnabled(283523676441009L)) {
      focuable_view = new ComponentBuilderCBuilderShape3_0S0200000(39);
      ComponentBuilderCBuilderShape3_0S0200000.A0e(focuable_view, context, new InitialFocusableComponent());
    } else {
      focuable_view = null;
    }
    bottom_container.addChild(focuable_view);

    // The editor pill: PillProps receives the story, editor holder, subtitle, wrapped text
    // watcher, focus handler, visible-line limit, mode, source screen and target before the
    // builder is added.
    ComponentBuilderCBuilderShape3_0S0400000 editor_holder_container =
        new ComponentBuilderCBuilderShape3_0S0400000(477);
    ComponentBuilderCBuilderShape3_0S0400000.A7i(
        editor_holder_container, context, new PillProps(context.androidContext));

    editor_holder_container.setPadding(Edge.HORIZONTAL, 12.0f);

    PillProps pillProps = (PillProps) editor_holder_container.A00;
    pillProps.storyHolder = storyHolder;
    pillProps.editorHolder = editorHolder;
    ((BitSet) editor_holder_container.A03).set(1);

    // For a share of an existing story, the story text is shown
    String subtitle;
    // An attached story shows its own message text as the subtitle, or null when the story or
    // message is missing; otherwise the composer's subtitle is used only when present and gated
    // on, else null.
    if (StoryTypeHelper.isAttachedStory((GraphQLStory) storyHolder.story)) {
      GraphQLStory story = (GraphQLStory) storyHolder.story;
      if (story != null && story.getMessage() != null) {
        subtitle = story.getMessage().getText();
      } else {
        subtitle = null;
      }
    } else if (composerState.subtitle != null
        && xpStore.gate.isEnabled(283519381211565L)) {
      subtitle = composerState.subtitle;
    } else {
      subtitle = null;
    }
    ((PillProps) editor_holder_container.A00).subtitle = subtitle;

    editor_holder_container.setTouchHandler(touchHandler);

    ((PillProps) editor_holder_container.A00).textWatcher =
        new TaggingTextWatcher(textWatcher, xpHelper, context);

    editor_holder_container.setFlex(1.0F);

    // Same handler type as the keyboard row's click; both move focus into the editor's text view.
    editor_holder_container.setClickHandler(
        ComponentEventDispatcher.createHandler(
            SharesheetComposerComponent.class,
            context,
            -1564993784,
            new Object[]{context}));

    editor_holder_container.setBackgroundColorRes(R.color.fig_tab_button_default_background_color);

    PillProps pillProps2 = (PillProps) editor_holder_container.A00;
    pillProps2.maxVisible = maxVisible;
    pillProps2.componentMode = composerState.componentMode;

    ((PillProps) editor_holder_container.A00).composerContext =
        ComposerSourceScreenMapper.getComposerSourceScreen(composerState.adState);
    ((BitSet) editor_holder_container.A03).set(0);

    ComposerTargetData targetData = composerState.targetData;
    ((PillProps) editor_holder_container.A00).targetData = targetData;

    editor_holder_container.setFlexShrink(1.0f);
    editor_holder_container.setFlexGrow(1.0F);
    // Minimum width is the pill size factor times 19 times the system font scale, which defaults
    // to 1.0 when unset; a factor of 1 and a font scale of 1.3 give 24.7.
    editor_holder_container.setMinWidth(font_size_dp);

    bottom_container.addChild(editor_holder_container);

    xpHelper.gate.isEnabled(2306126515710331293L);
    bottom_container.setComponent(null);

    ComponentBuilderCBuilderShape3_0S0400000 attachment_container = null;

    // The preview appears only in the compressed layout with two gates agreeing. Under a further
    // gate a story whose first attachment has no style model shows the saved draft instead, or
    // nothing when draftModel is null; every other case shows the shared-story attachment.
    if (isCompressed
        && !xpStore.gate.isEnabled(283523676375472L)
        && xpStore.gate.isEnabled(287870183021536L)) {

      boolean showAttachment = true;

      if (xpStore.gate.isEnabled(289502270595825L)) {
        // The story in storyHolder must be non-null here, since its attachments are read without a
        // check.
        GraphQLStoryAttachment attachement =
            AttachmentHelper.getFirstAttachment(((GraphQLStory) storyHolder.story).getAttachments());
        GQLTreeModel styleModel = null;
        if (attachement != null) {
          GraphQLStoryAttachmentStyleInfo styleInfo =
              (GraphQLStoryAttachmentStyleInfo) StyleInfoHelper.firstStyleInfo(attachement.getStyleInfos());
          if (styleInfo != null) {
            styleModel = styleInfo.getStyleModel();
          }
        }

        if (styleModel == null) {
          showAttachment = false;
          if (draftModel != null) {
            attachment_container = MessageDraftComponent.create(context);
            attachment_container.setFlexShrink(0.0F);
            ((MessageDraftComponent) attachment_container.A00).draftModel = draftModel;
            ((BitSet) attachment_container.A03).set(2);
            ((MessageDraftComponent) attachment_container.A00).backgroundColor = R.color.app_bar_bg_color;
            ((BitSet) attachment_container.A03).set(0);
            ((MessageDraftComponent) attachment_container.A00).showDivider = false;
            ((BitSet) attachment_container.A03).set(1);
          }
        }
      }

      // Reached with showAttachment still true when the style-model gate is off or a style model
      // was found.
      if (showAttachment) {
        attachment_container = new ComponentBuilderCBuilderShape3_0S0400000(474);
        ComponentBuilderCBuilderShape3_0S0400000.A7f(attachment_container, context, new SharedStoryAttachmentComponent());
        attachment_container.setPadding(Edge.HORIZONTAL, 12.0f);
        attachment_container.setFlexShrink(0.0f);
        ((SharedStoryAttachmentComponent) attachment_container.A00).storyHolder = storyHolder;
        ((BitSet) attachment_container.A03).set(0);
      }
    }

    bottom_container.addChild(attachment_container);
    composer_container.addChild(bottom_container);

    // Bottom row for the share buttons; clicking its empty space focuses the editor through the
    // same handler as the text pill.
    ColumnBuilder keyboard_container = RowComponent.create(context);
    keyboard_container.setPadding(Edge.RIGHT, 12.0f);
    keyboard_container.setPadding(Edge.LEFT, 10.0f);
    keyboard_container.setFlexShrink(0.0f);
    keyboard_container.setFlexGrow(1.0f);
    // On Clicked Listener
    keyboard_container.setClickHandler(
        ComponentEventDispatcher.createHandler(
            SharesheetComposerComponent.class,
            context,
            -1564993784,
            new Object[]{context}));
    keyboard_container.setComponent(null);

    ColumnBuilder share_container = RowComponent.create(context);
    share_container.setFlexShrink(0.0f);
    share_container.setFlexGrow(1.0f);
    // One gate sets both the left padding here, 2 instead of 10, and the share button's flex grow
    // from a double parameter further down; with it off the button does not grow.
    share_container.setPadding(
        Edge.LEFT,
        xpStore.gate.isEnabled(287870183218147L) ? 2.0f : 10.0f);
    share_container.setPaddingEdge(Edge.TOP, 1.0f);
    share_container.setAlignSelf(Alignment2.FLEX_START);
    // A gate centres the buttons; otherwise they are pushed to the end of the row.
    share_container.setJustifyContent(
        xpStore.gate.isEnabled(287870183087073L)
            ? JustifyContent.CENTER
            : JustifyContent.FLEX_END);

    Resources resources = context.androidContext.getResources();
    // The label comes from a gate string parameter, with R.string.share_now as the fallback, and
    // is upper-cased with the default locale.
    String shareNowText =
        xpStore.gate.getStringParam(1153767965352460543L, R.string.share_now, resources);

    // Share Now Button + padding
    ColumnBuilder shareNowContainer = RowComponent.create(context);

    // Share Now button
    ButtonGroupBuilder spec_holder_v2 = new ButtonGroupBuilder(context);
    // Primary-style, enabled, icon-less button spec; the container around it, not the button,
    // carries the click handler.
    ButtonSpec2 spec = new ButtonSpec2(context);
    spec.setIcon(null);
    spec.setEnabled(true);
    spec.setStyle(ButtonStyle.PRIMARY);
    spec.setText(shareNowText.toUpperCase());
    BaseComponent shareNowButton = spec_holder_v2.addSpec(spec);
    shareNowButton.setAccessibilityRole("android.widget.Button");
    shareNowContainer.setComponent(shareNowButton.build(CALLER_CONTEXT));

    // On Clicked Listener
    shareNowContainer.setClickHandler(
        ComponentEventDispatcher.createHandler(
            SharesheetComposerComponent.class,
            context,
            -2088657735,
            new Object[]{context}));

    shareNowContainer.setFlexGrow(
        xpStore.gate.isEnabled(287870183218147L)
            ? (float) xpStore.gate.getDoubleParam(1132295113736489L)
            : 0.0f);

    // Starts as the share-now row; when the second button is enabled it is replaced by a wrapper
    // built from the second button's container and this row, and whichever is current ends up in
    // share_container.
    RowComponent componentWithParent = shareNowContainer.component;

    // Share on Messenger
    if (expGate.isEnabled(285443529839281L)) {
      // The second button's label comes straight from the gate string, with no resource fallback.
      String shareOnMessengerText = expGate.getString(1153769898090168860L);

      ColumnBuilder shareNowMessengerContianer = RowComponent.create(context);
      ColumnBuilder shareOnMessengerContainer = RowComponent.create(context);

      ButtonGroupBuilder messenger_spec_holder = new ButtonGroupBuilder(context);
      ButtonSpec2 messengerSpec = new ButtonSpec2(context);
      messengerSpec.setIcon(IconName.APP_MESSENGER);
      messengerSpec.setEnabled(true);
      messengerSpec.setStyle(ButtonStyle.PRIMARY_DEEMPHASIZED);
      messengerSpec.setText(shareOnMessengerText);

      BaseComponent shareOnMessengerButton = messenger_spec_holder.addSpec(messengerSpec);
      shareOnMessengerButton.setAccessibilityRole("android.widget.Button");
      shareOnMessengerContainer.setComponent(shareOnMessengerButton.build(CALLER_CONTEXT));

      shareOnMessengerContainer.setClickHandler(
          ComponentEventDispatcher.createHandler(
              SharesheetComposerComponent.class,
              context,
              -1199855340,
              new Object[]{context}));

      // End padding keeps the second button apart from the share-now row beside it.
      shareOnMessengerContainer.setPaddingEdge(Edge.END, 12.0f);

      shareNowMessengerContianer.addChild(shareOnMessengerContainer);
      shareNowMessengerContianer.setComponent(componentWithParent);
      componentWithParent = shareNowMessengerContianer.component;
    }

    share_container.setComponent(componentWithParent);
    keyboard_container.addChild(share_container);
    keyboard_container.setPadding(Edge.BOTTOM, 12.0f);
    composer_container.addChild(keyboard_container);

    xpHelper.gate.isEnabled(2306126515710331293L);
    composer_container.setComponent(null);
    // The outer column, with bottom_container and keyboard_container as its children in that
    // order.
    return composer_container.component;
  }

  /**
   * Sets isFirst to whether the cache holds text for the story when a gate is on, and to false
   * when it is off; isSecond is always given false. A missing story holder gives false; otherwise
   * the result negates StringUtil.isEmpty on the cached text, which is null when the story, its
   * cache entry or the entry's text is missing.
   */
  @Override
  public final void onCreateInitialState(ComponentContext2 context) {
    StateHolderImpl isFirst = new SimpleStateHolder();
    StateHolderImpl isSecond = new SimpleStateHolder();
    final ComposerStateHolder composerState = this.composerState;
    ScopedProvider2 injectorContext = this.injectorContext;
    TextWithEntitiesCache cache = (TextWithEntitiesCache) ServiceLocator2.get(2, 33224, injectorContext);
    boolean enabled =
        ((ExperimentHelper) ServiceLocator2.get(11, 32802, injectorContext)).gate.isEnabled(2306126515710200219L);
    Boolean disabled = false;
    if (enabled) {
      StoryHolder storyHolder = composerState.storyHolder;
      boolean composerNonEmpty;
      if (storyHolder == null) {
        composerNonEmpty = false;
      } else {
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        TextEntitiesEntry entry;
        if (story != null) {
          // Reads with the story's cache key, the entry the tag-people handler fills with the
          // editor text before opening the selector.
          entry = cache.getEntities(story.getCacheKey());
        } else {
          entry = null;
        }
        GraphQLTextWithEntities entities;
        String text;
        if (entry != null && (entities = entry.text) != null) {
          text = entities.getText();
        } else {
          text = null;
        }
        composerNonEmpty = !StringUtil.isEmpty(text);
      }
      isFirst.setValue(composerNonEmpty);
    } else {
      isFirst.setValue(disabled);
    }
    isSecond.setValue(disabled);

    // Values are copied only when non-null, so an unset holder leaves stateHolder's current field
    // as it is.
    Object first = isFirst.value;
    if (first != null) {
      stateHolder.isFirst = (Boolean) first;
    }

    Object second = isSecond.value;
    if (second != null) {
      stateHolder.isSecond = (Boolean) second;
    }
  }

  @Override
  public final void transferState(StateContainer stateContainer, StateContainer _props) {
    // Both containers are cast to SharesheetComposerState; both flags move from the first
    // container to the second.
    SharesheetComposerState stateHolder = (SharesheetComposerState) stateContainer;
    SharesheetComposerState props = (SharesheetComposerState) _props;
    props.isFirst = stateHolder.isFirst;
    props.isSecond = stateHolder.isSecond;
  }

  @Override
  public final Component makeCopy() {
    SharesheetComposerComponent copy = (SharesheetComposerComponent) super.makeCopy();
    // The copy gets a fresh state object so it never shares flags with this instance.
    copy.stateHolder = new SharesheetComposerState();
    return copy;
  }

  @Override
  public final StateContainer getStateContainer() {
    // Returns the live holder, not a copy.
    return stateHolder;
  }

  /**
   * Dispatches on the integer given to createHandler in build. Props come from event.component,
   * the instance the handler was made on, while services come from this component's
   * injectorContext. The two cases that start a picker activity break out so
   * ShareSheetHost.onLaunchedForResult runs with that host; every other case returns directly.
   */
  @Override
  public final Object onEvent(ComponentEvent event, Object eventState) {
    ShareSheetHost host;
    switch (event.type) {
      // Share-now: records the audience when the conditions hold, logs the action, shares through
      // shareMenuItemHelper, notifies the outside listener, then clears the editor and cache,
      // dismisses the sheet and logs the share.
      case -2088657735:
        {
          ViewEvent viewEvent = (ViewEvent) eventState;
          ComponentInstance component2 = event.component;
          View view = viewEvent.view;
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;
          String sourceTag = component.sourceTag;
          EditorHolder2 editorHolder = component.editorHolder;
          MessageDraftViewModel draftModel = component.draftModel;
          View.OnClickListener listener = component.clickListener;
          TextWithEntitiesCache cache =
              (TextWithEntitiesCache) ServiceLocator2.get(2, 33224, this.injectorContext);
          PrivacyTracker privacyTracker =
              (PrivacyTracker) ServiceLocator2.get(7, 25003, this.injectorContext);
          PrivacyResolver privacyResolver =
              (PrivacyResolver) ServiceLocator2.get(9, 25045, this.injectorContext);
          AudienceHelper audienceHelper =
              (AudienceHelper) ServiceLocator2.get(10, 32803, this.injectorContext);
          ShareMenuItemHelper shareMenuItemHelper =
              (ShareMenuItemHelper) ServiceLocator2.get(12, 33462, this.injectorContext);
          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);
          ShareTracker shareTracker =
              (ShareTracker) ServiceLocator2.get(13, 32788, this.injectorContext);

          final SelectablePrivacyData privacy = composerState.privacyData;
          ComposerTargetData target = composerState.targetData;
          StoryHolder storyHolder = composerState.storyHolder;
          AdStoryState adState = composerState.adState;

          // The audience is recorded only when one was chosen, the gate is on and the share has no
          // target or an undirected one.
          if (privacy != null
              && audienceHelper.gate.isEnabledWithDefault(285447821529786L, ExperimentOption.DEFAULT_OPTION)
              && (target == null
                  || TargetType.UNDIRECTED == target.getTargetType())) {
            privacyTracker.trackPrivacy(privacy.privacy);
          }

          String action;
          // A missing holder, missing text or empty string logs quick_share; any typed text logs
          // share_with_text.
          if (editorHolder == null
              || editorHolder.getText() == null
              || Strings.isNullOrEmpty(editorHolder.getText().getText())) {
            action = "quick_share";
          } else {
            action = "share_with_text";
          }
          composerLogger.eventLogger.logAction(ComposerLogger.LOG_KEY, action);
          composerLogger.actionPending = false;
          // A null target is sent as id 0, and a null audience falls back to the resolver's
          // default option, as in launchFullComposer.
          shareMenuItemHelper.onShareNowClicked(
              storyHolder,
              NewsfeedSourceHelper.getSourceScreen(adState, "newsfeed_ufi"),
              sourceTag,
              ComposerSourceScreenMapper.getComposerSourceScreen(adState),
              privacy != null ? privacy.privacy : privacyResolver.getDefaultOption(),
              editorHolder == null ? null : editorHolder.getText(),
              target == null ? 0L : target.getTargetId(),
              getTaggedUserIds(composerState.taggedUsers),
              composerState.feedListName,
              composerState.adState.getFeedType(),
              draftModel,
              null,
              composerState.viewerContext);
          // The outside listener runs before the editor is cleared, so it still sees the typed
          // text.
          if (listener != null) {
            listener.onClick(view);
          }
          TextView textView = editorHolder != null ? editorHolder.textView : null;
          if (textView != null) {
            textView.setText("");
          }
          cache.putEntities((GraphQLStory) storyHolder.story, null);
          composerState.sheetHolder.sheet.dismissAndClose();
          // Logged after dismissal using the story, which is still held in storyHolder.
          shareTracker.logEvent(
              "sharesheet_share_now", StoryTrackingParams.fromStory((GraphQLStory) storyHolder.story));
          return null;
        }
      // The same text view gets requestFocus and then FocusUtil.requestFocus; a null holder or
      // view does nothing.
      case -1564993784:
        {
          ComponentInstance component2 = event.component;
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          EditorHolder2 editorHolder = component.editorHolder;
          if (editorHolder != null) {
            View focusView = editorHolder.textView;
            if (focusView != null) {
              focusView.requestFocus();
            }
            MentionsAutoCompleteTextView textView = editorHolder.textView;
            if (textView != null) {
              FocusUtil.requestFocus(textView);
              return null;
            }
          }
          return null;
        }
      // Tag people: saves the current editor text in the cache under the story, logs, then opens
      // the friend selector with request code 4 through the tag host.
      case -1519742978:
        {
          ComponentInstance component2 = event.component;
          ComponentContext2 context2 = (ComponentContext2) event.params[0];
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;
          EditorHolder2 editorHolder = component.editorHolder;

          TextWithEntitiesCache cache =
              (TextWithEntitiesCache) ServiceLocator2.get(2, 33224, this.injectorContext);
          AudienceHelper audienceHelper =
              (AudienceHelper) ServiceLocator2.get(10, 32803, this.injectorContext);
          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);

          cache.putEntities(
              (GraphQLStory) composerState.storyHolder.story,
              editorHolder == null ? null : editorHolder.getText());
          composerLogger.eventLogger.logAction(ComposerLogger.LOG_KEY, "tag_people_button");
          composerLogger.actionPending = false;

          TagFriendsState tagFriendsState = composerState.tagFriendsState;
          // With replace on, the selector starts with no preselection and the host replaces tags
          // on return; with it off the host's current tags are sent as preselected ids.
          boolean replaceTags = audienceHelper.gate.isEnabled(285447822250689L);
          Resources resources = context2.getResources();
          String selectorTitle =
              audienceHelper.gate.getStringParam(848397775602210L, R.string.tag_friends, resources);
          ShareSheetHost tagHost = tagFriendsState.host;
          tagHost.replaceTagsOnSelect = replaceTags;
          FriendSelectorConfigBuilder configBuilder = new FriendSelectorConfigBuilder();
          // An empty title parameter keeps the builder's default title.
          if (!Strings.isNullOrEmpty(selectorTitle)) {
            configBuilder.title = selectorTitle;
          }
          ImmutableList selectedTags = tagHost.taggedUsers;
          if (selectedTags != null && !replaceTags) {
            // getTaggedUserIds never returns null, so this check always passes.
            Preconditions6.checkNotNull(configBuilder.selectedProfiles = getTaggedUserIds(selectedTags), "selectedProfiles");
          }
          Context androidContext = tagFriendsState.host.componentContext.androidContext;
          FriendSelectorConfig config = new FriendSelectorConfig(configBuilder);
          Intent intent = new Intent(androidContext, FriendSuggestionsAndSelectorActivity.class);
          intent.putExtra("friend_selector_config", config);
          ActivityLauncher.launchForResult(intent, 4, tagFriendsState.host);
          host = tagFriendsState.host;
          break;
        }
      // Second share button: builds a chat room model with no room name, mutation allowed and the
      // invite setting from a gate, then launches the full composer with it.
      case -1199855340:
        {
          ViewEvent viewEvent = (ViewEvent) eventState;
          ComponentInstance component2 = event.component;
          View view = viewEvent.view;
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;
          String sourceTag = component.sourceTag;
          EditorHolder2 editorHolder = component.editorHolder;

          TextWithEntitiesCache cache =
              (TextWithEntitiesCache) ServiceLocator2.get(2, 33224, this.injectorContext);
          ComposerLauncher launcher =
              (ComposerLauncher) ServiceLocator2.get(6, 33167, this.injectorContext);
          PrivacyResolver privacyResolver =
              (PrivacyResolver) ServiceLocator2.get(9, 25045, this.injectorContext);
          ShareMenuItemHelper shareMenuItemHelper =
              (ShareMenuItemHelper) ServiceLocator2.get(12, 33462, this.injectorContext);
          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);
          ComposerInjector composerInjector =
              (ComposerInjector) ServiceLocator2.get(0, 33033, this.injectorContext);

          ComposerTargetData target = composerState.targetData;
          StoryHolder storyHolder = composerState.storyHolder;
          AdStoryState adState = composerState.adState;
          FeedType4 feedType = adState.getFeedType();

          ChatRoomModelBuilder chatRoomInfoBuilder = new ChatRoomModelBuilder();
          chatRoomInfoBuilder.roomName = null;
          ScopedProvider2 composerInjectorContext = composerInjector.injector;
          // The user comes from the composer injector's own scope, not this component's.
          UserIdentifier identifier =
              ((User) ServiceLocator2.get(2, 8856, composerInjectorContext)).identifier;
          UserFbidIdentifier fbidIdentifier;
          if (identifier instanceof UserFbidIdentifier) {
            fbidIdentifier = (UserFbidIdentifier) identifier;
          } else {
            fbidIdentifier = null;
          }
          // A non-fbid identifier, or a null one, gives an empty thread id.
          chatRoomInfoBuilder.roomThreadId = fbidIdentifier == null ? "" : fbidIdentifier.getId();
          chatRoomInfoBuilder.canMutateRoom = true;
          chatRoomInfoBuilder.canInviteParticipantsEnabled =
              ((GatekeeperStore) ServiceLocator2.get(0, 41690, composerInjectorContext)).isEnabled(285443527217823L);

          launchFullComposer(
              composerState,
              sourceTag,
              feedType,
              privacyResolver,
              shareMenuItemHelper,
              cache,
              launcher,
              composerLogger,
              view,
              editorHolder,
              target,
              storyHolder,
              adState,
              new ComposerChatRoomModel(chatRoomInfoBuilder));
          return null;
        }
      // Destination picker: logs, then starts the host's component with request code 3 and the
      // extras it reads.
      case -1181591584:
        {
          ComponentInstance component2 = event.component;
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;

          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);
          composerLogger.eventLogger.logAction(ComposerLogger.LOG_KEY, "launch_destination_picker");
          composerLogger.actionPending = false;

          DestinationPickerLauncher destinationPicker = composerState.destinationPicker;
          Intent intent = new Intent().setComponent(destinationPicker.host.hostComponentName);
          intent.putExtra("target_fragment", 587);
          intent.putExtra("extra_experiment_group_intercept", true);
          ActivityLauncher.launchForResult(intent, 3, destinationPicker.host);
          host = destinationPicker.host;
          break;
        }
      // Forwards a generic event to ComponentEventDispatcher, using the context stored at
      // params[0].
      case -1048037474:
        ComponentEventDispatcher.dispatchEvent(
            (ComponentContext2) event.params[0], (ComponentEvent2) eventState);
        return null;
      // Long click on the expand icon opens the full composer without the compress or expand log;
      // returns true, the only case returning a non-null value.
      case -894065718:
        {
          LongClickEvent longClickEvent = (LongClickEvent) eventState;
          ComponentInstance component2 = event.component;

          View view = longClickEvent.view;

          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;
          String sourceTag = component.sourceTag;
          EditorHolder2 editorHolder = component.editorHolder;

          PrivacyResolver privacyResolver =
              (PrivacyResolver) ServiceLocator2.get(9, 25045, this.injectorContext);
          ShareMenuItemHelper shareMenuItemHelper =
              (ShareMenuItemHelper) ServiceLocator2.get(12, 33462, this.injectorContext);
          TextWithEntitiesCache cache =
              (TextWithEntitiesCache) ServiceLocator2.get(2, 33224, this.injectorContext);
          ComposerLauncher launcher =
              (ComposerLauncher) ServiceLocator2.get(6, 33167, this.injectorContext);
          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);

          ComposerTargetData target = composerState.targetData;
          StoryHolder storyHolder = composerState.storyHolder;
          AdStoryState adState = composerState.adState;

          launchFullComposer(
              composerState,
              sourceTag,
              adState.getFeedType(),
              privacyResolver,
              shareMenuItemHelper,
              cache,
              launcher,
              composerLogger,
              view,
              editorHolder,
              target,
              storyHolder,
              adState,
              null);

          return true;
        }
      // Shows the fixed-audience tip with the target's display name only when a target exists;
      // otherwise nothing happens.
      case -751948250:
        {
          ViewEvent viewEvent = (ViewEvent) eventState;
          ComponentInstance component2 = event.component;
          ComponentContext2 context2 = (ComponentContext2) event.params[0];
          View view = viewEvent.view;

          ComposerTargetData target_data =
              ((SharesheetComposerComponent) component2).composerState.targetData;

          if (target_data != null) {
            ComponentHelper.showTip(
                context2,
                view,
                context2.getResources().getString(
                    R.string.composer_audience_fixed_tip_timeline, target_data.getDisplayName()));
            return null;
          }

          return null;
        }
      case -354907858:
        {
          ViewEvent viewEvent = (ViewEvent) eventState;
          ComponentInstance component2 = event.component;
          View view = viewEvent.view;
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;
          String sourceTag = component.sourceTag;
          EditorHolder2 editorHolder = component.editorHolder;
          boolean isCompressed = component.isCompressed;
          TextWithEntitiesCache cache =
              (TextWithEntitiesCache) ServiceLocator2.get(2, 33224, this.injectorContext);
          ComposerLauncher launcher =
              (ComposerLauncher) ServiceLocator2.get(6, 33167, this.injectorContext);
          PrivacyResolver privacyResolver =
              (PrivacyResolver) ServiceLocator2.get(9, 25045, this.injectorContext);
          ShareMenuItemHelper shareMenuItemHelper =
              (ShareMenuItemHelper) ServiceLocator2.get(12, 33462, this.injectorContext);
          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);

          ComposerTargetData target = composerState.targetData;
          StoryHolder storyHolder = composerState.storyHolder;
          AdStoryState adState = composerState.adState;
          FeedType4 feedType = adState.getFeedType();

          String action;
          // The action name follows the current layout: compressed logs compress_button_clicked,
          // expanded logs expand_button_clicked.
          if (isCompressed) {
            action = "compress_button_clicked";
          } else {
            action = "expand_button_clicked";
          }
          composerLogger.eventLogger.logAction(ComposerLogger.LOG_KEY, action);
          composerLogger.actionPending = false;

          launchFullComposer(
              composerState,
              sourceTag,
              feedType,
              privacyResolver,
              shareMenuItemHelper,
              cache,
              launcher,
              composerLogger,
              view,
              editorHolder,
              target,
              storyHolder,
              adState,
              null);

          return null;
        }
      // Opens the privacy picker only when an audience is chosen and its privacy is non-null;
      // otherwise nothing is logged or shown.
      case -311797466:
        {
          ComponentInstance component2 = event.component;
          SharesheetComposerComponent component = (SharesheetComposerComponent) component2;
          ComposerStateHolder composerState = component.composerState;
          ComposerLogger composerLogger =
              (ComposerLogger) ServiceLocator2.get(14, 33222, this.injectorContext);

          final SelectablePrivacyData selected_audience_data = composerState.privacyData;

          if (selected_audience_data != null && selected_audience_data.privacy != null) {
            composerLogger.eventLogger.logAction(ComposerLogger.LOG_KEY, "launch_privacy_picker");
            composerLogger.actionPending = false;
            composerState.pickerLauncher.show(Constants.PRIVACY_PICKER_REQUEST);
            return null;
          }
          return null;
        }
      default:
        return null;
    }
    // Reached only from the tag-people and destination cases, with the host that started the
    // activity.
    ShareSheetHost.onLaunchedForResult(host);
    return null;
  }

  @Override
  public final boolean isInlineCapable() {
    return true;
  }
}
