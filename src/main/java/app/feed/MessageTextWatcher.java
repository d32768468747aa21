package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

/** The message typed over the shared story: the sheet keeps it for the share, and the first edit is logged once. */
public final class MessageTextWatcher implements TextWatcher {
    public final ReshareBottomSheetFragment fragment;

    public MessageTextWatcher(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        fragment.suggestedText = text.toString();
        ShareSheetLogger logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext);
        if (!logger.actionLogged) {
            logger.actionLogged = true;
            logger.funnelLogger.appendAction(ShareSheetLogger.FUNNEL, "type_message");
        }
    }
}
