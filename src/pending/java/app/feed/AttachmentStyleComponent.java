/*
 * A component that carries an attachment style from parent props into its own state and passes it
 * on to children. setStyleFrom stores the ComponentKey found in resolved props as styleData.
 * onPrepare wraps styleData in a new key and keeps it in stateHolder. resolveOutput reads that
 * key, may set a migration flag on it, and publishes the mapped result under ComponentKey.class.
 * copyState makes two state holders share one style reference.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.annotations.Comparable;

import java.util.Iterator;

public final class AttachmentStyleComponent extends Component {

    public ScopedProvider2 provider;

    @Comparable(type = 14)
    public AttachmentStyleHolder stateHolder;

    @Comparable(type = 13)
    public StoryHolder attachmentInput;

    @Comparable(type = 13)
    public ComponentKey styleData;

    @Comparable(type = 13)
    public AttachmentHandler stylePropsHolder;

    public AttachmentStyleComponent(Context context) {
        super("AttachmentStyleMappingComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(2, locator);
        this.stateHolder = new AttachmentStyleHolder();
    }

    @Override
    public final Component collectAttachments(ComponentContext c) {
        StoryHolder feedPropsData = this.attachmentInput;
        boolean hasAttachments = false;
        // The input and its story must both be non-null before the styles are walked. Null is
        // returned in either case.
        if (feedPropsData != null && feedPropsData.story != null) {
            hasAttachments = true;
        }

        if (hasAttachments) {
            Iterator iterator = ((GraphQLStoryAttachment) feedPropsData.story).getStyles().iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
        }

        return null;
    }

    @Override
    public final TreeProps2 resolveOutput(ComponentContext c, TreeProps2 parentScope) {
        TreeProps2 output = TreeProps2.copy(parentScope);
        ExperimentReader er = (ExperimentReader) ServiceLocator2.getInstance(1, 41690, this.provider);

        // Requires onPrepare to have stored a style first.
        ComponentKey newStyle = stateHolder.style;

        if (er.getBool(285314677477910L) == true) {
            // Sets the flag on the shared state object in place, so it stays set for later
            // outputs.
            newStyle.putBoolean("is_konmari_migration", true);
        }
        // This is the same ComponentKey.class key that setStyleFrom reads, so components below
        // receive this style as their resolved input.
        output.put(ComponentKey.class, PropsMapper.map(newStyle, 15));

        return output;
    }

    @Override
    public final void onPrepare(ComponentContext c) {
        // A fresh holder is made on each call, so holder.value reflects only this call's key.
        StateHolder holder = new StateHolderImpl();
        // Built from the styleData that setStyleFrom stores. A null value leaves the previous
        // style in place.
        holder.set(ComponentKey.create(this.styleData, "AttachmentStyleMappingComponent"));

        Object value = holder.value;
        if (value != null) {
            this.stateHolder.style = (ComponentKey) value;
        }
    }

    @Override
    public final void copyState(StateContainer sU, StateContainer sM) {
        // Both containers are cast without a check. Any other StateContainer type throws
        // ClassCastException.
        AttachmentStyleHolder styleHolderUpdated = (AttachmentStyleHolder) sU;
        AttachmentStyleHolder styleHolderMeasured = (AttachmentStyleHolder) sM;
        // Copies the reference, so both holders share one ComponentKey.
        styleHolderMeasured.style = styleHolderUpdated.style;
    }

    @Override
    public final boolean isReusable() { return true; }

    @Override
    public final void setStyleFrom(TreeProps2 resolvedProps) {
        // Null props keep the current styleData.
        if (resolvedProps == null) {
            return;
        }

        // The stored value is cast without a check. An entry of another type throws
        // ClassCastException here.
        this.styleData = (ComponentKey) resolvedProps.get(ComponentKey.class);
    }

    @Override
    public final StateContainer getStateContainer() {
        // This returns the constructor's holder itself, so onPrepare and copyState write to the
        // object that resolveOutput reads.
        return this.stateHolder;
    }
}
