/*
 * Base for per-country ID formatters that format, validate, hint and normalize text, defaulting to
 * numeric input, with a helper that maps a string to per-character digit values.
 */
package app.feed;

import android.text.InputType;

import java.text.BreakIterator;
import java.text.CharacterIterator;

public abstract class IdFormatter {
	public abstract String format(String in);

	public abstract ValidationResult validate(String text);

	public abstract String getHint();

	public abstract String normalize(String in);

	public int getInputType() {
		return InputType.TYPE_CLASS_NUMBER;
	}

	public static int[] toDigits(String str) {
		BreakIterator iterator = BreakIterator.getCharacterInstance();
		iterator.setText(str);
		CharacterIterator ci = iterator.getText();

		// Sized to the text length; "407" gives 4, 0, 7.
		int[] out = new int[iterator.last()];
		char ch = ci.first();

		int i = 0;

		while(ch != CharacterIterator.DONE) {
			out[i] = ch - '0';
			ch = ci.next();
			i++;
		}

		return out;
	}
}
