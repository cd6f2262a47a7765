// Stand-in for AndroidX privacysandbox ads TopicsManagerFutures (Java impl): wraps the Kotlin topics manager.
package app.pages;

import app.topics.TopicsDataSource;

public class TopicsViewModel {
    public final TopicsDataSource topicsManager;

    public TopicsViewModel(TopicsDataSource topicsManager) {
        this.topicsManager = topicsManager;
    }
}
