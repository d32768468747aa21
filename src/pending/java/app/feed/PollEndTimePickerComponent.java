/*
 * Litho component that lists three poll end time choices (one day, one week and never) as rows.
 * Each row has a click handler carrying its label. onEvent matches the clicked label against the
 * same string resources and converts it to a duration in seconds. It returns that duration to the
 * hosting activity as a result and finishes the activity.
 */
package app.feed;

import android.content.Intent;
import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.google.common.collect.ImmutableList;

public final class PollEndTimePickerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollEndTimeController controller;

    public PollEndTimePickerComponent() {
        super("SharesheetPollEndTimePickerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        Resources resources = componentContext.getResources();
        ContainerBuilder create = ContainerFactory.create(componentContext);
        // Rows appear in this order. onEvent compares labels, so these strings and the ones it
        // checks must come from the same resources.
        for (String str : ImmutableList.of(resources.getString(R.string.composer_poll_end_time_menu_one_day_text), resources.getString(R.string.composer_poll_end_time_menu_one_week_text), resources.getString(R.string.composer_poll_end_time_menu_never_text))) {
            ComponentBuilderCBuilderShape1_0S0200000 create2 = MemberRowComponentBuilder.create(componentContext);
            create2.ACm(str, 2);
            // The id given here is the one onEvent checks to recognise a row click. The params
            // carry the context and the label.
            create2.ACU(ComponentEventDispatcher.newEventHandler(PollEndTimePickerComponent.class, componentContext, -1745992962, new Object[]{componentContext, str}));
            create2.A1g(Edge.TOP, (float) 4);
            create2.A1g(Edge.BOTTOM, (float) 4);
            create.addChild(create2);
        }
        return create.component;
    }

    @Override
    public final Object onEvent(ComponentEvent component, Object obj) {
        int id = component.id;
        // Any other id is forwarded to the dispatcher with the context from params when it matches
        // the second id, and otherwise just returns null.
        if (id != -1745992962) {
            if (id == -1048037474) {
                ComponentEventDispatcher.dispatch((ComponentContext2) component.params[0], (ComponentEvent2) obj);
                return null;
            }
        } else {
            // Click on one of the end time rows
            EventDispatchTarget instance = component.instance;
            Object[] params = component.params;
            ComponentContext2 componentContext = (ComponentContext2) params[0];
            String str = (String) params[1];
            PollEndTimeController pollEndTimeController = ((PollEndTimePickerComponent) instance).controller;
            Resources resources = componentContext.getResources();
            // A cancel label leaves the activity running and returns null.
            if (!str.equals(resources.getString(R.string.composer_poll_end_time_menu_cancel_text))) {
                // Duration in seconds: one day gives 86,400, one week 604,800 (7 × 86,400), and
                // never or any other label stays 0.
                long j = 0;
                if (str.equals(resources.getString(R.string.composer_poll_end_time_menu_one_day_text))) {
                    j = 86400;
                } else if (str.equals(resources.getString(R.string.composer_poll_end_time_menu_one_week_text))) {
                    j = 604800;
                }
                Intent intent = new Intent();
                intent.putExtra("poll_end_time_activity_result", j);
                // -1 is Activity.RESULT_OK, so the caller receives the extra as a successful
                // result.
                pollEndTimeController.host.getActivity().setResult(-1, intent);
                pollEndTimeController.host.getActivity().finish();
                return null;
            }
        }
        return null;
    }
}
