package app.feed;

import android.content.Context;
import android.view.View;

/**
 * The avatar window's mirror: the place beside the avatar where the front camera's picture shows,
 * zoomed with the avatar by mirrorController.
 */
public class MirrorButtonComponent extends Component {
    public ZoomableController mirrorController;

    public MirrorButtonComponent(Context context) {
        super("MirrorButtonComponent");
    }

    @Override
    public Object createView(Context c) {
        return new View(c);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        if (mirrorController != null) {
            mirrorController.attach((View) content);
        }
    }

    @Override
    public void onUnmount(ComponentContext2 c, Object content) {
        if (mirrorController != null) {
            mirrorController.detach((View) content);
        }
    }
}
