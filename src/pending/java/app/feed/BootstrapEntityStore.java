/*
 * Keeps a local SQLite search index of bootstrap entities. repopulate empties every entity table
 * and reloads a payload inside one transaction. insertEntities can also run on its own: it updates
 * entities whose ids already resolve to an internal row and inserts the rest. Each entity row fans
 * out into a compressed serialized copy, an optional bindable-tree row, plain token rows and
 * phonetic key rows. insertNameTokens computes the phonetic keys with an inlined metaphone-style
 * encoder. Index rows are keyed by the entity's internal row id, so the entity row is written, or
 * its id resolved, before its tokens are inserted. Gatekeeper checks switch several of the writes
 * on or off.
 */
package app.feed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Parcel;

import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;
import com.facebook.search.bootstrap.model.BootstrapEntityModel;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Locale;

/**
 * One shared instance is built lazily by getInstance. The constructor receives every collaborator
 * and no field is reassigned afterwards, so the instance holds no mutable state of its own.
 */
public final class BootstrapEntityStore {
    /**
     * Volatile so that the unsynchronized null test in getInstance sees a fully constructed
     * instance published by another thread.
     */
    public static volatile BootstrapEntityStore SMALL_INSTANCE;
    /**
     * Supplies the SQLiteDatabase. repopulate opens its transaction on the handle from get(), and
     * the update paths in insertEntities call get() again to compile their own statements.
     */
    public final SearchBootstrapDb mDatabaseProvider;
    /**
     * Key/value table in which repopulate records the platform API level under the collation key.
     */
    public final BootstrapDbPropertiesTable mDbPropertiesTable;
    /**
     * Receives each caught failure with a string tag. After reporting, the failure is swallowed at
     * that point.
     */
    public final BootstrapErrorReporter mErrorReporter;
    /**
     * Gates the serialized-copy writes and the bindable-data writes. It also chooses which table
     * the delete subquery in buildDeleteStatement reads internal ids from.
     */
    public final GatekeeperStore mGatekeeperStore;
    /**
     * Resolves external entity ids to existing internal row ids, returned as strings.
     * insertEntities uses the result to split updates from inserts.
     */
    public final IdResolver mIdResolver;
    /**
     * Is told trySetNotLoaded at the start of every insertEntities call, before any table changes.
     */
    public final MemoryLookupManager mMemoryLookupManager;
    /**
     * Carries the normalizer, the metaphone tables and the namespace former that insertNameTokens
     * uses to build phonetic keys.
     */
    public final NameTokenizer mNameTokenizer;
    /**
     * Receives the populated flag at the end of every repopulate call.
     */
    public final FbSharedPreferences mPrefs;

    /**
     * Compiles the guarded insert for bindable data, used when rows may already exist. It takes
     * six parameters: the sixth repeats the fbid for the NOT EXISTS check, so an fbid already
     * present makes the statement insert nothing instead of a duplicate. insertNtBindableData
     * binds parameter 6 only when its roomEnabled flag is set, which matches this statement.
     */
    public static SQLiteStatement createNtBindableEntityVpvInsertStatement(SQLiteDatabase database) {
        String fbidColumnName = EntitiesNtBindableDataColumns.fbid.columnName;
        return database.compileStatement("INSERT INTO entities_nt_bindable_data" + " (" + fbidColumnName + ", " + EntitiesNtBindableDataColumns.name.columnName + ", " + EntitiesNtBindableDataColumns.type.columnName + ", " + EntitiesNtBindableDataColumns.cost.columnName + ", " + EntitiesNtBindableDataColumns.bindableData.columnName + ") SELECT ?, ?, ?, ?, ? WHERE NOT EXISTS ( SELECT " + fbidColumnName + " FROM " + "entities_nt_bindable_data" + " WHERE " + fbidColumnName + " = ?) ");
    }

    /**
     * Lazy singleton with a double-checked null test. Construction happens only inside the class
     * lock and only when InitGuard.start returns a guard; otherwise the field is returned as it
     * stands.
     */
    public static final BootstrapEntityStore getInstance(InjectorContext injectorContext) {
        if (SMALL_INSTANCE == null) {
            synchronized (BootstrapEntityStore.class) {
                // InitGuard.start is given the current field value together with the context. A
                // null result skips construction entirely.
                InitGuard initGuard = InitGuard.start(SMALL_INSTANCE, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext injectorLikeProvider = injectorContext.getApplicationInjector();
                        // Dependencies come from the application-level injector, not from the
                        // passed context. The NameTokenizer is assembled here from a token
                        // normalizer, the metaphone tables and a namespace former.
                        SMALL_INSTANCE = new BootstrapEntityStore(SearchBootstrapDb.getInstance(injectorLikeProvider), new BootstrapDbPropertiesTable(SearchBootstrapDb.getInstance(injectorLikeProvider)), new NameTokenizer(new TokenNormalizer(), new DoubleMetaphone(), new NamespaceFormer(ProviderFactory.getProvider(8246, injectorLikeProvider))), SharedPreferencesProvider.getInstance(injectorLikeProvider), GatekeeperProvider.getInstance(injectorLikeProvider), BootstrapErrorReporter.getInstance(injectorLikeProvider), new IdResolver(injectorLikeProvider), MemoryLookupManager.getInstance(injectorLikeProvider));
                    } finally {
                        // finish runs even if building a dependency throws, so the guard is always
                        // released.
                        initGuard.finish();
                    }
                }
            }
        }
        return SMALL_INSTANCE;
    }

    /**
     * Plain field assignment with no validation. Null collaborators would only fail later, when a
     * method first uses them.
     */
    public BootstrapEntityStore(SearchBootstrapDb databaseProvider, BootstrapDbPropertiesTable dbPropertiesTable, NameTokenizer nameTokenizer, FbSharedPreferences prefs, GatekeeperStore gatekeeperStore, BootstrapErrorReporter errorReporter, IdResolver idResolver, MemoryLookupManager memoryLookupManager) {
        this.mDatabaseProvider = databaseProvider;
        this.mDbPropertiesTable = dbPropertiesTable;
        this.mNameTokenizer = nameTokenizer;
        this.mPrefs = prefs;
        this.mGatekeeperStore = gatekeeperStore;
        this.mErrorReporter = errorReporter;
        this.mIdResolver = idResolver;
        this.mMemoryLookupManager = memoryLookupManager;
    }

    /**
     * Rebuilds the whole index from a payload. It clears all six tables, records the collation
     * value, inserts with isRoomInsertion false and, when gated on, inserts the views. It returns
     * the debug count map from insertEntities, or the empty map when an exception occurs.
     */
    public final ImmutableMap repopulate(BootstrapPayload bootstrapDBData) {
        ImmutableMap result = ImmutableMap.of();
        SQLiteDatabase database = this.mDatabaseProvider.get();
        // The deletes run after beginTransaction. If any later step throws, endTransaction runs
        // without setTransactionSuccessful and SQLite rolls the deletes back together with any
        // partial inserts.
        database.beginTransaction();
        database.delete("entities", null, null);
        database.delete("entities_serialized", null, null);
        database.delete("entities_nt_bindable_data", null, null);
        database.delete("entities_nt_bindable_views", null, null);
        database.delete("entities_data", null, null);
        database.delete("entities_phonetic_data", null, null);
        // Stores the current platform API level as decimal text under the collation key, for
        // example "33" on a device at level 33.
        this.mDbPropertiesTable.put(CollationHolder.COLLATION, Integer.toString(Build.VERSION.SDK_INT));
        try {
            // false selects plain VALUES inserts, which are enough here because the tables were
            // emptied just above.
            result = insertEntities(this, database, bootstrapDBData.entities, false);
            // Views are inserted only when this gatekeeper is enabled. Entity-level bindable data
            // in insertEntities uses the same check.
            if (this.mGatekeeperStore.isEnabled(288179420798593L)) {
                insertNtBindableViews(database, bootstrapDBData.views);
            }
            // Reached only if every insert succeeded. It must precede endTransaction for the
            // changes to commit.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            this.mErrorReporter.report("INSERT_DB_BOOTSTRAP_ENTITY_FAIL", e);
        } finally {
            database.endTransaction();
        }
        // Runs after endTransaction, outside it, and whether or not the inserts succeeded.
        this.mPrefs.edit().putBoolean(BootstrapPrefKeys.BOOTSTRAP_ENTITIES_POPULATED, true).commit();
        return result;
    }

    /**
     * Inserts one row per view with its type, cache key, view id and packed tree blob. A
     * bindableView that is not a Tree stores an empty blob. bindString throws
     * IllegalArgumentException for a null type, cache key or view id; in repopulate that exception
     * is caught and rolls the whole rebuild back.
     */
    public static void insertNtBindableViews(SQLiteDatabase database, ImmutableList views) {
        Iterator it = views.iterator();
        while (it.hasNext()) {
            byte[] blob;
            BootstrapView view = (BootstrapView) it.next();
            SQLiteStatement insertStatement = database.compileStatement("INSERT INTO entities_nt_bindable_views (" + EntitiesNtBindableViewsColumns.type.columnName + ", " + EntitiesNtBindableViewsColumns.cacheKey.columnName + ", " + EntitiesNtBindableViewsColumns.viewId.columnName + ", " + EntitiesNtBindableViewsColumns.bindableView.columnName + ") VALUES (?, ?, ?, ?)");
            insertStatement.bindString(1, view.type);
            insertStatement.bindString(2, view.cacheKey);
            insertStatement.bindString(3, view.viewId);
            // The instanceof test also sends a null bindableView to the empty-blob branch.
            if (view.bindableView instanceof Tree) {
                Tree treeData = (Tree) view.bindableView;
                // Packs the tree the same way serializeTree does. Readers therefore expect this
                // layout: an int type tag, an int compressed length, then the byte array as Parcel
                // writes it.
                ByteBuffer serializedTreeByteBuffer = GraphQLServiceHolder.get().serializeTreeToByteBuffer(treeData);
                // The copy is sized by limit(), which equals the bytes remaining only when the
                // returned buffer is positioned at 0.
                blob = new byte[serializedTreeByteBuffer.limit()];
                serializedTreeByteBuffer.get(blob);
                blob = Compressor.compress(blob);
                Parcel container = Parcel.obtain();
                // With 4-byte Parcel ints, a 100-byte compressed blob marshals to 112 bytes: type
                // tag 4, explicit length 4, then writeByteArray's own length prefix 4 and the 100
                // data bytes.
                container.writeInt(treeData.getTypeTag());
                container.writeInt(blob.length);
                container.writeByteArray(blob);
                // marshall returns a copy of the Parcel's bytes, so recycling the Parcel
                // afterwards does not affect blob.
                blob = container.marshall();
                container.recycle();
            } else {
                blob = new byte[0];
            }
            // Bound at position 4 to match the column order in the INSERT above.
            insertStatement.bindBlob(4, blob);
            insertStatement.executeInsert();
        }
    }

    /**
     * SQLiteStatement.bindString rejects null, so a null string is bound as SQL NULL instead.
     * Every optional text column goes through this helper.
     */
    public static void bindNullableString(SQLiteStatement statement, int index, String str) {
        if (str == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, str);
        }
    }

    /**
     * Removes one entity and its derived rows by external id. The two index deletes go first
     * because their subqueries from buildDeleteStatement look up the internal id by external id in
     * entities or in entities_serialized. Deleting those source rows first would leave the
     * subquery empty and the index rows in place.
     */
    public static void deleteEntity(BootstrapEntityStore self, SQLiteDatabase database, String id) {
        database.execSQL(self.buildDeleteStatement("entities_data", EntitiesDataColumns.entityInternalId), new String[]{id});
        database.execSQL(self.buildDeleteStatement("entities_phonetic_data", EntitiesPhoneticDataColumns.entityInternalId), new String[]{id});
        // The entities delete filters directly on the id column, as buildDeleteStatement does for
        // this table name.
        database.execSQL(self.buildDeleteStatement("entities", EntityColumns.id), new String[]{id});
        // Deleted last because the gated subquery form reads internalId from this table.
        database.delete("entities_serialized", EntitiesSerializedColumns.fbid.columnName + " = ?", new String[]{id});
    }

    /**
     * Binds and runs the bindable-data insert for one entity on a statement the caller compiled
     * and reuses. altName4 goes into the type column and the packed tree into the blob column.
     * Because this uses bindString rather than bindNullableString, a null id, name or altName4
     * throws IllegalArgumentException. That exception is not caught here; only IOException is
     * reported.
     */
    public static void insertNtBindableData(BootstrapEntityStore self, BootstrapEntity entity, SQLiteStatement binding, boolean roomEnabled) {
        try {
            if (false) {
                throw (IOException) null;
            }
            binding.bindString(1, entity.getId());
            binding.bindString(2, entity.getName());
            binding.bindString(3, entity.getAltName4());
            binding.bindDouble(4, entity.getCost());
            binding.bindBlob(5, serializeTree(entity.getTree()));
            // Position 6 exists only in the guarded statement from
            // createNtBindableEntityVpvInsertStatement. The plain VALUES form has five parameters.
            if (roomEnabled) {
                binding.bindString(6, entity.getId());
            }
            // Earlier bindings on the shared statement are overwritten on each call, so no stale
            // value leaks in from the previous entity.
            binding.executeInsert();
        } catch (IOException e) {
            self.mErrorReporter.report("INSERT_DB_BOOTSTRAP_SERIALIZED_ENTITY_FAIL", e);
        }
    }

    /**
     * Writes the two kinds of search rows for one internal row id. First, each precomputed token
     * is encoded into entities_data, with a null token stored as NULL. Then phonetic keys built
     * from the name go into entities_phonetic_data. The caller owns both statements and closes
     * them.
     */
    private void insertNameTokens(BootstrapEntity entity, long entityRowId, SQLiteStatement insertDataStatement, SQLiteStatement insertPhoneticDataStatement) {
        Iterator it = entity.getTokens().iterator();
        while (it.hasNext()) {
            String token = (String) it.next();
            // Both parameters are rebound on every pass because the compiled statement is reused
            // for each token.
            insertDataStatement.bindLong(1, entityRowId);
            if (token == null) {
                insertDataStatement.bindNull(2);
            } else {
                insertDataStatement.bindBlob(2, BytesEncoder.encode(token));
            }
            insertDataStatement.executeInsert();
        }
        // A null name writes no phonetic rows; the token rows above are still written.
        String name = entity.getName();
        if (name != null) {
            NameTokenizer nameTokenizer = this.mNameTokenizer;
            ImmutableCollection tokens = nameTokenizer.normalizer.tokenize(name);
            ImmutableList.Builder namespaceBuilder = ImmutableList.builder();
            Iterator tokenIterator = tokens.iterator();
            while (tokenIterator.hasNext()) {
                String str = (String) tokenIterator.next();
                // Tokens shorter than three characters skip phonetic encoding and use the
                // namespace former instead. For example, "al" goes to formNamespace and "alan"
                // gets a metaphone key.
                if (str.length() < 3) {
                    namespaceBuilder.add(nameTokenizer.namespaceFormer.formNamespace(str));
                    continue;
                }
                DoubleMetaphone metaphone = nameTokenizer.metaphone;
                String value = null;
                // A blank token becomes null here and contributes no key. Locale.ENGLISH keeps the
                // uppercasing independent of the device locale, where for example Turkish rules
                // would map 'i' to a dotted capital.
                if (str != null) {
                    String trimmed = str.trim();
                    if (trimmed.length() != 0) {
                        value = trimmed.toUpperCase(Locale.ENGLISH);
                    }
                }
                String metaphoneString;
                if (value != null) {
                    // This flag changes how the G, J, R, S and Z branches choose between codes.
                    // "KOWALSKI" sets it because it contains both W and K.
                    boolean slavoGermanic = value.indexOf('W') > -1 || value.indexOf('K') > -1 || value.indexOf("CZ") > -1 || value.indexOf("WITZ") > -1;
                    // Some leading letter pairs start the encoding at the second letter
                    int index = 0;
                    // Only whether value starts with one of these prefixes matters. The first
                    // match sets index to 1, so the first letter emits nothing.
                    for (int prefix = 0; prefix < DoubleMetaphone.SKIP_FIRST_LETTER_PREFIXES.length; prefix++) {
                        if (value.startsWith(DoubleMetaphone.SKIP_FIRST_LETTER_PREFIXES[prefix])) {
                            index = 1;
                            break;
                        }
                    }
                    // Holds primary and alternate code buffers with a maximum length. Only primary
                    // is returned at the end; alternate affects nothing but when the loop stops.
                    MetaphoneResult result = new MetaphoneResult(metaphone);
                    while (true) {
                        boolean complete;
                        // The loop ends once both buffers have reached maxLength. One full buffer
                        // alone does not stop it.
                        if (result.primary.length() >= result.maxLength) {
                            complete = result.alternate.length() >= result.maxLength;
                        } else {
                            complete = false;
                        }
                        if (complete) {
                            break;
                        }
                        int length = value.length();
                        int last = length - 1;
                        // It also ends once index passes the last character. Branches advance
                        // index by 1 to 4, so a long skip can jump past the end directly.
                        if (index > last) {
                            break;
                        }
                        // Control flow in the switch below works three ways. A continue sets index
                        // itself; a plain break leaves the switch and applies index = next; break
                        // caseBlock falls to index++. Any branch that ends in a plain break must
                        // therefore assign next first.
                        caseBlock: {
                            int next;
                            // Example, assuming "LAUGH" starts with no skip prefix and maxLength
                            // is at least 2. L emits L. A and U emit nothing. G sees H with the
                            // vowel U before it and L three back, so it emits F and jumps to 5,
                            // past the end. The primary code is "LF".
                            switch (value.charAt(index)) {
                                case 'A':
                                case 'E':
                                case 'I':
                                case 'O':
                                case 'U':
                                case 'Y':
                                    // Only a vowel, or Y, at position 0 emits anything, always
                                    // 'A'. Later vowels are dropped, so "ANNA" contributes one A
                                    // followed by N.
                                    if (index == 0) {
                                        result.append('A');
                                    }
                                    break caseBlock;
                                case 'B':
                                    result.append('P');
                                    next = index + 1;
                                    // A doubled B is consumed as one sound: "ABBA" emits a single
                                    // P and resumes at the second A.
                                    if (DoubleMetaphone.charAt(value, next) == 'B') {
                                        index += 2;
                                        continue;
                                    }
                                    break;
                                case 'C': {
                                    boolean hardC;
                                    if (!DoubleMetaphone.contains(value, index, 4, "CHIA")) {
                                        hardC = false;
                                        if (index > 1) {
                                            int twoBack = index - 2;
                                            if (!DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, twoBack)) && DoubleMetaphone.contains(value, index - 1, 3, "ACH")) {
                                                char c = DoubleMetaphone.charAt(value, index + 2);
                                                if (c != 'I' && c != 'E' || DoubleMetaphone.contains(value, twoBack, 6, "BACHER", "MACHER")) {
                                                    hardC = true;
                                                }
                                            }
                                        }
                                    } else {
                                        hardC = true;
                                    }
                                    if (!hardC) {
                                        // "CAESAR" at the start gives S and skips the A.
                                        if (index == 0 && DoubleMetaphone.contains(value, index, 6, "CAESAR")) {
                                            result.append('S');
                                            index += 2;
                                            continue;
                                        }
                                        // Every CH path ends by skipping both letters. Inside the
                                        // word, CHAE gives K/X. At the start, CHARAC, CHARIS,
                                        // CHOR, CHYM, CHIA and CHEM give K, except CHORE.
                                        if (DoubleMetaphone.contains(value, index, 2, "CH")) {
                                            if (index > 0 && DoubleMetaphone.contains(value, index, 4, "CHAE")) {
                                                result.appendPrimary('K');
                                                result.appendAlternate('X');
                                            } else {
                                                boolean initialHardCh = index == 0 && (DoubleMetaphone.contains(value, 1, 5, "HARAC", "HARIS") || DoubleMetaphone.contains(value, 1, 3, new String[]{"HOR", "HYM", "HIA", "HEM"})) && !DoubleMetaphone.contains(value, 0, 5, "CHORE");
                                                if (!initialHardCh) {
                                                    boolean hardCh;
                                                    // CH is hard under a VAN/VON prefix, an SCH prefix
                                                    // or inside ORCHES, ARCHIT or ORCHID. It is also
                                                    // hard when followed by T or S, or when preceded by
                                                    // a vowel (or at the start) and followed by a
                                                    // CH_HARD_FOLLOWERS letter or ending the word.
                                                    if (!DoubleMetaphone.contains(value, 0, 4, "VAN ", "VON ") && !DoubleMetaphone.contains(value, 0, 3, "SCH") && !DoubleMetaphone.contains(value, index - 2, 6, "ORCHES", "ARCHIT", "ORCHID")) {
                                                        int afterCh = index + 2;
                                                        hardCh = DoubleMetaphone.contains(value, afterCh, 1, "T", "S") || (DoubleMetaphone.contains(value, index - 1, 1, new String[]{"A", "O", "U", "E"}) || index == 0) && (DoubleMetaphone.contains(value, afterCh, 1, DoubleMetaphone.CH_HARD_FOLLOWERS) || index + 1 == length - 1);
                                                    } else {
                                                        hardCh = true;
                                                    }
                                                    // A soft CH gives X at the start, K after an MC
                                                    // prefix, and X in primary with K in alternate
                                                    // elsewhere.
                                                    if (!hardCh) {
                                                        if (index <= 0) {
                                                            result.append('X');
                                                        } else if (!DoubleMetaphone.contains(value, 0, 2, "MC")) {
                                                            result.appendPrimary('X');
                                                            result.appendAlternate('K');
                                                        } else {
                                                            result.append('K');
                                                        }
                                                    } else {
                                                        result.append('K');
                                                    }
                                                } else {
                                                    result.append('K');
                                                }
                                            }
                                            index += 2;
                                            continue;
                                        }
                                        // CZ gives S/X and skips both letters, except inside WICZ,
                                        // where the C falls through to the later checks.
                                        if (DoubleMetaphone.contains(value, index, 2, "CZ") && !DoubleMetaphone.contains(value, index - 2, 4, "WICZ")) {
                                            result.appendPrimary('S');
                                            result.appendAlternate('X');
                                            index += 2;
                                            continue;
                                        }
                                        next = index + 1;
                                        // The three letters after this C spell CIA, as in "CCIA".
                                        // It emits X and advances three, landing on the A.
                                        if (DoubleMetaphone.contains(value, next, 3, "CIA")) {
                                            result.append('X');
                                            index += 3;
                                            continue;
                                        }
                                        // CC followed by I, E or H, but not HU, emits KS at
                                        // position 1 after an initial A (as in "ACCEPT") or inside
                                        // UCCEE or UCCES, and X otherwise; both advance three. Any
                                        // other CC emits K with next still index+1, so the second
                                        // C is encoded on its own.
                                        if (DoubleMetaphone.contains(value, index, 2, "CC") && (index != 1 || DoubleMetaphone.charAt(value, 0) != 'M')) {
                                            next = index + 2;
                                            if (DoubleMetaphone.contains(value, next, 1, "I", "E", "H") && !DoubleMetaphone.contains(value, next, 2, "HU")) {
                                                if (index == 1 && DoubleMetaphone.charAt(value, 0) == 'A' || DoubleMetaphone.contains(value, index - 1, 5, "UCCEE", "UCCES")) {
                                                    MetaphoneResult.appendPrimaryString(result, "KS");
                                                    MetaphoneResult.appendAlternateString(result, "KS");
                                                } else {
                                                    result.append('X');
                                                }
                                                next = index + 3;
                                                break;
                                            }
                                            result.append('K');
                                            break;
                                        }
                                        if (!DoubleMetaphone.contains(value, index, 2, "CK", "CG", "CQ")) {
                                            if (!DoubleMetaphone.contains(value, index, 2, "CI", "CE", "CY")) {
                                                result.append('K');
                                                if (!DoubleMetaphone.contains(value, next, 2, " C", " Q", " G")) {
                                                    if (DoubleMetaphone.contains(value, next, 1, "C", "K", "Q") && !DoubleMetaphone.contains(value, next, 2, "CE", "CI")) {
                                                        index += 2;
                                                        continue;
                                                    }
                                                    break;
                                                }
                                                index += 3;
                                                continue;
                                            }
                                            // Before I, E or Y the C is soft. CIO, CIE and CIA
                                            // give S/X; other soft C gives S; both skip two
                                            // letters.
                                            if (DoubleMetaphone.contains(value, index, 3, "CIO", "CIE", "CIA")) {
                                                result.appendPrimary('S');
                                                result.appendAlternate('X');
                                                index += 2;
                                                continue;
                                            }
                                            result.append('S');
                                            index += 2;
                                            continue;
                                        }
                                    }
                                    // Reached by the hard C cases and by CK, CG and CQ: emits K
                                    // and skips the following letter too.
                                    result.append('K');
                                    index += 2;
                                    continue;
                                }
                                case 'D':
                                    // DG before I, E or Y emits J and skips three: "EDGE" gives J
                                    // at the D and resumes after the second E. Any other DG emits
                                    // TK and skips two.
                                    if (DoubleMetaphone.contains(value, index, 2, "DG")) {
                                        int afterDg = index + 2;
                                        if (DoubleMetaphone.contains(value, afterDg, 1, "I", "E", "Y")) {
                                            result.append('J');
                                            index += 3;
                                            continue;
                                        }
                                        MetaphoneResult.appendPrimaryString(result, "TK");
                                        MetaphoneResult.appendAlternateString(result, "TK");
                                        index = afterDg;
                                        continue;
                                    }
                                    // DT and DD count as one T sound and skip both letters. A
                                    // single D gives T and advances one.
                                    if (DoubleMetaphone.contains(value, index, 2, "DT", "DD")) {
                                        result.append('T');
                                        index += 2;
                                        continue;
                                    }
                                    result.append('T');
                                    index += 1;
                                    continue;
                                case 'F':
                                    result.append('F');
                                    next = index + 1;
                                    // FF is consumed as one F. A single F takes the plain-break
                                    // path with next = index+1.
                                    if (DoubleMetaphone.charAt(value, next) == 'F') {
                                        index += 2;
                                        continue;
                                    }
                                    break;
                                case 'G':
                                    next = index + 1;
                                    // Everything up to the else below handles G not followed by H.
                                    // Every break sets next, mostly to index+2.
                                    if (DoubleMetaphone.charAt(value, next) != 'H') {
                                        if (DoubleMetaphone.charAt(value, next) == 'N') {
                                            // GN at position 1 after an initial vowel, in a
                                            // non-slavo word, gives KN/N, as in "AGNES".
                                            if (index == 1 && DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, 0)) && !slavoGermanic) {
                                                MetaphoneResult.appendPrimaryString(result, "KN");
                                                MetaphoneResult.appendAlternateString(result, "N");
                                                next = index + 2;
                                                break;
                                            }
                                            // Other GN gives N/KN unless EY follows or the word is
                                            // slavo-Germanic, in which case it gives KN in both
                                            // buffers.
                                            if (!DoubleMetaphone.contains(value, index + 2, 2, "EY") && DoubleMetaphone.charAt(value, next) != 'Y' && !slavoGermanic) {
                                                MetaphoneResult.appendPrimaryString(result, "N");
                                                MetaphoneResult.appendAlternateString(result, "KN");
                                                next = index + 2;
                                                break;
                                            }
                                            MetaphoneResult.appendPrimaryString(result, "KN");
                                            MetaphoneResult.appendAlternateString(result, "KN");
                                            next = index + 2;
                                            break;
                                        }
                                        // GLI in a non-slavo word gives KL/L.
                                        if (DoubleMetaphone.contains(value, next, 2, "LI") && !slavoGermanic) {
                                            MetaphoneResult.appendPrimaryString(result, "KL");
                                            MetaphoneResult.appendAlternateString(result, "L");
                                            next = index + 2;
                                            break;
                                        }
                                        // An initial G before Y or before one of the
                                        // INITIAL_G_SOFT_PAIRS gives K/J.
                                        if (index == 0 && (DoubleMetaphone.charAt(value, next) == 'Y' || DoubleMetaphone.contains(value, next, 2, DoubleMetaphone.INITIAL_G_SOFT_PAIRS))) {
                                            result.appendPrimary('K');
                                            result.appendAlternate('J');
                                            next = index + 2;
                                            break;
                                        }
                                        if ((DoubleMetaphone.contains(value, next, 2, "ER") || DoubleMetaphone.charAt(value, next) == 'Y') && !DoubleMetaphone.contains(value, 0, 6, "DANGER", "RANGER", "MANGER")) {
                                            int previous = index - 1;
                                            if (!DoubleMetaphone.contains(value, previous, 1, "E", "I") && !DoubleMetaphone.contains(value, previous, 3, "RGY", "OGY")) {
                                                result.appendPrimary('K');
                                                result.appendAlternate('J');
                                                next = index + 2;
                                                break;
                                            }
                                        }
                                        if (!DoubleMetaphone.contains(value, next, 1, "E", "I", "Y") && !DoubleMetaphone.contains(value, index - 1, 4, "AGGI", "OGGI")) {
                                            if (DoubleMetaphone.charAt(value, next) == 'G') {
                                                next = index + 2;
                                                result.append('K');
                                                break;
                                            }
                                            result.append('K');
                                            break;
                                        }
                                        if (!DoubleMetaphone.contains(value, 0, 4, "VAN ", "VON ") && !DoubleMetaphone.contains(value, 0, 3, "SCH") && !DoubleMetaphone.contains(value, next, 2, "ET")) {
                                            if (DoubleMetaphone.contains(value, next, 3, "IER")) {
                                                result.append('J');
                                                next = index + 2;
                                                break;
                                            }
                                            result.appendPrimary('J');
                                            result.appendAlternate('K');
                                            next = index + 2;
                                            break;
                                        }
                                    } else {
                                        // GH at the start or after a vowel is handled here. At
                                        // position 0, GHI gives J and any other GH gives K, both
                                        // resuming at index 2.
                                        if (index <= 0 || DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, index - 1))) {
                                            if (index == 0) {
                                                next = 2;
                                                if (DoubleMetaphone.charAt(value, 2) == 'I') {
                                                    result.append('J');
                                                    break;
                                                }
                                                result.append('K');
                                                break;
                                            }
                                            // GH with B, H or D two or three letters back, or B or
                                            // H four back, is silent and skips both letters.
                                            if (index > 1 && DoubleMetaphone.contains(value, index - 2, 1, "B", "H", "D")
                                                    || index > 2 && DoubleMetaphone.contains(value, index - 3, 1, "B", "H", "D")
                                                    || index > 3 && DoubleMetaphone.contains(value, index - 4, 1, "B", "H")) {
                                                next = index + 2;
                                                break;
                                            }
                                            // UGH with C, G, L, R or T three letters back gives F,
                                            // as in "LAUGH" and "COUGH".
                                            if (index > 2 && DoubleMetaphone.charAt(value, index - 1) == 'U' && DoubleMetaphone.contains(value, index - 3, 1, new String[]{"C", "G", "L", "R", "T"})) {
                                                result.append('F');
                                                next = index + 2;
                                                break;
                                            }
                                            if (index <= 0 || DoubleMetaphone.charAt(value, index - 1) == 'I') {
                                                next = index + 2;
                                                break;
                                            }
                                        }
                                    }
                                    // Shared hard-G exit. It is reached by GH after a consonant,
                                    // by GH cases no test above matched, and by soft-looking G
                                    // under a Germanic prefix or in GET.
                                    result.append('K');
                                    next = index + 2;
                                    break;
                                case 'H':
                                    // H is kept only when it starts the word or follows a vowel,
                                    // and is itself followed by a vowel. It then emits H and skips
                                    // that vowel. Every other H emits nothing and advances one.
                                    if (index != 0 && !DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, index - 1))
                                            || !DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, index + 1))) {
                                        break caseBlock;
                                    }
                                    result.append('H');
                                    index += 2;
                                    continue;
                                case 'J':
                                    // General J handling, used when neither JOSE nor a "SAN "
                                    // prefix is present. An initial J gives J/A. J after a vowel
                                    // and before A or O in a non-slavo word gives J/H. A final J
                                    // gives J in primary and a space in alternate.
                                    if (!DoubleMetaphone.contains(value, index, 4, "JOSE") && !DoubleMetaphone.contains(value, 0, 4, "SAN ")) {
                                        if (index == 0 && !DoubleMetaphone.contains(value, index, 4, "JOSE")) {
                                            result.appendPrimary('J');
                                            result.appendAlternate('A');
                                        } else if (DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, index - 1)) && !slavoGermanic
                                                && (DoubleMetaphone.charAt(value, index + 1) == 'A' || DoubleMetaphone.charAt(value, index + 1) == 'O')) {
                                            result.appendPrimary('J');
                                            result.appendAlternate('H');
                                        } else if (index != length - 1) {
                                            // A J in the middle emits J unless a
                                            // J_SUPPRESSING_FOLLOWERS letter follows or S, K or L
                                            // precedes. JJ is consumed as one.
                                            if (!DoubleMetaphone.contains(value, index + 1, 1, DoubleMetaphone.J_SUPPRESSING_FOLLOWERS)
                                                    && !DoubleMetaphone.contains(value, index - 1, 1, "S", "K", "L")) {
                                                result.append('J');
                                            }
                                        } else {
                                            result.appendPrimary('J');
                                            result.appendAlternate(' ');
                                        }
                                        next = index + 1;
                                        if (DoubleMetaphone.charAt(value, next) == 'J') {
                                            next = index + 2;
                                        }
                                        break;
                                    }
                                    // JOSE or a "SAN " prefix gives H when the word is exactly
                                    // four letters, has a space at position 4 with this J first,
                                    // or starts with "SAN ". Otherwise it gives J/H. For example,
                                    // "JOSE" gives H.
                                    if (index == 0 && DoubleMetaphone.charAt(value, 4) == ' ' || length == 4
                                            || DoubleMetaphone.contains(value, 0, 4, "SAN ")) {
                                        result.append('H');
                                    } else {
                                        result.appendPrimary('J');
                                        result.appendAlternate('H');
                                    }
                                    next = index + 1;
                                    break;
                                case 'K':
                                    result.append('K');
                                    next = index + 1;
                                    // KK is consumed as one K. A single K uses next = index+1.
                                    if (DoubleMetaphone.charAt(value, next) == 'K') {
                                        index += 2;
                                        continue;
                                    }
                                    break;
                                case 'L': {
                                    int afterL = index + 1;
                                    // LL always emits L and skips two. In Spanish-looking endings,
                                    // ILLO, ILLA or ALLE at length-3, or an AS, OS, A or O ending
                                    // combined with ALLE, only the primary buffer gets the L.
                                    if (DoubleMetaphone.charAt(value, afterL) == 'L') {
                                        boolean spanishLl = true;
                                        if ((index != length - 3 || !DoubleMetaphone.contains(value, index - 1, 4, "ILLO", "ILLA", "ALLE"))
                                                && (!DoubleMetaphone.contains(value, length - 2, 2, "AS", "OS")
                                                && !DoubleMetaphone.contains(value, length - 1, 1, "A", "O")
                                                || !DoubleMetaphone.contains(value, index - 1, 4, "ALLE"))) {
                                            spanishLl = false;
                                        }
                                        if (spanishLl) {
                                            result.appendPrimary('L');
                                            index += 2;
                                            continue;
                                        }
                                        result.append('L');
                                        index += 2;
                                        continue;
                                    }
                                    result.append('L');
                                    index = afterL;
                                    continue;
                                }
                                case 'M': {
                                    result.append('M');
                                    int afterM = index + 1;
                                    char c = DoubleMetaphone.charAt(value, afterM);
                                    boolean skipNext = true;
                                    // MM and UMB skip the following letter. UMB qualifies when the
                                    // B is last or ER follows it: "THUMB" gives primary "0M",
                                    // dropping the B. Otherwise the M advances one through break
                                    // caseBlock.
                                    if (c != 'M' && (!DoubleMetaphone.contains(value, index - 1, 3, "UMB")
                                            || afterM != length - 1 && !DoubleMetaphone.contains(value, index + 2, 2, "ER"))) {
                                        skipNext = false;
                                    }
                                    if (skipNext) {
                                        index += 2;
                                        continue;
                                    }
                                    break caseBlock;
                                }
                                case 'N':
                                    result.append('N');
                                    // NN is consumed as one N.
                                    if (DoubleMetaphone.charAt(value, index + 1) == 'N') {
                                        index += 2;
                                        continue;
                                    }
                                    index += 1;
                                    continue;
                                case 'P': {
                                    int afterP = index + 1;
                                    // PH gives F and skips both letters. PP and PB give one P and
                                    // skip two.
                                    if (DoubleMetaphone.charAt(value, afterP) == 'H') {
                                        result.append('F');
                                        index += 2;
                                        continue;
                                    }
                                    result.append('P');
                                    if (DoubleMetaphone.contains(value, afterP, 1, "P", "B")) {
                                        index += 2;
                                        continue;
                                    }
                                    index = afterP;
                                    continue;
                                }
                                case 'Q':
                                    result.append('K');
                                    next = index + 1;
                                    // Q always gives K, and QQ is consumed as one.
                                    if (DoubleMetaphone.charAt(value, next) == 'Q') {
                                        index += 2;
                                        continue;
                                    }
                                    break;
                                case 'R':
                                    // A final R after IE, not preceded by ME or MA, in a non-slavo
                                    // word goes only to the alternate buffer, so the primary code
                                    // drops it. RR is consumed as one.
                                    if (index == last && !slavoGermanic && (DoubleMetaphone.contains(value, index - 2, 2, "IE")
                                            && !DoubleMetaphone.contains(value, index - 4, 2, "ME", "MA"))) {
                                        result.appendAlternate('R');
                                    } else {
                                        result.append('R');
                                    }
                                    if (DoubleMetaphone.charAt(value, index + 1) == 'R') {
                                        index += 2;
                                        continue;
                                    }
                                    index += 1;
                                    continue;
                                case 'S':
                                    // S inside ISL or YSL is silent and advances one, through the
                                    // index += 1 at the end of this case.
                                    if (!DoubleMetaphone.contains(value, index - 1, 3, "ISL", "YSL")) {
                                        // An initial SUGAR skips the inner block and gives X/S,
                                        // advancing one.
                                        if (index != 0 || !DoubleMetaphone.contains(value, index, 5, "SUGAR")) {
                                            // SH gives X, or S before HEIM, HOEK, HOLM or HOLZ,
                                            // and skips both letters.
                                            if (DoubleMetaphone.contains(value, index, 2, "SH")) {
                                                if (DoubleMetaphone.contains(value, index + 1, 4, new String[]{"HEIM", "HOEK", "HOLM", "HOLZ"})) {
                                                    result.append('S');
                                                } else {
                                                    result.append('X');
                                                }
                                                index += 2;
                                                continue;
                                            }
                                            // Every break out of sBlock lands on the index += 3
                                            // below, so all SC cases and the SIO, SIA and SIAN
                                            // cases advance three letters.
                                            sBlock: {
                                                if (!DoubleMetaphone.contains(value, index, 3, "SIO", "SIA") && !DoubleMetaphone.contains(value, index, 4, "SIAN")) {
                                                    int afterS = index + 1;
                                                    boolean skipNext;
                                                    // An initial S before M, N, L or W, or any S before
                                                    // Z, gives S/X. SZ also skips the Z.
                                                    if (index == 0 && DoubleMetaphone.contains(value, 1, 1, new String[]{"M", "N", "L", "W"})
                                                            || DoubleMetaphone.contains(value, afterS, 1, "Z")) {
                                                        result.appendPrimary('S');
                                                        result.appendAlternate('X');
                                                        skipNext = DoubleMetaphone.contains(value, afterS, 1, "Z");
                                                    } else if (DoubleMetaphone.contains(value, index, 2, "SC")) {
                                                        // SCH is handled first: SCH not followed by OO, ER,
                                                        // EN, UY, ED or EM gives X. At the start it gives
                                                        // X/S when the fourth letter is a consonant other
                                                        // than W, as in "SCHMIDT".
                                                        int afterSc = index + 2;
                                                        if (DoubleMetaphone.charAt(value, afterSc) == 'H') {
                                                            int afterSch = index + 3;
                                                            if (!DoubleMetaphone.contains(value, afterSch, 2, new String[]{"OO", "ER", "EN", "UY", "ED", "EM"})) {
                                                                if (index == 0 && !DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, 3))
                                                                        && DoubleMetaphone.charAt(value, 3) != 'W') {
                                                                    result.appendPrimary('X');
                                                                    result.appendAlternate('S');
                                                                    break sBlock;
                                                                }
                                                                result.append('X');
                                                                break sBlock;
                                                            }
                                                            // SCHER and SCHEN give X/SK. SCH before OO, UY, ED
                                                            // or EM falls to SK below.
                                                            if (DoubleMetaphone.contains(value, afterSch, 2, "ER", "EN")) {
                                                                MetaphoneResult.appendPrimaryString(result, "X");
                                                                MetaphoneResult.appendAlternateString(result, "SK");
                                                                break sBlock;
                                                            }
                                                        } else if (DoubleMetaphone.contains(value, afterSc, 1, "I", "E", "Y")) {
                                                            result.append('S');
                                                            break sBlock;
                                                        }
                                                        // Every other SC gives SK in both buffers.
                                                        MetaphoneResult.appendPrimaryString(result, "SK");
                                                        MetaphoneResult.appendAlternateString(result, "SK");
                                                        break sBlock;
                                                    } else {
                                                        // A final S after AI or OI goes only to the
                                                        // alternate buffer. SS and SZ are consumed as one.
                                                        if (index == length - 1 && DoubleMetaphone.contains(value, index - 2, 2, "AI", "OI")) {
                                                            result.appendAlternate('S');
                                                        } else {
                                                            result.append('S');
                                                        }
                                                        skipNext = DoubleMetaphone.contains(value, afterS, 1, "S", "Z");
                                                    }
                                                    if (skipNext) {
                                                        index += 2;
                                                        continue;
                                                    }
                                                    index = afterS;
                                                    continue;
                                                }
                                                // SIO, SIA and SIAN give S in slavo-Germanic words
                                                // and S/X otherwise.
                                                if (slavoGermanic) {
                                                    result.append('S');
                                                } else {
                                                    result.appendPrimary('S');
                                                    result.appendAlternate('X');
                                                }
                                            }
                                            index += 3;
                                            continue;
                                        }
                                        result.appendPrimary('X');
                                        result.appendAlternate('S');
                                    }
                                    index += 1;
                                    continue;
                                case 'T': {
                                    int nextIndex;
                                    // TION, TIA and TCH give X and advance three.
                                    if (!DoubleMetaphone.contains(value, index, 4, "TION") && !DoubleMetaphone.contains(value, index, 3, "TIA", "TCH")) {
                                        // A plain T gives T, and TT or TD is consumed as one.
                                        if (!DoubleMetaphone.contains(value, index, 2, "TH") && !DoubleMetaphone.contains(value, index, 3, "TTH")) {
                                            result.append('T');
                                            nextIndex = index + 1;
                                            if (DoubleMetaphone.contains(value, nextIndex, 1, "T", "D")) {
                                                nextIndex = index + 2;
                                            }
                                        } else {
                                            // TH and TTH append '0' to primary and 'T' to
                                            // alternate. Before OM or AM, or under a VAN, VON or
                                            // SCH prefix, they give T in both. TH advances two.
                                            nextIndex = index + 2;
                                            if (!DoubleMetaphone.contains(value, nextIndex, 2, "OM", "AM")
                                                    && !DoubleMetaphone.contains(value, 0, 4, "VAN ", "VON ")
                                                    && !DoubleMetaphone.contains(value, 0, 3, "SCH")) {
                                                result.appendPrimary('0');
                                                result.appendAlternate('T');
                                            } else {
                                                result.append('T');
                                            }
                                        }
                                    } else {
                                        result.append('X');
                                        nextIndex = index + 3;
                                    }
                                    index = nextIndex;
                                    continue;
                                }
                                case 'V':
                                    result.append('F');
                                    next = index + 1;
                                    if (DoubleMetaphone.charAt(value, next) == 'V') {
                                        index += 2;
                                        continue;
                                    }
                                    break;
                                case 'W': {
                                    int step = 2;
                                    // WR gives R and skips both letters.
                                    if (DoubleMetaphone.contains(value, index, 2, "WR")) {
                                        result.append('R');
                                    } else {
                                        // An initial W before a vowel gives A/F; an initial WH
                                        // gives A. Only the W is consumed (index becomes 1), so
                                        // the next letter is encoded as usual.
                                        if (index == 0 && (DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, 1)) || DoubleMetaphone.contains(value, index, 2, "WH"))) {
                                            if (DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, 1))) {
                                                result.appendPrimary('A');
                                                result.appendAlternate('F');
                                            } else {
                                                result.append('A');
                                            }
                                            index = 1;
                                            continue;
                                        }
                                        // A final W after a vowel, W inside EWSKI, EWSKY, OWSKI or
                                        // OWSKY, and any W under an SCH prefix add F to alternate
                                        // only and advance one.
                                        if (index == last && DoubleMetaphone.isVowel(DoubleMetaphone.charAt(value, index - 1))
                                                || DoubleMetaphone.contains(value, index - 1, 5, new String[]{"EWSKI", "EWSKY", "OWSKI", "OWSKY"})
                                                || DoubleMetaphone.contains(value, 0, 3, "SCH")) {
                                            result.appendAlternate('F');
                                            break caseBlock;
                                        }
                                        // WICZ and WITZ give TS/FX and skip all four letters. Any
                                        // other W emits nothing and advances one; step is ignored
                                        // on that path.
                                        step = 4;
                                        if (!DoubleMetaphone.contains(value, index, 4, "WICZ", "WITZ")) {
                                            break caseBlock;
                                        }
                                        MetaphoneResult.appendPrimaryString(result, "TS");
                                        MetaphoneResult.appendAlternateString(result, "FX");
                                    }
                                    index += step;
                                    continue;
                                }
                                case 'X':
                                    // An initial X gives S and moves on to position 1.
                                    if (index == 0) {
                                        result.append('S');
                                        next = 1;
                                        break;
                                    }
                                    // Elsewhere X gives KS, except a final X after IAU, EAU, AU or
                                    // OU, which is silent. XC and XX skip the following letter.
                                    if (index != length - 1 || !DoubleMetaphone.contains(value, index - 3, 3, "IAU", "EAU")
                                            && !DoubleMetaphone.contains(value, index - 2, 2, "AU", "OU")) {
                                        MetaphoneResult.appendPrimaryString(result, "KS");
                                        MetaphoneResult.appendAlternateString(result, "KS");
                                    }
                                    next = index + 1;
                                    if (DoubleMetaphone.contains(value, next, 1, "C", "X")) {
                                        next = index + 2;
                                    }
                                    break;
                                case 'Z': {
                                    int afterZ = index + 1;
                                    // ZH gives J and skips both letters.
                                    if (DoubleMetaphone.charAt(value, afterZ) == 'H') {
                                        result.append('J');
                                        index += 2;
                                        continue;
                                    }
                                    // Z followed by ZO, ZI or ZA, or a non-initial Z in a
                                    // slavo-Germanic word not preceded by T, gives S/TS. Other Z
                                    // gives S. ZZ is consumed as one.
                                    if (!DoubleMetaphone.contains(value, afterZ, 2, "ZO", "ZI", "ZA")
                                            && (!slavoGermanic || index <= 0 || DoubleMetaphone.charAt(value, index - 1) == 'T')) {
                                        result.append('S');
                                    } else {
                                        MetaphoneResult.appendPrimaryString(result, "S");
                                        MetaphoneResult.appendAlternateString(result, "TS");
                                    }
                                    if (DoubleMetaphone.charAt(value, afterZ) == 'Z') {
                                        index += 2;
                                        continue;
                                    }
                                    index = afterZ;
                                    continue;
                                }
                                // Any character without a case, such as a digit, space or
                                // punctuation mark, emits nothing and advances one.
                                default:
                                    break caseBlock;
                            }
                            // Plain-break exit: jump to the next chosen by the branch.
                            index = next;
                            continue;
                        }
                        // break caseBlock exit: advance exactly one character.
                        index++;
                    }
                    // Only the primary code becomes a phonetic key.
                    metaphoneString = result.primary.toString();
                } else {
                    metaphoneString = null;
                }
                if (metaphoneString != null) {
                    namespaceBuilder.add(metaphoneString);
                }
            }
            // Short-token namespaces and metaphone keys are inserted together, in token order.
            // Duplicates are not removed, so a name repeating a word writes the same key twice.
            Iterator it2 = namespaceBuilder.build().iterator();
            while (it2.hasNext()) {
                String str = (String) it2.next();
                // Null entries, whether from formNamespace or from blank tokens, are skipped.
                if (str != null) {
                    insertPhoneticDataStatement.bindLong(1, entityRowId);
                    bindNullableString(insertPhoneticDataStatement, 2, str);
                    insertPhoneticDataStatement.executeInsert();
                }
            }
        }
    }

    /**
     * Builds a one-parameter DELETE keyed by external id. Columns are appended through their
     * string form.
     */
    private String buildDeleteStatement(String tableName, TableColumn filterColumn) {
        StringBuilder str = new StringBuilder();
        // For the entities table, the filter column is compared directly with the bound id.
        if (tableName.equals("entities")) {
            str.append("DELETE FROM ").append(tableName).append(" WHERE ").append(filterColumn).append(" = ? ");
        } else {
            // For other tables, the filter column must be IN a subquery that maps the external id
            // to its internal id. With the gate off this yields "DELETE FROM entities_data WHERE
            // <column> IN ( SELECT <internalId> FROM entities WHERE <id> = ? )".
            str.append("DELETE FROM ").append(tableName).append(" WHERE ").append(filterColumn).append(" IN ");
            StringBuilder subQuery = new StringBuilder(100);
            // With the gate on, the subquery reads from entities_serialized instead of entities.
            if (this.mGatekeeperStore.isEnabled(288183715634823L)) {
                subQuery.append("( SELECT ").append(EntitiesSerializedColumns.internalId).append(" FROM ").append("entities_serialized").append(" WHERE ").append(EntitiesSerializedColumns.fbid);
            } else {
                subQuery.append("( SELECT ").append(EntityColumns.internalId).append(" FROM ").append("entities").append(" WHERE ").append(EntityColumns.id);
            }
            subQuery.append(" = ? ").append(")");
            str.append(subQuery.toString());
        }
        return str.toString();
    }

    /**
     * Upserts a batch of entities. It resolves all ids in one lookup, updates each entity already
     * known and rebuilds its index rows, and inserts the others with their serialized, bindable
     * and index rows. It returns string counts for debugging. An exception propagates after the
     * four per-call statements are closed.
     */
    public static ImmutableMap insertEntities(BootstrapEntityStore self, SQLiteDatabase database, ImmutableList entities, boolean isRoomInsertion) {
        // Marks the in-memory lookup as not loaded before any write, so a reader sees the stale
        // state even if the batch fails part way.
        self.mMemoryLookupManager.trySetNotLoaded();
        StringBuilder insertStatementString;
        // Room mode uses INSERT ... SELECT ... WHERE NOT EXISTS with a 41st parameter repeating
        // the id, so an id already present inserts nothing. The plain form has 40 parameters.
        if (isRoomInsertion) {
            insertStatementString = new StringBuilder("INSERT INTO entities ( ");
            insertStatementString.append(EntityColumns.id).append(", ").append(EntityColumns.name).append(", ").append(EntityColumns.altName1).append(", ").append(EntityColumns.altName2).append(", ").append(EntityColumns.altName3).append(", ").append(EntityColumns.category).append(", ").append(EntityColumns.altName4).append(", ").append(EntityColumns.entityType).append(", ").append(EntityColumns.isActive).append(", ").append(EntityColumns.status).append(", ").append(EntityColumns.cost).append(", ").append(EntityColumns.isPrivate).append(", ").append(EntityColumns.dataSource).append(", ").append(EntityColumns.description).append(", ").append(EntityColumns.isVerified).append(" , ").append(EntityColumns.isHidden).append(", ").append(EntityColumns.listingType).append(", ").append(EntityColumns.imageUri).append(", ").append(EntityColumns.isPopular).append(", ").append(EntityColumns.isSponsored).append(", ").append(EntityColumns.claimStatus).append(", ").append(EntityColumns.claimUrl).append(", ").append(EntityColumns.foreignType).append(", ").append(EntityColumns.isEnabled).append(", ").append(EntityColumns.tag).append(", ").append(EntityColumns.extraA).append(", ").append(EntityColumns.extraB).append(", ").append(EntityColumns.extraC).append(", ").append(EntityColumns.extraD).append(", ").append(EntityColumns.extraE).append(", ").append(EntityColumns.extraF).append(", ").append(EntityColumns.extraG).append(", ").append(EntityColumns.extraH).append(", ").append(EntityColumns.extraI).append(", ").append(EntityColumns.extraJ).append(", ").append(EntityColumns.extraK).append(", ").append(EntityColumns.extraL).append(", ").append(EntityColumns.foreignType2).append(", ").append(EntityColumns.isIndexed).append(", ").append(EntityColumns.isSearchable).append(" ) ");
            insertStatementString.append(" SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? WHERE NOT EXISTS ( SELECT ").append(EntityColumns.id).append(" FROM ").append("entities").append(" WHERE ").append(EntityColumns.id).append(" = ?) ");
        } else {
            insertStatementString = new StringBuilder("INSERT INTO entities (");
            insertStatementString.append(EntityColumns.id).append(", ").append(EntityColumns.name).append(", ").append(EntityColumns.altName1).append(", ").append(EntityColumns.altName2).append(", ").append(EntityColumns.altName3).append(", ").append(EntityColumns.category).append(", ").append(EntityColumns.altName4).append(", ").append(EntityColumns.entityType).append(", ").append(EntityColumns.isActive).append(", ").append(EntityColumns.status).append(", ").append(EntityColumns.cost).append(", ").append(EntityColumns.isPrivate).append(", ").append(EntityColumns.dataSource).append(", ").append(EntityColumns.description).append(", ").append(EntityColumns.isVerified).append(", ").append(EntityColumns.isHidden).append(", ").append(EntityColumns.listingType).append(", ").append(EntityColumns.imageUri).append(", ").append(EntityColumns.isPopular).append(", ").append(EntityColumns.isSponsored).append(", ").append(EntityColumns.claimStatus).append(", ").append(EntityColumns.claimUrl).append(", ").append(EntityColumns.foreignType).append(", ").append(EntityColumns.isEnabled).append(", ").append(EntityColumns.tag).append(", ").append(EntityColumns.extraA).append(", ").append(EntityColumns.extraB).append(", ").append(EntityColumns.extraC).append(", ").append(EntityColumns.extraD).append(", ").append(EntityColumns.extraE).append(", ").append(EntityColumns.extraF).append(", ").append(EntityColumns.extraG).append(", ").append(EntityColumns.extraH).append(", ").append(EntityColumns.extraI).append(", ").append(EntityColumns.extraJ).append(", ").append(EntityColumns.extraK).append(", ").append(EntityColumns.extraL).append(", ").append(EntityColumns.foreignType2).append(", ").append(EntityColumns.isIndexed).append(", ").append(EntityColumns.isSearchable);
            insertStatementString.append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        }
        SQLiteStatement entityInsertStatement = database.compileStatement(insertStatementString.toString());
        StringBuilder serializedInsertStatementString;
        // Same choice for the serialized table: room mode adds a fifth parameter holding the fbid
        // for the existence check.
        if (isRoomInsertion) {
            String fbidColumnName = EntitiesSerializedColumns.fbid.columnName;
            serializedInsertStatementString = new StringBuilder("INSERT INTO entities_serialized ( ");
            serializedInsertStatementString.append(EntitiesSerializedColumns.internalId.columnName).append(", ").append(fbidColumnName).append(", ").append(EntitiesSerializedColumns.cost.columnName).append(", ").append(EntitiesSerializedColumns.serializedData.columnName).append(" ) ");
            serializedInsertStatementString.append(" SELECT ?, ?, ?, ? WHERE NOT EXISTS ( SELECT ").append(fbidColumnName).append(" FROM ").append("entities_serialized").append(" WHERE ").append(fbidColumnName).append(" = ?) ");
        } else {
            serializedInsertStatementString = new StringBuilder("INSERT INTO entities_serialized (");
            serializedInsertStatementString.append(EntitiesSerializedColumns.internalId.columnName).append(", ").append(EntitiesSerializedColumns.fbid.columnName).append(", ").append(EntitiesSerializedColumns.cost.columnName).append(", ").append(EntitiesSerializedColumns.serializedData.columnName).append(") VALUES (?, ?, ?, ?)");
        }
        SQLiteStatement serializedEntityInsertStatement = database.compileStatement(serializedInsertStatementString.toString());
        // The bindable-data statement follows the same pattern; only the room variant carries the
        // sixth id parameter.
        SQLiteStatement ntBindableInsertStatement = isRoomInsertion ? createNtBindableEntityVpvInsertStatement(database) : database.compileStatement("INSERT INTO entities_nt_bindable_data" + " (" + EntitiesNtBindableDataColumns.fbid.columnName + ", " + EntitiesNtBindableDataColumns.name.columnName + ", " + EntitiesNtBindableDataColumns.type.columnName + ", " + EntitiesNtBindableDataColumns.cost.columnName + ", " + EntitiesNtBindableDataColumns.bindableData.columnName + ") VALUES (?, ?, ?, ?, ?)");
        // The two index statements are shared by every insertNameTokens call in this batch.
        SQLiteStatement entityDataInsertStatement = database.compileStatement("INSERT INTO entities_data" + " (" + EntitiesDataColumns.entityInternalId + ", " + EntitiesDataColumns.indexedData + ") VALUES (?, ?)");
        SQLiteStatement entityPhoneticDataInsertStatement = database.compileStatement("INSERT INTO entities_phonetic_data" + " (" + EntitiesPhoneticDataColumns.entityInternalId + ", " + EntitiesPhoneticDataColumns.indexedData + ") VALUES (?, ?)");
        // fail_insert_count is later derived as total minus numEntitiesInserted.
        int numEntitiesInserted = 0;
        int numEntitiesUpdated = 0;
        int numIndexUpdates = 0;
        // Stays "db_write" unless some insert returns -1.
        String failureSource = "db_write";
        try {
            // Collects every incoming id first so IdResolver can answer for the whole batch in one
            // call.
            IdSetBuilder idsBuilder = new IdSetBuilder();
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                idsBuilder.addId(((BootstrapEntity) it.next()).getId());
            }
            ImmutableMap currentIds = self.mIdResolver.resolve(idsBuilder.build().asList());
            Iterator it2 = entities.iterator();
            while (it2.hasNext()) {
                BootstrapEntity entity2 = (BootstrapEntity) it2.next();
                String entityId = entity2.getId();
                // A resolved id means a row exists: update it in place rather than insert.
                if (currentIds.keySet().contains(entityId)) {
                    // The SET list has no altName4 column, so positions after category are shifted
                    // relative to the insert. For example, the entity type is position 6 here but
                    // 8 in the insert. Keep the binds below in step with this list.
                    SQLiteStatement updateStatement = self.mDatabaseProvider.get().compileStatement("UPDATE entities SET " + EntityColumns.name + " = ?, " + EntityColumns.altName1 + " = ?, " + EntityColumns.altName2 + " = ?, " + EntityColumns.altName3 + " = ?, " + EntityColumns.category + " = ?, " + EntityColumns.entityType + " = ?, " + EntityColumns.isActive + " = ?, " + EntityColumns.status + " = ?, " + EntityColumns.cost + " = ?, " + EntityColumns.isPrivate + " = ?, " + EntityColumns.dataSource + " = ?, " + EntityColumns.description + " = ?, " + EntityColumns.isVerified + " = ?, " + EntityColumns.isHidden + " = ?, " + EntityColumns.listingType + " = ?, " + EntityColumns.imageUri + " = ?, " + EntityColumns.isPopular + " = ?, " + EntityColumns.isSponsored + " = ?, " + EntityColumns.claimStatus + " = ?, " + EntityColumns.claimUrl + " = ?, " + EntityColumns.foreignType + " = ?, " + EntityColumns.isEnabled + " = ?, " + EntityColumns.tag + " = ?, " + EntityColumns.extraA + " = ?, " + EntityColumns.extraB + " = ?, " + EntityColumns.extraC + " = ?, " + EntityColumns.extraD + " = ?, " + EntityColumns.extraE + " = ?, " + EntityColumns.extraF + " = ?, " + EntityColumns.extraG + " = ?, " + EntityColumns.extraH + " = ?, " + EntityColumns.extraI + " = ?, " + EntityColumns.extraJ + " = ?, " + EntityColumns.extraK + " = ?, " + EntityColumns.extraL + " = ?, " + EntityColumns.foreignType2 + " = ?, " + EntityColumns.isIndexed + " = ?, " + EntityColumns.isSearchable + " = ?" + " WHERE " + EntityColumns.id + " = ?");
                    // If a bind throws, the statement is closed before the exception is rethrown.
                    // On the normal path it is closed right after executing.
                    try {
                        bindNullableString(updateStatement, 1, entity2.getName());
                        bindNullableString(updateStatement, 2, entity2.getAltName1());
                        bindNullableString(updateStatement, 3, entity2.getAltName2());
                        bindNullableString(updateStatement, 4, entity2.getAltName3());
                        bindNullableString(updateStatement, 5, entity2.getCategory());
                        bindNullableString(updateStatement, 6, entity2.getEntityType().name());
                        updateStatement.bindLong(7, entity2.isActive() ? 1 : 0);
                        bindNullableString(updateStatement, 8, entity2.getStatus().name());
                        updateStatement.bindDouble(9, entity2.getCost());
                        updateStatement.bindLong(10, entity2.isPrivate() ? 1 : 0);
                        bindNullableString(updateStatement, 11, entity2.getDataSource().name());
                        bindNullableString(updateStatement, 12, entity2.getDescription());
                        updateStatement.bindLong(13, entity2.isVerified() ? 1 : 0);
                        updateStatement.bindLong(14, entity2.isHidden() ? 1 : 0);
                        bindNullableString(updateStatement, 15, entity2.getListingType().name());
                        bindNullableString(updateStatement, 16, entity2.getImageUri());
                        updateStatement.bindLong(17, entity2.isPopular() ? 1 : 0);
                        updateStatement.bindLong(18, entity2.isSponsored() ? 1 : 0);
                        GraphQLAccountClaimStatus claimStatus = entity2.getClaimStatus();
                        bindNullableString(updateStatement, 19, claimStatus == null ? null : claimStatus.toString());
                        bindNullableString(updateStatement, 20, entity2.getClaimUrl());
                        GraphQLWorkForeignEntityType foreignType = entity2.getForeignType();
                        bindNullableString(updateStatement, 21, foreignType == null ? null : foreignType.toString());
                        updateStatement.bindLong(22, entity2.isEnabled() ? 1 : 0);
                        bindNullableString(updateStatement, 23, entity2.getTag());
                        bindNullableString(updateStatement, 24, entity2.getExtraA());
                        bindNullableString(updateStatement, 25, entity2.getExtraB());
                        bindNullableString(updateStatement, 26, entity2.getExtraC());
                        bindNullableString(updateStatement, 27, null);
                        bindNullableString(updateStatement, 28, null);
                        bindNullableString(updateStatement, 29, null);
                        bindNullableString(updateStatement, 30, entity2.getExtraD());
                        bindNullableString(updateStatement, 31, entity2.getExtraE());
                        bindNullableString(updateStatement, 32, entity2.getExtraF());
                        bindNullableString(updateStatement, 33, entity2.getExtraG());
                        bindNullableString(updateStatement, 34, entity2.getExtraH());
                        bindNullableString(updateStatement, 35, entity2.getExtraI());
                        GraphQLWorkForeignEntityType foreignType2 = entity2.getForeignType();
                        bindNullableString(updateStatement, 36, foreignType2 == null ? null : foreignType2.toString());
                        updateStatement.bindLong(37, entity2.isIndexed() ? 1 : 0);
                        updateStatement.bindLong(38, entity2.isSearchable() ? 1 : 0);
                        bindNullableString(updateStatement, 39, entityId);
                    } catch (Throwable th) {
                        if (updateStatement != null) {
                            updateStatement.close();
                        }
                        throw th;
                    }
                    updateStatement.executeUpdateDelete();
                    updateStatement.close();
                    // The serialized copy is refreshed only when gated on and when the entity is a
                    // BootstrapEntityModel.
                    if (self.mGatekeeperStore.isEnabled(288183715634823L) && (entity2 instanceof BootstrapEntityModel)) {
                        SQLiteDatabase database2 = self.mDatabaseProvider.get();
                        BootstrapEntityModel update = (BootstrapEntityModel) entity2;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            String fbObject = ModelSerializer.getInstance().format(update);
                            // A null serialization leaves the stored copy unchanged.
                            if (fbObject != null) {
                                Double cost = update.getCost();
                                ContentValues content = new ContentValues();
                                // A null cost leaves the stored cost column untouched rather than
                                // nulling it.
                                if (cost != null) {
                                    content.put(EntitiesSerializedColumns.cost.columnName, cost);
                                }
                                // getBytes uses the platform default charset, which is UTF-8 on
                                // Android.
                                byte[] compressedData = Compressor.compress(fbObject.getBytes());
                                content.put(EntitiesSerializedColumns.serializedData.columnName, compressedData);
                                // update only changes an existing row. If no serialized row has
                                // this fbid, nothing is written.
                                database2.update("entities_serialized", content, EntitiesSerializedColumns.fbid.columnName + " = ?", new String[]{entityId});
                            }
                        } catch (IOException ex) {
                            self.mErrorReporter.report("UPDATE_DB_BOOTSTRAP_SERIALIZED_ENTITY_FAIL", ex);
                        }
                    }
                    numEntitiesUpdated++;
                    // The resolved internal id, as a string, keys this entity's index rows.
                    String nonNumericIdString = (String) currentIds.get(entityId);
                    SQLiteDatabase indexDatabase = self.mDatabaseProvider.get();
                    // Old token and phonetic rows are deleted before insertNameTokens writes new
                    // ones, so a renamed entity keeps no stale search keys.
                    indexDatabase.execSQL("DELETE FROM " + "entities_data" + " WHERE " + EntitiesDataColumns.entityInternalId + " = ? ", new String[]{nonNumericIdString});
                    indexDatabase.execSQL("DELETE FROM " + "entities_phonetic_data" + " WHERE " + EntitiesPhoneticDataColumns.entityInternalId + " = ? ", new String[]{nonNumericIdString});
                    // Long.valueOf throws NumberFormatException for a non-decimal string. The
                    // exception leaves the method after the finally block closes the statements.
                    self.insertNameTokens(entity2, Long.valueOf(nonNumericIdString).longValue(), entityDataInsertStatement, entityPhoneticDataInsertStatement);
                    numIndexUpdates++;
                    // Under the same gate as inserts, the bindable row is updated by fbid. No row
                    // is created if none exists.
                    if (self.mGatekeeperStore.isEnabled(288179420798593L)) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The bindString calls below reject a null name or altName4 with
                            // IllegalArgumentException, which is not the IOException this catch
                            // reports.
                            SQLiteStatement updateNtBindableStatement = self.mDatabaseProvider.get().compileStatement("UPDATE entities_nt_bindable_data" + " SET " + EntitiesNtBindableDataColumns.name + " = ?, " + EntitiesNtBindableDataColumns.type + " = ?, " + EntitiesNtBindableDataColumns.cost + " = ?, " + EntitiesNtBindableDataColumns.bindableData + " = ?" + " WHERE " + EntitiesNtBindableDataColumns.fbid + " = ?");
                            updateNtBindableStatement.bindString(1, entity2.getName());
                            updateNtBindableStatement.bindString(2, entity2.getAltName4());
                            updateNtBindableStatement.bindDouble(3, entity2.getCost());
                            updateNtBindableStatement.bindBlob(4, serializeTree(entity2.getTree()));
                            updateNtBindableStatement.bindString(5, entityId);
                            updateNtBindableStatement.executeUpdateDelete();
                        } catch (IOException ex2) {
                            self.mErrorReporter.report("INSERT_DB_BOOTSTRAP_ENTITY_FAIL", ex2);
                        }
                    }
                } else {
                    // Insert positions follow the column list: 1 id, 2 name, 3 to 5 alternate
                    // names, 6 category, 7 altName4, 8 entity type, and so on.
                    bindNullableString(entityInsertStatement, 1, entity2.getId());
                    bindNullableString(entityInsertStatement, 2, entity2.getName());
                    bindNullableString(entityInsertStatement, 3, entity2.getAltName1());
                    bindNullableString(entityInsertStatement, 4, entity2.getAltName2());
                    bindNullableString(entityInsertStatement, 5, entity2.getAltName3());
                    bindNullableString(entityInsertStatement, 6, entity2.getCategory());
                    bindNullableString(entityInsertStatement, 7, entity2.getAltName4());
                    bindNullableString(entityInsertStatement, 8, entity2.getEntityType().name());
                    entityInsertStatement.bindLong(9, entity2.isActive() ? 1 : 0);
                    bindNullableString(entityInsertStatement, 10, entity2.getStatus().name());
                    entityInsertStatement.bindDouble(11, entity2.getCost());
                    entityInsertStatement.bindLong(12, entity2.isPrivate() ? 1 : 0);
                    bindNullableString(entityInsertStatement, 13, entity2.getDataSource().name());
                    bindNullableString(entityInsertStatement, 14, entity2.getDescription());
                    entityInsertStatement.bindLong(15, entity2.isVerified() ? 1 : 0);
                    entityInsertStatement.bindLong(16, entity2.isHidden() ? 1 : 0);
                    bindNullableString(entityInsertStatement, 17, entity2.getListingType().name());
                    bindNullableString(entityInsertStatement, 18, entity2.getImageUri());
                    entityInsertStatement.bindLong(19, entity2.isPopular() ? 1 : 0);
                    entityInsertStatement.bindLong(20, entity2.isSponsored() ? 1 : 0);
                    GraphQLAccountClaimStatus claimStatus = entity2.getClaimStatus();
                    bindNullableString(entityInsertStatement, 21, claimStatus == null ? null : claimStatus.toString());
                    bindNullableString(entityInsertStatement, 22, entity2.getClaimUrl());
                    GraphQLWorkForeignEntityType foreignType = entity2.getForeignType();
                    bindNullableString(entityInsertStatement, 23, foreignType == null ? null : foreignType.toString());
                    entityInsertStatement.bindLong(24, entity2.isEnabled() ? 1 : 0);
                    bindNullableString(entityInsertStatement, 25, entity2.getTag());
                    bindNullableString(entityInsertStatement, 26, entity2.getExtraA());
                    bindNullableString(entityInsertStatement, 27, entity2.getExtraB());
                    bindNullableString(entityInsertStatement, 28, entity2.getExtraC());
                    // Positions 29 to 31 are always bound NULL. The update does the same at 27 to
                    // 29.
                    bindNullableString(entityInsertStatement, 29, null);
                    bindNullableString(entityInsertStatement, 30, null);
                    bindNullableString(entityInsertStatement, 31, null);
                    bindNullableString(entityInsertStatement, 32, entity2.getExtraD());
                    bindNullableString(entityInsertStatement, 33, entity2.getExtraE());
                    bindNullableString(entityInsertStatement, 34, entity2.getExtraF());
                    bindNullableString(entityInsertStatement, 35, entity2.getExtraG());
                    bindNullableString(entityInsertStatement, 36, entity2.getExtraH());
                    bindNullableString(entityInsertStatement, 37, entity2.getExtraI());
                    GraphQLWorkForeignEntityType foreignType2 = entity2.getForeignType();
                    bindNullableString(entityInsertStatement, 38, foreignType2 == null ? null : foreignType2.toString());
                    entityInsertStatement.bindLong(39, entity2.isIndexed() ? 1 : 0);
                    entityInsertStatement.bindLong(40, entity2.isSearchable() ? 1 : 0);
                    // Only the NOT EXISTS form has a 41st parameter.
                    if (isRoomInsertion) {
                        bindNullableString(entityInsertStatement, 41, entity2.getId());
                    }
                    // Returns the new row id, which becomes the internal id used by the serialized
                    // and index rows. It returns -1 when no row was inserted, which in room mode
                    // includes an id that already exists.
                    long result = entityInsertStatement.executeInsert();
                    // The serialized insert needs a real row id, so it is skipped on -1.
                    if (self.mGatekeeperStore.isEnabled(288183715634823L) && (entity2 instanceof BootstrapEntityModel) && result != -1) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            BootstrapEntityModel bem = (BootstrapEntityModel) entity2;
                            // Positions 1 to 3 are bound before serializing. If serialization
                            // returns null, nothing is executed and the next entity rebinds all of
                            // them.
                            serializedEntityInsertStatement.bindLong(1, result);
                            bindNullableString(serializedEntityInsertStatement, 2, entity2.getId());
                            serializedEntityInsertStatement.bindDouble(3, entity2.getCost());
                            String serialized = ModelSerializer.getInstance().format(bem);
                            // The stored blob is the UTF-8 bytes of the serialized text,
                            // compressed.
                            if (serialized != null) {
                                serializedEntityInsertStatement.bindBlob(4, Compressor.compress(serialized.getBytes()));
                                if (isRoomInsertion) {
                                    bindNullableString(serializedEntityInsertStatement, 5, entity2.getId());
                                }
                                serializedEntityInsertStatement.executeInsert();
                            }
                        } catch (IOException ex) {
                            self.mErrorReporter.report("INSERT_DB_BOOTSTRAP_SERIALIZED_ENTITY_FAIL", ex);
                        }
                    }
                    // The bindable insert does not depend on result; in room mode its own NOT
                    // EXISTS guard prevents a duplicate.
                    if (self.mGatekeeperStore.isEnabled(288179420798593L)) {
                        insertNtBindableData(self, entity2, ntBindableInsertStatement, isRoomInsertion);
                    }
                    // Index rows are written only for rows actually inserted. A -1 result marks
                    // the batch source as "db_insert_error" instead.
                    if (result != -1) {
                        self.insertNameTokens(entity2, result, entityDataInsertStatement, entityPhoneticDataInsertStatement);
                        numEntitiesInserted++;
                    } else {
                        failureSource = "db_insert_error";
                    }
                }
            }
        } finally {
            // Closes the four statements compiled for this call, whether the loop finishes or
            // throws.
            entityDataInsertStatement.close();
            entityInsertStatement.close();
            serializedEntityInsertStatement.close();
            entityPhoneticDataInsertStatement.close();
        }
        // Example: 10 entities with 3 updated and 7 inserted give total 10, add 7, fail_insert 3,
        // update 3, update_index 3. The fail count therefore includes updated entities as well as
        // failed inserts.
        int total = entities.size();
        ImmutableMap.Builder debugMap = new ImmutableMap.Builder();
        debugMap.put("total_network_fetch_add_count", String.valueOf(total));
        debugMap.put("add_count", String.valueOf(numEntitiesInserted));
        debugMap.put("fail_insert_count", String.valueOf(total - numEntitiesInserted));
        debugMap.put("update_count", String.valueOf(numEntitiesUpdated));
        debugMap.put("update_index_count", String.valueOf(numIndexUpdates));
        debugMap.put("source", failureSource);
        return debugMap.build();
    }

    /**
     * Packs a model into the blob stored in bindable columns: int type tag, int compressed length,
     * then the compressed bytes as a Parcel byte array. Anything that is not a Tree, including
     * null, gives an empty array.
     */
    public static byte[] serializeTree(TreeValue model) {
        if (!(model instanceof Tree)) {
            return new byte[0];
        }
        // The copy size comes from limit(), which equals the byte count when the returned buffer
        // starts at position 0.
        ByteBuffer serializedTree = GraphQLServiceHolder.get().serializeTreeToByteBuffer(model);
        byte[] serializedTreeBytes = new byte[serializedTree.limit()];
        serializedTree.get(serializedTreeBytes);
        serializedTreeBytes = Compressor.compress(serializedTreeBytes);
        // The layout matches the view packing in insertNtBindableViews. Both must stay in step
        // with whatever reads these blobs back.
        Parcel container = Parcel.obtain();
        container.writeInt(model.getTypeTag());
        container.writeInt(serializedTreeBytes.length);
        container.writeByteArray(serializedTreeBytes);
        byte[] finalValue = container.marshall();
        container.recycle();
        // A null from marshall is turned into an empty array, so callers binding the result as a
        // blob never receive null.
        if (finalValue == null) {
            return new byte[0];
        }
        return finalValue;
    }
}
