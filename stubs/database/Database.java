// Stand-in for OneSignal IDatabase: the SDK's database.
package database;

public interface Database {
}
