package executor;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * A thread pool whose workers wait before running a task while the pool is paused.
 */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {
    //2x the number of CPU cores plus one
    private static final int poolSize = computePoolSize();

    /**
     * @return the number of core pool threads to be created for the task queue
     */
    private static int computePoolSize() {
        // Only names made of cpu plus digits match as a whole, so cpufreq is skipped. For example,
        // cpu0 to cpu3 gives 4 cores, so 9 threads.
        int nCores = countFilesMatching("/sys/devices/system/cpu/", "cpu[0-9]+");
        if (nCores <= 0) {
            nCores = Runtime.getRuntime().availableProcessors();
        }
        if (nCores <= 0) {
            return 1;
        }
        return nCores * 2 + 1;
    }

    /**
     * Counts the number of files in the given directory matching the pattern
     *
     * @param path    the path of the directory to enumerate
     * @param pattern the regular expression to match
     * @return the number of occurrences found or 0 if the directory cannot be listed
     */
    private static int countFilesMatching(String path, String pattern) {
        final Pattern pat = Pattern.compile(pattern);
        try {
            // listFiles gives null when the path cannot be listed. That case and a
            // SecurityException both return 0, so the caller falls back.
            File[] files = new File(path).listFiles(new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    return pat.matcher(pathname.getName()).matches();
                }
            });
            if (files == null) {
                return 0;
            }
            return files.length;
        } catch (SecurityException exception) {
            return 0;
        }
    }

    /**
     * Constructs a thread pool with {@link #poolSize} core and maximum threads
     *
     * @return the thread pool executor
     */
    public static PausableThreadPoolExecutor newDefaultPool() {
        return new PausableThreadPoolExecutor(poolSize, poolSize);
    }

    /**
     * Constructs a thread pool with 1 thread to make tasks sequential
     *
     * @return the single thread pool
     */
    public static PausableThreadPoolExecutor newSinglePool() {
        return new PausableThreadPoolExecutor(1, 1);
    }

    private boolean paused;
    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumed = pauseLock.newCondition();

    private PausableThreadPoolExecutor(int coreThreads, int maxthreads) {
        // Core equals maximum, so the pool never grows and the zero keep-alive has no effect.
        // Beyond 100 queued tasks, the default handler rejects submissions.
        super(coreThreads, maxthreads, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(100));
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            try {
                while (paused) {
                    resumed.await();
                }
            } catch (InterruptedException ie) {
                // Restores the interrupt flag for the task. The wait ends and the task runs even
                // while still paused.
                t.interrupt();
            }
        } finally {
            pauseLock.unlock();
        }
    }
}
