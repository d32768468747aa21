/*
 * Search text field that can show a decorated "scoped" display text (hint-coloured words,
 * sometimes an inline icon) while remembering the real query in scopedQuery. While scoped, getText
 * returns an editable holding only the query, not the visible text. Any setText call leaves scoped
 * mode, so a touch, or focusing with the keyboard shown, swaps the display back to the plain query
 * for editing, and clearFocus restores the scoped display from scopedText. Submitting through the
 * IME action or a hardware enter key calls the submit listener and hides the keyboard. When
 * showSoftInput fails, pendingShowKeyboard makes onLayout keep retrying.
 */
package com.facebook.ui.search;

import app.ClearFocusRunnable;
import app.feed.DrawableFactory;
import app.DrawableSpan;
import app.OnSubmitListener;
import app.QueryTextWatcher;
import app.feed.ScopedProvider2;
import app.feed.SearchScope;
import app.feed.ServiceLocator2;
import app.ShowKeyboardRunnable;
import app.SoftwareKeyboardListener;
import app.feed.ViewUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.widget.text.BetterEditTextView;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Vector;

public class SearchEditText extends BetterEditTextView implements TextView.OnEditorActionListener {
    /**
     * Created in init and used there to look up the text watcher.
     */
    public ScopedProvider2 injector;
    public InputMethodManager inputMethodManager;
    public OnSubmitListener submitListener;
    public SoftwareKeyboardListener softwareKeyboardListener;
    /**
     * The real query of the scope; setText also writes every newly set text here, so outside
     * scoped mode it holds the last text set.
     */
    public CharSequence scopedQuery;
    /**
     * The decorated display text; when non-null, clearFocus puts the field back into scoped mode
     * with it.
     */
    public CharSequence scopedText;
    /**
     * Non-null only between setScopedSearchText and the next setText or reset, and used by getText
     * only while isScoped is true.
     */
    public Editable scopedEditable = null;
    public boolean isScoped;
    /**
     * True when focus was gained but the keyboard could not be shown yet; onLayout retries and
     * hideKeyboard cancels it.
     */
    public boolean pendingShowKeyboard;
    /**
     * setOnTouchListener appends here instead of replacing one listener, and onTouchEvent
     * dispatches to each in insertion order.
     */
    public final Vector touchListeners = new Vector();

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returns a copy of rawText with the hint colour on the text before and after the first
     * occurrence of query, so only the query keeps the normal colour; a null query returns an
     * unstyled copy.
     */
    public static CharSequence highlightText(CharSequence query, CharSequence rawText, int highlightColor) {
        SpannableStringBuilder text = new SpannableStringBuilder(rawText);
        if (query != null) {
            text.setSpan(new ForegroundColorSpan(highlightColor), 0, TextUtils.indexOf(rawText, query.toString()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            return text;
        }
        // Spans cover everything except the query. Example: rawText "cats in Groups", query "cats"
        // gives an empty span 0..0 plus a colour span 4..14.
        text.setSpan(new ForegroundColorSpan(highlightColor), TextUtils.indexOf(rawText, query.toString()) + query.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Shared by all three constructors: registers this view as its own editor action listener and
     * adds a query text watcher taken from the service locator.
     */
    private void init() {
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        setOnEditorActionListener(this);
        addTextChangedListener((QueryTextWatcher) ServiceLocator2.getService(0, 16390, this.injector));
    }

    /**
     * Example traces: focus granted and keyboard shown gives pendingShowKeyboard false, and a
     * scoped field switches to its plain query; focus granted but keyboard refused sets
     * pendingShowKeyboard true and, unless dontShowKeyboard, posts a retry after 100 ms; focus
     * refused leaves the flag alone and still posts the retry unless dontShowKeyboard.
     */
    public static void focusAndShowKeyboard(SearchEditText editText, boolean dontShowKeyboard) {
        boolean requestedFocus = editText.requestFocus();
        // The short-circuit means showSoftInput is only attempted once focus was actually
        // obtained.
        boolean showedKeyboard = requestedFocus && editText.getInputMethodManager().showSoftInput(editText, 0);
        if (requestedFocus) {
            editText.pendingShowKeyboard = !showedKeyboard;
        }
        // Runs in every case, whatever happened with focus or the keyboard.
        ViewUtil.scheduleAccessibilityRefresh(editText, 1000L);
        if (!showedKeyboard && !dontShowKeyboard) {
            editText.postDelayed(new ShowKeyboardRunnable(editText), 100L);
        } else if (showedKeyboard && editText.isScoped) {
            editText.setText(editText.scopedQuery);
        }
    }

    /**
     * Scoped mode is turned off before super.reset(), so any getText call made during the base
     * reset sees the widget's own text rather than scopedEditable.
     */
    @Override
    public final void reset() {
        this.isScoped = false;
        this.scopedEditable = null;
        super.reset();
        this.scopedText = null;
        this.scopedQuery = null;
    }

    /**
     * Clears the pending flag so a later onLayout does not reopen the keyboard, then clears focus,
     * which also restores any scoped display text.
     */
    public final void hideKeyboard() {
        getInputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        this.pendingShowKeyboard = false;
        clearFocus();
    }

    /**
     * Touch-mode focusability is turned off only while the base class clears focus, so this view
     * cannot be the one that takes focus back, then turned on again so a later tap can focus it.
     */
    @Override
    public final void clearFocus() {
        setFocusableInTouchMode(false);
        super.clearFocus();
        setFocusableInTouchMode(true);
        CharSequence query = this.scopedText;
        if (query != null) {
            // setScopedSearchText calls setText, which wipes scopedText, and then stores it again,
            // so the scoped state survives repeated focus changes.
            setScopedSearchText(this.scopedQuery, query);
        }
    }

    /**
     * Looked up lazily on first use and cached; synchronized so concurrent first calls share one
     * instance.
     */
    private synchronized InputMethodManager getInputMethodManager() {
        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.inputMethodManager;
    }

    /**
     * Example: with display text "cats in Groups" and scoped query "cats", callers reading the
     * text get "cats" and never see the decoration.
     */
    @Override
    public Editable getText() {
        if (this.isScoped && this.scopedEditable != null) {
            return this.scopedEditable;
        }
        return super.getText();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Clears IME_FLAG_NO_ENTER_ACTION, so the keyboard's action key reaches onEditorAction.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return inputConnection;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false for default handling.
        boolean handled = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH;
        if (!handled) {
            return false;
        }
        // The listener is optional; the keyboard is hidden and the action is reported as handled
        // either way.
        if (this.submitListener != null) {
            this.submitListener.onSubmit();
        }
        hideKeyboard();
        return true;
    }

    /**
     * Hardware enter-style keys submit the same way as the IME action in onEditorAction.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Key-down only. Key-up events and other keys go to super.
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.submitListener != null) {
            this.submitListener.onSubmit();
        }
        hideKeyboard();
        return true;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Focus is cleared 100 ms later, and the event still goes to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            postDelayed(new ClearFocusRunnable(this), 100L);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * The flag is cleared and then set to the inverse of showSoftInput's result, so each layout
     * pass retries until the keyboard actually appears.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.pendingShowKeyboard) {
            this.pendingShowKeyboard = false;
            this.pendingShowKeyboard = !getInputMethodManager().showSoftInput(this, 0);
        }
    }

    /**
     * A press on a scoped field replaces the decorated text with the plain query through setText,
     * which also leaves scoped mode.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.isScoped && this.scopedQuery != null) {
            setText(this.scopedQuery);
        }
        // Iterates over a snapshot, so listeners added during dispatch do not disturb the loop and
        // only take part from the next event.
        Iterator listenerIterator = ImmutableList.copyOf(this.touchListeners).iterator();
        boolean result = false;
        while (listenerIterator.hasNext()) {
            View.OnTouchListener listener = (View.OnTouchListener) listenerIterator.next();
            boolean result2 = listener.onTouch(this, event);
            if (result2) {
                result = result2;
                // The first listener that consumes the event stops dispatch, and the base class
                // never sees that event.
                if (result) {
                    return true;
                }
            } else {
                result = result2;
            }
        }
        // The base touch handling (cursor placement, focus) runs only when no listener consumed
        // the event.
        return result || super.onTouchEvent(event);
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        // A synthetic down then up runs the same touch path (scope swap, listeners), and the cursor
        // then moves to the end.
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(action, arguments);
        }
        onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, getX(), getY(), 0));
        boolean handled = onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, getX(), getY(), 0));
        setSelection(getText().length());
        return handled;
    }

    /**
     * Mutating gives this view its own drawable state, so tinting or alpha changes do not leak to
     * other views sharing the same drawable.
     */
    @Override
    public void setBackground(Drawable background) {
        if (background != null) {
            background.mutate();
        }
        super.setBackground(background);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.submitListener = onSubmitListener;
    }

    /**
     * Listeners are kept in touchListeners and called from onTouchEvent rather than registered
     * with the base View; null is ignored.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        if (listener != null) {
            this.touchListeners.add(listener);
        }
    }

    /**
     * The query is used both as the real query and as the display text, with no decoration.
     */
    public void setScopedGroupsTabTextFromQuery(CharSequence query) {
        setScopedSearchText(query, query);
    }

    /**
     * setText has to run first because it clears the scoped fields and sets scopedQuery to the
     * display text; the assignments after it overwrite that. Example: query "cats" with display
     * "cats in Groups" leaves getText returning "cats" and the cursor at index 4 of the visible
     * text.
     */
    private void setScopedSearchText(CharSequence scopedQuery, CharSequence scopedText) {
        setText(scopedText);
        this.scopedQuery = scopedQuery;
        this.scopedText = scopedText;
        this.isScoped = true;
        this.scopedEditable = Editable.Factory.getInstance().newEditable(this.scopedQuery == null ? "" : this.scopedQuery);
        if (!(this.scopedQuery == null)) {
            setSelection(this.scopedQuery.length());
        }
    }

    /**
     * A null or empty entity name shows the bare query, an empty query shows an empty string, and
     * otherwise the formatted hint string is shown with everything but the query in the hint
     * colour.
     */
    public void setScopedSearchTextFromEntityName(CharSequence query, String entityName) {
        Context context = getContext();
        int hintColor = getHintTextColors().getDefaultColor();
        setScopedSearchText(query, Strings.isNullOrEmpty(entityName) ? query : (query == null || query.length() == 0) ? "" : highlightText(query, context.getString(R.string.scoped_search_hint_text, query, entityName), hintColor));
    }

    /**
     * The placeholder becomes the visible text, with the hint colour around the occurrence of the
     * query.
     */
    public void setScopedSearchTextFromPlaceholder(CharSequence query, String placeholder) {
        setScopedSearchText(query, highlightText(query, placeholder, getHintTextColors().getDefaultColor()));
    }

    /**
     * Builds a hint string containing a '*' marker, colours it, replaces the marker with a space
     * and, when an icon resolves, draws the tinted watch icon over that space.
     */
    public void setScopedVideoTextFromQuery(CharSequence query) {
        Context context = getContext();
        String watchTitle = context.getString(R.string.watch_title_text);
        String rawText = context.getString(R.string.scoped_search_glyph_hint_text, query, Character.valueOf('*'), watchTitle);
        CharSequence highlighted = highlightText(query, rawText, getHintTextColors().getDefaultColor());
        // The '*' placeholder marks where the tab icon goes
        int glyphIndex = rawText.indexOf('*');
        if (glyphIndex != -1) {
            SearchScope scope = SearchScope.VIDEO;
            int hintColor = getHintTextColors().getDefaultColor();
            int ordinal = scope.ordinal();
            int iconRes = R.drawable.fb_ic_watch_tv_outline_16;
            // The watch icon is kept only when the VIDEO scope's ordinal is 5; otherwise iconRes
            // becomes 0 and no icon is drawn.
            if (ordinal != 5) {
                iconRes = 0;
            }
            Drawable icon;
            if (iconRes == 0) {
                icon = null;
            } else {
                icon = DrawableFactory.tint(context.getResources(), context.getDrawable(iconRes), hintColor);
            }
            // The marker is replaced by exactly one space, so the range glyphIndex to afterGlyph
            // still covers one character, and TextUtils.concat keeps the colour spans of both
            // halves.
            CharSequence[] parts = new CharSequence[3];
            parts[0] = highlighted.subSequence(0, glyphIndex);
            parts[1] = " ";
            int afterGlyph = glyphIndex + 1;
            parts[2] = highlighted.subSequence(afterGlyph, highlighted.length());
            CharSequence text = TextUtils.concat(parts);
            if (icon != null) {
                // A drawable without bounds would draw nothing, so the intrinsic size is set
                // before it goes into the span.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(text);
                builder.setSpan(new DrawableSpan(icon, 2), glyphIndex, afterGlyph, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = builder;
            }
            setScopedSearchText(query, text);
            return;
        }
        // Reached when the formatted string has no marker, so the coloured text is shown with no
        // icon.
        setScopedSearchText(query, highlighted);
    }

    public void setSoftwareKeyboardListener(SoftwareKeyboardListener softwareKeyboardListener) {
        this.softwareKeyboardListener = softwareKeyboardListener;
    }

    /**
     * Every text change, including those made by touch, focus handling and setScopedSearchText
     * itself, leaves scoped mode and records the new text as scopedQuery.
     */
    @Override
    public void setText(CharSequence text, BufferType inType) {
        try {
            super.setText(text, inType);
            this.isScoped = false;
            this.scopedEditable = null;
            this.scopedText = null;
            this.scopedQuery = text;
        } catch (IndexOutOfBoundsException e) {
            // An index error from the base class is rethrown with the offending text in the
            // message.
            throw new RuntimeException(new StringBuilder("Exception caught in get SearchEditText. text: ").append(text).toString(), e);
        }
    }
}
