/*
 * Holds one long value, off_durition, behind a plain getter and setter, with no checks on the
 * value.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class LastactiveEntity {
    private long off_durition;

    public long getOff_durition() {
        return off_durition;
    }

    public void setOff_durition(long off_durition) {
        this.off_durition = off_durition;
    }
}
