// Stand-in for Media3 RendererCapabilities.create: packs the support flags of a renderer into one int.
package capabilities;

public final class RendererSupport {
    private RendererSupport() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
