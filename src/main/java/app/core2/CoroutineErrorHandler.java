/*
 * A coroutine exception handler keyed by ExceptionKey.INSTANCE that keeps a reference to an
 * AppComponent. handleException receives the context and the throwable and does nothing with
 * either.
 */
package app.core2;

import kotlin.coroutines.CoroutineContext;

import concurrent.ExceptionHandler;
import concurrent.ExceptionKey;

public final class CoroutineErrorHandler extends kotlin.coroutines.a_2 implements ExceptionHandler {
    public final AppComponent component;

    public CoroutineErrorHandler(AppComponent component) {
        super(ExceptionKey.INSTANCE);
        this.component = component;
    }

    @Override  // concurrent.ExceptionHandler
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Uncaught errors are ignored.
    }
}
