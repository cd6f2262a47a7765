// Stand-in for the Kotlin one-argument function type (kotlin.jvm.functions.Function1) as a Kotlin caller names it.
package functions;

import kotlin.jvm.functions.Function1;

public interface BundleConfigurer extends Function1<Object, Object> {
}
