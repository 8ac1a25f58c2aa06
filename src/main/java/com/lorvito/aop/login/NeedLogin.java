/*
 * Runtime-retained method annotation marking methods that need a logged-in user, with an integer
 * login tag defaulting to 0.
 */
package com.lorvito.aop.login;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解：访问此方法前需要用户登录.
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface NeedLogin {
    int loginAction() default 0;  // 登录标签
}
