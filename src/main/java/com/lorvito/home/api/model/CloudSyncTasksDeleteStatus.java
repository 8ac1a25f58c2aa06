/*
 * Carries the result of a delete request, a list of gids and a message, with plain accessors and
 * no logic.
 */
package com.lorvito.home.api.model;

import java.util.List;

public class CloudSyncTasksDeleteStatus {
    public List<String> gids;
    public String message;

    public List<String> getGids() {
        return gids;
    }

    public String getMessage() {
        return message;
    }

    public void setGids(List<String> gids) {
        this.gids = gids;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
