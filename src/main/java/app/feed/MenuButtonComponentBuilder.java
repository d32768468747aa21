package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 82); required prop: type. */
public class MenuButtonComponentBuilder extends Component {
    /** A menu button showing the text of textRes. */
    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.widget.Button button = new android.widget.Button(c.androidContext);
        if (textRes != 0) {
            button.setText(textRes);
        }
        return button;
    }

    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int textRes;
}
