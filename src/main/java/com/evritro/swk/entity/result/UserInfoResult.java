/*
 * BaseResult plus the six profile strings. EditUserActivity.showUserEditView sets each one into
 * its row after checkCode passes.
 */
package com.evritro.swk.entity.result;

/**
 * The profile that the edit screen shows.
 */
public class UserInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Every field is a string: sex holds whatever label the server sends, and birthday is shown as
     * plain text, while the activity itself sends birthday as yyyy-MM-dd.
     */
    public static class DataBean {
        /**
         * Passed to loadHead, which leaves the current image in place when this is empty.
         */
        private String headImg;
        private String nick;
        private String sex;
        private String birthday;
        private String education;
        private String job;

        public String getHeadImg() { return headImg; }
        public void setHeadImg(String headImg) { this.headImg = headImg; }
        public String getNick() { return nick; }
        public void setNick(String nick) { this.nick = nick; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getBirthday() { return birthday; }
        public void setBirthday(String birthday) { this.birthday = birthday; }
        public String getEducation() { return education; }
        public void setEducation(String education) { this.education = education; }
        public String getJob() { return job; }
        public void setJob(String job) { this.job = job; }
    }
}
