/*
 * A linear layout whose only constructor passes a null context upward.
 */
package com.facebook.richdocument.view.widget;

import com.facebook.widget.CustomLinearLayout;

public final class ReadNextView extends CustomLinearLayout {
    protected ReadNextView() {
        super(null);
    }
}
