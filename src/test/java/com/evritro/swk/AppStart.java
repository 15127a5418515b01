/*
 * Runs the whole app under Robolectric against a local server and prints what the me tab and then
 * the recruit tab show, without asserting anything. Each print waits until a known text from the
 * seeded replies appears, so the output reflects loaded data instead of an empty layout.
 */
package com.evritro.swk;

import com.evritro.swk.base.Constant;
import com.evritro.swk.qxz.desc.DescDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.evritro.swk.TestUtil.texts;
import static com.evritro.swk.TestUtil.waitFor;

/**
 * The app's start here (README): starts the stand-in server at Constant.Base_Url, opens the launcher
 * activity in Robolectric, prints what each tab shows once the replies are in, and stops the server.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Started before the activity so its first requests find the server; the finally block
        // stops it even when a wait fails.
        StubServer server = new StubServer(StubServer.PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The second condition keeps the wait going until Constant.DESC_INTRO has been filled
            // as well.
            waitFor(() -> texts(activity.findViewById(R.id.fl_content)).contains("铜牌师傅") && Constant.DESC_INTRO != null);
            System.out.println("== " + Constant.Base_Url + " ==\n== me tab ==\n" + texts(activity.getWindow().getDecorView()));
            activity.findViewById(R.id.tv_tab_desc).performClick();
            // Index 1 of the fragment manager's list is taken to be the recruit tab's fragment;
            // the cast fails if the order differs.
            DescDetailFragment desc = (DescDetailFragment) activity.getSupportFragmentManager().getFragments().get(1);
            waitFor(() -> texts(desc.getView()).contains("A8K2Q9"));
            System.out.println("== recruit tab ==\n" + texts(activity.getWindow().getDecorView()));
        } finally {
            server.stop();
        }
    }
}
