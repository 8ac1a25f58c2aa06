/*
 * Holds two dormancy settings: an intelligent one with a free_time count, and a timed one with a
 * wake-up time, a dormant time and a repeat list, each with a switch string. Gson fills switchX
 * from the JSON key "switch", and each nested bean's isOpen turns that string into a boolean.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeviceDormancyInfoResp {

    public IntelligenceDormancyBean intelligence_dormancy;
    public TimingDormancyBean timing_dormancy;

    public IntelligenceDormancyBean getIntelligence_dormancy() {
        return intelligence_dormancy;
    }

    public TimingDormancyBean getTiming_dormancy() {
        return timing_dormancy;
    }

    public void setIntelligence_dormancy(IntelligenceDormancyBean intelligence_dormancy) {
        this.intelligence_dormancy = intelligence_dormancy;
    }

    public void setTiming_dormancy(TimingDormancyBean timing_dormancy) {
        this.timing_dormancy = timing_dormancy;
    }

    public static class IntelligenceDormancyBean {

        public int free_time;
        @SerializedName("switch")
        public String switchX;

        public int getFree_time() {
            return free_time;
        }

        public String getSwitchX() {
            return switchX;
        }

        /**
         * Anything but the exact text "off" counts as open: "on" gives true, null gives true since
         * TextUtils.equals(null, "off") is false, and "OFF" gives true because the match is
         * case-sensitive.
         */
        public boolean isOpen() {
            return !TextUtils.equals(getSwitchX(), "off");
        }

        public void setFree_time(int free_time) {
            this.free_time = free_time;
        }

        public void setSwitchX(String switchX) {
            this.switchX = switchX;
        }
    }

    public static class TimingDormancyBean {

        @SerializedName("switch")
        public String switchX;
        public String wakeup_at;
        public String dormant_at;
        /**
         * Repeat entries are Integers returned as stored; nothing here checks their range or
         * order.
         */
        public List<Integer> repeat;

        public String getDormant_at() {
            return dormant_at;
        }

        public List<Integer> getRepeat() {
            return repeat;
        }

        public String getSwitchX() {
            return switchX;
        }

        public String getWakeup_at() {
            return wakeup_at;
        }

        public boolean isOpen() {
            return !TextUtils.equals(getSwitchX(), "off");
        }

        public void setDormant_at(String dormant_at) {
            this.dormant_at = dormant_at;
        }

        public void setRepeat(List<Integer> repeat) {
            this.repeat = repeat;
        }

        public void setSwitchX(String switchX) {
            this.switchX = switchX;
        }

        public void setWakeup_at(String wakeup_at) {
            this.wakeup_at = wakeup_at;
        }
    }
}
