package app.feed;

/**
 * Indexed text holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop text): an
 * avatar flow's button with its label; a skip button is drawn plainly, without a fill. A tap goes
 * to the listener with the screen's root view.
 */
public class IndexedTextHolder extends Component {
    public int textColor;
    public String text;
    public PageAdvanceListener listener;
    public boolean skip;
    /** The screen's main button, its label drawn bold. */
    public boolean isPrimary;

    public IndexedTextHolder() {
        super("IndexedTextHolder");
    }

    /** A builder (shape 53) of a new button. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000(53);
        com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000.A0t(builder, c, new IndexedTextHolder());
        return builder;
    }

    @Override
    public Object createView(android.content.Context c) {
        return new android.widget.Button(c);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        android.widget.Button button = (android.widget.Button) content;
        button.setText(text);
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
        if (skip) {
            button.setBackground(null);
        }
        button.setTypeface(isPrimary ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
        final PageAdvanceListener advance = listener;
        button.setOnClickListener(view -> {
            if (advance != null) {
                advance.onPageAdvance(view.getRootView(), true);
            }
        });
    }
}
