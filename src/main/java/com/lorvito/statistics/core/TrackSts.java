package com.lorvito.statistics.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义注解，来进行埋点
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TrackSts {

    /**
     * page_name 页面名
     * @return
     */
    String pageName() default "";

    /**
     * Extend_params  扩展参数
     * @return
     */
    String extendParams() default "";

    /**
     * Source_page  来源页面
     * @return
     */
    String sourcePageName() default "";
}
