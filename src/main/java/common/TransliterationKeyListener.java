/*
 * Takes over the back key in the editor while the script keyboard is showing.
 */
package common;

import android.view.KeyEvent;
import android.view.View;

import com.facebook.transliteration.ui.fragment.TransliterationFragment;

/** Back in the editor closes the script keyboard first, when it is up. */
public final class TransliterationKeyListener implements View.OnKeyListener {
    public final TransliterationFragment fragment;

    public TransliterationKeyListener(TransliterationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Both the down and the up event are consumed, so back does nothing else. The keyboard is
        // hidden only on ACTION_UP, once per press. When the keyboard is down, false lets back act
        // as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment.keyboardView.isScriptKeyboardUp()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                fragment.keyboardView.hideScriptKeyboard();
            }
            return true;
        }
        return false;
    }
}
