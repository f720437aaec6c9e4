// Stand-in for the office engine library's render job (one background thread that draws pages in
// turn), used by SOPage.render and MuPdfPage.
package com.artifex.solib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RenderJob
{
    /** work() runs on the render thread, then run() on the main thread. */
    public interface RenderTask
    {
        void work();

        void run();
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void enqueue(final RenderTask task)
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                task.work();
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        task.run();
                    }
                });
            }
        });
    }

    public boolean isRunning()
    {
        return !executor.isShutdown();
    }
}
