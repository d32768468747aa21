/*
 * Lays out a member row as a row with its items centred: a leading part, then the title over an
 * optional subtitle in a column that grows to fill the space with 12 dp side margins, then the
 * accessory at the end. The leading slot uses leading when it is set, otherwise a 40 dp picture
 * loaded from profilePictureUri, otherwise nothing. The title and subtitle are each cut to their
 * own line limit and end in an ellipsis.
 */
package app.feed;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/**
 * A list row for a member or thread: a leading picture (a part, or the picture at a URI), the title
 * over a subtitle, and an accessory part at the end.
 */
public class MemberRowComponent extends Component {
    private static final int PICTURE_DIPS = 40;

    public String title;
    public int titleStyle;
    /**
     * Integer.MAX_VALUE puts no limit on the lines. A smaller value cuts the text and ends it with
     * an ellipsis.
     */
    public int titleMaxLines = Integer.MAX_VALUE;
    public CharSequence subtitle;
    public int subtitleStyle;
    public int subtitleMaxLines = Integer.MAX_VALUE;
    public CornerRadii cornerRadii;
    public Uri profilePictureUri;
    public Component leading;
    public Component accessory;
    /** The row's layout variant (1: a category row). */
    public int layoutType;

    public MemberRowComponent() {
        super("MemberRow");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(0);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new MemberRowComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.CENTER);
        // An explicit leading part wins over the picture, so a row with both set shows only the
        // leading part. The picture is built only when a URI is present.
        row.child(leading != null ? leading : profilePictureUri != null ? picture() : null);
        ContainerBuilder texts = ContainerFactory.create(c);
        texts.flexGrow(1.0f);
        texts.marginDip(Edge.HORIZONTAL, 12.0f);
        // Any nonzero titleStyle gives a bold title, for example 1 or 2 alike. The subtitle is
        // always drawn in the normal style.
        texts.child(text(title, titleMaxLines, titleStyle != 0 ? Typeface.BOLD : Typeface.NORMAL));
        texts.child(subtitle == null ? null : text(subtitle, subtitleMaxLines, Typeface.NORMAL));
        row.child(texts);
        row.child(accessory);
        return row.build();
    }

    private static Component text(CharSequence value, int maxLines, int style) {
        TextComponentBuilder text = new TextComponentBuilder();
        text.text = value;
        text.maxLines = maxLines;
        text.textStyle = style;
        text.ellipsize = TextUtils.TruncateAt.END;
        return text;
    }

    private Component picture() {
        final Uri uri = profilePictureUri;
        // The picture is round when no corner radii are given or when they are marked circular.
        // uri and round are captured here, so changing the fields later does not alter a picture
        // part that has already been made.
        final boolean round = cornerRadii == null || cornerRadii.circular;
        return new Component("ProfilePicture") {
            @Override
            public View createHostView(ComponentContext2 c) {
                // The 40 dp size becomes pixels for both width and height, for example 120 by 120
                // px at density 3.
                int px = c.resourceResolver.dipsToPixels(PICTURE_DIPS);
                ImageView view = new ImageView(c.androidContext);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageURI(uri);
                // Clipping to the outline, together with the oval background set below, gives the
                // image its round shape. By default a view's outline comes from its background.
                view.setClipToOutline(round);
                if (round) {
                    android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
                    shape.setShape(android.graphics.drawable.GradientDrawable.OVAL);
                    view.setBackground(shape);
                }
                view.setLayoutParams(new LinearLayout.LayoutParams(px, px));
                return view;
            }
        };
    }
}
