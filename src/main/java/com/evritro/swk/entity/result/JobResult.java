/*
 * A bare list of job strings with no code or msg, unlike the server replies.
 * EditUserActivity.showJobData turns it into dialog items.
 */
package com.evritro.swk.entity.result;

import java.util.List;

/**
 * The job choices, as the asset job_json holds them.
 */
public class JobResult {
    private List<String> data;

    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}
