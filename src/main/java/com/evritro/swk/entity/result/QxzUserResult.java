/*
 * BaseResult plus one DataBean holding the user's profile, money figures, apprentice counts, tip
 * texts and banner, as used by the me tab.
 */
package com.evritro.swk.entity.result;

import java.util.List;

/**
 * The me tab's figures for the user.
 */
public class QxzUserResult extends BaseResult {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * The money figures (todayEarn, balance, withdrawCount) are strings, so they keep the server's
     * own format and no arithmetic is done on them here.
     */
    public static class DataBean {
        private String nick;
        /**
         * An image address, like the headImg of UserInfoResult.
         */
        private String headImg;
        private String phone;
        private String masterId;
        private String todayEarn;
        private String balance;
        private String withdrawCount;
        /**
         * The same three counts that DescInfoResult.DataBean carries under the same names; a
         * missing one reads as 0, not null.
         */
        private int validDesc;
        private int totalDesc;
        private int descDescCount;
        private String shareTips;
        private String inviteTips;
        private String level;
        private String shareLevel;
        /**
         * Kept as a string, not as a number.
         */
        private String registerDay;
        /**
         * Lists of texts that are null when absent; TextAdapter treats a null list as empty.
         */
        private List<String> notices;
        private List<String> awardTips;
        /**
         * bannerImg and bannerLink pair an image with its link, in the same way FloatIconResult
         * pairs imgUrl with link.
         */
        private String bannerImg;
        private String bannerLink;

        public String getNick() { return nick; }
        public void setNick(String nick) { this.nick = nick; }
        public String getHeadImg() { return headImg; }
        public void setHeadImg(String headImg) { this.headImg = headImg; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getMasterId() { return masterId; }
        public void setMasterId(String masterId) { this.masterId = masterId; }
        public String getTodayEarn() { return todayEarn; }
        public void setTodayEarn(String todayEarn) { this.todayEarn = todayEarn; }
        public String getBalance() { return balance; }
        public void setBalance(String balance) { this.balance = balance; }
        public String getWithdrawCount() { return withdrawCount; }
        public void setWithdrawCount(String withdrawCount) { this.withdrawCount = withdrawCount; }
        public int getValidDesc() { return validDesc; }
        public void setValidDesc(int validDesc) { this.validDesc = validDesc; }
        public int getTotalDesc() { return totalDesc; }
        public void setTotalDesc(int totalDesc) { this.totalDesc = totalDesc; }
        public int getDescDescCount() { return descDescCount; }
        public void setDescDescCount(int descDescCount) { this.descDescCount = descDescCount; }
        public String getShareTips() { return shareTips; }
        public void setShareTips(String shareTips) { this.shareTips = shareTips; }
        public String getInviteTips() { return inviteTips; }
        public void setInviteTips(String inviteTips) { this.inviteTips = inviteTips; }
        public String getLevel() { return level; }
        public void setLevel(String level) { this.level = level; }
        public String getShareLevel() { return shareLevel; }
        public void setShareLevel(String shareLevel) { this.shareLevel = shareLevel; }
        public String getRegisterDay() { return registerDay; }
        public void setRegisterDay(String registerDay) { this.registerDay = registerDay; }
        public List<String> getNotices() { return notices; }
        public void setNotices(List<String> notices) { this.notices = notices; }
        public List<String> getAwardTips() { return awardTips; }
        public void setAwardTips(List<String> awardTips) { this.awardTips = awardTips; }
        public String getBannerImg() { return bannerImg; }
        public void setBannerImg(String bannerImg) { this.bannerImg = bannerImg; }
        public String getBannerLink() { return bannerLink; }
        public void setBannerLink(String bannerLink) { this.bannerLink = bannerLink; }
    }
}
