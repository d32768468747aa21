/*
 * On each thread-loaded event that carries a ThreadInfo, stores that thread in a fresh
 * ThreadParamsState. It also toggles the soft keyboard when the thread asks for the keyboard and
 * the view state allows it.
 */
package app.feed;

import android.view.inputmethod.InputMethodManager;

public final class SoftInputPlugin implements ThreadViewPlugin {
    public final InputMethodManager inputMethodManager;
    public ThreadViewState threadViewState;

    @Override
    public final void onDetach(PluginDispatcher dispatcher) {
    }

    public SoftInputPlugin(SoftInputPluginBuilder pluginBuilder) {
        this.inputMethodManager = pluginBuilder.inputMethodManager;
        this.threadViewState = pluginBuilder.threadViewState;
    }

    @Override
    public final void onEvent(PluginDispatcher dispatcher, PluginEvent event, PluginStateStore stateStore) {
        if (event instanceof ThreadLoadedEvent) {
            Object obj = ((ThreadLoadedEvent) event).data;
            if (obj instanceof ThreadInfo) {
                ThreadInfo threadInfo = (ThreadInfo) obj;
                ThreadParamsStateBuilder stateBuilder = new ThreadParamsStateBuilder();
                stateBuilder.threadKey = threadInfo;
                stateStore.setState(new ThreadParamsState(stateBuilder));
                if (threadInfo.openKeyboard && this.threadViewState.keyboardAllowed) {
                    // toggleSoftInput flips the keyboard rather than forcing it open, so it hides
                    // the keyboard if it is already showing; the flags 0, 0 request no special
                    // show or hide behaviour.
                    this.inputMethodManager.toggleSoftInput(0, 0);
                }
            }
        }
    }
}
