/*
 * Full-screen activity that turns intent extras into a VideoFeedModel and shows it in a single
 * VideoFeedFragment. The source_type extra chooses the feed type, and it decides which extra
 * supplies the source id and whether there is a title. A missing or unknown type leaves the
 * container empty. onPreCreate creates the injector that the share path uses. A share request is
 * held in pendingShareRequest until storage permission is granted. Back presses are offered to the
 * fragment first, and the fragment's visibility hint is cleared on back and restored on resume.
 */
package com.facebook.lasso.feed;

import app.feed.AdActivityInterface;
import app.feed.ShareParamsListener;
import app.feed.ShareConfig;
import app.feed.ShareSheetUtils;
import app.feed.FeedType3;
import app.feed.VideoFeedFragment;
import app.feed.ColorResolver;
import androidx.fragment.app.FragmentTransaction;
import app.feed.StringUtil;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.BackPressHandler2;
import app.feed.VideoFeedModelBuilder;
import app.feed.TitleBarHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.lasso.feed.model.VideoFeedModel;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;

/**
 * Activity that holds a single full screen fragment.
 */
public class VideoFeedActivity extends FbFragmentActivity implements AdActivityInterface, ShareParamsListener {

  public ShareConfig pendingShareRequest;

  public VideoFeedFragment feedFragment;

  public ScopedProvider2 injector;

  @Override
  public final void onPreCreate(Bundle savedInstanceState) {
    super.onPreCreate(savedInstanceState);
    injector = new ScopedProvider2(2, ServiceLocator2.get(this));
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    VideoFeedModel feedModel;
    super.onActivityCreate(savedInstanceState);
    TitleBarHelper.applyWindowStyle(getWindow());
    setContentView(R.layout.kototoro_single_fragment_activity_white_layout);
    BaseBundle extras = getIntent().getExtras();
    // cursor may be null; later it also decides hasCursor.
    String cursor = extras.getString("cursor");
    String sourceType = extras.getString("source_type");
    if (sourceType == null) {
      feedModel = null;
    } else {
      String title;
      String subtitle;
      String sourceId;
      FeedType3 feedType3;
      // Each case assigns all four locals, so they are definitely assigned after the switch.
      switch (sourceType) {
        // "owner" and "viewer" produce the same PROFILE feed keyed by profile_id.
        case "owner":
        case "viewer":
          sourceId = extras.getString("profile_id");
          title = null;
          subtitle = null;
          feedType3 = FeedType3.PROFILE;
          break;
        // The hashtag name serves as both title and subtitle.
        case "hashtag":
          sourceId = extras.getString("hashtag_id");
          title = extras.getString("hashtag_name");
          subtitle = title;
          feedType3 = FeedType3.HASHTAG;
          break;
        case "music":
          sourceId = extras.getString("music_id");
          title = null;
          subtitle = null;
          feedType3 = FeedType3.MUSIC;
          break;
        // These four sources all map to MAIN, with no source id and no title.
        case "notif":
        case "msite":
        case "fb_feed":
        case "watch":
          title = null;
          subtitle = null;
          sourceId = null;
          feedType3 = FeedType3.MAIN;
          break;
        case "fb_stories":
          title = null;
          sourceId = null;
          subtitle = null;
          feedType3 = FeedType3.FB_STORIES;
          break;
        case "template":
          sourceId = extras.getString("template_id");
          title = null;
          subtitle = null;
          feedType3 = FeedType3.TEMPLATE;
          break;
        case "gif":
          sourceId = extras.getString("ent_gfycat_id");
          title = null;
          subtitle = null;
          feedType3 = FeedType3.GIF;
          break;
        case "inspiration_tutorial":
          sourceId = extras.getString("tutorial_category");
          title = extras.getString("tutorial_title");
          subtitle = null;
          feedType3 = FeedType3.INSPIRATION_TUTORIAL;
          break;
        case "ugc_soundtrack":
          sourceId = extras.getString("lasso_audio_asset_id");
          title = null;
          subtitle = null;
          feedType3 = FeedType3.UGC_SOUNDTRACK;
          break;
        // The popular and liked-videos titles come from string resources rather than from the
        // extras.
        case "popular":
          title = getResources().getString(R.string.kototoro_popular_feed_title);
          sourceId = null;
          subtitle = null;
          feedType3 = FeedType3.POPULAR;
          break;
        case "liked_videos":
          title = getResources().getString(R.string.kototoro_liked_videos_feed_title);
          subtitle = null;
          sourceId = extras.getString("profile_id");
          feedType3 = FeedType3.LIKED_VIDEOS;
          break;
        case "followed":
          sourceId = extras.getString("profile_id");
          title = null;
          subtitle = null;
          feedType3 = FeedType3.FOLLOWED;
          break;
        case "no_feed":
          title = null;
          sourceId = null;
          subtitle = null;
          feedType3 = FeedType3.NO_FEED;
          break;
        case "newbie_creators":
          title = null;
          sourceId = null;
          subtitle = null;
          feedType3 = FeedType3.NEWBIE_CREATORS;
          break;
        // An unrecognised source_type leaves feedType3 null, which means no model is built.
        default:
          subtitle = null;
          title = null;
          sourceId = null;
          feedType3 = null;
          break;
      }
      if (feedType3 == null) {
        feedModel = null;
      } else {
        VideoFeedModelBuilder builder = new VideoFeedModelBuilder();
        builder.feedType = feedType3;
        builder.sourceId = sourceId;
        builder.cursor = cursor;
        builder.containerId = extras.getString("container_id");
        builder.title = title;
        builder.subtitle = subtitle;
        // A cursor of "abc" gives true; a null cursor gives false.
        builder.hasCursor = cursor == null ? false : true;
        builder.queryDate = extras.getString("query_date");
        feedModel = new VideoFeedModel(builder);
      }
    }
    // The content view is already set at this point, so returning here leaves the layout with no
    // fragment in it.
    if (feedModel == null) {
      return;
    }
    String topmostContainerId = extras.getString("topmost_container_id");
    // The topmost container id is passed only when it is non-empty. The comments-launch variant
    // passes a null suborigin and true.
    if (!StringUtil.isEmpty(topmostContainerId)) {
      if (getIntent().getBooleanExtra("should_launch_comments", false)) {
        feedFragment = VideoFeedFragment.newInstance(feedModel, topmostContainerId, null, true);
      } else {
        feedFragment = VideoFeedFragment.newInstance(feedModel, topmostContainerId,
            getIntent().getStringExtra("topmost_container_player_suborigin"), false);
      }
    } else {
      feedFragment = VideoFeedFragment.newInstance(feedModel, null, null, false);
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // replace keeps at most one fragment in fragment_container.
    transaction.replace(R.id.fragment_container, feedFragment);
    transaction.commit();
  }

  @Override
  public final String getAnalyticsName() {
    return "lasso_video_feed_activity";
  }

  @Override
  public final void onBackPressed() {
    Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (findFragmentById != null) {
      // A BackPressHandler2 fragment that returns true consumes the press. In every other case the
      // hint is cleared and default back handling runs.
      if (!(findFragmentById instanceof BackPressHandler2) || !((BackPressHandler2) findFragmentById).onBackPressed()) {
        findFragmentById.setUserVisibleHint(false);
      } else {
        return;
      }
    }
    super.onBackPressed();
  }

  @Override
  public final void onShareParams(ShareConfig shareConfig) {
    if (shareConfig != null) {
      // The request is stored before the permission check so that onRequestPermissionsResult can
      // still show it after the grant.
      pendingShareRequest = shareConfig;
      if (!(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
        // The result handler does not check request code 1; it acts on pendingShareRequest alone.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
      } else {
        ScopedProvider2 scopedProvider2 = this.injector;
        ((ShareSheetUtils) ServiceLocator2.getService(0, 41624, scopedProvider2)).showShareSheet(pendingShareRequest, (SharingGraphQLUtils) ServiceLocator2.getService(1, 41621, scopedProvider2));
      }
    }
  }

  @Override
  public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    super.onRequestPermissionsResult(i, strArr, iArr);
    if (pendingShareRequest != null) {
      // The value 0 is PackageManager.PERMISSION_GRANTED, and only the first result is checked. An
      // empty results array leads to neither the share sheet nor the toast.
      if (iArr.length > 0 && iArr[0] == 0) {
        ScopedProvider2 scopedProvider2 = this.injector;
        ((ShareSheetUtils) ServiceLocator2.getService(0, 41624, scopedProvider2)).showShareSheet(pendingShareRequest, (SharingGraphQLUtils) ServiceLocator2.getService(1, 41621, scopedProvider2));
      } else if (iArr.length > 0 && iArr[0] != 0) {
        // A denial shows a long toast, and the share request is left stored.
        Toast.makeText(this, getResources().getString(R.string.lasso_bottom_share_sheet_download_failure_toast), Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // The instanceof test also excludes null, so only a VideoFeedFragment gets its visibility hint
    // restored.
    if (findFragmentById != null && (findFragmentById instanceof VideoFeedFragment)) {
      findFragmentById.setUserVisibleHint(true);
    }
  }
}
