/*
 * One reusable IOException, SIGNAL, marks a failed chunk; the private constructor stops other
 * instances being created.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

public class ChunkFailedException extends IOException {
    public static final ChunkFailedException SIGNAL = new ChunkFailedException() {};

    private ChunkFailedException() {
        super("Chunk Upload Failed");
    }

}
