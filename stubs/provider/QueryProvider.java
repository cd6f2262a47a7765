// Stand-in for OneSignal IDatabase.query: runs a query and hands the cursor to a function.
package provider;

import kotlin.jvm.functions.Function1;

public interface QueryProvider {
    void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 action);
}
