/*
 * Flat call record that holds the same fifteen int fields as VideoHistoryEntity.VideoBean, without
 * the user part. Every getter returns its field and every setter overwrites it, with no checks.
 * All fields start at 0, so a 0 read back cannot be told apart from a value that was never set.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class VideoHistoryOneEntity {

    private int id;
    private int caller;
    private int called;
    private int state;
    private int call_type;
    /**
     * The cost fields are stored as given; no relation between unit_cost, total_cost and total_pay
     * is enforced here.
     */
    private int unit_cost;
    private int total_cost;
    private int total_pay;
    /**
     * The time fields follow no ordering rule, so caller_join_time, called_join_time, start_time
     * and end_time are returned exactly as set.
     */
    private int caller_join_time;
    private int called_join_time;
    private int end_time;
    private int call_duration;
    private int created_at;
    private int updated_at;
    private int start_time;

    public int getCall_duration() {
        return call_duration;
    }

    public int getCall_type() {
        return call_type;
    }

    public int getCalled() {
        return called;
    }

    public int getCalled_join_time() {
        return called_join_time;
    }

    public int getCaller() {
        return caller;
    }

    public int getCaller_join_time() {
        return caller_join_time;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getState() {
        return state;
    }

    public int getTotal_cost() {
        return total_cost;
    }

    public int getTotal_pay() {
        return total_pay;
    }

    public int getUnit_cost() {
        return unit_cost;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setCall_duration(int call_duration) {
        this.call_duration = call_duration;
    }

    public void setCall_type(int call_type) {
        this.call_type = call_type;
    }

    public void setCalled(int called) {
        this.called = called;
    }

    public void setCalled_join_time(int called_join_time) {
        this.called_join_time = called_join_time;
    }

    public void setCaller(int caller) {
        this.caller = caller;
    }

    public void setCaller_join_time(int caller_join_time) {
        this.caller_join_time = caller_join_time;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotal_cost(int total_cost) {
        this.total_cost = total_cost;
    }

    public void setTotal_pay(int total_pay) {
        this.total_pay = total_pay;
    }

    public void setUnit_cost(int unit_cost) {
        this.unit_cost = unit_cost;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
