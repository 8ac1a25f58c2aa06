package com.lorvito.updownload.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

/**
 * A task as far as it is identified: id, url and the file it reads or writes. Two tasks with the
 * same url and file are the same task, whatever their ids.
 */
public abstract class IdentifiedTask {
    public static final String EMPTY_URL = "";
    public static final File EMPTY_FILE = new File("");

    public abstract int getId();

    @NonNull
    public abstract String getUrl();

    @NonNull
    public abstract File getProvidedPathFile();

    @Nullable
    public abstract File getParentFile();

    @Nullable
    public abstract String getFilename();

    public boolean compareIgnoreId(IdentifiedTask another) {
        if (!getUrl().equals(another.getUrl())) return false;
        if (getUrl().equals(EMPTY_URL) || getParentFile() == null
                || getParentFile().equals(EMPTY_FILE)) return false;
        if (getProvidedPathFile().equals(another.getProvidedPathFile())) return true;
        if (!getParentFile().equals(another.getParentFile())) return false;
        final String filename = getFilename();
        final String anotherFilename = another.getFilename();
        return anotherFilename != null && filename != null && anotherFilename.equals(filename);
    }
}
