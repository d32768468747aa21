package app.feed;

import android.view.View;

/** The layer over an attachment's image; its position is the attachment's place in the story. */
public class AttachmentOverlayComponent extends Component {
    public final int position;

    public AttachmentOverlayComponent(int position) {
        super("AttachmentOverlay");
        this.position = position;
    }

    public static AttachmentOverlayComponent create(ComponentContext2 c, int position) {
        AttachmentOverlayComponent overlay = new AttachmentOverlayComponent(position);
        overlay.positionType = PositionType.ABSOLUTE;
        return overlay;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View view = new View(c.androidContext);
        view.setTag("attachment_overlay_" + position);
        return view;
    }
}
