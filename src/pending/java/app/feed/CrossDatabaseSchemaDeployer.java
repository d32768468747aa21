/*
 * A schema deployer whose upgrade passes the SQLite holder to the cross-database schema deploy of
 * CQLDatabaseSchemaUpgrader and returns that call's int result unchanged.
 */
package app.feed;

import com.facebook.msys.mci.Database;
import com.facebook.msys.mci.SqliteHolder;
import com.facebook.msys.mcq.CQLDatabaseSchemaUpgrader;

public final class CrossDatabaseSchemaDeployer
  implements Database.SchemaDeployer
{
  public final MailboxCleanupHolder holder;
  
  public CrossDatabaseSchemaDeployer(MailboxCleanupHolder cleanupHolder)
  {
    holder = cleanupHolder;
  }
  
  @Override
  public int upgrade(SqliteHolder sqliteHolder)
  {
    return CQLDatabaseSchemaUpgrader.deployCrossDatabaseSchema(sqliteHolder);
  }
}
