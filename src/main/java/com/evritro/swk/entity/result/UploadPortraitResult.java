/*
 * The reply to a portrait upload. Once checkCode passes, EditUserActivity.showUploadPortraitResult
 * loads data.url into the head view.
 */
package com.evritro.swk.entity.result;

/**
 * The reply to a portrait upload: the URL the image is served at.
 */
public class UploadPortraitResult extends BaseResult {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
