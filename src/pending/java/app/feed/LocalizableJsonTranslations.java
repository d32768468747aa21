/*
 * Loads a flat JSON object that maps hash keys to JSON-encoded translation strings, from a file
 * path when one is given or else from the bundled raw resource, and decodes a value when it is
 * looked up. Values that are not strings are dropped at load time; a read error keeps whatever
 * entries were read before it.
 */
package app.feed;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;
import com.facebook.lasso.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class LocalizableJsonTranslations implements FbReactTranslationsReader {
	public final Map translations;

	@Override
	public final String readTranslationForHashKey(String str) {
		String value;
		value = (String) this.translations.get(str);
		if (value != null && !value.isEmpty()) {
			// Each stored value is itself JSON text: a value wrapped in quotes decodes to the text
			// between them, and lenient mode also accepts an unquoted token.
			JsonReader reader = new JsonReader(new InputStreamReader(new ByteArrayInputStream(value.getBytes())));
			reader.setLenient(true);

			try {
				String translation = reader.nextString();
				reader.close();
				return translation;
			} catch (RuntimeException | IOException e) {
				Logger2.error(LocalizableJsonTranslations.class.getName(), "Parsing stringified JSON translation from localizable.json failed. hashKey: " + str + ", translation: " + value + ".", e);
				return null;
			}
		} else {
			// Null for unknown keys and an empty string for empty values, both returned without
			// parsing.
			return value;
		}
	}

	public LocalizableJsonTranslations(Context context, String str) {
		AbstractMap concurrentHashMap = new HashMap();
		InputStream inputStream = null;

		InputStream openRawResource;
		try {
			if (str != null && !str.isEmpty()) {
				openRawResource = new FileInputStream(str);
			} else {
				openRawResource = context.getResources().openRawResource(R.raw.localizable);
			}
			inputStream = openRawResource;

			JsonReader jsonReader = new JsonReader(new InputStreamReader(openRawResource));
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String name = jsonReader.nextName();
				// Only string values are kept; anything else is skipped.
				if (jsonReader.peek() != JsonToken.STRING) {
					jsonReader.skipValue();
					continue;
				}
				String strValue = jsonReader.nextString();
				concurrentHashMap.put(name, strValue);
			}
			jsonReader.endObject();
			jsonReader.close();
		} catch (IOException e) {
			// Closed here because the exception can skip jsonReader.close(); the map keeps the
			// entries read so far.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignored) {
				}
			}
		}
		this.translations = concurrentHashMap;
	}
}
