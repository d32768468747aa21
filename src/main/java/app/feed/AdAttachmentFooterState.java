/*
 * Per-layout state of AdAttachmentFooterComponent. Its populateState fills these fields and its
 * transferState copies them forward, and showDivider decides whether any layout is built. onRender
 * does nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AdAttachmentFooterState extends StateContainer {
    @Comparable(type = 13)
    public Boolean showDivider;
    @Comparable(type = 13)
    public String ctaLabel;
    @Comparable(type = 13)
    public ComponentKey headerSpec;
    @Comparable(type = 13)
    public CharSequence caption;
    @Comparable(type = 13)
    public CharSequence subtitle;
    @Comparable(type = 13)
    public CharSequence title;

    @Override
    public final void onRender(StateUpdate stateUpdate) {
    }

}
