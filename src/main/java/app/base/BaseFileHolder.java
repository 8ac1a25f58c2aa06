/*
 * Abstract base that extends NextCloudApi and keeps one final response mapper, set once by the
 * constructor.
 */
package app.base;

import app.nextcloud.NextCloudApi;
import app.nextcloud.NextCloudWebDavResponseMapper;

public abstract class BaseFileHolder extends NextCloudApi {

    public final NextCloudWebDavResponseMapper handler;

    public BaseFileHolder(NextCloudWebDavResponseMapper responseMapper) {
        this.handler = responseMapper;

    }
}
