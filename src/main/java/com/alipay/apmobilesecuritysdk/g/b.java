package com.alipay.apmobilesecuritysdk.g;

import java.util.LinkedList;

/**
 *  An object that executes submitted  tasks sequentially. This
 * class provides a way of decoupling task submission from the
 * mechanics of how each task will be run.
 *
 * 串行任务的执行器，执行提交的任务，按照任务的先进先出来
 * 通过这个类，分离了任务的提交和执行过程
 */

public final class b {
    //实例对象
    private static b a = new b();
    //内部维护的线程对象
    Thread b = null;
    //内部维护的一个队列，先进先出
    LinkedList c = new LinkedList();

    //提供给外部使用的 获取对象的方法
    public static b a() {
        // Returns the one shared instance, created when the class loads.
        return a;
    }

    /**
     * 添加任务的方法 将runnable任务对象放入队列中等待执行
     */
    public synchronized void a(Runnable runnable) {
        //1. 添加任务
        this.c.add(runnable);
        //2. 如果线程为空，则创建一个线程并交给它来执行任务
        if(this.b == null) {
            // A worker thread starts only while b is null; later tasks join the queue instead of
            // getting their own thread.
            this.b = new Thread(new c(this));
            //3. 启动线程
            this.b.start();
        }
    }
}
