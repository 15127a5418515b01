/*
 * Turns a reply's code into true or false, toasting the server's message on any code other than
 * 200.
 */
package com.evritro.swk.utils;

import android.content.Context;
import android.widget.Toast;

import com.evritro.swk.entity.result.BaseResult;

/**
 * Checks a reply's code.
 */
public class ResultUtil {
    public static final int SUCCESS = 200;

    /**
     * True on the success code; else a toast of the reply's msg.
     */
    public static boolean checkCode(Context context, BaseResult result) {
        // Only an exact 200 passes, and result must not be null.
        if (result.getCode() == SUCCESS)
            return true;
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
