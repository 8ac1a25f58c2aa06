package com.lorvito.updownload.core.listener.assist;

import com.lorvito.updownload.SpeedCalculator;

/**
 * Speed bookkeeping of a download listener.
 */
public class Listener4SpeedAssistExtend {
    /** The speed of a task as a whole. */
    public static class Listener4SpeedModel {
        public final int id;
        public final SpeedCalculator taskSpeed = new SpeedCalculator();

        public Listener4SpeedModel(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public SpeedCalculator getTaskSpeed() {
            return taskSpeed;
        }
    }
}
