/*
 * Backs a sectioned friend-picker list. Each entry in items carries a view type and a payload;
 * createView builds a view per type, and bindView fills it, with friend rows reflecting
 * selectedFriends. When a gatekeeper flag enables the progress bar, a sticky header shows progress
 * toward friendGoal. updateProgress keeps the header's bar and star in step with the fragment's
 * own bar and star, and getStickyHeaderView switches between the two by toggling visibility and
 * starAnimated. updateSendButton is run after the selection changes: it restyles the send button,
 * rebinds the list and, when the count lands on the goal, may launch a one-time animation, enlarge
 * the progress container and spin the visible star.
 */
package app.feed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.widget.FbImageView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuickFriendingAdapter extends BaseSectionAdapter implements SectionedAdapterDelegate {

  /**
   * Entries of SectionItem, each with a type (an index into Constants.getTypes(8)) and the bound
   * object; getCount, getItem and getItemViewType all read from here by position.
   */
  public List items;
  public final Map pendingFriends;
  public final Map friendsById;
  /**
   * showChooseSubtitle picks the header subtitle in createView case 0; starAnimated is true while
   * the sticky progress content is showing, which tells updateSendButton to spin the fragment's
   * star rather than the sticky view's.
   */
  public boolean showChooseSubtitle = true; public boolean starAnimated = false;
  /**
   * Pixel height reported for every sticky header; the constructor replaces it when the progress
   * bar is enabled.
   */
  public int stickyHeight;
  /**
   * Keyed by friend id; its size drives the subtitle, progress bar, star tint and send button, and
   * its keys mark rows as checked.
   */
  public final Map selectedFriends;
  /**
   * Last sticky header view created or bound; while it is null, the updates aimed at the sticky
   * view are skipped.
   */
  public View stickyView;
  /**
   * The star tint blends from startColor at zero selections to endColor at friendGoal, through
   * colorEvaluator.
   */
  public int startColor;
  public int endColor;
  public ArgbEvaluator colorEvaluator;
  public final List sections;
  /**
   * Number of selections that fills the bar, read from a gatekeeper; it is the divisor in the
   * progress and tint maths.
   */
  public int friendGoal;
  public final GatekeeperStore gatekeeperStore;
  public final Map unusedFriends;
  public QuickFriendingFragment fragment;
  /**
   * Used only for dimming: once this many friends are picked, unselected rows are drawn faded if
   * the fragment asks for dimming.
   */
  public int maxSelections;
  public boolean progressBarEnabled;

  public QuickFriendingAdapter(InjectorContext injector, Context context, QuickFriendingFragment fragment) {
    this.gatekeeperStore = GatekeeperStoreProvider.get(injector);
    Resources resources = context.getResources();
    this.sections = new ArrayList<>();
    this.fragment = fragment;
    this.friendsById = new HashMap<>();
    this.selectedFriends = new HashMap<>();
    this.pendingFriends = new HashMap<>();
    this.unusedFriends = new HashMap<>();
    this.items = new ArrayList<>();
    this.stickyHeight = resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height);
    QuickFriendingFragment source = this.fragment;
    // chooseMode and maxSelections are copied once here, so later changes on the fragment are not
    // seen by the adapter.
    this.showChooseSubtitle = source.chooseMode;
    this.maxSelections = source.maxSelections;
    // The gatekeeper result is stored in progressBarEnabled and, when true, switches stickyHeight
    // to the feed-unit bottom section size.
    if (this.progressBarEnabled = this.gatekeeperStore.getBoolean(289098543931936L)) {
      this.stickyHeight = resources.getDimensionPixelSize(R.dimen.gysj_feed_unit_bottom_section_size);
    }
    this.startColor = resources.getColor(R.color.keyboard_toggle_background_border_color);
    this.endColor = resources.getColor(R.color.countdown_ring_container_overlay_ring_default_color);
    this.colorEvaluator = new ArgbEvaluator();
    // Passes 10 as the default goal when the gatekeeper supplies no value.
    this.friendGoal = this.gatekeeperStore.getInt(570573520702016L, 10);
  }

  /**
   * Shows how many picks remain until the goal, or a reached-goal message with the selected count
   * once none remain; e.g. goal 10 with 4 selected gives the plural form for 6, while 10 or 12
   * selected give the reached text with 10 or 12.
   */
  private String getSubtitleText(Resources resources) {
    int numSelected = this.selectedFriends.size();
    int goalLeft = this.friendGoal - numSelected;
    if (goalLeft > 0) {
      return resources.getQuantityString(R.plurals.quick_friending_progress_bar_subtitle, goalLeft, goalLeft);
    } else {
      return resources.getString(R.string.quick_friending_progress_bar_reached_goal, numSelected);
    }
  }



  /**
   * Pushes the current count to both progress displays, the sticky header's if it exists and the
   * fragment's own, so they match whichever one is visible.
   */
  private void updateProgress() {
    animateProgressBar(this.stickyView == null ? null : (ProgressBar) this.stickyView.findViewById(R.id.quick_friending_progress_bar));
    animateProgressBar(this.fragment.progressBar);
    updateStarColor(this.stickyView == null ? null : (FbImageView) this.stickyView.findViewById(R.id.quick_friending_progress_star));
    updateStarColor(this.fragment.progressStar);
  }

  private View createStickyContent(ViewGroup parent) {
    View sticky = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_friending_progress_bar_sticky_content, parent, false);

    // Stored before updateProgress runs, so that call finds this new view's bar and star.
    this.stickyView = sticky;

    String subtitle = this.getSubtitleText(sticky.getContext().getResources());
    ((BetterTextView)sticky.findViewById(R.id.quick_friending_top_header_subtitle)).setText(subtitle);

    this.updateProgress();
    return sticky;
  }

  private void animateProgressBar(ProgressBar progressBar) {
    if (progressBar == null) {
      return;
    }

    // Maps the selection count against friendGoal onto 0..5000, going past 5000 beyond the goal;
    // e.g. 3 of 10 gives 0.3 × 5000 = 1500. The float cast keeps the fraction that integer
    // division would drop.
    int progress = (int) (((float) this.selectedFriends.size() / this.friendGoal) * 5000.0f);

    ObjectAnimator
        animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
    animation.setDuration(250L);
    animation.setInterpolator(new AccelerateDecelerateInterpolator());
    animation.start();

  }

  /**
   * Picks one of three button states, resets the click listener, rebinds all rows and handles
   * landing on the goal; meant to run after every change to selectedFriends.
   */
  public static final void updateSendButton(QuickFriendingAdapter adapter) {
    int selectedCount = adapter.selectedFriends.size();
    QuickFriendingFragment fragment = adapter.fragment;

     // With picks, the progress container is shown and the enabled button's text carries the
     // count; its background depends on the nux experiment.
     if(selectedCount > 0) {
      fragment.progressContainer.setVisibility(View.VISIBLE);
      fragment.sendButton.setText(fragment.getResources().getQuantityString(R.plurals.send_request_button_text, selectedCount, Integer.valueOf(selectedCount)));
      fragment.sendButton.setEnabled(true);
      ButtonStyler.apply(fragment.sendButton, fragment.getContext().getDrawable((fragment.nuxExperiment.isEnabled())?R.drawable.nux_primary_button_bkg:R.drawable.send_friends_button_background));
      fragment.sendButton.setTextColor(ColorResolver3.resolve(fragment.getContext(), ColorUsage.PRIMARY_BUTTON_TEXT));
    } else {
      // With no picks, a fragment that allows skipping gets an enabled skip button; otherwise the
      // button shows the default text and is disabled.
      if(fragment.showSkipButton) {
        fragment.sendButton.setEnabled(true);
        ButtonStyler.apply(fragment.sendButton, fragment.getContext().getDrawable(R.drawable.skip_friends_button_background));
        fragment.sendButton.setTextColor(ColorResolver3.resolve(fragment.getContext(), ColorUsage.PLACEHOLDER_TEXT));
        fragment.sendButton.setText(fragment.getString(R.string.quick_friending_add_friends_button_skip));
      } else {
        fragment.sendButton.setText(fragment.getString(R.string.quick_friending_add_friends_button_text));
        fragment.sendButton.setEnabled(false);
      }
    }

    fragment.sendButton.setOnClickListener(new SendFriendsClickListener(fragment));

    for (Long pendingId : (Set<Long>) adapter.pendingFriends.keySet()) {
      long friendId = pendingId.longValue();
      if (!adapter.selectedFriends.containsKey(friendId)) {
        break;
      }
    }

    // Makes bindView run again, so check marks and dimming follow the new selection.
    adapter.notifyDataSetChanged();
    // Uses equality rather than >=, so this fires when the count lands on the goal; going from 11
    // back to 10 fires it again, which is why the nux below is also guarded by a preference.
    if(selectedCount == adapter.friendGoal && adapter.progressBarEnabled) {
      // Goal reached: show the nux animation, only the first time
      QuickFriendingFragment nuxFragment = adapter.fragment;
      Object model = nuxFragment.nuxModel;
      // Model string fields 2 and 0 are both required; they become the asset name and asset URI
      // below.
      if(model != null && GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) model, 2) != null
          && GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) nuxFragment.nuxModel, 0) != null) {
        FbSharedPreferences preferences = nuxFragment.prefs;
        PrefKey nuxShownKey = QuickFriendingFragment.NUX_SHOWN;
        if(!preferences.getBoolean(nuxShownKey, false)) {
          // The flag is committed before the launch is tried, so the nux is attempted only once
          // even if loading later fails.
          nuxFragment.prefs.edit().putBoolean(nuxShownKey, true).commit();
          DelightsFloatingGenericLauncher launcher = (DelightsFloatingGenericLauncher)ServiceLocator2.get(2, 25657, nuxFragment.injectorContext);
          Context context = nuxFragment.getContext();
          Object nuxModel = nuxFragment.nuxModel;
          // The start time is set before the checks below, so it is recorded even when nothing is
          // shown.
          launcher.startTimeMs = SystemClock2.INSTANCE.now();
          if(context != null && DelightsFloatingGenericLauncher.hasAssetUri(nuxModel)
              && (!"nux".equals("text_delights") || launcher.frequencyLimiter.getCount() <= launcher.frequencyLimiter.getLimit())) {
            launcher.model = nuxModel;
            boolean hasMediaUri;
            // Field 1 is an optional media URI; without it, mediaMissing is set and the media
            // loader is skipped.
            if(nuxModel != null && GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) nuxModel, 1) != null) {
              Uri mediaUri = Uri.parse(GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) nuxModel, 1));
              hasMediaUri = true;
              if(mediaUri == null) {
                hasMediaUri = false;
              }
            } else {
              hasMediaUri = false;
            }
            launcher.mediaMissing = !hasMediaUri;
            launcher.modelInvalid = !DelightsFloatingGenericLauncher.hasAssetUri(launcher.model);
            // Clears the launcher's earlier state and cancels any pending media load before a new
            // one starts.
            DelightsFloatingGenericLauncher.reset(launcher);
            ((NuxMediaLoader) ServiceLocator2.get(1, 25588, launcher.mInjector)).cancel();
            Activity activity = ContextUtil.findContextOfType(context, Activity.class);
            // Nothing is shown when the hosting activity is finishing; a context with no Activity
            // still proceeds.
            if((activity == null || !activity.isFinishing()) && DelightsFloatingGenericLauncher.hasAssetUri(launcher.model)) {
              if(launcher.draweeView == null) {
                launcher.draweeView = new FbDraweeView(context);
                if(((FbSharedPreferences) ServiceLocator2.get(4, 8194, launcher.mInjector)).getBoolean(DelightsPrefKeys.SHOW_DIM_BACKGROUND, false)) {
                  // Integer.MIN_VALUE read as an ARGB int is black at half alpha, dimming what
                  // lies behind the animation.
                  launcher.draweeView.setBackground(new ColorDrawable(Integer.MIN_VALUE));
                }
              }
              if(launcher.draweeView != null) {
                if(!launcher.mediaMissing) {
                  ((NuxMediaLoader) ServiceLocator2.get(1, 25588, launcher.mInjector))
                      .load(Uri.parse(GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) launcher.model, 1)), launcher);
                }
                ImageControllerHolder builder = launcher.viewFactory;
                builder.builderFactory.projectName = "nux";
                String primaryValue = GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) launcher.model, 2);
                builder.builderFactory.assetName = primaryValue;
                String secondaryValue = GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) launcher.model, 0);
                builder.builderFactory.assetUri = secondaryValue;
                builder.callbacks = launcher.controllerListener;
                // The view's existing controller is handed to the builder, along with the asset
                // name, URI and callbacks, before the new controller replaces it.
                DraweeController oldController = launcher.draweeView.getController();
                builder.controllerBuilder.oldController = oldController;
                CallerContext callerContext = CallerContext.A04(DelightsFloatingGenericLauncher.class);
                builder.controllerBuilder.setCallerContext(callerContext);
                DraweeController controller = builder.buildController();
                launcher.draweeView.setController(controller);
                // NuxImageLoadListener is run on the supplied executor when the load future
                // completes.
                controller.getLoadFuture().addListener(new NuxImageLoadListener(launcher), ExecutorProvider2.get());
              }
            }
          }
        }
      }

      QuickFriendingFragment resizeFragment = adapter.fragment;
      // boundsSet makes this happen once: the container is stretched to 1.22 times its measured
      // height, e.g. 100 px becomes 122 px, and is not grown again.
      if(resizeFragment.sendButton != null && !resizeFragment.boundsSet) {
        resizeFragment.boundsSet = true;

        int height = (int) (resizeFragment.progressContainer.getMeasuredHeight() * 1.22f);
        ViewGroup.LayoutParams localLayoutParams = resizeFragment.progressContainer.getLayoutParams();
        localLayoutParams.height = height;
        resizeFragment.progressContainer.setLayoutParams(localLayoutParams);

      }

      // Spins whichever star is visible: starAnimated false means the sticky header's star is
      // showing, true means the fragment's own star is.
      if(!adapter.starAnimated) {
        spinStar(adapter.stickyView == null ? null : (FbImageView) adapter.stickyView.findViewById(R.id.quick_friending_progress_star));
        return;
      }
      spinStar(adapter.fragment.progressStar);
    }

  }

  private void updateStarColor(FbImageView star) {
    if (star == null) {
      return;
    }
    // Fraction of the goal reached, e.g. 5 of 10 gives 0.5, a half blend of startColor and
    // endColor; past 1 the tint stays as it was at the goal.
    float progress = (float)this.selectedFriends.size() / this.friendGoal;
    if (progress > 1) {
      return;
    }
    star.setColorFilter((Integer)this.colorEvaluator.evaluate(progress, this.startColor, this.endColor));

  }

  public static void spinStar(FbImageView view) {
    if (view == null) {
      return;
    }

    // One full turn about the view's centre.
    RotateAnimation animation = new RotateAnimation(
        0, 360,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f
    );

    animation.setInterpolator(new LinearInterpolator());
    animation.setDuration(500);
    // The 250 ms offset lets the 250 ms progress bar animation finish before the 500 ms spin
    // starts.
    animation.setStartOffset(250);
    view.startAnimation(animation);

  }

  @Override
  public final void bindView(int position, Object item, View view, int viewType, ViewGroup
      parent) {
    Preconditions.checkNotNull(view);
    // Maps the int view type through the shared type table: 2 is the sticky content, 3 and 4 are
    // friend rows, and other types need no binding.
    switch (Constants.getTypes(8)[viewType].intValue()) {
      case 2:
        // A bound sticky view also becomes the current stickyView, so updateProgress targets it.
        this.stickyView = view;
        String subtitle = this.getSubtitleText(view.getContext().getResources());
        ((BetterTextView)view.findViewById(R.id.quick_friending_top_header_subtitle)).setText(subtitle);

        this.updateProgress();
        return;
      case 3:
      case 4:
        final Friend friend = (Friend)item;
        FriendListItemView friendView = (FriendListItemView)view;
        long friendId = friend.getId();
        // A fresh listener on each bind ties the recycled view to this row's friend id.
        friendView.setOnClickListener(new FriendItemClickListener(this, friendId));

        boolean selected = selectedFriends.containsKey(friend.getId());

        friendView.friend = friend;
        friendView.setThumbnailUri(friend.getThumbnailUri());
        friendView.setTitleText(friendView.friend.getName());
        friendView.setContentDescription(StringFormatUtil.formatStrLocaleSafe("%s", friendView.titleView.getText()));
        friendView.checkView.setSelected(selected);
        if(this.fragment.dimUnselected) {
          // Alpha is reset first because a recycled view may still carry 0.3 from an earlier row.
          friendView.setAlpha(1.0f);

          // Once maxSelections picks exist, only unselected rows are dimmed to 0.3 to show no more
          // can be added; selected rows stay at full alpha.
          if(selectedFriends.size() >= this.maxSelections && !selectedFriends.containsKey(friend.getId())) {
            friendView.setAlpha(0.3f);
            return;
          }
        }
        break;
      default:
        break;
    }

  }

  @Override
  public final View createView(int viewType, final ViewGroup parent) {
    int height;
    View view_res;
    // Header, progress-title, sticky and friend types return at once; spacer and divider types
    // only choose a view and a dimen id, which are sized after the switch.
    switch (Constants.getTypes(8)[viewType].intValue()) {
      case 0:
        view_res = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_friending_header_content, parent, false);

        ((BetterTextView)view_res.findViewById(R.id.quick_friending_top_header_title)).setText(R.string.quick_friending_add_friends_title);
        ((BetterTextView)view_res.findViewById(R.id.quick_friending_top_header_subtitle)).setText(
            showChooseSubtitle ?
                R.string.quick_friending_choose_friend_subtitle :
                R.string.quick_friending_select_friend_subtitle);

        return view_res;
      case 1:

        view_res = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_friending_progress_bar_title, parent, false);
        ((BetterTextView)view_res.findViewById(R.id.quick_friending_top_header_title)).setText(R.string.quick_friending_add_friends_title);

        return view_res;

      case 2:
        return this.createStickyContent(parent);

      case 5:
        // height holds a dimen resource id here, not pixels; it is converted after the switch.
        height = R.dimen.action_button_optional_padding_right;
        view_res = new View(parent.getContext());
        view_res.setBackgroundResource(android.R.color.transparent);
        break;
      case 6:
        height = R.dimen.abc_action_bar_elevation_material;
        view_res = new View(parent.getContext());
        view_res.setBackgroundResource(android.R.color.transparent);
        break;

      case 7:
        height = R.dimen.address_type_ahead_text_view_border_stroke;
        view_res = new View(parent.getContext());


        int colorResolved = ColorResolver3.resolve(parent.getContext(), ColorUsage.DIVIDER);
        Drawable drawable = new ColorDrawable(colorResolved);
        ViewUtils.setBackground(view_res, drawable);
        break;

      case 3:
      case 4: {
        Context context = parent.getContext();
        FriendListItemView friendView = new FriendListItemView(context);

        // Falls back to a plain surface colour when the item background drawable comes back null.
        Drawable itemBackground = context.getDrawable(R.drawable.friend_list_item_bg);
        if(itemBackground != null) {
          ViewUtils.setBackground(friendView, itemBackground);
        } else {

          int backgroundColor = ColorResolver3.resolve(context, ColorUsage.SURFACE_BACKGROUND);
          Drawable colorBackground = new ColorDrawable(backgroundColor);
          ViewUtils.setBackground(friendView, colorBackground);
        }

        friendView.setThumbnailSizeRes(R.dimen.friend_list_flushed_thumbnail_size);
        friendView.setThumbnailFlush(R.dimen.action_button_optional_padding_right);
        return friendView;
      }
      default:
        // Any type outside these cases has no view to build.
        throw new IllegalStateException("Unexpected type");
    }

    int height_ = parent.getResources().getDimensionPixelSize(height);

    // Full width, with the height from the chosen dimen.
    view_res.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_));
    return view_res;
  }

  @Override
  public final int getStickyHeaderBackgroundRes(int position) {
    return R.color.cardview_light_background;
  }

  @Override
  public final int getStickyHeaderHeight(int position) {
    // Every position gets the same height, whatever the header type.
    return this.stickyHeight;
  }

  @Override
  public final View getStickyHeaderView(int position, View convertView, ViewGroup parent) {
    // Spacer and divider rows read position - 1, so such a row must never sit at position 0.
    Integer type = ((SectionItem) this.items.get(position)).type;
    // Spacers and dividers take the type of the item above them
    Integer headerType = type == Constants.SMALL_SPACER || type == Constants.LARGE_SPACER || type == Constants.DIVIDER
        ? ((SectionItem) this.items.get(position - 1)).type : type;
    boolean enabled = this.progressBarEnabled;
    Integer stickyType = null;
    // With the progress bar enabled, any position not under the progress title shows the sticky
    // progress content.
    if (enabled && headerType != Constants.PROGRESS_TITLE) {
      stickyType = Constants.STICKY_CONTENT;
    }
    // No sticky content: under the progress title the framed bar is hidden, the sticky view's star
    // is shown and its divider hidden, and starAnimated is reset so the next spin targets that
    // star.
    if (stickyType == null) {
      if (this.progressBarEnabled) {
        View container = this.fragment.findViewById(R.id.framed_quick_friending_progress_bar_container);
        if (container != null) {
          container.setVisibility(View.INVISIBLE);
        }
        this.starAnimated = false;
        if (convertView != null && convertView.findViewById(R.id.quick_friending_progress_star) != null) {
          convertView.findViewById(R.id.quick_friending_progress_star).setVisibility(View.VISIBLE);
          View sticky = this.stickyView;
          if (sticky != null) {
            View divider = sticky.findViewById(R.id.sticky_content_divider);
            if (divider != null) {
              divider.setVisibility(View.INVISIBLE);
            }
          }
        }
      }
    } else {
      // A view is built only when the list has none to recycle.
      if (convertView == null && this.progressBarEnabled) {
        convertView = this.createStickyContent(parent);
      }
      if (convertView != null && stickyType == Constants.STICKY_CONTENT) {
        this.stickyView = convertView;
        ((BetterTextView) convertView.findViewById(R.id.quick_friending_top_header_subtitle))
            .setText(this.getSubtitleText(parent.getResources()));
        this.updateProgress();
        // While the sticky content is up, the fragment's framed bar is shown and the sticky copy
        // of the star is hidden, so one star is visible at a time; starAnimated records this for
        // updateSendButton.
        View container = this.fragment.findViewById(R.id.framed_quick_friending_progress_bar_container);
        if (container != null) {
          container.setVisibility(View.VISIBLE);
        }
        View sticky = this.stickyView;
        (sticky != null ? (FbImageView) sticky.findViewById(R.id.quick_friending_progress_star) : null)
            .setVisibility(View.INVISIBLE);
        View stickyForDivider = this.stickyView;
        if (stickyForDivider != null) {
          View divider = stickyForDivider.findViewById(R.id.sticky_content_divider);
          if (divider != null) {
            divider.setVisibility(View.VISIBLE);
          }
        }
        this.starAnimated = true;
        return convertView;
      }
    }
    // Null means there is no sticky header at this position, which is every position when the
    // progress bar is disabled.
    return null;
  }

  @Override
  public final boolean isStickyHeader(int position) {
    // Only rows whose mapped type is the sticky content are sticky.
    return Constants.getTypes(8)[getItemViewType(position)] == Constants.STICKY_CONTENT;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position) {
    return ((SectionItem) this.items.get(position)).item;
  }

  @Override
  public final int getItemViewType(int position) {
    return ((SectionItem) this.items.get(position)).type.intValue();
  }

  @Override
  public final int getViewTypeCount() {
    // One view type per table entry, so every type index stored in items must fall within this
    // range.
    return Constants.getTypes(8).length;
  }

  @Override
  public final int getStickyHeaderOffset() {
    return 0;
  }

  @Override
  public final int getStickyHeaderMargin(int position) {
    return 0;
  }

  @Override
  public final long getItemId(int position) {
    // Ids are positions, so they do not stay with an item when items changes.
    return position;
  }

  @Override
  public final boolean isEnabled(int position) {
    // No row is selectable through the list; friend rows react through the click listeners set in
    // bindView.
    return false;
  }

}
