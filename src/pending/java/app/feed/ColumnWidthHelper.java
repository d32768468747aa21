/*
 * Static helpers choose a column width and a width input, and an instance method decides through a
 * chain of checks whether columns should be shown. getColumnWidth prefers a width from a provider
 * found on the context and falls back to the recycler default. shouldShowColumns returns true only
 * when every gate passes and the cached seen flag reads false.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;

public final class ColumnWidthHelper {

  public ScopedProvider2 injector;


  public ColumnWidthHelper(InjectorContext injector) {
    this.injector = new ScopedProvider2(0, injector);
  }

  public static int getColumnWidth(ComponentContext2 c, DelightsFrequencyLimiter recycler, Boolean shouldInsetRecyclerContent) {
    ColumnConfigProvider columnConfigProvider = (ColumnConfigProvider) ContextUtil.find(c.context, ColumnConfigProvider.class);
    // The Boolean is unboxed here, so a null argument throws before the provider is checked.
    if (shouldInsetRecyclerContent && columnConfigProvider != null) {
      ColumnWidthConfig columnConfig = columnConfigProvider.getColumnWidthConfig();
      if (columnConfig != null) {
        return columnConfig.width;
      }
    }
    return recycler.getDefaultColumnWidth();
  }

  public static int getColumnCount(boolean shouldInsetRecyclerContent, boolean shouldShowProfilePictureForMLS) {
    // The inset flag wins over the profile-picture flag: (true, any) passes 14, (false, true)
    // passes 3, and (false, false) passes 5.
    return DensityUtil.calculateColumnWidth(shouldInsetRecyclerContent ? 14 : shouldShowProfilePictureForMLS ? 3 : 5);
  }

  public static boolean hasColumnWidthConfig(StoryModel2 cardModel) {
    // Returns true only when the model, its story and that story's field 99 are all non-null.
    return (cardModel == null || cardModel.getStory() == null || cardModel.getStory().getModelField(99) == null) ? false : true;
  }

  public final boolean shouldShowColumns(boolean shouldUseColumnLayout, StoryModel2 cardModel, Integer cardMode, boolean isCurrentTabTimeline) {
    FlagHolder3 flagHolder = (FlagHolder3) ServiceLocator2.getInstance(42072, this.injector);
    // The flag holder is fetched before these argument checks, so the lookup runs even when the
    // answer is false.
    if (shouldUseColumnLayout || cardModel == null || isCurrentTabTimeline) {
      return false;
    }
    boolean timelineTooltipsEnabled = ((FbSharedPreferences) ServiceLocator2.getService(1, 8194, flagHolder.cache)).getBoolean(TimelinePrefKeys.SHOW_TOOLTIPS_KEY, true);
    if (!timelineTooltipsEnabled) {
      return false;
    }
    Integer currentMode = ((ModeProvider) ServiceLocator2.getService(9, 41834, flagHolder.cache)).mode;
    boolean inVideoMode = currentMode == Constants.VIDEO_MODE;
    // Requires video mode and a closed ConfigGate; a null cardMode returns false before the
    // comparison with DEFAULT_MODE can unbox it.
    if (!inVideoMode || ConfigGate.isEnabled() || cardMode == null || cardMode != Constants.DEFAULT_MODE) {
      return false;
    }
    User u = (User) ServiceLocator2.getService(2, 8856, flagHolder.cache);
    // A missing or restricted user rules out columns.
    if (u == null || u.isRestricted) {
      return false;
    }
    boolean hasEnrolledInAB = ((GatekeeperStore) ServiceLocator2.getService(8, 41690, flagHolder.cache)).isEnabled(285177238655386L);
    // The seen flag is read from preferences once and cached on the flag holder; later calls reuse
    // the cached TriState.
    if (flagHolder.enabled == TriState.UNSET) {
      flagHolder.enabled = ((FbSharedPreferences) ServiceLocator2.getService(1, 8194, flagHolder.cache)).getBoolean(LastSeenPrefKey.KEY, false) ? TriState.YES : TriState.NO;
    }
    // By this point the flag is YES or NO, so the default is not used. The method returns true
    // only when the stored preference was false and the gatekeeper check passed.
    boolean hasNeverSeenTooltip = !flagHolder.enabled.asBoolean(true);
    return hasEnrolledInAB && hasNeverSeenTooltip;
  }
}
