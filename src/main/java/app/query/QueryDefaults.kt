/*
 * Gives Queryable a query call whose clauses default to null and forwards it to QueryProvider.
 */
package app.query

import functions.BundleConfigurer
import provider.QueryProvider

/**
 * bundleConfigurer has no default. The cast throws unless the receiver is a QueryProvider.
 */
fun Queryable.query(
    table: String,
    projection: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null,
    bundleConfigurer: BundleConfigurer?
) = (this as QueryProvider).query(table, projection, selection, selectionArgs, groupBy, having, orderBy, limit, bundleConfigurer)
