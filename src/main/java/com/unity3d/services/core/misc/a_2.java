package com.unity3d.services.core.misc;

import java.util.Queue;
import java.util.concurrent.Executors;

public class a_2 {
    public b c;
    public Queue b;
    public com.unity3d.services.core.timer.d a;

    /**
     * Assumes the queue has already been initialized with all required items
     *
     * @param queue        The items that will need to be drained
     * @param interval     Interval handed to the timer factory
     * @param timerFactory Used to create the internal timer
     */
    public a_2(Queue queue, Integer interval, com.unity3d.services.core.timer.e timerFactory) {
        b = queue;

        // The size passed here is taken once, at construction; elements added to the queue
        // afterwards do not change it.
        a = timerFactory.a(interval, queue.size(), new com.unity3d.services.core.timer.f() {
            @Override
            public void a() {
                a_2.this.d();
            }
        });
    }

    /**
     * Starts draining the queue.
     *
     * @param listener listener to receive drained elements
     */
    public void a(b listener) {
        // Starting does nothing if the queue is empty, the timer was already cancelled, or no
        // listener is given. So after f() a second call has no effect.
        if (b != null && b.size() > 0 && a != null && listener != null) {
            c = listener;

            e();
        }
    }

    /**
     * Returns true if there are no elements remaining in the queue
     *
     * @return true if the queue is empty
     */
    public boolean b() {
        return b.isEmpty();
    }

    /**
     * Nulling the timer after cancelling makes e() and a(listener) no-ops from then on. This
     * instance cannot be restarted.
     */
    public final void c() {
        if (a != null) {
            a.a();
            a = null;
        }
    }

    /**
     * An element is removed only while a listener is set. remove() throws on an empty queue. Once
     * the last element is handed out, the timer stops and the listener is dropped.
     */
    public void d() {
        if (c != null) {
            c.a(b.remove());
        }

        if (b.size() <= 0) {
            f();
        }
    }

    public final void e() {
        if (a != null) {
            // Each call creates a new single-thread scheduled executor.
            a.b(Executors.newSingleThreadScheduledExecutor());
        }
    }

    /**
     * Stops receiving queue items
     */
    public void f() {
        c();
        c = null;
    }
}
