/*
 * Presentational child of RecordScreencastComponent: a column holding a progress bar over a dark
 * row of three buttons. All props come from the parent, including three ComponentEvents. Each
 * button click lands in this component's handleAction, which picks the matching event and forwards
 * the clicked view to the component that owns that event. Touches on the row go straight to
 * touchListener.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class ScreencastComponent extends Component2 {

    /**
     * Fraction of the recording limit, 0 to 1, drawn as the bar's sweep.
     */
    @Comparable(type = 0)
    public float progress;

    @Comparable(type = 13)
    public View.OnTouchListener touchListener;

    @Comparable(type = 12)
    public ComponentEvent primaryAction;

    @Comparable(type = 12)
    public ComponentEvent secondaryAction;

    @Comparable(type = 12)
    public ComponentEvent restartAction;

    @Comparable(type = 13)
    public String primaryLabel;

    @Comparable(type = 13)
    public String secondaryLabel;

    public ScreencastComponent() {
        super("ScreencastComponent");
    }

    /**
     * Wraps the view in a ViewEvent and hands it, with the same event and therefore its id and
     * params, to the handler of the event's own component.
     */
    public static void dispatchViewEvent(ComponentEvent componentEvent, View view) {
        ViewEvent viewEvent = new ViewEvent();
        viewEvent.view = view;
        componentEvent.component.getEventHandler().handleAction(componentEvent, viewEvent);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        float f = progress;
        String str = primaryLabel;
        String str2 = secondaryLabel;
        ContainerBuilder column = ContainerFactory.create(componentContext2);
        column.alignItems(Alignment2.STRETCH);
        ComponentBuilderCBuilderShape1_0S0400000 progressBar = GradientComponent.create(componentContext2);
        ((GradientComponent) progressBar.A03).sweep = f;
        ((BitSet) progressBar.A00).set(0);
        ((GradientComponent) progressBar.A03).cornerRadius = ((ComponentBuilder) progressBar).resources.dp(4.0f);
        ((GradientComponent) progressBar.A03).strokeColor = ((ComponentBuilder) progressBar).resources.color(R.attr.fds_usage_secondary_button_background_fix_me);
        int[] iArr = {-65536};
        ((GradientComponent) progressBar.A03).colors = iArr;
        column.addChild(progressBar);
        RowBuilder row = RowComponent.create(componentContext2);
        row.alignItems(Alignment2.CENTER);
        row.setBackgroundColor(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.BLACK_ALPHA80_FIX_ME));
        // The row's touch handler, id -1336101728, forwards every touch to touchListener.
        row.setOnTouch(ComponentEventDispatcher.create(ScreencastComponent.class, componentContext2, -1336101728, new Object[]{componentContext2}));
        ComponentBuilderCBuilderShape1_0S0400000 primaryButton = ButtonComponent2.create(componentContext2);
        primaryButton.ADX(str, 4);
        primaryButton.AD4(516, 43);
        // Click ids: 1346052803 for the primary button, -302625365 for restart and 1614540727 for
        // the secondary button; handleAction maps each one to its action prop.
        primaryButton.ADL(ComponentEventDispatcher.create(ScreencastComponent.class, componentContext2, 1346052803, new Object[]{componentContext2}));
        row.addChild(primaryButton);
        ComponentBuilderCBuilderShape1_0S0400000 restartButton = ButtonComponent2.create(componentContext2);
        // Unlike the other two buttons, this one has a fixed label rather than a prop.
        restartButton.ADX("Restart Recording", 4);
        restartButton.AD4(516, 43);
        restartButton.ADL(ComponentEventDispatcher.create(ScreencastComponent.class, componentContext2, -302625365, new Object[]{componentContext2}));
        row.addChild(restartButton);
        ComponentBuilderCBuilderShape1_0S0400000 secondaryButton = ButtonComponent2.create(componentContext2);
        secondaryButton.AD4(0, 18);
        secondaryButton.ADX(str2, 4);
        secondaryButton.AD4(516, 43);
        secondaryButton.ADL(ComponentEventDispatcher.create(ScreencastComponent.class, componentContext2, 1614540727, new Object[]{componentContext2}));
        row.addChild(secondaryButton);
        // Spreads the three buttons across the row, with 10 padding on every edge.
        row.justifyContent(JustifyContent.SPACE_BETWEEN);
        row.setPadding(Edge.ALL, 10.0f);
        column.addChild(row);
        return column.component;
    }

    @Override
    public final Object handleAction(ComponentEvent componentEvent, Object payload) {
        View view;
        ComponentEvent action;
        switch (componentEvent.id) {
            case -1336101728: {
                ViewTouchEvent touchEvent = (ViewTouchEvent) payload;
                ComponentInstance instance = componentEvent.component;
                View touchedView = touchEvent.view;
                MotionEvent motionEvent = touchEvent.event;
                // Returns the listener's result, so the parent's listener decides whether the
                // touch is consumed.
                return ((ScreencastComponent) instance).touchListener.onTouch(touchedView, motionEvent);
            }
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ComponentErrorEvent) payload);
                return null;
            case -302625365: {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = componentEvent.component;
                view = viewEvent.view;
                // Restart uses a local id but forwards the parent's restartAction, which carries
                // the parent's own id.
                action = ((ScreencastComponent) instance).restartAction;
                break;
            }
            case 1346052803: {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = componentEvent.component;
                view = viewEvent.view;
                action = ((ScreencastComponent) instance).primaryAction;
                break;
            }
            case 1614540727: {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = componentEvent.component;
                view = viewEvent.view;
                action = ((ScreencastComponent) instance).secondaryAction;
                break;
            }
            default:
                return null;
        }
        // Shared by the three click cases.
        dispatchViewEvent(action, view);
        return null;
    }
}
