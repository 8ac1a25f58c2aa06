/*
 * Runs a subclass's execute under the given thread name, passes an InterruptedException to
 * interrupted, then restores the previous name and calls finished whether execute returns or
 * throws.
 */
package com.lorvito.updownload.core;

/**
 * A Runnable that names its thread while it runs.
 */
public abstract class NamedRunnable implements Runnable {
    protected final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } catch (InterruptedException e) {
            interrupted(e);
        } finally {
            // A reused thread would otherwise keep this task's name for its later work.
            Thread.currentThread().setName(oldName);
            finished();
        }
    }

    protected abstract void execute() throws InterruptedException;

    protected abstract void interrupted(InterruptedException e);

    protected abstract void finished();
}
