package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Request naming one job by job_name; no check is made on the value.
 */
public class ManualTriggerCronjobReq {
    private String job_name;

    public ManualTriggerCronjobReq(String job_name) {
        this.job_name = job_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }
}
