/*
 * Supplies the edit-privacy component for a section. Both getComponent overloads build an
 * EditPrivacyComponent through the shared static builder: one passes the caller's
 * ComposerCallbackArg, the other a fresh one from ComposerCallbackArg.create().
 */
package app.feed;

import com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class PrivacyComponentFactory implements SectionComponentFactory {
    public final GroupNewEditPrivacyFragment fragment;

    public PrivacyComponentFactory(GroupNewEditPrivacyFragment groupNewEditPrivacyFragment) {
        this.fragment = groupNewEditPrivacyFragment;
    }

    public static final RenderComponent buildComponent(RenderContext renderContext, ComposerCallbackArg composerCallbackArg) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(326);
        ComponentBuilderCBuilderShape4_0S0400000.A5D(builder, renderContext, new EditPrivacyComponent(renderContext.androidContext));
        ((EditPrivacyComponent) builder.A03).composerCallbackArg = composerCallbackArg;
        ((BitSet) builder.A00).set(0);
        PropsBuilderBase.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (EditPrivacyComponent) builder.A03;
    }

    @Override
    public final RenderComponent getComponent(RenderContext renderContext, Object obj) {
        // The object must be a ComposerCallbackArg; anything else fails the cast with
        // ClassCastException.
        return buildComponent(renderContext, (ComposerCallbackArg) obj);
    }

    @Override
    public final RenderComponent getComponent(RenderContext renderContext) {
        return buildComponent(renderContext, ComposerCallbackArg.create());
    }
}
