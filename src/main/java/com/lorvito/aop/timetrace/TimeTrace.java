/*
 * Runtime-retained method annotation marking methods whose running time is measured, with an
 * optional name defaulting to empty.
 */
package com.lorvito.aop.timetrace;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解：统计运行时间。
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface TimeTrace {
    String name() default "";
}
