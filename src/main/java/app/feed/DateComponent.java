package app.feed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop date): the
 * date as text in the user's locale (the camera roll's sticky date headers).
 */
public class DateComponent extends Component {
    public Date date;

    public DateComponent() {
    }

    public DateComponent(Context context) {
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        TextComponent text = new TextComponent();
        text.text = date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
        return text;
    }
}
