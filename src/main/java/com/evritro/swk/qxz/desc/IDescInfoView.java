/*
 * Contract through which the apprentice-info reply is handed to a screen for display.
 */
package com.evritro.swk.qxz.desc;

import com.evritro.swk.base.IBaseView;
import com.evritro.swk.entity.result.DescInfoResult;

/**
 * A screen that shows the apprentice reply of DescInfoPresent.getDescInfo.
 */
public interface IDescInfoView extends IBaseView {
    void showDescInfo(DescInfoResult resultEntity);
}
