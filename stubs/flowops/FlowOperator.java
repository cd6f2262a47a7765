// Stand-in for a kotlinx-coroutines flow operator: a flow built on an upstream flow.
package flowops;

import app.coroutines.FlowCollector;

public abstract class FlowOperator implements FlowCollector {
}
