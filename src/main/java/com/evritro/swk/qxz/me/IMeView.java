/*
 * Callbacks by which the me tab's presenter hands each reply to the screen: the user's figures,
 * the float-icon flag and its details, and the notices.
 */
package com.evritro.swk.qxz.me;

import com.evritro.swk.base.IBaseView;
import com.evritro.swk.entity.result.FloatIconResult;
import com.evritro.swk.entity.result.MainNotificationResult;
import com.evritro.swk.entity.result.QxzUserResult;

/**
 * The me tab, as MePresent reports to it.
 */
public interface IMeView extends IBaseView {
    /**
     * Named like a getter, but it receives a reply to display.
     */
    void getUserInfo(QxzUserResult result);

    /** The config's show.float.icon flag. */
    void showFloatIcon(String show);

    void showFloatIconInfoResult(FloatIconResult result);

    void showNotificationView(MainNotificationResult result);
}
