/*
 * Logs each native ad state it receives through the owning helper. create makes a fresh instance
 * per state and stores the value in the state field. invoke then runs invokeSuspend once, which
 * sends one log line and returns Unit.
 */
package app.ads3;

import app.ads.state.NativeAdState;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NativeAdHelper owner;

    public AdStateLogger(NativeAdHelper owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((AdStateLogger) create((NativeAdState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AdStateLogger logger = new AdStateLogger(owner, continuation);
        logger.state = value;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Uses the runtime class's simple name, so a LoadingState value produces
        // adNativeState(LoadingState).
        String message = "adNativeState(" + ((NativeAdState) state).getClass().getSimpleName() + ")";
        owner.log(message);
        return Unit.INSTANCE;
    }
}
