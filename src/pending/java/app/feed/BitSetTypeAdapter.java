/*
 * Converts a BitSet to and from a JSON array with one element per bit index. Writing emits 1 or 0
 * for each index, and reading accepts numeric strings, numbers or booleans and sets a bit for each
 * element that is not zero or false.
 */
package app.feed;

import java.io.IOException;
import java.util.BitSet;

public final class BitSetTypeAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        BitSet bitSet = (BitSet) obj;
        jsonWriter2.beginArray();
        // length() is the highest set bit plus one, so clear bits at the end are not written; for
        // the set {0, 2} the output is [1,0,1], and an empty set gives [].
        int length = bitSet.length();
        for (int i = 0; i < length; i++) {
            jsonWriter2.value((long) (bitSet.get(i) ? 1 : 0));
        }
        jsonWriter2.endArray();
    }

    @Override
    public Object read(JsonReader2 jsonReader2) {
        BitSet bitSet = new BitSet();
        jsonReader2.beginArray();
        int i = 0;
        Integer token = jsonReader2.peek();
        // Elements are read until peek reports the end token, and each one advances the bit index,
        // including the elements that leave the bit clear.
        while (token != Constants.END) {
            boolean isSet = true;
            switch (token.intValue()) {
                // A string element must parse as an integer; "0" clears the bit and any other
                // integer such as "1" or "7" sets it, while "x" throws.
                case 5:
                    String nextString = jsonReader2.nextString();
                    try {
                        if (Integer.parseInt(nextString) == 0) {
                            isSet = false;
                        }
                    } catch (NumberFormatException unused) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Error: Expecting: bitset number value (1, 0), Found: ");
                        sb.append(nextString);
                        throw new JsonParseException(sb.toString());
                    }
                    break;
                case 6:
                    if (jsonReader2.nextInt() == 0) {
                        isSet = false;
                    }
                    break;
                case 7:
                    isSet = jsonReader2.nextBoolean();
                    break;
                // Any other token kind, such as a nested array, stops the read with a parse error
                // that names the token.
                default:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Invalid bitset value type: ");
                    sb2.append(JsonTokenNames.describe(token));
                    throw new JsonParseException(sb2.toString());
            }
            if (isSet) {
                bitSet.set(i);
            }
            i++;
            token = jsonReader2.peek();
        }
        jsonReader2.endArray();
        return bitSet;
    }
}
