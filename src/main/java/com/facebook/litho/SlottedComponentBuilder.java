package com.facebook.litho;

import android.view.View;

import app.feed.ActionLinkCallToActionComponent;
import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.VideoPlayerEventListeners;

import com.facebook.graphql.model.GraphQLStoryActionLink;

import java.util.BitSet;

/**
 * Builder shared by several component kinds: each kind's init puts the component in the slot the
 * kind uses and the required-prop bits in another; the typed setters fill the component's props.
 */
public class SlottedComponentBuilder extends ComponentUtils2 {
    public Object firstSlot;
    public Object secondSlot;
    public Object thirdSlot;
    public Object fourthSlot;
    public final int kind;

    public SlottedComponentBuilder(int kind) {
        this.kind = kind;
    }

    private void bind(ComponentContext2 c, Component component, int componentSlot, int bitsSlot) {
        init(c, 0, 0, component);
        Object[] slots = {firstSlot, secondSlot, thirdSlot, fourthSlot};
        slots[componentSlot] = component;
        slots[bitsSlot] = new BitSet();
        firstSlot = slots[0];
        secondSlot = slots[1];
        thirdSlot = slots[2];
        fourthSlot = slots[3];
    }

    /** ActionLinkCallToActionComponent: the component in the third slot, its prop bits in the first. */
    public static void initActionLinkCallToActionComponent(SlottedComponentBuilder b, ComponentContext2 c, ActionLinkCallToActionComponent component) {
        b.bind(c, component, 2, 0);
    }

    public void setCallToActionModel(VideoPlayerEventListeners model) {
        ((ActionLinkCallToActionComponent) thirdSlot).callToActionModel = model;
    }

    public void setActionLink(GraphQLStoryActionLink actionLink) {
        ((ActionLinkCallToActionComponent) thirdSlot).storyActionLink = actionLink;
    }

    public void setClickListener(View.OnClickListener listener) {
        ((ActionLinkCallToActionComponent) thirdSlot).clickListener = listener;
    }
}
