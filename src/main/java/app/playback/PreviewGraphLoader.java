/*
 * Creates the effect library's previewing video graph factory by reflection from the stored
 * FrameProcessorFactory, then calls its start method. A failure comes out as a
 * FrameProcessingException, and one that already is one is reused unchanged. start() therefore
 * needs no checked throws clause.
 */
package app.playback;

import media.FrameProcessingException;
import media.FrameProcessorFactory;

public final class PreviewGraphLoader  {

    public final FrameProcessorFactory factory;

    public PreviewGraphLoader(LibraryRegistrar registrar) {
        // The registrar is the factory handed to the graph constructor in start().
        factory=registrar;
    }


    // Loads the effect library's preview graph factory by reflection.
    public final void start() {
        try
        {
            Object graphFactory = Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                    .getConstructor(FrameProcessorFactory.class)
                    .newInstance(factory);
            graphFactory.getClass().getMethod("start").invoke(graphFactory);
            return;
        }
        catch (Exception e)
        {
            int defaultValue = FrameProcessingException.DEFAULT_VALUE;
            FrameProcessingException failure;
            // Reusing an existing FrameProcessingException keeps its own cause and message and
            // avoids wrapping it twice.
            if (e instanceof FrameProcessingException) {
                failure = (FrameProcessingException)e;
            } else {
                failure = new FrameProcessingException(e);
            }

           // sneakyThrow lets the checked exception escape undeclared, so VideoSink.setFormat
           // catches FrameProcessingException around start() itself.
           throw sneakyThrow(failure);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
