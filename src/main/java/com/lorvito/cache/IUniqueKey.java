/*
 * Declares one hook that returns text to append to cache keys for uniqueness.
 */
package com.lorvito.cache;

public interface IUniqueKey {

    /**
     * 如果需要给缓存key增加appendUniqueKey
     * 保证key的唯一性
     */
    String appendUniqueKey();
}
