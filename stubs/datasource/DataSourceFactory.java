// Stand-in for Media3 DataSource.Factory (e.g. DefaultHttpDataSource.Factory): makes HTTP data sources for a media source.
package datasource;

public final class DataSourceFactory {
    public DataSourceFactory() {
    }
}
