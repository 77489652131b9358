/*
 * Lazily created singleton that runs submitted tasks on a cached thread pool; constructing it also
 * creates an SdkCore bound to this executor.
 */
package com.ld.sdk.account.api;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务执行器
 */
public class TaskExecutor {

    private static TaskExecutor instance;
    ExecutorService executor = Executors.newCachedThreadPool();
    private Timer timer = new Timer();
    private SdkCore core;

    private TaskExecutor() {
        core = new SdkCore(this);
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized TaskExecutor getInstance() {
        if(instance == null) {
            instance = new TaskExecutor();
        }

        return instance;
    }

    public void execute(Runnable command) {
        // Null tasks are ignored rather than handed to the pool.
        if(command == null) {
            return;
        }

        executor.execute(command);
    }
}
