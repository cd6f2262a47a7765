// Stand-in for Firebase DataTransport ClientMetrics: dropped-event counts per log source and reason.
package metrics;

import java.util.Map;

public final class DroppedEventSummary {
    public final Map<String, Map<Integer, Long>> droppedByLogSource;

    public DroppedEventSummary(Map<String, Map<Integer, Long>> droppedByLogSource) {
        this.droppedByLogSource = droppedByLogSource;
    }
}
