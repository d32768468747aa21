package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.lasso.R;

/**
 * Hosts the screens of a multi-step flow, one at a time, in its own container: goTo shows the
 * screen an intent (ScreenIntentBuilder) names; a screen that finishes its step hands its intent
 * to the listener, which picks the next one.
 */
public class FlowHostFragment extends BaseFragment {
    public FlowListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout host = new FrameLayout(inflater.getContext());
        host.setId(R.id.login_fragment_controller_host);
        return host;
    }

    /** The manager of the flow's screens. */
    @Override
    public FragmentManager getHostFragmentManager() {
        return getChildFragmentManager();
    }

    /** Shows the screen intent names; with FLAG_ACTIVITY_CLEAR_TASK the earlier screens go. */
    public void goTo(Intent intent) {
        Fragment screen = getChildFragmentManager().getFragmentFactory().instantiate(
                requireContext().getClassLoader(), intent.getStringExtra(ScreenIntentBuilder.EXTRA_SCREEN));
        screen.setArguments(intent.getExtras());
        FragmentManager screens = getChildFragmentManager();
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        if (clearTask) {
            screens.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction transaction = screens.beginTransaction()
                .replace(R.id.login_fragment_controller_host, screen);
        if (!clearTask) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** A screen of the flow finished its step with intent. */
    public void onScreenNavigated(Intent intent) {
        if (listener != null) {
            listener.onNavigate(intent);
        }
    }

    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.login_fragment_controller_host);
    }

    /** Back goes to the screen before, when the flow keeps one. */
    @Override
    public boolean onBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
