/*
 * Callback that receives the response from creating a share link.
 */
package com.lorvito.nextcloud.callback;

import com.lorvito.nextcloud.api.model.CreateShareResp;

public interface CreateShareLinkCallback {
    void getCreateShareResp(CreateShareResp item);
}
