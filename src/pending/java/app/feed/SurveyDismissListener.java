/*
 * Finishes the survey dialog activity when any dialog button is pressed; the button index is
 * ignored.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.survey.activities.SurveyDialogActivity;

public final class SurveyDismissListener implements DialogInterface.OnClickListener {
    public final SurveyDialogActivity activity;

    public SurveyDismissListener(SurveyDialogActivity surveyDialogActivity) {
        this.activity = surveyDialogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
