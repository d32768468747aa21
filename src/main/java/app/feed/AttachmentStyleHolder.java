/*
 * Litho state container holding one comparable style key; its clear hook leaves that key
 * untouched.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AttachmentStyleHolder extends StateContainer {

    @Comparable(type = 13)
    public ComponentKey style;

    @Override
    public final void clear(StateUpdate update) {

    }
}
