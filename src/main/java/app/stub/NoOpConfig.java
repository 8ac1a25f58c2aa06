package app.stub;

/**
 * 配置的默认实现类
 *
 */
public class NoOpConfig implements ConfigHolder.Config {

}
