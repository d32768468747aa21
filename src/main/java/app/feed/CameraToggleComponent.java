/*
 * Builds a frame holding a camera preview surface and a close button at its top end. Mounting
 * hands the surface to the capture coordinator of callbacks and wires the button to clickHandler;
 * unmounting detaches the surface again.
 */
package app.feed;

/**
 * Camera toggle component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * cameraController and closeButtonClickHandler): the open mirror's camera preview, with a close
 * button whose tap goes to the click handler.
 */
public class CameraToggleComponent extends Component {
    public EventHandler clickHandler;
    public CameraController3 callbacks;

    public CameraToggleComponent(android.content.Context context) {
        super("CameraToggleComponent");
    }

    @Override
    public Object createView(android.content.Context c) {
        android.widget.FrameLayout frame = new android.widget.FrameLayout(c);
        // The surface is child 0 and the button child 1. onMount and onUnmount find them by these
        // indexes, so the add order must stay.
        frame.addView(new android.view.SurfaceView(c));
        android.widget.ImageButton close = new android.widget.ImageButton(c);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        frame.addView(close, new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        return frame;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        android.widget.FrameLayout frame = (android.widget.FrameLayout) content;
        if (callbacks != null) {
            callbacks.captureCoordinator.attachSurface((android.view.SurfaceView) frame.getChildAt(0));
        }
        // Copied to a local, so the listener dispatches to the handler present at mount time; with
        // a null handler, taps do nothing.
        final EventHandler close = clickHandler;
        frame.getChildAt(1).setOnClickListener(view -> {
            if (close != null) {
                close.dispatch(new ViewEvent(view));
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext2 c, Object content) {
        // detachSurface clears the coordinator's surface only when it is this view, so a surface
        // attached meanwhile stays.
        if (callbacks != null) {
            callbacks.captureCoordinator.detachSurface((android.view.SurfaceView) ((android.widget.FrameLayout) content).getChildAt(0));
        }
    }
}
