// Stand-in for kotlinx-coroutines' ReceiveChannel (channels): a channel values are received from.
package channels;

public interface ReceiveSource {
    ReceiveIterator iterator();
}
