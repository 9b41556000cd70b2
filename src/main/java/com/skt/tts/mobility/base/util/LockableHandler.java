/*
 * A Handler that holds back runnables while a paused flag is set, controlled by the message codes
 * sent to it. Code 1 pauses, 2 resumes and drops what was held, and 3 resumes and posts what was
 * held in arrival order. Codes 4 to 6 submit runnables, and a code equal to 7 plus msg.arg1
 * carries an IdentifiedRunnable. While paused, submitted runnables wait in the shared queue
 * instead of being posted. handleMessage and the posted runnables run on the handler's looper, so
 * changes to the flag and posts happen in message order.
 */
package com.skt.tts.mobility.base.util;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class LockableHandler extends Handler {

    public boolean paused = false;

    public BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    /**
     * This pauses rather than unpauses, so after a reset every submitted runnable waits until
     * resume code 2 or 3 arrives. All pending messages and posted callbacks are removed.
     */
    public void reset() {
        paused = true;
        queue.clear();
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // pause
            case 1:
                paused = true;
                break;

            // resume and drop queued runnables
            case 2:
                paused = false;

                queue.clear();
                break;

            // resume and run queued runnables
            case 3:
                paused = false;

                // Each held runnable is posted rather than run inline, so it executes after this
                // message returns, in FIFO order.
                while (queue.size() > 0) {
                    post(queue.poll());
                }
                break;

            // run, or queue while paused
            case 4:
                Runnable r = (Runnable) msg.obj;
                if (r != null) {
                    if (!paused) {
                        post(r);
                    } else {
                        try {
                            queue.put(r);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            // run once immediately and pause until it has finished
            case 5: {
                Runnable toBeImmediatelyExecutedSingleRunnable = (Runnable) msg.obj;
                if (toBeImmediatelyExecutedSingleRunnable != null) {
                    if (!paused) {
                        paused = true;

                        // Both posts go to the same looper queue, so the unpausing runnable runs
                        // only after the submitted one finishes. Runnables submitted in between
                        // are held and then cleared.
                        post(toBeImmediatelyExecutedSingleRunnable);

                        //작업이 끝난 시점에서 다시 debounce action을 (pause에서) 풀어준다.
                        post(new Runnable() {

                            @Override
                            public void run() {
                                paused = false;

                                queue.clear();
                            }

                        });
                    } else {
                        try {
                            queue.put(toBeImmediatelyExecutedSingleRunnable);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;

            // run after msg.arg1 milliseconds, or queue while paused
            case 6: {
                Runnable delayedRunnable = (Runnable) msg.obj;
                if (delayedRunnable != null) {
                    if (!paused) {
                        // msg.arg1 is the delay in milliseconds. A runnable held while paused
                        // loses its delay, so code 3 posts it immediately.
                        postDelayed(delayedRunnable, msg.arg1);
                    } else {
                        try {
                            queue.put(delayedRunnable);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
        }

        // identified runnables use 7 plus their id as message code
        if (msg.what == 7 + msg.arg1) {
            IdentifiedRunnable r = (IdentifiedRunnable) msg.obj;
            if (r != null) {
                Runnable toBeCancellableRunnable = r.runnable;

                if (toBeCancellableRunnable != null) {
                    if (!paused) {
                        post(toBeCancellableRunnable);
                    } else {
                        try {
                            queue.put(toBeCancellableRunnable);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public static class IdentifiedRunnable {

        public Runnable runnable;

    }

}
