// Stand-in for OkHttp's RealConnection (R8-renamed): N marks that no new exchanges may use it.
package vb;

public class m {
    public boolean N;
}
