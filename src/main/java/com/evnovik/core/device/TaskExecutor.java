/*
 * One process-wide background thread that runs every submitted task one at a time, in submission
 * order. Uploads and OAID lookups queued here never overlap, and a slow task delays everything
 * queued behind it.
 */
package com.evnovik.core.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单个后台线程，按提交顺序执行上报相关任务
 */
public class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
