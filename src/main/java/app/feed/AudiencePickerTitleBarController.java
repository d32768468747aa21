package app.feed;

import com.facebook.lasso.R;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * The title bar of the screen that shows the audience picker: its Done button is enabled in the
 * DEFAULT state (an audience is chosen) and disabled in the EMPTY one.
 */
public final class AudiencePickerTitleBarController {
    /** The screen that hosts the picker under its title bar. */
    public static final class Host {
        public final TitleBar titleBar;

        public Host(TitleBar titleBar) {
            this.titleBar = titleBar;
        }
    }

    public final Host host;
    public Integer state = ComponentTypes.DEFAULT;

    public AudiencePickerTitleBarController(Host host) {
        this.host = host;
    }

    public final void updateState(Integer state) {
        this.state = state;
        TitleBarButtonSpecBuilder done = TitleBarButtonSpec.newBuilder();
        done.text = host.titleBar instanceof android.view.View
                ? ((android.view.View) host.titleBar).getResources().getString(R.string.simplepicker_done_button_text) : null;
        done.enabled = state == ComponentTypes.DEFAULT;
        host.titleBar.setButtonSpecs(ImmutableList.of(done.build()));
    }
}
