/*
 * Carries one display flag, false until setDisplay is called.
 */
package com.lorvito.basebusinesslogic.api.model;

public class HDMICheckBean {

    public boolean display;

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
