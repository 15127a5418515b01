/*
 * Callbacks through which EditUserPresent gives the edit screen parsed server replies and local
 * pick lists, and gets a Context.
 */
package com.evritro.swk.me.edit;

import android.content.Context;

import com.evritro.swk.base.IBaseView;
import com.evritro.swk.entity.result.BaseResult;
import com.evritro.swk.entity.result.JobResult;
import com.evritro.swk.entity.result.UploadPortraitResult;
import com.evritro.swk.entity.result.UserInfoResult;

public interface IEditView extends IBaseView {
    /**
     * Used by getJobData to reach the app's assets.
     */
    Context getContext();

    void showUserEditView(UserInfoResult result);

    void showUploadPortraitResult(UploadPortraitResult result);

    void showSetEduResult(BaseResult result);

    void showSetJobResult(BaseResult result);

    void showSetNickResult(BaseResult result);

    void showEducationInfo(String[] educations);

    void showJobData(JobResult data);

    void showSetSexResult(BaseResult result);

    void showSetBirthResult(BaseResult result);
}
