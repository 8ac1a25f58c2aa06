package com.lorvito.aop.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解：访问此方法，请先向用户申请权限。
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface NeedPermission {

    /**
     * 申请权限（支持同时申请多个权限）
     */
    String[] permissions() default {""};

    /**
     * 申请权限失败，用户再次请求权限时需要提示的消息（字符串资源名）
     */
    String rationale() default "";

    /**
     * 用户选择了不再提示权限请求时弹出的提示消息（字符串资源名）
     */
    String reject() default "";

    /**
     * 用户选择了不再提示权限请求时，是否显示拒绝的tips
     */
    boolean showRejectTips() default true;

    /**
     * 当用户禁止该权限时，当前Activity是否要自动finish, 默认不需要自动finish
     */
    boolean finishWhenNoPermission() default false;
}
