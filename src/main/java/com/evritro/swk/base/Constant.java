/*
 * Holds the server address and, as public static fields, the values copied from the config reply.
 * Any class in the process can read them.
 */
package com.evritro.swk.base;

import com.evritro.swk.entity.been.BlackAppBeen;
import com.evritro.swk.entity.been.ServiceQQBeen;

import java.util.List;

/**
 * The server's address, and the values that MePresent.getConfig copies from the server's config.
 */
public class Constant {
    // The stand-in server of stubs/, on this machine.
    public static String Base_Url = "http://127.0.0.1:8760/";

    /**
     * Every field stays null until the config is copied in; views that set one early, as
     * DescDetailFragment does, show empty text.
     */
    public static String WECHAT_OFFICIAL_ACCOUNT;
    public static ServiceQQBeen SERVICE_QQ;
    public static String WITHDRAW_INPUT_TIP;
    public static String WITHDRAW_REMARK_TEXT;
    public static String WITHDRAW_REMARK_MORE;
    public static String EARN_SHARE_FROM_DESC;
    public static String EARN_SHARE_FROM_SUBDESC;
    public static String EARN_SHARE_TOTAL;
    public static String SHARE_FOR_USER_PRICE_TEXT;
    public static String SHARE_FOR_USER_RATIO_TEXT;
    public static String DESC_INTRO;
    public static String WECHAT_OFFICIAL_ACCOUNT_IMAGE;
    public static String WEICHAT_APPID;
    public static String ENABLE_ALIPAY;
    public static String SHARE_BUTTON_TEXT;
    public static String WITHDRAW_AMOUNT_LIST;
    public static String SHARE_TIP_LINE1;
    public static String SHARE_TIP_LINE2;
    public static String IS_SHOW_LOGIN_QQ;
    public static String CHANGE_LOGIN_APP_TIP;
    /**
     * Each entry pairs an app name with its Android package name.
     */
    public static List<BlackAppBeen> BLACK_APP_LIST;
    public static String IMAGE_VALID_CODE_ENABLE;
    public static String USER_REG_AWARD;
    public static String STAFF_SERVICE_URL;
    public static String IMAGE_CODE_ENABLE;
    public static String IMAGE_CODE_REG_ENABLE;
}
