// Stand-in for OneSignal IDatabaseProvider: hands out the SDK database.
package database;

public interface DatabaseProvider {
    Database getOs();
}
