/*
 * Robolectric tests that components laid out into a LithoView mount the expected Android views and
 * respond to clicks and state updates. ToggleRow shows "on" or "off" from its state, and its click
 * event calls handleEvent, which flips that state with a synchronous update. Screen makes a new
 * ToggleRow on every layout, so a test can check that state moves to the fresh child. setUp gives
 * each test a new LithoView on a launched activity, and texts collects mounted TextViews
 * depth-first. Further cases cover columns, line limits, a missing required text, lists, spacing,
 * host views, state containers and a navigation bar.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.LithoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComponentMountTest {
    private LithoView lithoView;

    /** A row of one text whose click runs this component's handler and flips its state. */
    public static final class ToggleRow extends Component {
        /**
         * Public so tests can read the toggled value directly; transferState copies its enabled
         * flag to the next instance's container.
         */
        public CvvEnabledState state = new CvvEnabledState();
        public final List<Object> clicks = new ArrayList<>();

        @Override
        public Component onCreateLayout(ComponentContext2 c) {
            ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(c);
            text.AD1(state.enabled ? "on" : "off");
            ColumnBuilder row = RowComponent.create(c);
            row.addChild(text);
            // Registers this class's click event with id 7 and the context as its only argument;
            // handleEvent reads that context back from e.args[0].
            row.setLayoutInfo(ComponentEventDispatcher.newEvent(ToggleRow.class, c, 7, new Object[] {c}));
            return row.component;
        }

        @Override
        public boolean hasState() {
            return true;
        }

        @Override
        public StateContainer2 getStateContainer() {
            return state;
        }

        /**
         * Copies the enabled flag from the old container to the new one, which is how a ToggleRow
         * made anew by a later layout keeps the toggled value.
         */
        @Override
        public void transferState(StateContainer2 previous, StateContainer2 next) {
            ((CvvEnabledState) next).enabled = ((CvvEnabledState) previous).enabled;
        }

        @Override
        public Object handleEvent(ComponentEvent e, Object data) {
            clicks.add(data);
            ((ComponentContext2) e.args[0]).updateStateSync(new StateUpdate(0, !state.enabled), "toggle");
            return null;
        }
    }

    /** A column that makes its ToggleRow child anew on every layout. */
    public static final class Screen extends Component {
        public ToggleRow lastRow;

        @Override
        public Component onCreateLayout(ComponentContext2 c) {
            // A new instance on each layout, remembered so the test can compare it with the
            // earlier one.
            lastRow = new ToggleRow();
            ContainerBuilder column = ContainerFactory.create(c);
            column.addComponent(lastRow);
            return column.component;
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        lithoView = new LithoView(activity);
    }

    /**
     * Unlike a visibility-aware walk, this collects every TextView regardless of visibility, in
     * depth-first child order.
     */
    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void treeMountsItsTextsInAColumn() {
        ComponentContext2 c = lithoView.componentContext;
        ContainerBuilder column = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(c);
        // The app name resource, which the test expects to read "Lasso".
        title.ACk(R.string.app_name, 17);
        column.addChild(title);
        BackgroundComponent background = new BackgroundComponent();
        ComponentBuilderCBuilderShape0_0S0400000 body = TextComponentBuilder.create(c);
        body.AD1("body");
        // The background wraps the body text, so its TextView comes after the title in traversal
        // order.
        background.child = body.ACX();
        column.addComponent(background);
        lithoView.setComponent(column.component);

        // A column mounts as a vertical LinearLayout holding its children.
        LinearLayout root = (LinearLayout) lithoView.getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        List<TextView> texts = texts(root, new ArrayList<>());
        assertEquals("Lasso", texts.get(0).getText().toString());
        assertEquals("body", texts.get(1).getText().toString());
    }

    @Test
    public void textKeepsItsLineLimit() {
        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(lithoView.componentContext);
        text.AD1("a long description that the layout cuts after three lines");
        // The test expects the 3 passed here to become the mounted view's max lines.
        text.ACk(3, 8);
        lithoView.setComponent(text.ACX());

        assertEquals(3, texts(lithoView, new ArrayList<>()).get(0).getMaxLines());
    }

    @Test(expected = IllegalStateException.class)
    public void textWithoutItsRequiredTextFailsToBuild() {
        // No text was set, so building has to throw IllegalStateException.
        TextComponentBuilder.create(lithoView.componentContext).ACX();
    }

    @Test
    public void clickReachesHandlerAndStateUpdateRerenders() {
        ToggleRow row = new ToggleRow();
        lithoView.setComponent(row);
        assertEquals("off", texts(lithoView, new ArrayList<>()).get(0).getText().toString());

        // The click on the mounted row reaches handleEvent with a ViewEvent as its data and
        // rerenders the label from "off" to "on".
        assertTrue(lithoView.getChildAt(0).performClick());
        assertTrue(row.clicks.get(0) instanceof ViewEvent);
        assertEquals("on", texts(lithoView, new ArrayList<>()).get(0).getText().toString());
    }

    @Test
    public void childStateIsCarriedToTheChildMadeAnewByTheNextLayout() {
        Screen screen = new Screen();
        lithoView.setComponent(screen);
        ToggleRow first = screen.lastRow;
        // The row's view is the first child of the column's root view.
        View row = ((ViewGroup) lithoView.getChildAt(0)).getChildAt(0);
        assertTrue(row.performClick());

        // The click caused a new layout, which made a new ToggleRow; its state was carried over
        // from the clicked one.
        assertTrue(screen.lastRow != first);
        assertTrue(screen.lastRow.state.enabled);
        assertEquals("on", texts(lithoView, new ArrayList<>()).get(0).getText().toString());
    }

    @Test
    public void listComponentShowsTheRowsOfItsSection() {
        ComponentContext2 c = lithoView.componentContext;
        // Each section is a row wrapping one text; the list's layout returns them in the order
        // they were added.
        ComponentLayoutBuilder rows = ComponentLayout2.create();
        for (String text : new String[] {"one", "two"}) {
            ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(c);
            textBuilder.AD1(text);
            rows.addSection(RowBuilderFactory.create(c).setComponent(textBuilder).build());
        }
        Section list = new Section("List") {
            @Override
            public Component onCreateLayout(ComponentContext2 c) {
                return rows.build();
            }
        };
        ComponentBuilderCBuilderShape0_0S0400000 listBuilder = ComponentFactory5.create(c);
        listBuilder.ACx(list);
        lithoView.setComponent(listBuilder.ACX());

        List<TextView> texts = texts(lithoView, new ArrayList<>());
        assertEquals("one", texts.get(0).getText().toString());
        assertEquals("two", texts.get(1).getText().toString());
    }

    @Test
    public void spacedRowLeavesItsSpacingBeforeEachChildButTheFirst() {
        ComponentContext2 c = lithoView.componentContext;
        SpacedRowComponent row = new SpacedRowComponent();
        // With spacing 8 and three children, the left margins come out [0, 8, 8]: the first child
        // gets no spacing.
        row.spacing = 8;
        row.children = new ArrayList<>();
        for (String text : new String[] {"a", "b", "c"}) {
            ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(c);
            textBuilder.AD1(text);
            row.children.add(textBuilder.ACX());
        }
        lithoView.setComponent(row);

        List<TextView> texts = texts(lithoView, new ArrayList<>());
        assertEquals("c", texts.get(2).getText().toString());
        int[] margins = new int[3];
        for (int i = 0; i < 3; i++) {
            // Margins are read from LinearLayout params, so the row must mount its children into a
            // LinearLayout.
            margins[i] = ((LinearLayout.LayoutParams) texts.get(i).getLayoutParams()).leftMargin;
        }
        assertEquals("[0, 8, 8]", java.util.Arrays.toString(margins));
    }

    @Test
    public void hostComponentMountsTheViewItMakesUnderItsOwnNames() {
        GlyphButtonComponent glyph = new GlyphButtonComponent();
        // An opaque black drawable and a red tint; the mounted view must use this exact drawable
        // object as its background.
        glyph.drawable = new android.graphics.drawable.ColorDrawable(0xff000000);
        glyph.tintColor = 0xffff0000;
        lithoView.setComponent(glyph);

        View mounted = lithoView.getChildAt(0);
        assertTrue(mounted instanceof com.facebook.fbui.widget.glyph.GlyphButton);
        assertTrue(mounted.getBackground() == glyph.drawable);
    }

    @Test
    public void stateUpdateReachesEachContainerUnderTheNameItOverrides() {
        RadioButtonsState radio = new RadioButtonsState();
        // The same update index 0 lands on each container's own field: selectedValue for the radio
        // buttons, clearIconVisible for the search box.
        radio.applyStateUpdate(new StateUpdate(0, "b"));
        ContentSearchBoxState search = new ContentSearchBoxState();
        search.applyStateUpdate(new StateUpdate(0, true));

        assertEquals("b", radio.selectedValue);
        assertTrue(search.clearIconVisible);
    }

    @Test
    public void navigationBarShowsItsTitleAndItsChevronRunsTheBackListener() {
        NavigationBarComponent bar = new NavigationBarComponent();
        bar.title = "MORE";
        List<String> backs = new ArrayList<>();
        bar.backListener = () -> backs.add("back");
        lithoView.setComponent(bar);

        assertEquals("MORE", texts(lithoView, new ArrayList<>()).get(0).getText().toString());
        // The chevron is the first child of the bar's root view; clicking it must call the back
        // listener exactly once.
        View chevron = ((ViewGroup) lithoView.getChildAt(0)).getChildAt(0);
        assertTrue(chevron.performClick());
        assertEquals(1, backs.size());
    }
}
