/*
 * Builds the editable text box used to edit a comment by filling one EditTextProps from this
 * component's fields, then adds fixed sizing, colors, padding and input settings. The highlight
 * style is the one value kept in state: createInitialState resolves its colors into a
 * TextHighlightStyle, transferState copies it to a new state container, and createLayout reads it
 * back from the state. Every other prop is read fresh from the fields on each layout. Because of
 * this, createLayout depends on createInitialState or transferState having stored the style first.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

/**
 * The edit text box for a comment. The highlight style is kept in state so it is built once, not
 * on every layout.
 */
public final class CommentEditComposerComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerFocusHandler leadingIcon;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CommentEditComposerState state = new CommentEditComposerState();
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedType4 cursorDrawable;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent endPadding;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String feedbackId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEnabled;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MentionsSource mentionsSource;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent startPadding;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentNodeInfo textStyleSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence commentText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Long entityId;

    /**
     * Props are copied into locals first and then set one by one on the same EditTextProps.
     * Because of this, fields changed after layout take effect only on the next layout.
     */
    @Override
    public final BaseComponent createLayout(ComponentContext componentContext) {
        CharSequence charSequence = this.commentText;
        MentionsSource mentionsSource = this.mentionsSource;
        ComponentNodeInfo componentNodeInfo = this.textStyleSource;
        boolean enabled = this.isEnabled;
        FeedType4 feedType4 = this.cursorDrawable;
        String str = this.feedbackId;
        ComposerFocusHandler focusHandler = this.leadingIcon;
        Long l = this.entityId;
        ComponentEvent componentEvent = this.endPadding;
        ComponentEvent componentEvent2 = this.startPadding;
        TextHighlightStyle highlightStyle = ((CommentEditComposerState) this.state).textStyle;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(357);
        ComponentBuilderCBuilderShape3_0S0400000.A5m(builder, componentContext, new EditTextProps());
        builder.A1c(componentNodeInfo);
        EditTextProps editTextProps = (EditTextProps) builder.A00;
        editTextProps.text = charSequence;
        if (mentionsSource != null) {
            // This is an identity check against the shared empty default. That list cannot be
            // added to, so a new ArrayList replaces it before the first add. A null source adds
            // nothing.
            if (editTextProps.mentionsSources == Collections.EMPTY_LIST) {
                editTextProps.mentionsSources = new ArrayList();
            }
            editTextProps.mentionsSources.add(mentionsSource);
        }
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.commentSource = CommentSource.COMMENT;
        editTextProps.feedTypeInfo = FeedTypeConverter.convert(feedType4);
        editTextProps = (EditTextProps) builder.A00;
        // A null feed type gives a null name instead of throwing.
        editTextProps.feedTypeName = feedType4 != null ? feedType4.name() : null;
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.focusHandler = focusHandler;
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.entityId = l;
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.feedbackId = str;
        editTextProps = (EditTextProps) builder.A00;
        // Text size and both colors are resolved from resources and theme attributes on every
        // layout. The highlight style's colors are resolved only once, in createInitialState.
        editTextProps.textSize = ((ComponentUtils2) builder).resources.resolveDimen(R.dimen.fbui_text_size_large);
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.textColor = ((ComponentUtils2) builder).resources.resolveColorAttr(R.attr.fds_usage_primary_text);
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.highlightColor = ((ComponentUtils2) builder).resources.resolveColorAttr(R.attr.fds_usage_text_highlight);
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.cursorDrawableRes = R.drawable.comment_black_cursor;
        editTextProps.highlightStyle = highlightStyle;
        builder.A14(R.drawable.solid_rounded_comment_composer_bubble_background);
        EditTextProps editTextProps2 = (EditTextProps) builder.A00;
        editTextProps2.editable = true;
        // The box grows to at most 10 lines.
        editTextProps2.maxLines = 10;
        editTextProps2.inputType = 147457;
        editTextProps2.imeOptions = 268435462;
        // Horizontal padding comes from a dimension resource, but top and bottom padding are fixed
        // values. The bottom gets 9 and the top gets 7, so the bottom has 2 more than the top.
        builder.A1o(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        builder.A1g(Edge.TOP, 7.0f);
        builder.A1g(Edge.BOTTOM, 9.0f);
        editTextProps = (EditTextProps) builder.A00;
        // The drop-down width and its horizontal offset both come from dimension resources, so
        // they can change per configuration without touching this code.
        editTextProps.dropDownWidth = ((ComponentUtils2) builder).resources.resolveDimen(R.dimen.comment_composer_drop_down_width);
        editTextProps = (EditTextProps) builder.A00;
        editTextProps.dropDownHorizontalOffset = ((ComponentUtils2) builder).resources.resolveDimen(R.dimen.comment_composer_drop_down_horizontal_offset);
        editTextProps2 = (EditTextProps) builder.A00;
        // enabled is a required prop, and bit 0 records that it was set.
        editTextProps2.enabled = enabled;
        ((BitSet) builder.A03).set(0);
        editTextProps2 = (EditTextProps) builder.A00;
        // The two ComponentEvent fields go to the props that share their names; endPadding is set
        // before startPadding, and neither depends on the other.
        editTextProps2.endPadding = componentEvent;
        editTextProps2.startPadding = componentEvent2;
        builder.A1v("edit_component_edit_text_tag");
        return builder.ACs();
    }

    /**
     * Runs once for a new state and stores the resulting style on this component's state
     * container, where createLayout reads it.
     */
    @Override
    public final void createInitialState(ComponentContext componentContext) {
        // The style is first set on the holder and then read back from its value before it is
        // stored in the state container.
        final StateHolder3 stateHolderImpl = new StateHolderImpl();
        // Colors are resolved from the context once, here. A later theme change is not picked up
        // until the state is created again.
        stateHolderImpl.set(new TextHighlightStyle(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.PRIMARY_TEXT), ColorResolver3.resolve(componentContext.androidContext, ColorUsage.TEXT_HIGHLIGHT), Constants.MENTION_STYLE, Constants.DEFAULT_STYLE, false));
        ((CommentEditComposerState) this.state).textStyle = (TextHighlightStyle) stateHolderImpl.value;
    }

    /**
     * Carries the style over to the new instance, so the colors are not resolved again.
     */
    @Override
    public final void transferState(StateContainer3 stateContainer3, StateContainer3 stateContainer32) {
        ((CommentEditComposerState) stateContainer32).textStyle = ((CommentEditComposerState) stateContainer3).textStyle;
    }

    /**
     * Returns the state object that createInitialState writes to and that transferState fills on a
     * new instance.
     */
    @Override
    public final StateContainer3 getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    public CommentEditComposerComponent() {
        super("CommentEditComposerComponent");
    }
}
