package com.lorvito.main.api.model;

/**
 * A local file another app shared into this one, queued for upload to the cloud: its name,
 * local path, id (the caller passes the file's last-modified time) and size in bytes.
 */
public class LocalShareFileBean {
    private final String name;
    private final String path;
    private final long id;
    private final long size;

    public LocalShareFileBean(String name, String path, long id, long size) {
        this.name = name;
        this.path = path;
        this.id = id;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getId() {
        return id;
    }

    public long getSize() {
        return size;
    }
}
