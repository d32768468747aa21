package app.feed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.wem.ui.PPSSFlowControllerFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/**
 * Moves the profile picture flow on: a screen's finished step opens the next screen, and the last
 * step ends the flow (its activity finishes with RESULT_OK).
 */
public final class FlowListener {
    public final PPSSFlowControllerFragment controller;

    public FlowListener(PPSSFlowControllerFragment controller) {
        this.controller = controller;
    }

    public void onNavigate(Intent intent) {
        if (!(intent instanceof PPSSStepFinishIntent)) {
            controller.goTo(intent);
            return;
        }
        Intent next = controller.flowState.next(((PPSSStepFinishIntent) intent).step);
        if (next != null) {
            controller.goTo(next);
            return;
        }
        Activity activity = controller.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
