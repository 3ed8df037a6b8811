package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the referral accept call: the affiliate code typed by the new user.
 */
public class AffReq {
    /**
     * The snake_case name is the JSON key aff_code.
     */
    private String aff_code;

    /**
     * The no-arg constructor is kept so reflective JSON libraries can build the object.
     */
    public AffReq(String aff_code) { this.aff_code = aff_code; }
    public AffReq() { }
    public String getAff_code() { return aff_code; }
    public void setAff_code(String aff_code) { this.aff_code = aff_code; }
}
