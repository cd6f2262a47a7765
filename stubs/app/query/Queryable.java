// Stand-in for OneSignal's database interface (IDatabase) as the query helper with default arguments names it.
package app.query;

public interface Queryable {
}
