/*
 * The typed form of the apprentice reply: BaseResult's code and msg plus one DataBean.
 * DescDetailFragment.showDescInfo reads data only after ResultUtil.checkCode passes, and it keeps
 * the DataBean for its copy and share handlers.
 */
package com.evritro.swk.entity.result;

import com.evritro.swk.entity.been.DescInfoItemBeen;
import java.util.List;

/**
 * The apprentice reply: counts, income figures, invite code and link, level, share texts and the records.
 */
public class DescInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * The counts are ints and are shown through + ""; money values and texts are strings and are
     * set exactly as received.
     */
    public static class DataBean {
        /**
         * totalDesc and validDesc fill the two count boxes whose tap opens DescInfoActivity; a
         * missing int reads as 0.
         */
        private int totalDesc;
        private int validDesc;
        /**
         * Shown in tv_desc_desc_count, and todayDescNum in tv_today_desc_num, each as decimal
         * text.
         */
        private int descDescCount;
        private int todayDescNum;
        private List<DescInfoItemBeen> items;
        private String descIncome;
        /**
         * inviteCode fills two text views and the clipboard; inviteLink is encoded into the QR
         * bitmap and appended to the shared texts.
         */
        private String inviteCode;
        private String inviteLink;
        private String level;
        private String awardTip;
        private String shareMoney;
        /**
         * TextAdapter shows one row per string, and a null list shows no rows.
         */
        private List<String> docs;

        public int getTotalDesc() { return totalDesc; }
        public void setTotalDesc(int totalDesc) { this.totalDesc = totalDesc; }
        public int getValidDesc() { return validDesc; }
        public void setValidDesc(int validDesc) { this.validDesc = validDesc; }
        public int getDescDescCount() { return descDescCount; }
        public void setDescDescCount(int descDescCount) { this.descDescCount = descDescCount; }
        public int getTodayDescNum() { return todayDescNum; }
        public void setTodayDescNum(int todayDescNum) { this.todayDescNum = todayDescNum; }
        public List<DescInfoItemBeen> getItems() { return items; }
        public void setItems(List<DescInfoItemBeen> items) { this.items = items; }
        public String getDescIncome() { return descIncome; }
        public void setDescIncome(String descIncome) { this.descIncome = descIncome; }
        public String getInviteCode() { return inviteCode; }
        public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }
        public String getInviteLink() { return inviteLink; }
        public void setInviteLink(String inviteLink) { this.inviteLink = inviteLink; }
        public String getLevel() { return level; }
        public void setLevel(String level) { this.level = level; }
        public String getAwardTip() { return awardTip; }
        public void setAwardTip(String awardTip) { this.awardTip = awardTip; }
        public String getShareMoney() { return shareMoney; }
        public void setShareMoney(String shareMoney) { this.shareMoney = shareMoney; }
        public List<String> getDocs() { return docs; }
        public void setDocs(List<String> docs) { this.docs = docs; }
    }
}
