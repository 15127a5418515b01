/*
 * The float icon reply: BaseResult plus a DataBean holding an image address and the link that
 * belongs to it.
 */
package com.evritro.swk.entity.result;

/**
 * The float icon: its image and the link a tap opens.
 */
public class FloatIconResult extends BaseResult {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String imgUrl;
        private String link;

        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
