package app.feed;

import android.app.Dialog;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

/**
 * Launches a native-template action fetched from the back end: its template view shows in a
 * dialog over the Context of the template context it is filled from.
 */
public final class LauncherTask implements Runnable {
    public final Object node;
    public final CacheKey2 templateContext;
    public Dialog dialog;

    public LauncherTask(Object node, CacheKey2 templateContext) {
        this.node = node;
        this.templateContext = templateContext;
    }

    @Override
    public void run() {
        launch();
    }

    public void launch() {
        ComponentBuilderCBuilderShape1_0S0400000 builder = ComponentBuilderFactory4.create(new ComponentContext2(templateContext.context));
        builder.ADZ(((GSTModelShape1S0000000) node).getValue(DefaultContentFragment.TEMPLATE_VIEW));
        ((ComponentBuilderFactory4) builder.A03).inDialog = true;
        dialog = new Dialog(templateContext.context);
        dialog.setContentView(LithoView.create(templateContext.context, builder.ACw()));
        dialog.show();
    }
}
