/*
 * Worker loop that drains a.c in order, one task at a time, and on finding it empty sets a.b to
 * null and returns, all under a's monitor.
 */
package com.alipay.apmobilesecuritysdk.g;

/**
 * 执行任务的线程：按先进先出依次执行 b 队列中的任务，队列为空时把 b.b 置空，
 * 之后提交的任务会启动新的线程
 */
final class c implements Runnable {
    //任务所在的执行器
    private final b a;

    c(b b) {
        this.a = b;
    }

    @Override
    public void run() {
        while (true) {
            Runnable runnable;
            // Same lock as b.a(Runnable), so a task is never left in the queue without a worker.
            synchronized (this.a) {
                runnable = (Runnable) this.a.c.poll();
                if (runnable == null) {
                    this.a.b = null;
                    return;
                }
            }
            // Runs outside the lock, so the monitor is held only while polling and not for the
            // task's length.
            runnable.run();
        }
    }
}
