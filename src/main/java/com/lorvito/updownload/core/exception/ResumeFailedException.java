package com.lorvito.updownload.core.exception;

import com.lorvito.updownload.core.cause.ResumeFailedCause;

import java.io.IOException;

/**
 * A stored breakpoint could not be resumed; the transfer has to start from the beginning.
 */
public class ResumeFailedException extends IOException {
    public final ResumeFailedCause resumeFailedCause;

    public ResumeFailedException(ResumeFailedCause cause) {
        super("Resume failed because of " + cause);
        this.resumeFailedCause = cause;
    }

    public ResumeFailedCause getResumeFailedCause() {
        return resumeFailedCause;
    }
}
