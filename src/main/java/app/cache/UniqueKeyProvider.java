package app.cache;

import com.lorvito.aptapi.cacheable.Cacheable;

/**
 * UserKey提供接口
 */
public interface UniqueKeyProvider {

    /**
     * 附加唯一key
     */
    String appendUniqueKey(Cacheable.UNIQUE_KEY_TYPE keyType);
}
