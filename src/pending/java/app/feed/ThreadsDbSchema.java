/*
 * Describes the 19 tables of a database file named threads.db. getTables lists each table's name
 * with two hash strings, and tableColumns and tableIndexes map a table number to that table's
 * column and index arrays. The number used by both lookups must equal the table's position in
 * getTables, from 0 for properties to 18 for thread_themes, and numbers outside 0 to 18 throw
 * IllegalArgumentException. databaseDescriptor joins the first hash of every table, in the same
 * order and each followed by a hyphen, into one identifier for the whole schema.
 */
package app.feed;

public final class ThreadsDbSchema implements DbSchemaSource {
    /**
     * Callers can pair this with getTables by looping i from 0 to getTables().length - 1; for
     * example, i = 5 gives the columns of messages.
     */
    @Override
    public final ColumnSpec[] tableColumns(int i) {
        switch (i) {
            case 0:
                return PropertiesTable.COLUMNS;
            case 1:
                return FolderCountsTable.COLUMNS;
            case 2:
                return FoldersTable.COLUMNS;
            case 3:
                return ThreadsTable.COLUMNS;
            case 4:
                return ThreadsMetadataTable.COLUMNS;
            case 5:
                return MessagesTable.COLUMNS;
            case 6:
                return ThreadUsersTable.COLUMNS;
            case 7:
                return GroupConversationsTable.COLUMNS;
            case 8:
                return RankedThreadsTable.COLUMNS;
            case 9:
                return ThreadParticipantsTable.COLUMNS;
            case 10:
                return MessageReactionsTable.COLUMNS;
            case 11:
                return MontageMessageReactionsTable.COLUMNS;
            // Cases 12 and 13 use EventsTable and EventMembersTable, which getTables names
            // fb_events and fb_event_members.
            case 12:
                return EventsTable.COLUMNS;
            case 13:
                return EventMembersTable.COLUMNS;
            case 14:
                return MontageDirectsTable.COLUMNS;
            case 15:
                return MontageMessagePollTable.COLUMNS;
            case 16:
                return MontageMessagePollOptionsTable.COLUMNS;
            case 17:
                return MontageMessageInteractiveOverlaysTable.COLUMNS;
            case 18:
                return ThreadThemesTable.COLUMNS;
            default:
                // A negative number or one of 19 or more ends up here, and the message carries it,
                // for example "tableIndex=19".
                throw new IllegalArgumentException("tableIndex=" + i);
        }
    }
    /**
     * Builds a new descriptor on each call. Its second string is the first hash of every getTables
     * entry in order, each with a trailing hyphen. Adding, removing or reordering a table, or
     * changing one of those first hashes, therefore needs the same edit in this string.
     */
    @Override
    public final DbDescriptor databaseDescriptor() {
        return new DbDescriptor("threads.db", "9ff464f5f34d69692fd58bfc5ce406c0f46a6d74-93ce81ce28eee8c1093d8c7c354d289e961e0a3d-1bcd6e9eb62fa38b51ac5dcdbe02508f74a80905-c1a51297dec2d15c7f98e8b542af3f0b381d9fc3-74258ec0806a0f06ce08da84db4bea147aef32c6-21db027481cda140e63b5e90c193d8f12ebd0734-d16cefb44273440d022190a42ce836d67f5ae7af-efc9b2c77e1a69ac9c25cdf0366374674c09e316-4549b13a33bacd9d5b68d6524b322bef39abf61e-535ddb7ab3e389d9b88dcdfddb89b868b8aa27cf-eb2facd304027b174a690bd03089f5e5a3834b72-c282eb5c1f138b982184c8490afae07908ee3120-7fb935bec2f57c04195fcf07f13bc8c5a3bfc70e-bfca8c2dd6016bb448482485c59db360678022f4-80b77938b727e4a963cb365fc7e5a757aacc5141-3601d7152a6b75e6c333dac94e62b13fec752bc5-9f86e768b309462c3e7b0cacd44256bf656e3953-59db128999f5c4193df5f5ca9cef6f031093e417-94fdc63fdcd0d2b9658eb7204f22911099194246-");
    }
    /**
     * Uses the same case numbering as tableColumns, so both arrays for one table come from the
     * same table class; for example, i = 12 gives the fb_events indexes from EventsTable.
     */
    @Override
    public final IndexSpec[] tableIndexes(int i) {
        switch (i) {
            case 0:
                return PropertiesTable.INDEXES;
            case 1:
                return FolderCountsTable.INDEXES;
            case 2:
                return FoldersTable.INDEXES;
            case 3:
                return ThreadsTable.INDEXES;
            case 4:
                return ThreadsMetadataTable.INDEXES;
            case 5:
                return MessagesTable.INDEXES;
            case 6:
                return ThreadUsersTable.INDEXES;
            case 7:
                return GroupConversationsTable.INDEXES;
            case 8:
                return RankedThreadsTable.INDEXES;
            case 9:
                return ThreadParticipantsTable.INDEXES;
            case 10:
                return MessageReactionsTable.INDEXES;
            case 11:
                return MontageMessageReactionsTable.INDEXES;
            case 12:
                return EventsTable.INDEXES;
            case 13:
                return EventMembersTable.INDEXES;
            case 14:
                return MontageDirectsTable.INDEXES;
            case 15:
                return MontageMessagePollTable.INDEXES;
            case 16:
                return MontageMessagePollOptionsTable.INDEXES;
            case 17:
                return MontageMessageInteractiveOverlaysTable.INDEXES;
            case 18:
                return ThreadThemesTable.INDEXES;
            default:
                // Same bounds as tableColumns: any number outside 0 to 18 throws.
                throw new IllegalArgumentException("tableIndex=" + i);
        }
    }
    /**
     * Allocates a fresh array on each call, in the order that the switch cases and the descriptor
     * string depend on. Each entry pairs a name with two hashes; the first hashes differ from
     * table to table, but the second can repeat. threads_metadata, group_conversations and
     * ranked_threads share one second hash, and montage_message_poll_options and
     * montage_message_interactive_overlays share another.
     */
    @Override
    public final TableSpec[] getTables() {
        return new TableSpec[]{new TableSpec("properties", "9ff464f5f34d69692fd58bfc5ce406c0f46a6d74", "7c65d83a612d091611f738daaf5a8a051bab8b9b"), new TableSpec("folder_counts", "93ce81ce28eee8c1093d8c7c354d289e961e0a3d", "f3c3c6eb25c1baf8bc1bc0165e318e723d93c1af"), new TableSpec("folders", "1bcd6e9eb62fa38b51ac5dcdbe02508f74a80905", "882b808c2730f7a70830f3235ae055cb9eda36a7"), new TableSpec("threads", "c1a51297dec2d15c7f98e8b542af3f0b381d9fc3", "68b2949a9ec9706be41bd28aef3915c56888976f"), new TableSpec("threads_metadata", "74258ec0806a0f06ce08da84db4bea147aef32c6", "446069da67dd7b58e5bb6d3a0070e3b14b88b4d8"), new TableSpec("messages", "21db027481cda140e63b5e90c193d8f12ebd0734", "115b0f937d560525b3f7efc698d434084db080fa"), new TableSpec("thread_users", "d16cefb44273440d022190a42ce836d67f5ae7af", "e0060ab16883f0ea65d757d3b4bd66f2fb147dcf"), new TableSpec("group_conversations", "efc9b2c77e1a69ac9c25cdf0366374674c09e316", "446069da67dd7b58e5bb6d3a0070e3b14b88b4d8"), new TableSpec("ranked_threads", "4549b13a33bacd9d5b68d6524b322bef39abf61e", "446069da67dd7b58e5bb6d3a0070e3b14b88b4d8"), new TableSpec("thread_participants", "535ddb7ab3e389d9b88dcdfddb89b868b8aa27cf", "4fdc838bb461f8b03f49c9647087c075567bc59f"), new TableSpec("message_reactions", "eb2facd304027b174a690bd03089f5e5a3834b72", "61ab75152cea3e5d6fb834d49488dacb4e2ea927"), new TableSpec("montage_message_reactions", "c282eb5c1f138b982184c8490afae07908ee3120", "1d33440fd411d51fbdc6a226047afd1e578a6836"), new TableSpec("fb_events", "7fb935bec2f57c04195fcf07f13bc8c5a3bfc70e", "7626de20f48dd7f062b9a573cc7952596f962259"), new TableSpec("fb_event_members", "bfca8c2dd6016bb448482485c59db360678022f4", "229f7dccf700e86532b1feac56abece049508e55"), new TableSpec("montage_directs", "80b77938b727e4a963cb365fc7e5a757aacc5141", "812bcd0f0bdb5b37c78f102cc92f562526719b8c"), new TableSpec("montage_message_poll", "3601d7152a6b75e6c333dac94e62b13fec752bc5", "ceb5fc6236c69a44f378aec8a9949cf7ef7e1770"), new TableSpec("montage_message_poll_options", "9f86e768b309462c3e7b0cacd44256bf656e3953", "ab98a499c8a0019049d604a02c226b9e26363e1b"), new TableSpec("montage_message_interactive_overlays", "59db128999f5c4193df5f5ca9cef6f031093e417", "ab98a499c8a0019049d604a02c226b9e26363e1b"), new TableSpec("thread_themes", "94fdc63fdcd0d2b9658eb7204f22911099194246", "995640389a8d21949fb72fd662fd7238aefec414")};
    }
}
