package app.feed;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/** Holds the data-use interstitials that ask before a video plays. */
public final class VideoDialogHelper {
    /** Interstitials by key: each is set up with its text and action, then shown by the same key. */
    public static final class InterstitialDialogs {
        public final Map<String, String> contents = new HashMap<>();
        public final Map<String, VideoDialogAction> actions = new HashMap<>();

        public void setUp(String key, String content, VideoDialogAction action) {
            contents.put(key, content);
            actions.put(key, action);
        }

        /** Shows the dialog set up under key; its confirm runs the action. */
        public void show(String key, FragmentManager fragmentManager) {
            VideoDialogAction action = actions.get(key);
            if (action == null || fragmentManager.isStateSaved()) {
                return;
            }
            new android.app.AlertDialog.Builder(action.context)
                    .setMessage(contents.get(key))
                    .setPositiveButton(android.R.string.ok, action)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    public final InterstitialDialogs interstitialController = new InterstitialDialogs();

    public VideoDialogHelper(InjectorContext injector) {
    }
}
