package app.ads3;

import app.ads.state.NativeAdState;

import h9.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Logs each native ad state change.
 */
public final class AdStateLogger extends wh.h_2 implements Function2 {
    public Object state;
    public final NativeAdHelper owner;

    public AdStateLogger(NativeAdHelper owner, uh.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object d(Object state, Object continuation) {
        return ((AdStateLogger) e((NativeAdState) state, (uh.d_2) continuation)).h(Unit.a);
    }

    @Override
    public final uh.d_2 e(Object value, uh.d_2 continuation) {
        AdStateLogger logger = new AdStateLogger(owner, continuation);
        logger.state = value;
        return logger;
    }

    @Override
    public final Object h(Object result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        s_2.u(result);
        // Uses the simple class name, for example "adNativeState(LoadingState)". No toString is
        // needed, but an anonymous class would log an empty name.
        String message = "adNativeState(" + ((NativeAdState) state).getClass().getSimpleName() + ")";
        owner.log(message);
        return Unit.a;
    }
}
