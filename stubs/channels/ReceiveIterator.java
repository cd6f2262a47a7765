// Stand-in for kotlinx-coroutines' ChannelIterator (channels): walks the values of a receive channel.
package channels;

import kotlin.coroutines.Continuation;

public interface ReceiveIterator {
    /** Boolean.TRUE/FALSE, or the suspended marker when the answer is not there yet. */
    Object hasNext(Continuation continuation);

    Object next();
}
