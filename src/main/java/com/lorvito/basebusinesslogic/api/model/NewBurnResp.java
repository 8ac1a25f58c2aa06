/*
 * Holds the state of the optical disc or the newly created burn task as plain fields with getters
 * and setters; nothing here validates or converts them.
 */
package com.lorvito.basebusinesslogic.api.model;

/**
 * The disc in the blu-ray drive (cdrom) or the burn task just created: its link, disc type, free space and flags.
 */
public class NewBurnResp {

    public String href;
    public String disc;
    /**
     * A long, so capacities past the int range fit; it stays 0 until set.
     */
    public long free;
    /**
     * The three flags default to false, so an unset flag reads the same as a false one.
     */
    public boolean is_bind;
    public boolean is_ame_disc;
    public boolean is_code_disc;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public long getFree() {
        return free;
    }

    public void setFree(long free) {
        this.free = free;
    }

    public boolean isIs_bind() {
        return is_bind;
    }

    public void setIs_bind(boolean is_bind) {
        this.is_bind = is_bind;
    }

    public boolean isIs_ame_disc() {
        return is_ame_disc;
    }

    public void setIs_ame_disc(boolean is_ame_disc) {
        this.is_ame_disc = is_ame_disc;
    }

    public boolean isIs_code_disc() {
        return is_code_disc;
    }

    public void setIs_code_disc(boolean is_code_disc) {
        this.is_code_disc = is_code_disc;
    }
}
