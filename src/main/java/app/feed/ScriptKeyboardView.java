/*
 * Builds the script keyboard's buttons from the dictionary's letter list, then shows or hides the
 * inflated view across start, pause and resume. Pause and resume change nothing on screen until
 * start has inflated it. Each key sends its letter to whichever CharacterInputHandler is set when
 * it is tapped.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

/**
 * The script keyboard: a key for each letter and vowel sign of the transliteration table, then
 * space and delete. It is inflated into its stub the first time it is shown.
 */
public final class ScriptKeyboardView implements ScriptKeyboard {
    /**
     * Keys per row: 23 letters plus space and delete make 25 keys, in rows of 10, 10 and 5.
     */
    public static final int KEYS_PER_ROW = 10;
    public final APAProviderShape0S0000000 provider;
    public final KeyboardPreferences preferences;
    public final ViewStub stub;
    public final ViewStub dynamicStub;
    public ViewGroup keyboard;
    public CharacterInputHandler handler;
    public boolean shown;

    public ScriptKeyboardView(APAProviderShape0S0000000 provider, KeyboardPreferences preferences, ViewStub stub, ViewStub dynamicStub) {
        this.provider = provider;
        this.preferences = preferences;
        this.stub = stub;
        this.dynamicStub = dynamicStub;
    }

    @Override
    public void start() {
        // Inflating and building the keys happens only once; later starts just make the view
        // visible again.
        if (keyboard == null) {
            keyboard = (ViewGroup) stub.inflate();
            List<String> letters = new DictionaryLoader(provider).getLetters();
            // Space and delete are added after the letters, so the delete key sends a backspace
            // character as its text.
            letters.add(" ");
            letters.add("\b");
            LinearLayout row = null;
            for (int i = 0; i < letters.size(); i++) {
                if (i % KEYS_PER_ROW == 0) {
                    row = new LinearLayout(keyboard.getContext());
                    keyboard.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Zero width with weight 1 splits each row evenly among its keys, so a short last
                // row gets wider keys.
                row.addView(key(letters.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        shown = true;
        keyboard.setVisibility(View.VISIBLE);
    }

    private Button key(String letter) {
        Button key = new Button(keyboard.getContext());
        // Space and backspace get visible symbols as labels, while the content description and the
        // sent text keep the raw character.
        key.setText(letter.equals(" ") ? "\u2423" : letter.equals("\b") ? "\u232b" : letter);
        key.setContentDescription(letter);
        key.setAllCaps(false);
        key.setPadding(0, 0, 0, 0);
        key.setMinHeight(0);
        key.setMinimumHeight(0);
        key.setTextSize(14);
        key.setOnClickListener(v -> {
            if (handler != null) {
                handler.onCharacterInput(letter);
            }
        });
        return key;
    }

    @Override
    public void pause() {
        shown = false;
        if (keyboard != null) {
            keyboard.setVisibility(View.GONE);
        }
    }

    @Override
    public void resume() {
        if (shown && keyboard != null) {
            keyboard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCharacterInputHandler(CharacterInputHandler handler) {
        this.handler = handler;
    }
}
