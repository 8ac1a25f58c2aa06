package com.lorvito.aptapi.cacheable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose value is kept in the cache; the generated {@code *$$CACHE} binder reads it
 * from and writes it to CacheManager. The nested enums name the cache area and the suffix added
 * to the key.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Cacheable {

    /**
     * 缓存区域
     */
    CACHETYPE value() default CACHETYPE.DISK;

    /**
     * 缓存key,为空时由字段名生成
     */
    String cacheName() default "";

    /**
     * key附加的唯一标识
     */
    UNIQUE_KEY_TYPE uniqueKey() default UNIQUE_KEY_TYPE.NONE;

    enum CACHETYPE {
        DISK,
        SHARE_PREFS
    }

    enum UNIQUE_KEY_TYPE {
        NONE,
        USER_ID,
        MAC,
        USER_ID_AND_MAC
    }
}
