/*
 * Extends ActivityLifecycleListener2 with a broader set of Activity hooks: creation stages,
 * results, themes, fragments, back and key presses, menus, dialogs, configuration and
 * picture-in-picture changes, title, memory trimming, user interaction and window focus. Most
 * methods take the Activity first; the options-menu, saved-state and title methods do not. As an
 * interface it holds no state.
 */
package app.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;

public interface ActivityLifecycleListener3 extends ActivityLifecycleListener2 {
    void onActivityAttached(Activity activity);

    void onActivityCreate(Activity activity);

    void onActivityResult(Activity activity, int i, int i2, Intent intent);

    void onApplyThemeResource(Activity activity, Resources.Theme theme, int i, boolean z);

    void onAttachFragment(Activity activity, Fragment fragment);

    /**
     * With onOptionsItemSelected, onPrepareDialog and handleException, one of the few hooks that
     * hands a boolean back to its caller instead of being a void notification.
     */
    boolean onBackPressed(Activity activity);

    void onBeforeActivityCreate(Activity activity, Bundle bundle);

    void onBeforeSuperOnCreate(Activity activity, Bundle bundle);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onContentChanged(Activity activity);

    Dialog onCreateDialog(Activity activity, int i);

    void onCreateOptionsMenu(Menu menu);

    /**
     * onKeyDown, onKeyUp and onSearchRequested return a raw Guava Optional, so an implementation
     * can return an absent value as well as a present one.
     */
    Optional onKeyDown(Activity activity, int i, KeyEvent keyEvent);

    Optional onKeyUp(Activity activity, int i, KeyEvent keyEvent);

    void onNewIntent(Activity activity, Intent intent);

    boolean onOptionsItemSelected(MenuItem menuItem);

    void onPictureInPictureModeChanged(Activity activity, boolean z, Configuration configuration);

    void onPostCreate(Activity activity, Bundle bundle);

    boolean onPrepareDialog(Activity activity, int i, Dialog dialog);

    void onPrepareOptionsMenu(Menu menu);

    void onPostResume(Activity activity);

    void onSaveInstanceState(Bundle bundle);

    Optional onSearchRequested(Activity activity);

    boolean handleException(Activity activity, Throwable th);

    void onTitleChanged(CharSequence charSequence, int i);

    void onTrimMemory(Activity activity, int i);

    void onUserInteraction(Activity activity);

    void onUserLeaveHint(Activity activity);

    void onWindowFocusChanged(Activity activity, boolean z);
}
