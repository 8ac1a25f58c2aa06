/*
 * Supplies one process-wide Config, lazily creating a NoOpConfig on first request when nothing has
 * been set.
 */
package app.stub;

import javax.annotation.Nullable;

/**
 * 持有app配置实例
 */
public class ConfigHolder {

    public interface Config {

    }

    @Nullable
    public static volatile Config instance;

    public static Config getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new NoOpConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Always returns false; the getInstance call only ensures the default config exists.
     */
    public static boolean isEnabled() {
        // 默认配置不启用
        getInstance();
        return false;
    }
}
