/*
 * Reports thread diagnostics for the whole process from two sources: Thread.getAllStackTraces
 * supplies the sorted names and root thread group enumeration supplies the count, so the two
 * numbers can differ.
 */
package app.device3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class DeviceInfoProvider {
    public static String getThreadsInfo() {
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        StringBuilder builder = new StringBuilder();
        builder.append("count = ");
        builder.append(getThreadCount());
        builder.append(",");
        ArrayList<String> threadNames = new ArrayList<>();
        for (Thread thread : allStackTraces.keySet()) {
            threadNames.add(thread.getName());
        }
        // Output starts like "count = 14,,size = 13" and then lists one sorted thread name per
        // line.
        builder.append(",size = ");
        builder.append(threadNames.size());
        builder.append("\n");
        Collections.sort(threadNames);
        Iterator<String> iterator = threadNames.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            builder.append("\n");
        }
        threadNames.clear();
        return builder.toString();
    }

    // Counts all threads from the root thread group.
    public static int getThreadCount() {
        ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
        while (true) {
            ThreadGroup current = threadGroup;
            ThreadGroup parent = current.getParent();
            if (parent != null) {
                threadGroup = parent;
            } else {
                // Doubling activeCount leaves room for threads started after the estimate, since
                // enumerate drops any that do not fit and returns how many it stored.
                Thread[] threads = new Thread[current.activeCount() * 2];
                return current.enumerate(threads, true);
            }
        }
    }
}
