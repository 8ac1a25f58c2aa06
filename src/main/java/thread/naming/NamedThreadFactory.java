/*
 * Creates threads through the JDK default factory and prefixes each default name with a fixed
 * label, separated by a space.
 */
package thread.naming;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 给新建线程的<b>名字</b>加上<b>前缀</b>的线程工厂实现
 */
public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;

    public NamedThreadFactory(final String namePrefix) {
        this.namePrefix = namePrefix;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final Thread result = delegate.newThread(runnable);
        // With prefix "io", a default name such as pool-1-thread-1 becomes "io pool-1-thread-1".
        result.setName(namePrefix + " " + result.getName());
        return result;
    }
}
