package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the affiliate-code call.
 */
public class AffRes {
    /**
     * The JSON key is aff_code. The value is the user's own affiliate code.
     */
    private String aff_code;

    public String getAff_code() { return aff_code; }
    public void setAff_code(String aff_code) { this.aff_code = aff_code; }
}
