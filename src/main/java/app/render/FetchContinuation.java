package app.render;

/**
 * Holds the resumed value and label between suspensions of Loader.fetch.
 */
public final class FetchContinuation extends wh.c_2 {
    public Object result;
    public int label;
    public final Loader owner;

    public FetchContinuation(Loader owner, uh.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        // Re-enters fetch with a null first argument and this continuation.
        return owner.fetch(null, this);
    }
}
