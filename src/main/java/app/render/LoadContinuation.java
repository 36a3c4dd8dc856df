/*
 * Keeps a Loader suspend call's locals (stage, mutex, input) across suspension. When resumed, it
 * records the result and re-enters owner.resume with itself.
 */
package app.render;

import app.dispatch2.Mutex;

public final class LoadContinuation extends wh.c_2 {
    public Loader stage;
    public Mutex mutex;
    public Object input;
    public Object loadResult;
    public int label;
    public final Loader owner;

    public LoadContinuation(Loader owner, uh.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.loadResult = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return owner.resume(this);
    }
}
