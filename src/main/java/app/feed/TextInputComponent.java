/*
 * Mounts an EditText set up from the props and, when the component has a key, records it in a
 * static registry scoped by component tree, or by Android context when there is no tree. The
 * static setText and requestFocus look up that registry by scope and key and do nothing when no
 * input is registered. Text changes are forwarded as TextChangedEvent and editor actions as
 * KeyPressState to the handler props, while attach and detach keep the registry in step with the
 * view.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 112); required prop: model. Also made by
 * create(c): an EditText with its hint, colours and limits; text changes and editor actions go to
 * its handlers, and setText/requestFocus reach the mounted input by its key.
 */
public class TextInputComponent extends BaseComponent {
    /**
     * Weak keys let a scope's entry go once its tree or context is otherwise unreachable; every
     * access holds this map's lock, as WeakHashMap is not synchronized itself.
     */
    private static final Map<Object, Map<String, EditText>> MOUNTED = new WeakHashMap<>();

    public boolean singleLine;
    public CharSequence hint;
    public ColorStateList hintTextColor;
    public ColorStateList textColor;
    public int maxLines = Integer.MAX_VALUE;
    public int maxLength = Integer.MAX_VALUE;
    public int textSize = UNSET;
    public ComponentEvent onKeyPress;
    public ComponentEvent textChangedHandler;

    public TextInputComponent() {
        super("TextInput");
    }

    public static ComponentBuilderCBuilderShape0_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0200000 builder = new ComponentBuilderCBuilderShape0_0S0200000();
        builder.init(c, 0, 0, new TextInputComponent());
        return builder;
    }

    public static void setText(ComponentContext2 c, String key, String text) {
        EditText input = find(c, key);
        if (input != null) input.setText(text);
    }

    public static void requestFocus(ComponentContext2 c, String key) {
        EditText input = find(c, key);
        if (input != null) input.requestFocus();
    }

    private static Object scope(ComponentContext2 c) {
        // Registration and lookup both compute the scope here, so a key is found only from a
        // context with the same tree, or the same Android context when there is no tree.
        return c.componentTree != null ? c.componentTree : c.androidContext;
    }

    private static EditText find(ComponentContext2 c, String key) {
        synchronized (MOUNTED) {
            Map<String, EditText> inputs = MOUNTED.get(scope(c));
            return inputs != null ? inputs.get(key) : null;
        }
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        EditText input = new EditText(c.androidContext);
        input.setSingleLine(singleLine);
        if (!singleLine) input.setMaxLines(maxLines);
        input.setHint(hint);
        if (hintTextColor != null) input.setHintTextColor(hintTextColor);
        if (textColor != null) input.setTextColor(textColor);
        if (textSize != UNSET) input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (maxLength != Integer.MAX_VALUE) input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        // Copied into finals so the listeners keep the handlers the component had at mount time.
        final ComponentEvent changed = textChangedHandler;
        if (changed != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                // Only the after-change callback dispatches, with the whole text as a String.
                @Override public void afterTextChanged(Editable s) { changed.dispatch(new TextChangedEvent(s.toString())); }
            });
        }
        final ComponentEvent keyPress = onKeyPress;
        if (keyPress != null) {
            input.setOnEditorActionListener((v, actionId, event) -> {
                KeyPressState state = new KeyPressState();
                state.keyEvent = event;
                // The editor action id travels in pressCount; only a handler result of TRUE
                // consumes the action, and any other result, null included, lets the default
                // handling run.
                state.pressCount = actionId;
                return Boolean.TRUE.equals(keyPress.dispatch(state));
            });
        }
        if (key != null) {
            final Object owner = scope(c);
            final String inputKey = key;
            synchronized (MOUNTED) {
                // Registered at once so setText and requestFocus work before the view attaches; a
                // later input with the same key in the same scope replaces this one.
                MOUNTED.computeIfAbsent(owner, s -> new HashMap<>()).put(inputKey, input);
            }
            input.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) {
                    synchronized (MOUNTED) {
                        // Puts the input back after a detach removed it, so a reattached view is
                        // found again.
                        MOUNTED.computeIfAbsent(owner, s -> new HashMap<>()).put(inputKey, input);
                    }
                }
                @Override public void onViewDetachedFromWindow(View v) {
                    synchronized (MOUNTED) {
                        Map<String, EditText> inputs = MOUNTED.get(owner);
                        // Removes the entry only if it is still this input, so detaching an older
                        // view does not drop a newer one under the same key; an emptied map is
                        // dropped with its scope.
                        if (inputs != null && inputs.get(inputKey) == input) {
                            inputs.remove(inputKey);
                            if (inputs.isEmpty()) MOUNTED.remove(owner);
                        }
                    }
                }
            });
        }
        return input;
    }
}
