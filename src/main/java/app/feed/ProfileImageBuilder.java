/*
 * Configures a centred text component as an avatar, then gives it square pixel dimensions and an
 * oval background when built.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import com.facebook.common.callercontext.CallerContext;

/** Builds a round avatar of a size; with a text (e.g. initials) the avatar shows it centred. */
public class ProfileImageBuilder extends ComponentUtils2 {
    /**
     * A builder that never calls these setters gets a non-actor avatar of SIZE_40.
     */
    private ActorMode actorMode = ActorMode.NON_ACTOR;
    private ButtonSize2 size = ButtonSize2.SIZE_40;

    public ProfileImageBuilder(ComponentContext2 c) {
        TextComponentBuilder avatar = new TextComponentBuilder();
        avatar.textGravity = Gravity.CENTER;
        init(c, 0, 0, avatar);
    }

    public ProfileImageBuilder setText(CharSequence text) {
        ((TextComponentBuilder) target).text = text;
        return this;
    }

    public ProfileImageBuilder setActorMode(ActorMode actorMode) {
        this.actorMode = actorMode;
        return this;
    }

    public ProfileImageBuilder setSize(ButtonSize2 size) {
        this.size = size;
        return this;
    }

    /**
     * The same pixel value sets both width and height, so the oval drawable is a circle. The fill
     * colour is chosen only by whether actorMode is ACTOR.
     */
    public Component build(CallerContext callerContext) {
        int px = resourceResolver.dipsToPixels(size.dips);
        target.widthPx = px;
        target.heightPx = px;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(actorMode == ActorMode.ACTOR ? 0xFF1877F2 : 0xFFE4E6EB);
        target.background = circle;
        return target;
    }
}
