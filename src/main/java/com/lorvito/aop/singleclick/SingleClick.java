package com.lorvito.aop.singleclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解：单击方法过滤
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    /**
     * 规定的时间
     *
     * @return xxx ms
     */
    long value() default 500L;

    /**
     * 频率过滤时间内被控件id，白名单
     *
     * @return R.id.xxx
     */
    int[] except() default {};

    /**
     * 频率过滤时间内被控件idName，白名单
     *
     * @return R.id.xxx
     */
    String[] moduleExceptIdName() default {};
}
