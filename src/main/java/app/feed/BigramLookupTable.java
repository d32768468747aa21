/*
 * Builds an in-memory index over a bigram model stored in a ByteBuffer with an offset-table
 * layout. The constructor resolves the root table and reads a node count. It then fills
 * idsByPackedString from a vector of fixed-size entries, each keyed by a string of up to four
 * chars packed into a long, and maps every keyed sub-table by its string key. getStringId packs a
 * string the same way to find its id. The end token "</s>" is looked up once into TOKEN_END, and
 * candidateQueues starts with one queue seeded with that token.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BigramLookupTable {
    public static final BigramDefaults DEFAULTS = new BigramDefaults();
    public String currentWord = "";
    public final SymbolEntry symbolEntry = new SymbolEntry();
    public final ScoreTable scoreTable = new ScoreTable();
    public final char[] packBuffer = new char[4];
    public final RootFlatTable root;
    public final int nodeCount;
    public final LongSparseArray idsByPackedString;
    public final int TOKEN_END;
    public final Map<String, StringKeyedTable> entries;
    public final List<BoundedPriorityQueue<ScoredCandidate>> candidateQueues;

    public BigramLookupTable(BufferReader bufferReader) {
        RootFlatTable rootFlatTable = new RootFlatTable();
        // A field offset of 0 means the root field is absent; a nonzero offset is followed through
        // indirect to the root table's position.
        int rootOffset = bufferReader.offset(6);
        if (rootOffset != 0) {
            int rootPosition = bufferReader.indirect(rootOffset + bufferReader.position);
            ByteBuffer byteBuffer = bufferReader.buffer;
            rootFlatTable.position = rootPosition;
            rootFlatTable.buffer = byteBuffer;
        } else {
            rootFlatTable = null;
        }
        this.root = rootFlatTable;
        int nodeCountOffset = this.root.offset(4);
        // An absent count field gives a nodeCount of 0.
        this.nodeCount = nodeCountOffset != 0 ? ((FlatTableBase) this.root).buffer.getInt(nodeCountOffset + ((FlatTableBase) this.root).position) : 0;
        RootFlatTable rootFlatTable2 = this.root;
        int sizeOffset = rootFlatTable2.offset(6);
        // The map is sized from the entry-vector length up front, so the loop below fills it
        // without growing it.
        this.idsByPackedString = new LongSparseArray(sizeOffset != 0 ? rootFlatTable2.vectorLength(sizeOffset) : 0);
        FlatStructBase accessor = new PackedEntryHolder();
        RootFlatTable rootFlatTable3 = this.root;
        int vectorOffset = rootFlatTable3.offset(6);
        int entryCount = vectorOffset != 0 ? rootFlatTable3.vectorLength(vectorOffset) : 0;
        for (int i = 0; i < entryCount; i++) {
            RootFlatTable rootFlatTable4 = this.root;
            int entryOffset = rootFlatTable4.offset(6);
            if (entryOffset != 0) {
                // Each entry is a 16-byte struct: packed string (long) followed by its id (int)
                int entryPosition = rootFlatTable4.vector(entryOffset) + (i << 4);
                ByteBuffer byteBuffer2 = rootFlatTable4.buffer;
                accessor.position = entryPosition;
                accessor.buffer = byteBuffer2;
            }
            this.idsByPackedString.put(accessor.buffer.getLong(accessor.position), accessor.buffer.getInt(accessor.position + 8));
        }
        // The id table must contain "</s>", because getStringId unboxes whatever the lookup
        // returns.
        this.TOKEN_END = getStringId(this, "</s>");
        RootFlatTable rootFlatTable5 = this.root;
        int tableSizeOffset = rootFlatTable5.offset(10);
        this.entries = new HashMap<>(tableSizeOffset != 0 ? rootFlatTable5.vectorLength(tableSizeOffset) : 0);
        RootFlatTable rootFlatTable6 = this.root;
        int tableVectorOffset = rootFlatTable6.offset(10);
        int tableCount = tableVectorOffset != 0 ? rootFlatTable6.vectorLength(tableVectorOffset) : 0;
        for (int i2 = 0; i2 < tableCount; i2++) {
            RootFlatTable rootFlatTable7 = this.root;
            StringKeyedTable stringKeyedTable = new StringKeyedTable();
            int tableOffset = rootFlatTable7.offset(10);
            if (tableOffset != 0) {
                // Sub-tables are stored as a vector of 4-byte offsets, so element i2 sits at i2 *
                // 4 and is dereferenced with indirect to reach the table itself.
                int tablePosition = rootFlatTable7.indirect(rootFlatTable7.vector(tableOffset) + (i2 << 2));
                ByteBuffer byteBuffer3 = rootFlatTable7.buffer;
                stringKeyedTable.position = tablePosition;
                stringKeyedTable.buffer = byteBuffer3;
            } else {
                stringKeyedTable = null;
            }
            int keyOffset = stringKeyedTable.offset(4);
            // A table without a key field is stored under the null key. When two tables share a
            // key, only the later one stays in the map.
            this.entries.put(keyOffset != 0 ? stringKeyedTable.string(keyOffset + stringKeyedTable.position) : null, stringKeyedTable);
        }
        this.candidateQueues = new ArrayList<>();
        BoundedPriorityQueue<ScoredCandidate> boundedPriorityQueue = new BoundedPriorityQueue<>();
        // The seed candidate has empty content, key "</s>" and score 0, so the first queue is
        // never empty.
        boundedPriorityQueue.add(new ScoredCandidate("", "</s>", 0.0d));
        this.candidateQueues.add(boundedPriorityQueue);
    }

    // Packs up to four chars into a long, first char in the lowest 16 bits, and looks up its id.
    public static int getStringId(BigramLookupTable bigramLookupTable, String str) {
        LongSparseArray idsByPackedString = bigramLookupTable.idsByPackedString;
        int length = str.length();
        // Four 16-bit chars fill the 64-bit long exactly, so a fifth char would be shifted out.
        if (length > 4) {
            throw new IllegalArgumentException("Attempting to pack a string that is too long");
        }
        long packed = 0L;
        while (true) {
            int index = length - 1;
            if (length <= 0) {
                return ((Integer) idsByPackedString.get(packed)).intValue();
            }
            // Chars are taken from last to first, and each shift makes room for the next. So "ab"
            // gives ('b' << 16) | 'a' = 98 * 65536 + 97 = 6422625, and the empty string packs to
            // 0.
            packed = packed << 16 | str.charAt(index);
            length = index;
        }
    }
}
