/*
 * Write request type that binds CacheRequest's type parameter to itself.
 */
package cache.store;

public interface CacheWriteRequest extends CacheRequest<CacheWriteRequest> {

}
