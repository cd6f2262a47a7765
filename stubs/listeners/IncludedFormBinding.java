// Stand-in for AndroidX SwipeRefreshLayout.OnRefreshListener under the name listeners.IncludedFormBinding: pull-to-refresh callback.
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface IncludedFormBinding extends SwipeRefreshLayout.OnRefreshListener {
}
