/*
 * Builds a vertical column of text fields from the registration in the fragment's ticket store.
 * Per ticket, there is one field for each guest found under the key tierId_index for every ticket
 * of every tier; per order, one field for each question. Each field starts from the stored value,
 * writes its trimmed text back on every edit and then calls the store's notifyChanged.
 */
package X;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.feed.Component;
import app.feed.ComponentContext2;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.lasso.R;

import java.util.Map;

/**
 * The guest information sections of the purchase in the fragment's store: a field for each guest's
 * full name (questions asked once a ticket), or for each of the order's questions (once an order).
 * Each answer goes into the store, whose listeners hear it.
 */
public final class GuestInformationFormComponent extends Component {
    public final EventGuestInformationFragment fragment;

    public GuestInformationFormComponent(EventGuestInformationFragment fragment) {
        super("GuestInformationFormComponent");
        this.fragment = fragment;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Context context = c.androidContext;
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        TicketBuyStore store = fragment.ticketBuyStore;
        EventBuyTicketsModel model = store.model;
        EventBuyTicketsRegistrationModel registration = model.getRegistrationModel();
        // Any other target type gives an empty form.
        if (registration.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET) {
            Map<String, EventTicketGuestModel> guests = registration.orderItemRegistrationData.guests;
            for (EventTicketTierModel tier : model.getTiers()) {
                // A tier with id t and quantity 2 looks up t_0 and t_1; a guest missing from the
                // map gets no field.
                for (int i = 0; i < tier.quantity; i++) {
                    EventTicketGuestModel guest = guests.get(tier.ticketId + "_" + i);
                    if (guest != null) {
                        // The hint takes i + 1, so the first ticket of a tier is numbered 1.
                        form.addView(field(context, context.getString(R.string.event_ticket_guest_name_hint, i + 1, tier.name),
                                guest.fullName, text -> guest.fullName = text, store));
                    }
                }
            }
        } else if (registration.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_ORDER) {
            Map<String, String> answers = registration.getOrderRegistrationData().addressKeyData.answers;
            for (RegistrationQuestion question : registration.getQuestions()) {
                // Every question gets a field here, required or not; answers are keyed by label,
                // so two questions with the same label share one answer.
                form.addView(field(context, question.label, answers.get(question.label), text -> answers.put(question.label, text), store));
            }
        }
        return form;
    }

    /**
     * answer is where the text goes; passing a setter lets the guest case and the order case share
     * one field builder.
     */
    private static EditText field(Context context, String hint, String value, java.util.function.Consumer<String> answer, TicketBuyStore store) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setText(value);
        // The watcher is added after setText, so filling in the stored value neither writes it
        // back nor notifies the store.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming stores an answer of only spaces as empty, so the status bar's count
                // doesn't treat it as given.
                answer.accept(s.toString().trim());
                // This runs on every keystroke, so the store's listeners hear each change.
                store.notifyChanged();
            }
        });
        return field;
    }
}
