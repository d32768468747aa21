/*
 * Text layout view that renders a thread's name from ThreadNameViewData. At construction it reads
 * a name-mode attribute and fetches a matching name computer from the service locator. That single
 * computer then both formats the data and serves as the variable text layout computer.
 */
package com.facebook.messaging.ui.name;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.BaseTextLayoutView;
import app.feed.StyleableAttrs;
import app.feed.ThreadNameComputer;
import app.feed.ThreadNameMode;
import app.feed.VariableTextLayoutComputer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThreadNameView extends BaseTextLayoutView {
    public ScopedProvider2 nameFormatter;
    public ThreadNameComputer nameComputer;

    private void init(AttributeSet attributeSet) {
        Context context = getContext();
        TypedArray attrArr =
            context.obtainStyledAttributes(attributeSet, StyleableAttrs.THREAD_NAME_VIEW_ATTRS);
        // Attribute index 4 holds the name mode; when it is absent, the mode defaults to using the
        // thread name if one is available.
        int resolvedIdOfNameMode = attrArr.getInteger(4, ThreadNameMode.USE_THREAD_NAME_IF_AVAILABLE.value);
        attrArr.recycle();

        // The mode test below reduces to one equality check: only the participants-names-only mode
        // selects the participants computer, and any other value, unknown ones included, gets the
        // default.
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.nameFormatter = new ScopedProvider2(0, serviceLocator);
        // 32908 is the participants-only name computer, 32907 the default thread name computer.
        this.nameComputer =
            (ThreadNameComputer) ServiceLocator2.getService(
                resolvedIdOfNameMode != ThreadNameMode.USE_THREAD_NAME_IF_AVAILABLE.value
                        && resolvedIdOfNameMode == ThreadNameMode.USE_PARTICIPANTS_NAMES_ONLY.value ?
                    32908
                    :
                    32907, this.nameFormatter);
    }

    public ThreadNameView(Context context) {
        super(context, null, 0);
        init((AttributeSet) null);
    }

    public ThreadNameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        init(attributeSet);
    }

    public ThreadNameView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(attributeSet);
    }

    @Override
    public final CharSequence formatData(Object obj) {
        // The argument is cast to ThreadNameViewData, so any other type fails with
        // ClassCastException.
        return this.nameComputer.computeName((ThreadNameViewData) obj, -1);
    }

    @Override
    public VariableTextLayoutComputer getVariableTextLayoutComputer() {
        return this.nameComputer;
    }
}
