/*
 * A list of icon names filled in its constructor with twenty-one entries in a fixed order.
 * CategoryTabsHelper keeps one instance as its default tabs, so reordering these add calls
 * reorders that list.
 */
package app.feed;

import java.util.ArrayList;

public final class AvatarCategoryList extends ArrayList<IconName> {
    public AvatarCategoryList() {
        this.add(IconName.FRIEND_NEUTRAL);
        this.add(IconName.HAIR);
        this.add(IconName.TOP_HAT);
        this.add(IconName.FACE);
        this.add(IconName.NOSE);
        this.add(IconName.MOUTH);
        this.add(IconName.LIPSTICK);
        this.add(IconName.MOUSTACHE);
        this.add(IconName.EYE);
        this.add(IconName.GLASSES);
        this.add(IconName.EYEBROWS);
        this.add(IconName.AVATAR);
        this.add(IconName.CLOTHES_HANGER);
        this.add(IconName.WATER);
        this.add(IconName.MASCARA);
        this.add(IconName.FACE_MARKINGS);
        this.add(IconName.FACE_AGE);
        this.add(IconName.EAR);
        this.add(IconName.PIERCING);
        this.add(IconName.DIAMOND);
        this.add(IconName.CIRCLE);
    }
}
