/*
 * A view component whose mounted content is a FacecastOrionBackgroundPlugin. A0j binds the plugin
 * to pluginState with fromCollapsedState set to true, which is the case in which bindPlugin
 * inflates and shows the image. A0h unbinds the plugin, which hides the image and clears its
 * controller. Equality first compares A01 values and then the two pluginState values.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;


public final class FacecastOrionBackgroundComponent extends Component {
    @Comparable(type = 13)
    public RichVideoPlayerParams pluginState;

    public FacecastOrionBackgroundComponent() {
        super("FacecastOrionBackgroundComponent");
    }

    @Override
    public final Integer A0T() {
        return ComponentTypes.COMPONENT_TYPE_VIEW;
    }

    @Override
    public final int A0M() {
        return 1;
    }

    @Override
    public final boolean A0o() {
        return true;
    }

    @Override
    public final Object A0V(Context c) {
        // Each mounted view gets a new plugin, whose services come from its own context's locator.
        return new FacecastOrionBackgroundPlugin(c);
    }

    @Override
    public final boolean A0s() {
        return true;
    }

    @Override
    public final void A0h(ComponentContext2 c, Object mountedContent) {
        ((FacecastOrionBackgroundPlugin) mountedContent).unbindPlugin();
    }

    /**
     * Passing false here would make bindPlugin skip inflation and setup entirely.
     */
    @Override
    public final void A0j(ComponentContext2 c, Object mountedContent) {
        ((FacecastOrionBackgroundPlugin) mountedContent).bindPlugin(this.pluginState, true);
    }

    @Override
    public final boolean A1N(Component themeTarget) {
        if (this == themeTarget) {
            return true;
        }
        if (themeTarget == null) {
            return false;
        }
        if (getClass() != themeTarget.getClass()) {
            return false;
        }
        FacecastOrionBackgroundComponent other = (FacecastOrionBackgroundComponent) themeTarget;
        if (this.A01 == other.A01) {
            return true;
        }
        if (this.pluginState == null) {
            return other.pluginState == null;
        } else {
            return this.pluginState.equals(other.pluginState);
        }
    }

    @Override
    public final boolean BCY(Object other) {
        return A1N((Component) other);
    }
}
