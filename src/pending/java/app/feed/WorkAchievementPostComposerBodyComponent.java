/*
 * A Litho mount component that shows a mentions text field for an achievement post composer.
 * createInitialState seeds the state with a text watcher and a line count taken from the initial
 * text. onMeasure measures a separate view fixed to that line count. onBind points the shared
 * watcher at the mounted view and fills in the initial text only while the field is empty.
 * transferState carries both state values across updates, and isEquivalentComponent compares props
 * and state.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.lasso.R;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

public final class WorkAchievementPostComposerBodyComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLTextWithEntities text;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MentionsBinding mentionsBinding;

    /**
     * Background, hint color and hint text style shared by every created view.
     */
    public static final ColorUsage backgroundColor = ColorUsage.TRANSPARENT;
    public static final ColorUsage hintColor = ColorUsage.TERTIARY_TEXT;
    public static final TextStyle hintTextStyle = TextStyle.HEADLINE4_DEEMPHASIZED;

    /**
     * Holds the watcher and line count; makeShallowCopy replaces it with a new empty state.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public WorkAchievementPostComposerBodyState state = new WorkAchievementPostComposerBodyState();

    public WorkAchievementPostComposerBodyComponent() {
        super("WorkAchievementPostComposerBodyComponent");
    }

    @Override
    public final Integer getMountType() {
        return MountTypes.VIEW;
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        MentionsAutoCompleteTextView mentionsAutoCompleteTextView = new MentionsAutoCompleteTextView(context);
        mentionsAutoCompleteTextView.setHint(R.string.achievement_composer_text_hint);
        mentionsAutoCompleteTextView.setTextSize(2, hintTextStyle.getTextSizeSp());
        mentionsAutoCompleteTextView.setTextColor(ColorResolver3.resolve(context, hintTextStyle.getColor()));
        mentionsAutoCompleteTextView.setHintTextColor(ColorResolver3.resolve(context, hintColor));
        mentionsAutoCompleteTextView.setBackgroundColor(ColorResolver3.resolve(context, backgroundColor));
        mentionsAutoCompleteTextView.setGravity(1);
        return mentionsAutoCompleteTextView;
    }

    @Override
    public final void onMeasure(ComponentContext componentContext, ComponentLayout componentLayout, int i, int i2, Size size) {
        int lines = state.lines;
        MentionsAutoCompleteTextView mentionsAutoCompleteTextView = new MentionsAutoCompleteTextView(componentContext.androidContext);
        mentionsAutoCompleteTextView.setLines(lines);
        mentionsAutoCompleteTextView.measure(MeasureHelper.toSpec(i), MeasureHelper.toSpec(i2));
        size.width = mentionsAutoCompleteTextView.getMeasuredWidth();
        size.height = mentionsAutoCompleteTextView.getMeasuredHeight();
    }

    @Override
    public final void onBind(ComponentContext componentContext, Object content) {
        MentionsAutoCompleteTextView mentionsAutoCompleteTextView = (MentionsAutoCompleteTextView) content;
        GraphQLTextWithEntities graphQLTextWithEntities = text;
        MentionsBinding binding = mentionsBinding;
        ComposerTextWatcher textWatcher = state.textWatcher;
        textWatcher.view = mentionsAutoCompleteTextView;
        textWatcher.binding = binding;
        // Removing first keeps repeated binds to the same view from registering the watcher twice.
        mentionsAutoCompleteTextView.removeTextChangedListener(textWatcher);
        mentionsAutoCompleteTextView.addTextChangedListener(textWatcher);
        mentionsAutoCompleteTextView.setMentionChangeListener(textWatcher);
        // The initial text is applied only when the view is empty, so text already typed survives
        // a rebind.
        if (graphQLTextWithEntities != null && TextUtils.isEmpty(mentionsAutoCompleteTextView.getTextWithEntities().B4S())) {
            mentionsAutoCompleteTextView.setTextWithEntities(graphQLTextWithEntities);
        }
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder2 watcherHolder = new StateHolderImpl();
        StateHolder2 linesHolder = new StateHolderImpl();
        GraphQLTextWithEntities graphQLTextWithEntities = text;
        watcherHolder.set(new ComposerTextWatcher(componentContext));
        // One line per line break of the initial text.
        linesHolder.set(graphQLTextWithEntities != null && graphQLTextWithEntities.B4S() != null ? graphQLTextWithEntities.B4S().split("\n", -1).length : 1);
        // Example of the count above: "a\nb\n" split with limit -1 gives three parts, so 3 lines;
        // a null text or null string gives 1. Both values are then copied into the state.
        WorkAchievementPostComposerBodyState bodyState = state;
        bodyState.textWatcher = (ComposerTextWatcher) watcherHolder.value;
        bodyState.lines = ((Integer) linesHolder.value).intValue();
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        WorkAchievementPostComposerBodyState previousState = (WorkAchievementPostComposerBodyState) previous;
        WorkAchievementPostComposerBodyState nextState = (WorkAchievementPostComposerBodyState) next;
        nextState.lines = previousState.lines;
        nextState.textWatcher = previousState.textWatcher;
    }

    @Override
    public final Component makeShallowCopy() {
        WorkAchievementPostComposerBodyComponent copy = (WorkAchievementPostComposerBodyComponent) super.makeShallowCopy();
        copy.state = new WorkAchievementPostComposerBodyState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return state;
    }

    @Override
    public final boolean isEquivalentComponent(Component component) {
        if (this != component) {
            if (component != null && getClass() == component.getClass()) {
                WorkAchievementPostComposerBodyComponent other = (WorkAchievementPostComposerBodyComponent) component;
                if (id == other.id) {
                    return true;
                }
                GraphQLTextWithEntities graphQLTextWithEntities = text;
                if (graphQLTextWithEntities != null) {
                    if (!graphQLTextWithEntities.equals(other.text)) {
                        return false;
                    }
                } else if (other.text != null) {
                    return false;
                }
                MentionsBinding binding = mentionsBinding;
                if (binding != null) {
                    if (!binding.equals(other.mentionsBinding)) {
                        return false;
                    }
                } else if (other.mentionsBinding != null) {
                    return false;
                }
                WorkAchievementPostComposerBodyState bodyState = state;
                int lines = bodyState.lines;
                WorkAchievementPostComposerBodyState otherState = other.state;
                if (lines == otherState.lines) {
                    ComposerTextWatcher textWatcher = bodyState.textWatcher;
                    if (textWatcher != null) {
                        if (!textWatcher.equals(otherState.textWatcher)) {
                            return false;
                        }
                        return true;
                    }
                    return otherState.textWatcher == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        return isEquivalentComponent((Component) other);
    }

    @Override
    public final int poolSize() {
        // Up to three created views are pooled for reuse.
        return 3;
    }

    @Override
    public final boolean hasChildViews() {
        return false;
    }

    @Override
    public final boolean isPureRender() {
        // Declares that output depends only on props and state.
        return true;
    }

    @Override
    public final boolean canMeasure() {
        // Enables the onMeasure path above.
        return true;
    }
}
