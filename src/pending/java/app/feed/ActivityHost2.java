/*
 * Contract for an object that hosts an Activity's behavior. It receives the full set of activity
 * lifecycle, input, menu, dialog and window callbacks, and exposes activity-like accessors such as
 * views, resources, intents and window. It extends ActivityListenerRegistry and adds
 * registerListener for ActivityListener objects. It also declares a small service registry through
 * registerService and getService, plus a generic lookup. Only the signatures are fixed here, so
 * how calls are forwarded, ordered or stored depends on the implementation.
 */
package app.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

public interface ActivityHost2
    extends ActivityListenerRegistry
{

    public abstract View findViewById(int i);

    public abstract Intent getIntent();

    public abstract FragmentManagerHolder getLifecycleRegistry();

    public abstract MenuInflater getMenuInflater();

    public abstract Resources getResources();

    /**
     * Looks up a service by its Class key. Whether it pairs with registerService depends on the
     * implementation.
     */
    public abstract Object getService(Class class1);

    public abstract Window getWindow();

    /**
     * Lets callers ask whether the host can accept work yet. The meaning of ready is up to the
     * implementation.
     */
    public abstract boolean isHostReady();

    public abstract Object lookup(Object obj);

    public abstract void onActivityDestroy();

    /**
     * Parameters follow Activity.onActivityResult: request code, result code, then the returned
     * data Intent, which may be null.
     */
    public abstract void onActivityResult(int i, int j, Intent intent);

    /**
     * Receives the Activity that this host is attached to.
     */
    public abstract void onAttachActivity(Activity activity);

    public abstract void onAttachFragment(Fragment fragment);

    public abstract void onAttachedToWindow();

    public abstract void onBackPressed();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onContentChanged();

    public abstract View onCreatePanelView(int i);

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroyHost();

    /**
     * Mirrors ErrorHandler3.onError, returning a boolean result for the given Throwable.
     */
    public abstract boolean onError(Throwable throwable);

    public abstract void onLowMemory();

    public abstract void onNewIntent(Intent intent);

    public abstract void onPause();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onRestart();

    public abstract void onRestoreInstanceState(Bundle bundle);

    public abstract void onResume();

    public abstract void onSaveState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    /**
     * The int is the trim level passed by the platform's onTrimMemory callback.
     */
    public abstract void onTrimMemory(int i);

    public abstract void onWindowFocusChanged(boolean flag);

    public abstract void registerService(Object obj, Object obj1);

    public abstract void registerListener(ActivityListener activitylistener);

    /**
     * Takes an orientation constant, as Activity.setRequestedOrientation does.
     */
    public abstract void setRequestedOrientation(int i);

    public abstract void setTheme(int i);

    public abstract void startActivity(Intent intent);

    /**
     * The int is the request code, which comes back as the first argument of onActivityResult.
     */
    public abstract void startActivityForResult(Intent intent, int i);

    public abstract void startActivityIfNeeded(Intent intent);

    /**
     * Like the Activity dispatch methods, the key and touch methods return whether the event was
     * handled.
     */
    public abstract boolean dispatchKeyEvent(KeyEvent keyevent);

    public abstract boolean dispatchTouchEvent(MotionEvent motionevent);

    public abstract boolean onContextItemSelected(MenuItem menuitem);

    public abstract void onCreateContextMenu(ContextMenu contextmenu, View view, ContextMenu.ContextMenuInfo contextmenuinfo);

    public abstract boolean onCreateOptionsMenu(Menu menu);

    public abstract Dialog onCreatePanelMenu(int i);

    public abstract boolean onKeyDown(int i, KeyEvent keyevent);

    public abstract boolean onKeyUp(int i, KeyEvent keyevent);

    public abstract boolean onOptionsItemSelected(MenuItem menuitem);

    public abstract void onPostResume();

    public abstract void onPrepareDialog(int i, Dialog dialog);

    public abstract boolean onPrepareOptionsMenu(Menu menu);

    public abstract boolean onSearchRequested();

    public abstract void onUserInteraction();
}
