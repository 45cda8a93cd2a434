/*
 * Checks that tasks given to b.a().a from two threads run one at a time, keep each submitter's
 * order, and that a task added after the worker has stopped still runs.
 */
package com.alipay.apmobilesecuritysdk.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SerialRunnerTest {

    @Test
    public void tasksFromTwoThreadsRunOneAtATimeInOrder() throws Exception {
        final List<String> done = Collections.synchronizedList(new ArrayList<String>());
        // running counts tasks in progress; any task that sees it above 1 counts an overlap.
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger overlaps = new AtomicInteger();
        // Two submitters times 20 tasks gives the 40 completions awaited below.
        final CountDownLatch allDone = new CountDownLatch(40);
        Thread[] submitters = new Thread[2];
        for (int t = 0; t < submitters.length; t++) {
            final int thread = t;
            submitters[t] = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < 20; i++) {
                        final String name = thread + ":" + i;
                        b.a().a(new Runnable() {
                            @Override
                            public void run() {
                                if (running.incrementAndGet() > 1) {
                                    overlaps.incrementAndGet();
                                }
                                // Yields mid-task to give another worker, if one existed, the
                                // chance to start and overlap.
                                Thread.yield();
                                done.add(name);
                                running.decrementAndGet();
                                allDone.countDown();
                            }
                        });
                    }
                }
            });
            submitters[t].start();
        }
        assertTrue(allDone.await(10, TimeUnit.SECONDS));
        assertEquals(0, overlaps.get());
        for (int t = 0; t < submitters.length; t++) {
            // For each submitter, its names must appear in done as t:0, t:1 and so on, though the
            // two submitters may interleave.
            int next = 0;
            for (String name : done) {
                if (name.startsWith(t + ":")) {
                    assertEquals(t + ":" + next++, name);
                }
            }
        }

        // once the queue ran dry the worker is gone, and a later task starts a new one
        for (int i = 0; i < 500 && b.a().b != null; i++) {
            Thread.sleep(10);
        }
        final CountDownLatch later = new CountDownLatch(1);
        b.a().a(new Runnable() {
            @Override
            public void run() {
                later.countDown();
            }
        });
        assertTrue(later.await(10, TimeUnit.SECONDS));
    }
}
