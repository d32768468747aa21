/*
 * Brings a SQLite database's stored schema up to the schema described by a DbSchemaSource, inside
 * one transaction. migrate first compares the stored database hash and then each table's stored
 * hash. From that it creates new tables, diffs changed tables column by column against their
 * stored column definitions, adds columns with ALTER TABLE, recreates indices, or rebuilds tables
 * by copying rows through a temporary table. A table with an illegal change or a failed index
 * rebuild forces a fallback that deletes the rows of every table. If the transaction itself fails,
 * a second transaction drops every stored table, dependents first, and creates the new schema
 * empty. Stored hashes and column metadata are rewritten as tables change, and progress, errors
 * and the reason tags for a fallback are reported through MigrationCallback2.
 */
package app.feed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.facebook.crudolib.sqliteproc.annotations.DefaultDataMigrator;
import com.facebook.crudolib.sqliteproc.annotations.DropAllTablesDataMigrator;
import com.facebook.crudolib.sqliteproc.annotations.DropTableDataMigrator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Performs schema migration, given a connection to a common database.
 *
 * <p>Hashes of the database schema and each table are stored. If a table's hash is different from
 * the expected one, this signals a change. Then, the current schema for that table is queried to
 * get enough information to determine which kind of change was made.
 */
public final class SchemaMigrator {
    /**
     * Log tag used by logWarning and by the fallback error message in migrate.
     */
    private static final String TAG = "SchemaMigrator";

    /**
     * Key under which the whole-schema hash is stored next to the per-table hashes; getTableNames
     * removes it, so it is never treated as a table to drop.
     */
    private static final String METADATA_DATABASE = "__database__";

    /**
     * One savepoint name per step, so a failure rolls back only the table copy, the index rebuild
     * or a single data migrator, while the outer transaction goes on.
     */
    private static final String TABLE_SAVEPOINT = "recreate_table_savepoint";
    private static final String INDICES_SAVEPOINT = "recreate_indices_savepoint";
    private static final String DATA_SAVEPOINT = "migrate_data_savepoint";

    // Outcomes of migrating a single table
    private static final int TABLE_UNCHANGED = 1;
    /**
     * Changed table with no column work left once the diff is done, for example when only its
     * indices had to be rebuilt.
     */
    private static final int TABLE_MIGRATED = 2;
    private static final int TABLE_REBUILD_ALL = 3;
    /**
     * Table with no stored hash, created from scratch.
     */
    private static final int TABLE_NEW = 4;
    /**
     * Table dropped and recreated because of an illegal change or a failed index rebuild; one such
     * table turns the whole migration into a fallback that empties every table.
     */
    private static final int TABLE_REBUILD_FALLBACK = 5;
    /**
     * Table whose plan still has added or newly deleted columns; its migrators run, and it is
     * rebuilt if columns were deleted, only after every table has been diffed.
     */
    private static final int TABLE_REBUILD_WITH_MIGRATION = 6;

    public final DatabaseHolder holder;
    public final DbSchemaSource schema;
    /**
     * Reads the stored hashes, column definitions and table names from the same holder that is
     * being migrated.
     */
    public final DatabaseReader reader;
    /**
     * When true, migrate does not call onMigrationStart or onMigrationComplete; errors, migrator
     * events and onSchemaChanged are still reported.
     */
    public final boolean skipCompletion;
    public final MigrationConfig config;

    public SchemaMigrator(
            DatabaseHolder holder,
            DbSchemaSource schema,
            boolean skipCompletion,
            MigrationConfig config) {
        this.holder = holder;
        this.schema = schema;
        this.reader = new DatabaseReader(holder);
        this.skipCompletion = skipCompletion;
        this.config = config;
    }

    /**
     * Returns without any callback when the stored database hash equals the descriptor hash; on
     * success the new hash is written, so calling again does nothing. Only an SQLiteException from
     * the main pass is caught, and it triggers the drop-and-recreate pass; an exception thrown
     * inside that pass propagates.
     */
    public final void migrate(MigrationCallback2 callback) {
        final DatabaseHolder holder = this.holder;
        final DatabaseReader oldSchema = this.reader;
        final DbSchemaSource newSchema = this.schema;
        // Null on a database that was never migrated, and equals never matches null, so such a
        // database always runs the full pass.
        final String storedHash = getStoredHash(oldSchema, METADATA_DATABASE);
        final DbDescriptor desc = (DbDescriptor) newSchema.getDescriptor();
        if (desc.hash.equals(storedHash)) {
            // Schema is the same as currently stored.
            return;
        }
        if (!skipCompletion) {
            callback.onMigrationStart();
        }

        // Tables rebuilt through DropAllTablesDataMigrator; rows of their foreign-key dependents
        // are deleted after the loop.
        final ArrayList<String> tablesNeedingFullRebuild = new ArrayList<>();
        // Plans still needing migrators or a rebuild, keyed by the table's index in
        // newSchema.getTables(), so the later passes can fetch columns and indices by that index
        // and visit the tables in ascending order.
        final SparseArray<MigrationPlan> tablesNeedingRebuild = new SparseArray<>();
        // Starts as every stored table; each table found in the new schema is removed in the loop,
        // so whatever is left is dropped at the end.
        final Set<String> droppedTables = getTableNames(oldSchema);
        // Reason tags for illegal changes and failures, passed to onSchemaChanged only when a
        // fallback happens; being a set, each tag appears once.
        final Set<String> schemaDiffCountList = new HashSet<>(4);
        boolean fallbackRequired = false;
        boolean migrationFailed = false;
        final SQLiteDatabase db = holder.database;
        // Everything up to setTransactionSuccessful commits or rolls back as one unit in
        // endTransaction.
        db.beginTransaction();
        try {
            db.execSQL(
                    "PRAGMA defer_foreign_keys = ON"); // defer foreign key checks until commit
            final TableSpec[] tables = newSchema.getTables();
            for (int i = 0, length = tables.length; i < length; i++) {
                final TableSpec table = tables[i];
                final ColumnSpec[] columns = newSchema.getColumns(i);
                // Keeps a table that is still in the schema from being dropped at the end.
                droppedTables.remove(table.name);

                // Null means the table has no stored hash yet, so it is treated as new.
                final String oldHash = getStoredHash(oldSchema, table.name);
                final MigrationOutcome result;
                if (oldHash == null) {
                    // New table!
                    createTableWithIndices(db, table.name, columns, newSchema.getIndices(i));
                    result = new MigrationOutcome(TABLE_NEW, null);
                } else if (!((DbDescriptor) table).hash.equals(oldHash)) {
                    // Need to run a diff, it's been modified
                    Trace.beginSection("migrateTable");
                    try {
                        // The table's stored column definitions, read back by getColumns; they are
                        // compared by equals with the new specs below.
                        final ColumnSpec[] oldColumns = getColumns(oldSchema, table.name);
                        final ColumnDiff diff = new ColumnDiff(oldColumns, columns);
                        diff.changedColumns = new ArrayList<>();
                        diff.addedColumns = new ArrayList<>();
                        diff.illegallyAdded = new ArrayList<>();
                        diff.migratingColumns = new ArrayList<>();
                        diff.removedColumns = new ArrayList<>();
                        diff.illegalChanges = new ArrayList<>();
                        final ColumnSpec[] newColumns = diff.newColumns;
                        // Columns are matched by name: every new column goes into this map, and
                        // each matched old column removes its entry, so the map ends up holding
                        // only columns that exist just in the new schema.
                        final Map<String, ColumnSpec> remaining = new HashMap<>(newColumns.length);
                        for (ColumnSpec column : newColumns) {
                            remaining.put(column.name, column);
                        }
                        for (ColumnSpec oldColumn : diff.oldColumns) {
                            // Matching is by name alone, so a renamed column shows up as one
                            // removed column plus one column that exists only in the new schema.
                            final ColumnSpec newColumn = remaining.remove(oldColumn.name);
                            if (newColumn != null) {
                                // Any difference that ColumnSpec.equals detects, annotation data
                                // included, counts as a change.
                                if (!newColumn.equals(oldColumn)) {
                                    // Only a live column that becomes deleted is migrated; a
                                    // column that was already deleted and changes again, or any
                                    // edit of a live column, falls into changedColumns.
                                    if (!oldColumn.deleted && newColumn.deleted) {
                                        // column has been newly annotated @Deleted
                                        diff.migratingColumns.add(newColumn);
                                        // A change migrator that names a drop marker is never run
                                        // as a class; it sets the plan's dropAllTables or
                                        // dropTable flag instead.
                                        final String migrator = newColumn.changeMigrator;
                                        if (DropAllTablesDataMigrator.class.getName().equals(migrator)) {
                                            diff.dropAllTables = true;
                                        } else if (DropTableDataMigrator.class.getName().equals(migrator)) {
                                            diff.dropTable = true;
                                        }
                                    } else {
                                        diff.changedColumns.add(new ColumnChange(oldColumn, newColumn));
                                    }
                                }
                            } else {
                                diff.removedColumns.add(oldColumn.name);
                            }
                        }
                        // columns that only exist in the new schema
                        for (ColumnSpec column : remaining.values()) {
                            // A deleted column that never existed before needs no work, so it is
                            // skipped.
                            if (!column.deleted) {
                                if (column.added) {
                                    diff.addedColumns.add(column);
                                    // An added foreign key column that is NOT NULL or has a
                                    // default cannot be left NULL for existing rows, so it is
                                    // recorded as an illegal change and forces a fallback rebuild.
                                    if (column.refTable != null
                                            && column.refColumn != null
                                            && (!column.nullable || column.defaultValue != null)) {
                                        diff.illegalChanges.add(
                                                new Pair<>(column.name, "foreign_key_violation_added_column"));
                                    }
                                    final String migrator = column.addMigrator;
                                    if (DropAllTablesDataMigrator.class.getName().equals(migrator)) {
                                        diff.dropAllTables = true;
                                        continue;
                                    }
                                    if (DropTableDataMigrator.class.getName().equals(migrator)) {
                                        diff.dropTable = true;
                                    }
                                    continue;
                                }
                                // A column present only in the new schema without the added flag
                                // is an illegal add.
                                diff.illegallyAdded.add(column.name);
                            }
                        }
                        // The diff lists are bundled into a MigrationPlan so the same data can
                        // later reach the data migrators through MigrationArgs.
                        final MigrationPlan plan =
                                new MigrationPlan(
                                        diff.oldColumns,
                                        diff.newColumns,
                                        diff.changedColumns,
                                        diff.addedColumns,
                                        diff.illegallyAdded,
                                        diff.migratingColumns,
                                        diff.removedColumns,
                                        diff.illegalChanges,
                                        diff.dropAllTables,
                                        diff.dropTable);
                        final List<ColumnChange> changed = plan.changedColumns;
                        final List<ColumnSpec> added = plan.addedColumns;
                        final List<ColumnSpec> migratable = plan.migratingColumns;
                        final List<String> removed = plan.removedColumns;
                        final List<String> illegalAdds = plan.illegallyAdded;
                        final List<Pair<String, String>> illegalChanges = plan.illegalChanges;
                        final boolean dropAll = plan.dropAllTables;

                        // when set, the table is dropped and the whole migration is reported as a fallback
                        boolean needsDataMigration = plan.dataMigration;
                        if (needsDataMigration) {
                            schemaDiffCountList.add("data_migration");
                        }

                        // Each illegal category below sets needsDataMigration and adds a reason
                        // tag; the warnings are only logged, never thrown.
                        if (!removed.isEmpty()) {
                            logWarning(table.name, "You must use @Deleted to remove columns: " + removed);
                            needsDataMigration = true;
                            schemaDiffCountList.add("removed_column_illegally");
                        }

                        if (!illegalAdds.isEmpty()) {
                            logWarning(table.name, "You must use @Added to add columns: " + illegalAdds);
                            needsDataMigration = true;
                            schemaDiffCountList.add("added_column_illegally");
                        }

                        if (!changed.isEmpty()) {
                            logWarning(
                                    table.name,
                                    "Modification of columns is not permitted, use @Deleted and a new column instead: "
                                            + changed);
                            needsDataMigration = true;
                            schemaDiffCountList.add("modified_column");
                        }

                        if (!illegalChanges.isEmpty()) {
                            logWarning(
                                    table.name,
                                    "Detected other columns introducing illegal changes: " + illegalChanges);

                            needsDataMigration = true;
                            for (Pair<String, String> pair : illegalChanges) {
                                schemaDiffCountList.add(pair.second);
                            }
                        }

                        // Changes are applied in place only when nothing forces a rebuild, because
                        // a rebuild drops and recreates the table anyway.
                        if (!dropAll && !needsDataMigration) {
                            if (!added.isEmpty()) {
                                for (int j = 0, size = added.size(); j < size; j++) {
                                    ColumnSpec column = added.get(j);
                                    // Example: a nullable column score INTEGER with default 0
                                    // yields ALTER TABLE t ADD COLUMN score INTEGER DEFAULT 0.
                                    // Added columns are created here, before any rebuild, so
                                    // recreateTableWithData can later copy them by name.
                                    final StringBuilder update = new StringBuilder("ALTER TABLE ");
                                    update.append(table.name).append(' ');
                                    update.append("ADD COLUMN ");
                                    appendColumnDefinition(update, column);
                                    db.execSQL(update.toString());
                                }
                            }
                            // Indices are handled here only when no column is newly deleted;
                            // otherwise the later rebuild creates the table again together with
                            // its new indices.
                            if (migratable.isEmpty()) {
                                final String indexHash = table.indexHash;
                                // The stored index hash is column 1 of the first row, or null when
                                // there is no row, and a null never equals the new hash.
                                final Cursor cursor = oldSchema.query(new IndexHashQuery(table.name));
                                final IndexHashCursor indexHashCursor = new IndexHashCursor(cursor);
                                final String storedIndexHash;
                                try {
                                    storedIndexHash =
                                            indexHashCursor.moveToFirst()
                                                    ? indexHashCursor.cursor.getString(1)
                                                    : null;
                                } finally {
                                    indexHashCursor.close();
                                }
                                if (!indexHash.equals(storedIndexHash)) {
                                    beginSavepoint(db, INDICES_SAVEPOINT);
                                    SQLException indexError = null;
                                    try {
                                        final IndexSpec[] indexColumns = newSchema.getIndices(i);
                                        Trace.beginSection("recreateIndices");
                                        try {
                                            // Drop the table's created indices before recreating them. Automatic
                                            // constraint indices have no sql and cannot be dropped.
                                            final Cursor indices =
                                                    db.rawQuery(
                                                            "SELECT name FROM sqlite_master WHERE type == 'index' AND tbl_name == ? AND sql IS NOT NULL",
                                                            new String[] {table.name});
                                            try {
                                                while (indices.moveToNext()) {
                                                    final String index = indices.getString(0);
                                                    // Names come from sqlite_master, so only indices
                                                    // that exist on this table are dropped;
                                                    // createIndices then builds them again from the new
                                                    // schema's specs.
                                                    db.execSQL("DROP INDEX " + index);
                                                }
                                            } finally {
                                                indices.close();
                                            }
                                            createIndices(db, table.name, indexColumns);
                                        } finally {
                                            Trace.endSection();
                                        }
                                    } catch (SQLException e) {
                                        // For example, a new UNIQUE index fails when existing rows
                                        // hold duplicates; rolling back the savepoint restores the
                                        // old indices, and the table then falls back to a drop and
                                        // recreate.
                                        indexError = e;
                                        rollbackSavepoint(db, INDICES_SAVEPOINT);
                                    } finally {
                                        // Released on both paths, because ROLLBACK TO leaves the
                                        // savepoint open on the stack.
                                        releaseSavepoint(db, INDICES_SAVEPOINT);
                                    }
                                    if (indexError != null) {
                                        callback.logError(
                                                "Error recreating indices, so dropping database", indexError);
                                        schemaDiffCountList.add("unique_constraint_failed_recreate_indices");
                                        needsDataMigration = true;
                                    }
                                }
                            }
                        }

                        // dropAll takes the REBUILD_ALL path only when no illegal change was
                        // found; an illegal change wins and makes this a fallback.
                        if (dropAll || needsDataMigration) {
                            dropAndCreateTable(db, table, columns, newSchema.getIndices(i));
                            result =
                                    new MigrationOutcome(
                                            needsDataMigration ? TABLE_REBUILD_FALLBACK : TABLE_REBUILD_ALL,
                                            null);
                        } else if (migratable.isEmpty() && added.isEmpty()) {
                            result = new MigrationOutcome(TABLE_MIGRATED, null);
                        } else {
                            // The plan is kept so its migrators can run after every table has been
                            // diffed.
                            result = new MigrationOutcome(TABLE_REBUILD_WITH_MIGRATION, plan);
                        }
                    } finally {
                        Trace.endSection();
                    }
                } else {
                    // Table already up to date
                    result = new MigrationOutcome(TABLE_UNCHANGED, null);
                }

                // Metadata is rewritten for new, rebuilt and migrated tables alike; it sits inside
                // the transaction, so a later failure discards it as well.
                if (result.code != TABLE_UNCHANGED) {
                    // Update the stored columns and hashes for this table.
                    MetadataWriter.writeColumns(db, table.name, columns);
                    MetadataWriter.writeHash(db, table.name, ((DbDescriptor) table).hash, table.indexHash);
                }

                // TABLE_NEW and TABLE_MIGRATED need no further pass.
                switch (result.code) {
                    case TABLE_REBUILD_FALLBACK:
                        fallbackRequired = true;
                        break;
                    case TABLE_REBUILD_ALL:
                        tablesNeedingFullRebuild.add(table.name);
                        break;
                    case TABLE_REBUILD_WITH_MIGRATION:
                        tablesNeedingRebuild.put(i, result.plan);
                        break;
                }
            }

            // In a fallback every table is emptied later, so dependents are cleared here only when
            // there is no fallback.
            if (!fallbackRequired && !tablesNeedingFullRebuild.isEmpty()) {
                // Built from the new schema: maps each referenced table to the set of tables whose
                // columns reference it.
                final Map<String, Set<String>> dependents = new HashMap<>();
                final TableSpec[] originalTables = newSchema.getTables();
                for (int i = 0, length = originalTables.length; i < length; i++) {
                    addForeignKeyDependents(
                            originalTables[i].name, newSchema.getColumns(i), dependents);
                }
                // Clear the data of all tables depending on a rebuilt table, transitively
                final Set<String> alreadyDropped = new HashSet<>(tablesNeedingFullRebuild);
                // Breadth-first walk: with B referencing A and C referencing B, rebuilding A
                // deletes all rows of B and then all rows of C. alreadyDropped only stops a table
                // from being queued twice, so a table reached through two parents can have its
                // DELETE run twice.
                for (final ArrayList<String> pending = new ArrayList<>(tablesNeedingFullRebuild);
                        !pending.isEmpty(); ) {
                    final String table = pending.remove(0);
                    if (dependents.containsKey(table)) {
                        for (final String dependent : dependents.get(table)) {
                            db.execSQL("DELETE FROM " + dependent);

                            if (alreadyDropped.add(dependent)) {
                                pending.add(dependent);
                            }
                        }
                    }
                }
            }

            if (!fallbackRequired) {
                // Run data migrators first, then rebuild tables without their deleted columns
                for (int i = 0, length = tablesNeedingRebuild.size(); i < length; i++) {
                    int tableId = tablesNeedingRebuild.keyAt(i);
                    MigrationPlan plan = tablesNeedingRebuild.get(tableId);
                    // The rebuild that removes newly deleted columns comes after all migrators, so
                    // while a migrator runs those columns and their values are still in the table.
                    for (ColumnSpec column : plan.migratingColumns) {
                        String migrator = column.changeMigrator;
                        // Empty names, DefaultDataMigrator and the two drop markers are not loaded
                        // as classes.
                        if (isMigratorClassName(migrator)) {
                            runDataMigrator(
                                    db,
                                    migrator,
                                    new MigrationArgs(
                                            plan, tables[tableId].name, column.name, column.arg),
                                    callback);
                        }
                    }

                    // Migrators of added columns run too, even though a table that only gained
                    // columns is not rebuilt below.
                    for (ColumnSpec column : plan.addedColumns) {
                        final String migrator = column.addMigrator;
                        if (isMigratorClassName(migrator)) {
                            runDataMigrator(
                                    db,
                                    migrator,
                                    new MigrationArgs(
                                            plan, tables[tableId].name, column.name, column.arg),
                                    callback);
                        }
                    }
                }
                for (int i = 0, length = tablesNeedingRebuild.size(); i < length; i++) {
                    final int tableId = tablesNeedingRebuild.keyAt(i);
                    final MigrationPlan plan = tablesNeedingRebuild.get(tableId);
                    // Only tables with newly deleted columns are rebuilt; added columns already
                    // exist from ALTER TABLE.
                    if (!plan.migratingColumns.isEmpty()) {
                        recreateTableWithData(
                                db,
                                tables[tableId],
                                newSchema.getColumns(tableId),
                                newSchema.getIndices(tableId),
                                callback);
                    }
                }
            } else {
                // Rebuild the migrating tables, then clear the data of all tables
                for (int i = 0, length = tablesNeedingRebuild.size(); i < length; i++) {
                    final int tableId = tablesNeedingRebuild.keyAt(i);
                    final MigrationPlan plan = tablesNeedingRebuild.get(tableId);
                    // In a fallback the rebuild still removes deleted columns from the table
                    // definition, but no data migrator runs, since the rows are cleared next.
                    if (!plan.migratingColumns.isEmpty()) {
                        recreateTableWithData(
                                db,
                                tables[tableId],
                                newSchema.getColumns(tableId),
                                newSchema.getIndices(tableId),
                                callback);
                    }
                }
                // Empties every table in the new schema, unchanged ones included; the table
                // structures are kept.
                for (int i = 0, length = tables.length; i < length; i++) {
                    final String tableName = tables[i].name;
                    db.execSQL("DELETE FROM " + tableName);
                }
            }

            // Now we can mark the database hash as updated
            MetadataWriter.writeHash(
                    holder.database,
                    METADATA_DATABASE,
                    ((DbDescriptor) newSchema.getDescriptor()).hash,
                    null);

            // Finally, drop tables that are no longer part of the schema
            for (String table : droppedTables) {
                // Drops stored tables that are absent from the new schema and removes their rows
                // from sqliteproc_schema and sqliteproc_metadata, so they are not listed on later
                // runs.
                db.execSQL("DROP TABLE IF EXISTS " + table);
                db.delete("sqliteproc_schema", "table_name = ?", new String[] {table});
                db.delete("sqliteproc_metadata", "table_name = ?", new String[] {table});
            }

            // Without this call endTransaction rolls back everything, metadata writes included.
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            // The whole pass has been rolled back at this point; the fallback below starts from
            // the stored state in a new transaction.
            callback.logError("Error migrating database", e);
            migrationFailed = true;
        } finally {
            db.endTransaction();
        }

        if (migrationFailed) {
            Logger2.error(
                    TAG,
                    "Failed to migrate database, so using fallback that safely drops/recreates all"
                            + " tables.");
            final SQLiteDatabase fallbackDb = holder.database;
            fallbackDb.beginTransaction();
            try {
                final Set<String> dropped = new HashSet<>();

                // Drop ALL tables in recursive fashion, dependents first
                final Map<String, Set<String>> dependents = new HashMap<>();
                // Dependencies come from the stored column definitions, because the tables being
                // dropped are the old ones.
                for (String name : getTableNames(oldSchema)) {
                    addForeignKeyDependents(name, getColumns(oldSchema, name), dependents);
                }
                // dropTableRecursive drops referencing tables before the tables they reference,
                // and the shared dropped set keeps a table from being dropped twice.
                for (String name : getTableNames(oldSchema)) {
                    dropTableRecursive(holder, name, dropped, dependents);
                }

                // Recreate tables from schema and update their hashes
                final TableSpec[] tables = newSchema.getTables();
                // Every table of the new schema is created empty, and its columns and hashes are
                // written.
                for (int i = 0; i < tables.length; i++) {
                    final TableSpec table = tables[i];
                    final IndexSpec[] indices = newSchema.getIndices(i);
                    final ColumnSpec[] columns = newSchema.getColumns(i);
                    createTableWithIndices(holder.database, table.name, columns, indices);
                    MetadataWriter.writeColumns(holder.database, table.name, columns);
                    MetadataWriter.writeHash(
                            holder.database, table.name, ((DbDescriptor) table).hash, table.indexHash);
                }
                MetadataWriter.writeHash(
                        holder.database,
                        METADATA_DATABASE,
                        ((DbDescriptor) newSchema.getDescriptor()).hash,
                        null);

                // This pass has no catch, so a failure here propagates after endTransaction rolls
                // it back.
                fallbackDb.setTransactionSuccessful();
            } finally {
                fallbackDb.endTransaction();
            }
            // A failed migration is reported to onSchemaChanged like any other fallback, with the
            // tags collected before the failure.
            fallbackRequired = true;
        }

        if (fallbackRequired) {
            callback.onSchemaChanged(schemaDiffCountList);
        }

        if (!skipCompletion) {
            callback.onMigrationComplete();
        }
    }

    /**
     * Recreates the table with the given columns, copying over the data of every column that is
     * not deleted.
     *
     * <p>On failure, the table is dropped and recreated without data.
     */
    public static void recreateTableWithData(
            SQLiteDatabase db,
            TableSpec table,
            ColumnSpec[] columnDiff,
            IndexSpec[] indices,
            MigrationCallback2 callback) {
        // Builds the comma-separated list of non-deleted column names: the first loop appends the
        // first live column and stops, and the second appends the rest with separators. Example:
        // a, b (deleted), c gives a, c.
        final StringBuilder intersectionBuilder = new StringBuilder();
        int len = columnDiff.length;
        int i;
        for (i = 0; i < len; i++) {
            final ColumnSpec column = columnDiff[i];
            if (!column.deleted) {
                // deleted == true means column has been annotated @Deleted
                intersectionBuilder.append(column.name);
                break;
            }
        }
        for (i++; i < len; i++) {
            final ColumnSpec column = columnDiff[i];
            if (!column.deleted) {
                // Skip deleted columns
                intersectionBuilder.append(", ");
                intersectionBuilder.append(column.name);
            }
        }
        final String intersection = intersectionBuilder.toString();
        // Every column is deleted, so there is nothing to copy and the table is only recreated.
        if (TextUtils.isEmpty(intersection)) {
            dropAndCreateTable(db, table, columnDiff, indices);
            return;
        }

        beginSavepoint(db, TABLE_SAVEPOINT);
        SQLException migrationError = null;
        try {
            // copy current data into a temp table
            final String tempTable = "_temp_" + table.name;
            // The temp table gets the new definition and indices; index names begin with the table
            // name, so _temp_t_col does not clash with t_col.
            createTableWithIndices(db, tempTable, columnDiff, indices);
            // OR IGNORE skips rows that break a UNIQUE, PRIMARY KEY or NOT NULL constraint of the
            // new definition instead of failing. The same list names both sides, so every live
            // column must already exist in the source table, which is why migrate adds columns
            // with ALTER TABLE before the rebuild.
            db.execSQL(
                    String.format(
                            "INSERT OR IGNORE INTO %s (%s) SELECT %s FROM %s",
                            tempTable, intersection, intersection, table.name));

            // drop current table
            db.execSQL("DROP TABLE " + table.name);

            // recreate current table with new fields
            createTableWithIndices(db, table.name, columnDiff, indices);
            // Copying back into the recreated table leaves the table under its original name with
            // only live columns.
            db.execSQL(
                    String.format(
                            "INSERT OR IGNORE INTO %s (%s) SELECT %s FROM %s",
                            table.name, intersection, intersection, tempTable));
            // drop temp table
            db.execSQL("DROP TABLE " + tempTable);
        } catch (SQLException e) {
            // Rolling back to the savepoint restores the original table and its data before the
            // drop below.
            rollbackSavepoint(db, TABLE_SAVEPOINT);
            migrationError = e;
        } finally {
            releaseSavepoint(db, TABLE_SAVEPOINT);
        }
        // On failure the table is recreated empty, and the outer transaction goes on.
        if (migrationError != null) {
            callback.logError(
                    "Failed to migrate data for table " + table.name + ".", migrationError);
            dropAndCreateTable(db, table, columnDiff, indices);
        }
    }

    /**
     * IF EXISTS lets this run even when the table was never created.
     */
    public static void dropAndCreateTable(
            SQLiteDatabase db, TableSpec table, ColumnSpec[] columns, IndexSpec[] indices) {
        db.execSQL("DROP TABLE IF EXISTS " + table.name);
        createTableWithIndices(db, table.name, columns, indices);
    }

    /**
     * The savepoint nests inside the caller's transaction; every begin must be matched by a
     * release, on success and after a rollback alike.
     */
    public static void beginSavepoint(SQLiteDatabase db, String name) {
        db.execSQL("SAVEPOINT " + name);
    }

    public static void releaseSavepoint(SQLiteDatabase db, String name) {
        db.execSQL("RELEASE SAVEPOINT " + name);
    }

    /**
     * Undoes the work done since the named savepoint but leaves the savepoint open, which is why
     * callers still release it.
     */
    public static void rollbackSavepoint(SQLiteDatabase db, String name) {
        db.execSQL(";ROLLBACK TRANSACTION TO SAVEPOINT " + name);
    }

    /**
     * onMigratorStart and onMigratorEnd bracket every call; success is true only when the class
     * loaded and migrate returned without a MigrationException or SQLException. Either of those is
     * logged, and only this migrator's changes are undone.
     */
    public static void runDataMigrator(
            SQLiteDatabase db, String name, MigrationArgs args, MigrationCallback2 callback) {
        callback.onMigratorStart(name);
        boolean success = false;
        try {
            // Reflection needs an accessible no-argument constructor; if loading fails, the
            // catches below log it before any savepoint has been opened.
            final DataMigrator migrator = (DataMigrator) Class.forName(name).newInstance();
            SQLException migrationError = null;
            beginSavepoint(db, DATA_SAVEPOINT);
            try {
                migrator.migrate(db, args);
            } catch (MigrationException e) {
                migrationError = e;
                rollbackSavepoint(db, DATA_SAVEPOINT);
            } catch (SQLException e) {
                migrationError = e;
                rollbackSavepoint(db, DATA_SAVEPOINT);
            } finally {
                releaseSavepoint(db, DATA_SAVEPOINT);
            }
            if (migrationError != null) {
                callback.logError(
                        "Failed to migrate data with " + migrator.getClass().getSimpleName() + ".",
                        migrationError);
            } else {
                success = true;
            }
        } catch (IllegalAccessException iae) {
            callback.logError(
                    "Failed to instantiate " + name + " because constructor is not accessible.",
                    iae);
        } catch (InstantiationException inse) {
            callback.logError(
                    "Failed to instantiate "
                            + name
                            + " because class does not have empty constructor.",
                    inse);
        } catch (ClassNotFoundException cfe) {
            callback.logError(
                    "Failed to instantiate " + name + " because class was not found.", cfe);
        }
        callback.onMigratorEnd(name, success);
    }

    /**
     * Deleted columns are left out, so they never exist in tables created here. Example: table t
     * with a nullable a TEXT and a deleted b gives CREATE TABLE t (a TEXT ), followed by t's
     * indices.
     */
    public static void createTableWithIndices(
            SQLiteDatabase db, String tableName, ColumnSpec[] columns, IndexSpec[] indices) {
        Trace.beginSection("createTableWithIndices");
        try {
            StringBuilder tableCreation = new StringBuilder();
            tableCreation.append("CREATE TABLE ");
            tableCreation.append(tableName);
            tableCreation.append(" (");
            final int len = columns.length;
            int i;
            // Same pattern as in recreateTableWithData: find the first live column, then add each
            // later one after a comma.
            for (i = 0; i < len; i++) {
                final ColumnSpec column = columns[i];
                if (!column.deleted) {
                    appendColumnDefinition(tableCreation, column);
                    break;
                }
            }
            for (i++; i < len; i++) {
                final ColumnSpec column = columns[i];
                if (!column.deleted) {
                    tableCreation.append(", ");
                    appendColumnDefinition(tableCreation, column);
                }
            }
            tableCreation.append(')');
            db.execSQL(tableCreation.toString());
            createIndices(db, tableName, indices);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Each index is named after the table plus its columns. Example: a unique index on name DESC
     * and age of table user gives CREATE UNIQUE INDEX user_name_age ON user(name DESC,age).
     */
    public static void createIndices(SQLiteDatabase db, String tableName, IndexSpec[] indices) {
        for (IndexSpec index : indices) {
            StringBuilder indexCreation = new StringBuilder();
            indexCreation.append("CREATE ");
            if (index.unique) {
                indexCreation.append("UNIQUE ");
            }
            indexCreation.append("INDEX ").append(tableName);
            for (String column : index.columns) {
                indexCreation.append("_").append(column);
            }
            indexCreation.append(" ON ").append(tableName).append('(');
            // Needs at least one column and one orders entry per column; an empty order string
            // adds no ordering keyword.
            indexCreation.append(index.columns[0]);
            String orderSpec = index.orders[0];
            if (!orderSpec.isEmpty()) {
                indexCreation.append(" ").append(orderSpec);
            }
            for (int i = 1; i < index.columns.length; i++) {
                indexCreation.append(',').append(index.columns[i]);
                orderSpec = index.orders[i];
                if (!orderSpec.isEmpty()) {
                    indexCreation.append(" ").append(orderSpec);
                }
            }
            indexCreation.append(")");
            db.execSQL(indexCreation.toString());
        }
    }

    /**
     * Depth-first: the table is marked before recursing, so foreign key cycles end, and every
     * referencing table is dropped before the table it references. Example: with B referencing A
     * and C referencing B, dropping A drops C, then B, then A, along with their metadata rows.
     */
    public static void dropTableRecursive(
            DatabaseHolder db,
            String table,
            Set<String> alreadyDropped,
            Map<String, Set<String>> foreignKeyDependents) {
        if (alreadyDropped.add(table)) {
            if (foreignKeyDependents.containsKey(table)) {
                for (String dependent : foreignKeyDependents.get(table)) {
                    dropTableRecursive(db, dependent, alreadyDropped, foreignKeyDependents);
                }
            }
            db.database.execSQL("DROP TABLE IF EXISTS " + table);
            db.database.delete("sqliteproc_schema", "table_name = ?", new String[] {table});
            db.database.delete("sqliteproc_metadata", "table_name = ?", new String[] {table});
            alreadyDropped.add(table);
        }
    }

    /**
     * Inverts foreign keys: for each column with a refTable, this table is added to the set stored
     * under the referenced table. Example: orders.user_id referencing user gives user mapped to
     * {orders}; a self-reference maps a table to itself.
     */
    public static void addForeignKeyDependents(
            String table, ColumnSpec[] columns, Map<String, Set<String>> foreignKeyMapping) {
        for (ColumnSpec column : columns) {
            final String refTable = column.refTable;
            if (refTable != null) {
                Set<String> dependents = foreignKeyMapping.get(refTable);
                if (dependents == null) {
                    dependents = new HashSet<>();
                    foreignKeyMapping.put(refTable, dependents);
                }
                dependents.add(table);
            }
        }
    }

    /**
     * Collects column 1 of every row from the stored table-name query, minus the database hash
     * key; no rows give an empty set.
     */
    public static Set<String> getTableNames(DatabaseReader reader) {
        final Set<String> names = new HashSet<>();
        final Cursor cursor = reader.query(new TableNamesQuery());
        try {
            if (cursor.moveToFirst()) {
                do {
                    names.add(new TableNameCursor(cursor).cursor.getString(1));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        names.remove(METADATA_DATABASE);
        return names;
    }

    /**
     * Rebuilds ColumnSpec objects from the stored column rows, reading cursor columns 1 to 12 in
     * order and passing null for three constructor slots; the array holds one entry per row, in
     * cursor order.
     */
    public static ColumnSpec[] getColumns(DatabaseReader reader, String tableName) {
        final Cursor cursor = reader.query(new ColumnInfoQuery(tableName));
        final ColumnCursor columnCursor = new ColumnCursor(cursor);
        try {
            final ColumnSpec[] columns = new ColumnSpec[columnCursor.getCount()];
            for (int columnId = 0; columnCursor.moveToNext(); columnId++) {
                columns[columnId] =
                        new ColumnSpec(
                                columnCursor.cursor.getString(1),
                                columnCursor.cursor.getString(2),
                                columnCursor.cursor.getString(3),
                                columnCursor.cursor.getInt(4) != 0,
                                columnCursor.cursor.getInt(5) != 0,
                                columnCursor.cursor.getInt(6) != 0,
                                null,
                                columnCursor.cursor.getInt(7) != 0,
                                null,
                                columnCursor.cursor.getInt(8) != 0,
                                null,
                                columnCursor.cursor.getString(9),
                                columnCursor.cursor.getString(10),
                                columnCursor.cursor.getString(11),
                                columnCursor.cursor.getString(12));
            }
            return columns;
        } finally {
            columnCursor.close();
        }
    }

    /**
     * Example: table user and message m give the warning [user]: m.
     */
    public static void logWarning(String table, String msg) {
        String warning = '[' + table + "]: " + msg;
        Logger2.warning(TAG, warning);
    }

    /**
     * Returns column 1 of the first metadata row for the name, or null when there is none; migrate
     * reads null as a new table or, for the database key, as a database never migrated.
     */
    public static String getStoredHash(DatabaseReader reader, String tableName) {
        final Cursor cursor = reader.query(new MetadataQuery(tableName));
        final MetadataCursor metadataCursor = new MetadataCursor(cursor);
        try {
            return metadataCursor.moveToFirst() ? metadataCursor.cursor.getString(1) : null;
        } finally {
            metadataCursor.close();
        }
    }

    /**
     * Appends the name, the type and the optional clauses in a fixed order, each followed by a
     * space. Example: a non-null INTEGER primary key id with autoIncrement gives id INTEGER NOT
     * NULL PRIMARY KEY AUTOINCREMENT. The REFERENCES clause is written when refTable or refColumn
     * is set, followed by the column's onUpdate and onDelete actions.
     */
    public static void appendColumnDefinition(StringBuilder result, ColumnSpec column) {
        result.append(column.name).append(" ").append(column.type).append(" ");
        final String defaultValue = column.defaultValue;
        if (defaultValue != null) {
            result.append("DEFAULT ").append(defaultValue).append(" ");
        }
        if (!column.nullable) {
            result.append("NOT NULL ");
        }
        if (column.primaryKey) {
            result.append("PRIMARY KEY ");
        }
        if (column.autoIncrement) {
            result.append("AUTOINCREMENT ");
        }
        final String refTable = column.refTable;
        if (refTable != null || column.refColumn != null) {
            result.append("REFERENCES ").append(refTable).append("(").append(column.refColumn).append(")");
            result.append(" ON UPDATE ").append(column.onUpdate);
            result.append(" ON DELETE ").append(column.onDelete);
        }
    }

    /**
     * True only for a non-empty name other than DefaultDataMigrator and the two drop markers; only
     * such names are loaded and run by runDataMigrator.
     */
    public static boolean isMigratorClassName(String name) {
        return !(TextUtils.isEmpty(name)
                || DefaultDataMigrator.class.getName().equals(name)
                || DropTableDataMigrator.class.getName().equals(name)
                || DropAllTablesDataMigrator.class.getName().equals(name));
    }
}
