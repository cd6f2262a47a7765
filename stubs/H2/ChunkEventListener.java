// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback: told when a fetch ends.
package H2;

public interface ChunkEventListener {
    void onFetchFailed(Object key, Exception error, Object fetcher, Object dataSource);

    void reschedule();

    void onFetchReady(Object sourceKey, Object data, Object fetcher, Object dataSource, Object originalKey);
}
