/*
 * BaseResult plus a list of notice strings, each suited to one TextAdapter row.
 */
package com.evritro.swk.entity.result;

import java.util.List;

/**
 * The notices, one text each.
 */
public class MainNotificationResult extends BaseResult {
    private List<String> data;

    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}
