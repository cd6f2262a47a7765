// Stand-in for the Kotlin runtime's ContinuationImpl under its R8 name: resuming runs invokeSuspend.
package Ma;

public abstract class c_2 implements Ka.d_2 {
    public final Ka.d_2 completion;

    public c_2(Ka.d_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Ka.i_2 getContext() {
        return completion != null ? completion.getContext() : Ka.j_2.D;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable failure) {
            outcome = kotlin.ResultKt.createFailure(failure);
        }
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            // Recurses into completion; Kotlin's BaseContinuationImpl loops up the chain instead
            // and releases the intercepted continuation first.
            completion.resumeWith(outcome);
        }
    }
}
