/*
 * Builds the empty state for a profile list of followers, following or friends. A non-empty search
 * query produces a column with a placeholder image and a no-results message. Otherwise
 * getNullStateBodyText picks body text from the suggestion, privacy and list-type flags, and that
 * text becomes the title of a built view; when no text matches, an EmptyComponent is returned.
 * Only the self view of a friends list with suggestions gets an action button, whose click id
 * onEvent matches to log through the injected FriendListLogger.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class ProfileListNullStateComponent extends Component {

  /**
   * Passed to each build call in buildLayout that produces a titled view.
   */
  public static final CallerContext callerContext =
      CallerContext.A09("ProfileListNullStateComponentSpec");

  @Comparable(type = 13)
  public String mUserName;

  @Comparable(type = 3)
  public boolean mIsSelf;

  @Comparable(type = 3)
  public boolean mIsPrivate;

  @Comparable(type = 13)
  public String mListType;

  @Comparable(type = 13)
  public String mSearchQuery;

  @Comparable(type = 3)
  public boolean mShowSuggestions;

  /**
   * Built in the constructor from the context's service locator; onEvent uses it to fetch the
   * logger.
   */
  public ScopedProvider2 mInjector;

  /**
   * Checks the flags in fixed priority: suggestions first, then privacy, then the plain empty
   * message. For example, showSuggestions false, isPrivate true and listType "FOLLOWING" give the
   * private following string formatted with userName. listType must be non-null, because a switch
   * on a null String throws NullPointerException.
   */
  public static String getNullStateBodyText(
      final boolean showSuggestions,
      final boolean isPrivate,
      final ComponentContext context,
      final String userName,
      final String listType) {
    if (showSuggestions) {
      // The self-view strings take no format arguments, so userName is unused in this branch.
      switch (listType) {
        case "FOLLOWERS":
          return context.getString(R.string.profile_list_self_view_null_state_followers_body);
        case "FOLLOWING":
          return context.getString(R.string.profile_list_self_view_null_state_following_body);
        case "FRIENDS":
          return context.getString(R.string.profile_list_self_view_null_state_friends_body);
        default:
          // An unknown list type is logged and yields null, which buildLayout turns into an
          // EmptyComponent; the other two branches behave the same way.
          FlashcardsLogger.error(
              "ProfileListNullStateComponentSpec",
              "Invalid full profile list type found when getting self view null state body text.");
          return null;
      }
    } else if (isPrivate) {
      switch (listType) {
        case "FOLLOWERS":
          return context.getFormattedString(
              R.string.profile_list_private_null_state_followers_body, userName);
        case "FOLLOWING":
          return context.getFormattedString(
              R.string.profile_list_private_null_state_following_body, userName);
        case "FRIENDS":
          return context.getFormattedString(
              R.string.profile_list_private_null_state_friends_body, userName);
        default:
          FlashcardsLogger.error(
              "ProfileListNullStateComponentSpec",
              "Invalid full profile list type found when getting private list null state body text.");
          return null;
      }
    } else {
      switch (listType) {
        case "FOLLOWERS":
          return context.getFormattedString(
              R.string.profile_list_empty_null_state_followers_body, userName);
        case "FOLLOWING":
          return context.getFormattedString(
              R.string.profile_list_empty_null_state_following_body, userName);
        case "FRIENDS":
          return context.getFormattedString(
              R.string.profile_list_empty_null_state_friends_body, userName);
        default:
          FlashcardsLogger.error(
              "ProfileListNullStateComponentSpec",
              "Invalid full profile list type found when getting empty list null state body text.");
          return null;
      }
    }
  }

  public ProfileListNullStateComponent(final Context context) {
    super("ProfileListNullStateComponent");
    mInjector = new ScopedProvider2(1, ServiceLocator2.get(context));
  }

  @Override
  public final Component buildLayout(final ComponentContext context) {
    final String userName = mUserName;
    final String listType = mListType;
    final String searchQuery = mSearchQuery;
    final boolean isSelf = mIsSelf;
    final boolean isPrivate = mIsPrivate;
    final boolean showSuggestions = mShowSuggestions;

    // A non-empty query overrides every other prop, while a null or empty query falls through to
    // the null-state text.
    if (!TextUtils.isEmpty(searchQuery)) {
      final ColumnBuilder columnBuilder = ContainerFactory.create(context);
      // Children sit at the start of the cross axis and are centered along the column.
      columnBuilder.setAlignItems(Alignment2.FLEX_START);
      columnBuilder.setAlignContent(Alignment2.CENTER);
      columnBuilder.setJustifyContent(JustifyContent.CENTER);

      {
        final ComponentBuilderCBuilderShape1_0S0200000 builder = ProfileImageMount.create(context);
        final ProfileImageMount image = (ProfileImageMount) builder.A01;
        image.tag = "profile_followers";
        image.placeholderImageRes = R.drawable.catbinocularsshadow;
        image.placeholderImageName = "cat_binoculars_shadow";
        image.hasShadow = true;
        builder.A1f(Edge.TOP, 32.0f);
        builder.A0z(160.0f);
        builder.A0l(130.0f);
        columnBuilder.child(builder);
      }

      {
        final ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.create(context);
        builder.ACk(R.string.profile_list_null_search_results, 17);
        builder.ACo(Layout.Alignment.ALIGN_CENTER);
        builder.ACk(R.dimen.address_type_ahead_text_view_tetra_title_size, 19);
        builder.ACk(R.attr.fds_usage_secondary_text, 15);
        builder.A1g(Edge.TOP, 8.0f);
        builder.A1g(Edge.HORIZONTAL, 38.0f);
        columnBuilder.child(builder);
      }
      return columnBuilder.component;
    }

    // Both branches compute the same body text; the self view may add an action button, while the
    // other branch sets the in-unit layout mode instead.
    if (isSelf) {
      final String bodyText =
          getNullStateBodyText(showSuggestions, isPrivate, context, userName, listType);

      // Null text means the list type was unknown, so nothing is drawn rather than a view with no
      // title.
      if (bodyText == null) {
        return (EmptyComponent) EmptyComponent.create(context).A01;
      } else {
        // The view builder gets a fresh ComponentContext wrapping the same Android context.
        final ComponentContext componentContext =
            new ComponentContext(context.androidContext);
        final ComponentBuilder4 builder = new ComponentBuilder4(componentContext);
        builder.viewStyle = (ViewStyle) builder.resolve(ViewStyle.FRIENDS);
        builder.title = bodyText;
        ActionButton2 actionButton = null;

        // Only a friends list gets a button; for followers, for following, or when showSuggestions
        // is false, actionButton stays null and null is passed to setActionButton.
        if (showSuggestions) {
          switch (listType) {
            case "FRIENDS":
              // The click handler carries the context as its only parameter and the event id that
              // onEvent matches to log the tap.
              actionButton = new ActionButton2(
                  context.getString(R.string.profile_list_null_state_friend_suggestions_button_label),
                  ComponentEventDispatcher.create(
                      ProfileListNullStateComponent.class,
                      context,
                      -1663783740,
                      new Object[]{context}));
              break;
          }
        }

        builder.setActionButton(actionButton);
        return builder.build(callerContext);
      }
    } else {
      final String bodyText =
          getNullStateBodyText(showSuggestions, isPrivate, context, userName, listType);

      if (bodyText == null) {
        return (EmptyComponent) EmptyComponent.create(context).A01;
      } else {
        final ComponentContext componentContext =
            new ComponentContext(context.androidContext);
        final ComponentBuilder4 builder = new ComponentBuilder4(componentContext);
        // Outside the self view, the message is laid out in unit mode and no action button is ever
        // set.
        builder.layoutMode = LayoutMode2.IN_UNIT;

        builder.title = bodyText;
        builder.viewStyle = (ViewStyle) builder.resolve(ViewStyle.FRIENDS);
        return builder.build(callerContext);
      }
    }
  }

  @Override
  public final Object onEvent(EventHandler event, Object eventState) {
    // Cases are matched on the ids given to event handlers, and every case returns null.
    switch (event.id) {
      // Friend suggestions button click
      case -1663783740: {
        ((FriendListLogger) ServiceLocator2.getInstance(0, 25699, mInjector))
            .logEvent("FRIENDLIST_EMPTY_STATE", "PYMK");
        return null;
      }

      // Reads the first handler parameter as the context and re-dispatches the event state through
      // ComponentEventDispatcher.
      case -1048037474: {
        final ComponentContext c = (ComponentContext) event.params[0];
        ComponentEventDispatcher.dispatch(c, (ComponentEvent2) eventState);
        return null;
      }

      default:
        // Unknown event ids are ignored.
        return null;
    }
  }
}
