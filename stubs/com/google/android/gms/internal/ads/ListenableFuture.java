// Stand-in for a listenable future (not the real library): a FutureTask whose listeners run once it is done.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class ListenableFuture extends FutureTask<Object> {
    final ArrayList<Runnable> listeners = new ArrayList<>();

    public ListenableFuture(Callable<Object> c) {
        super(c);
    }

    /** Runs r on e once this future is done (at once if it already is). */
    public void addListener(Runnable r, Executor e) {
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(() -> e.execute(r));
                return;
            }
        }
        e.execute(r);
    }

    @Override
    protected void done() {
        ArrayList<Runnable> todo;
        synchronized (listeners) {
            todo = new ArrayList<>(listeners);
            listeners.clear();
        }
        todo.forEach(Runnable::run);
    }
}
