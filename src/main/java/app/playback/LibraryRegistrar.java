package app.playback;

import media.FrameProcessorFactory;

import app.ui.support.ActivityHelper;

/**
 * A frame processor factory whose only behaviour is the static registration below.
 */
public  final class LibraryRegistrar implements FrameProcessorFactory
{

    static
    {
        // Supplies the effect library's frame processor factory on demand.
        ActivityHelper.memoize( new DispatchHandler(0));
    }
}
