/*
 * Resolves a mute store for one thread key when it is built. showMuteOptions then shows a picker
 * with five mute durations, from fifteen minutes up to until turned on. Each choice carries a
 * click listener bound to this controller and to the thread key passed in.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class ThreadMuteController implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.common.controllers.mute.ThreadMuteController";
    public final BlockUserRequest muteStore;
    public ScopedProvider2 queue;

    public ThreadMuteController(InjectorContext injectorContext, String threadKey) {
        queue = new ScopedProvider2(2, injectorContext);
        // The store gets a lazily resolved provider from the queue scope and the constructor's
        // thread key.
        muteStore = new BlockUserRequest((APAProviderShape0S0000000) ServiceLocator2.getLazy(0, 42365, queue), threadKey);
    }

    /**
     * The threadKey here is passed to the listeners and can differ from the one given to the
     * constructor.
     */
    public final void showMuteOptions(Context context, String threadKey) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Choices appear in the order they are added, shortest duration first.
        builder.add(ChoiceItemBuilder.create(context.getString(R.string.mute_fifteen_minutes), new MuteFifteenMinutesClickListener(this, threadKey)).build());
        builder.add(ChoiceItemBuilder.create(context.getString(R.string.mute_one_hour), new MuteOneHourClickListener(this, threadKey)).build());
        builder.add(ChoiceItemBuilder.create(context.getString(R.string.mute_eight_hours), new MuteEightHoursClickListener(this, threadKey)).build());
        // The twenty-four-hour choice is wired to SnoozeClickListener rather than a mute listener.
        builder.add(ChoiceItemBuilder.create(context.getString(R.string.mute_twenty_four_hours), new SnoozeClickListener(this, threadKey)).build());
        builder.add(ChoiceItemBuilder.create(context.getString(R.string.until_turned_on), new MuteUntilTurnedOnClickListener(this, threadKey)).build());
        PickerFactory.create(context, builder.build()).build().show(true);
    }
}
