/*
 * Plain data holder that pairs one user record with one call record; the two nested bean types
 * carry the fields, and every accessor only reads or writes a field, with no validation, copying
 * or derived values. Unset fields keep Java defaults: 0 for ints, false for booleans, and null for
 * strings and for the two nested references. Callers must therefore handle a null getUser or
 * getVideo when the matching setter was never called.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class VideoHistoryEntity {

    /**
     * The reference passed to setVideo is stored as is, so changes made through that reference
     * also show up through getVideo.
     */
    private VideoBean Video;
    /**
     * Same sharing rule as Video: the reference that is set is stored and handed back unchanged.
     */
    private UserBean User;

    public UserBean getUser() {
        return User;
    }

    public VideoBean getVideo() {
        return Video;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    public void setVideo(VideoBean Video) {
        this.Video = Video;
    }

    /**
     * Static nested class, so it can be created on its own with new VideoHistoryEntity.UserBean().
     * Nothing limits gender, type or id to any range.
     */
    public static class UserBean {

        private int gender;
        private int id;
        private String nick_name;
        private String portrait;
        private int type;
        /**
         * Read by isIs_online and written by setIs_online, so the field name and the
         * accessor-derived property name differ. Code that maps by field sees online_status; code
         * that maps by accessor sees is_online.
         */
        private boolean online_status;
        private boolean is_vip;

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getType() {
            return type;
        }

        public boolean isIs_online() {
            return online_status;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIs_online(boolean is_online) {
            this.online_status = is_online;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }

    /**
     * Holds the same fifteen int fields as VideoHistoryOneEntity, declared in a different order.
     * Neither type refers to the other, so a field added to one has to be added to the other by
     * hand to keep them alike.
     */
    public static class VideoBean {

        private int call_duration;
        private int call_type;
        private int called;
        /**
         * The join, start, end, created and updated times are plain ints with no ordering check,
         * so an end_time below start_time is stored and returned as given.
         */
        private int called_join_time;
        private int caller;
        private int caller_join_time;
        private int created_at;
        private int end_time;
        private int id;
        private int start_time;
        private int state;
        /**
         * total_cost, total_pay and unit_cost are stored independently. Nothing here computes a
         * total from unit_cost and call_duration, so whatever values are set come back unchanged.
         */
        private int total_cost;
        private int total_pay;
        private int unit_cost;
        private int updated_at;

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
}
