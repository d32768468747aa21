/*
 * Reads the purchase from the store, counts the required details given against those asked through
 * given, and builds a bar of a status line and a Continue button. The button is enabled only when
 * the two counts match. A click passes the store's model to the listener, if one is set. store has
 * to be set before the view is made.
 */
package X;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.Component;
import app.feed.ComponentContext2;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.lasso.R;

import java.util.Map;

/**
 * The guest information screen's sticky bar: how many of the required details the buyer gave, and
 * Continue, which goes on (tells the listener) once all of them are given.
 */
public final class GuestInformationComponent extends Component {
    public final Context context;
    public TicketBuyStore store;
    public GuestInformationListener listener;

    public GuestInformationComponent(Context context) {
        super("GuestInformationComponent");
        this.context = context;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        EventBuyTicketsModel model = store.model;
        // given[0] is the count filled in and given[1] the count required; when nothing is
        // required both are 0 and Continue is enabled.
        int[] given = given(model.getRegistrationModel());
        LinearLayout bar = new LinearLayout(c.androidContext);
        TextView status = new TextView(c.androidContext);
        status.setText(c.androidContext.getString(R.string.event_ticket_guest_details_given, given[0], given[1]));
        // Width 0 with weight 1 lets the status line take the space the button leaves.
        bar.addView(status, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button next = new Button(c.androidContext);
        next.setText(R.string.event_ticket_guest_continue);
        next.setEnabled(given[0] == given[1]);
        next.setOnClickListener(view -> {
            if (listener != null) {
                // store.model is read at click time, not taken from the model this view was built
                // from.
                listener.onGuestInformationComplete(store.model);
            }
        });
        bar.addView(next);
        return bar;
    }

    /** The required details given and the required details asked: full names once a ticket, answers once an order. */
    static int[] given(EventBuyTicketsRegistrationModel registration) {
        int given = 0;
        int asked = 0;
        // Per ticket, each guest counts once, and only when full names are required: three guests
        // with two names filled give {2, 3}.
        if (registration.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET) {
            if (registration.orderItemRegistrationData.fullNameRequired) {
                for (EventTicketGuestModel guest : registration.orderItemRegistrationData.guests.values()) {
                    asked++;
                    given += guest.fullName == null || guest.fullName.isEmpty() ? 0 : 1;
                }
            }
        } else if (registration.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_ORDER) {
            // Per order, only required questions count; each is given when the answer stored under
            // its label is non-empty.
            Map<String, String> answers = registration.getOrderRegistrationData().addressKeyData.answers;
            for (RegistrationQuestion question : registration.getQuestions()) {
                if (question.isRequired()) {
                    asked++;
                    String answer = answers.get(question.label);
                    given += answer == null || answer.isEmpty() ? 0 : 1;
                }
            }
        }
        // Any other target type asks for nothing, giving {0, 0}.
        return new int[] {given, asked};
    }
}
