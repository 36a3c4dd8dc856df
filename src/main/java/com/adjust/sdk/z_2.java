/*
 * Passes a bound service's binder from the connection callback to one waiting caller through a
 * one-slot queue, with the wait bounded by a.
 */
package com.adjust.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class z_2 implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> c = new LinkedBlockingQueue<IBinder>(1);
    // wait timeout in milliseconds
    public final long a;
    // set once the binder has been requested
    public boolean b = false;

    public z_2(final long timeoutMillis) {
        this.a = timeoutMillis;
    }

    // Waits for the connected binder; may only be called once
    public final IBinder a() throws InterruptedException {
        if (this.b) {
            throw new IllegalStateException();
        }
        this.b = true;
        // poll returns null if no binder arrives within a milliseconds, so callers must handle a
        // null result.
        return (IBinder)this.c.poll(this.a, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        try {
            // put blocks while the single slot is full, so a later connection waits until the
            // first binder is taken.
            this.c.put(binder);
        }
        catch (InterruptedException ex) {}
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }
}
