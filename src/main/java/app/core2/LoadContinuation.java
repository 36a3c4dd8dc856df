/*
 * The continuation handed to AppComponent.execute for a load. It carries the request, bitmap,
 * state, registrar and last result in public fields, plus an int label.
 */
package app.core2;

import android.graphics.Bitmap;

import coroutines.ContinuationBase;
import request.LoadRequest;
import request.RequestState;
import resume.ResumeCallback;

public final class LoadContinuation extends ContinuationBase {
    public LoadRequest request;
    public Bitmap bitmap;
    public final AppComponent owner;
    public int label;
    public AppComponent component;
    public RequestState state;
    public Registrar registrar;
    public Object result;

    public LoadContinuation(AppComponent owner, ResumeCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the state machine as being resumed.
        this.label |= 0x80000000;
        // Resuming re-enters execute with this same object, passing null as the second argument.
        return AppComponent.execute(this.owner, null, this);
    }
}
