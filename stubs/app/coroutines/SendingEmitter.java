// Stand-in for kotlinx-coroutines' SendingCollector: each emitted value is sent into the producer's channel.
package app.coroutines;

import kotlin.coroutines.Continuation;

import channels.ProducerContext;

public final class SendingEmitter implements ValueEmitter {
    public final ProducerContext channel;

    public SendingEmitter(ProducerContext channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return channel.send(value, continuation);
    }
}
