/*
 * Holds the props of an attachment's text block as public fields, from content slots and click
 * handlers to title, subtitle, footnote and header text.
 */
package app.feed;

/** Attachment text component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop rating). */
public class AttachmentTextComponent extends Component {
    /**
     * Each field keeps its Java default (null, false or 0) until set, so an unset textScale is 0.
     */
    public Component slot;
    public Component altSlot;
    public ComponentEvent textClickHandler;
    public ComponentEvent eventHandler;
    public CharSequence titleText;
    public CharSequence subtitleText;
    public CharSequence footnoteText;
    public CharSequence headerText;
    public ComponentEvent titleClickHandler;
    public boolean useBoldedTitle;
    public float textScale;
    public int depth;

    public AttachmentTextComponent() {
        super("AttachmentText");
    }

    public AttachmentTextComponent(android.content.Context context) {
        this();
    }
}
