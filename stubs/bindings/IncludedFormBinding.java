// Stand-in for AndroidX SwipeRefreshLayout.OnRefreshListener under the name bindings.IncludedFormBinding: pull-to-refresh callback.
package bindings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface IncludedFormBinding extends SwipeRefreshLayout.OnRefreshListener {
}
