/*
 * Tests MeFragment, the first tab of MainActivity, against server replies: the user figures, the
 * config constants and float icon, the notices, the rows that open other screens, and a config
 * whose QQ and black app fields are empty. open builds the activity and waits until both the
 * nickname and the notice flipper are filled, which the tests take as the replies having been
 * shown. tap clicks a view in the fragment and returns the intent it started, or null. The last
 * test replaces the server with a MockWebServer dispatcher so it controls the config reply.
 */
package com.evritro.swk.qxz.me;

import android.content.Intent;
import android.view.View;

import com.evritro.swk.MainActivity;
import com.evritro.swk.R;
import com.evritro.swk.StubServerTest;
import com.evritro.swk.base.Constant;
import com.evritro.swk.entity.been.BlackAppBeen;
import com.evritro.swk.entity.been.ServiceQQBeen;
import com.evritro.swk.me.edit.EditUserActivity;
import com.evritro.swk.qxz.desc.DescDetailFragment;
import com.evritro.swk.qxz.desc.DescInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.evritro.swk.TestUtil.click;
import static com.evritro.swk.TestUtil.loaded;
import static com.evritro.swk.TestUtil.texts;
import static com.evritro.swk.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends StubServerTest {
    private MainActivity mActivity;
    private MeFragment mMe;

    private void open() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 of the fragment list is the me tab; DescDetailFragmentTest relies on the invite
        // tab being index 1.
        mMe = (MeFragment) mActivity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> mMe.mtvNick.getText().length() > 0 && mMe.mMarqueetv.getChildCount() > 0);
    }

    /** The intent that a tap on the view started. */
    private Intent tap(int id) {
        click(mMe.getView().findViewById(id));
        // Robolectric gives null when nothing was started, which the bind phone check below relies
        // on.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void userInfoFillsTheTab() {
        open();
        // Days are counted inclusively, the days between registration and today plus one, so a
        // registration today gives 1; computing it at run time keeps the test from depending on
        // the day it runs.
        String days = ChronoUnit.DAYS.between(LocalDate.parse("2026-01-10"), LocalDate.now()) + 1 + "";
        // Only the first 25 texts of the fragment view, in view order, are compared; any after
        // them are left unchecked.
        assertEquals(Arrays.asList("小明", days, "客服", "绑定手机", "今日收益", "1.20", "余额", "36.50", "提现次数", "2", "更多", "提现",
                "有效徒弟", "2", "徒弟", "3", "徒孙", "3", "等级", "铜牌师傅", "LV1", "分享文章赚收益", "邀请好友赚更多",
                "徒弟贡献", "填写邀请码"), texts(mMe.getView()).subList(0, 25));
        assertEquals(View.VISIBLE, mMe.mBindPhone.getVisibility());
        assertEquals(View.VISIBLE, mMe.mviewInputCode.getVisibility());
        assertEquals(2, mMe.mRecy.getAdapter().getItemCount());
        assertEquals(2, mMe.mVFAcceptAwardTip.getChildCount());
        // The banner image is filled after the text, so it is waited for last.
        waitFor(() -> loaded(mMe.mivBanner));
    }

    @Test
    public void configSetsTheConstantsAndShowsTheFloatIcon() {
        open();
        // The float icon panel is waited for before the constants are read, since it is shown from
        // a reply that may arrive after open() returns.
        waitFor(() -> mMe.mViewShareActivity.getVisibility() == View.VISIBLE);
        assertEquals("qqKey123", Constant.SERVICE_QQ.getQqKeyAndroid());
        assertEquals("com.example.fake", Constant.BLACK_APP_LIST.get(0).getPackageName());
        assertEquals("https://example.com/service", Constant.STAFF_SERVICE_URL);
        assertNull(Constant.CHANGE_LOGIN_APP_TIP);
        waitFor(() -> loaded(mMe.mivShareActivity));
        // Tapping the icon opens its link with ACTION_VIEW; the close button then hides the whole
        // panel with GONE.
        Intent link = tap(R.id.iv_share_activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/activity", link.getDataString());
        click(mMe.getView().findViewById(R.id.iv_share_activity_close));
        assertEquals(View.GONE, mMe.mViewShareActivity.getVisibility());
    }

    @Test
    public void noticesFillTheFlipperAndTheList() {
        open();
        // Two notices fill both the flipper and the text list, yet the flipper's texts are
        // expected to yield only one string.
        assertEquals(2, mMe.mMarqueetv.getChildCount());
        assertEquals(Arrays.asList("系统维护通知：今晚零点升级"), texts(mMe.mMarqueetv));
        assertEquals(2, mMe.mRecyTextNotification.getAdapter().getItemCount());
    }

    @Test
    public void rowsOpenTheirScreensAndLinks() {
        open();
        // The QQ row builds its link from Constant.SERVICE_QQ, so the config must have set it
        // before the rows are tapped.
        waitFor(() -> Constant.SERVICE_QQ != null);
        assertEquals(DescInfoActivity.class.getName(), tap(R.id.lay_desc_info).getComponent().getClassName());
        assertEquals(EditUserActivity.class.getName(), tap(R.id.lay_setting).getComponent().getClassName());
        // Only the scheme and prefix of the QQ link are fixed here; the rest is not compared.
        assertTrue(tap(R.id.tv_add_qq).getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        assertEquals("https://example.com/service", tap(R.id.iv_staff_service).getDataString());
        assertEquals("https://example.com/banner", tap(R.id.iv_qxz_me_ad).getDataString());
        // The bind phone row starts no activity, so tap returns null.
        assertNull(tap(R.id.lay_bind_phone));
        // Both rows switch MainActivity to the invite tab instead of starting an activity; showTab
        // returns to the me tab first so the second row is tapped on a shown fragment, and
        // afterwards the invite fragment must sit at index 1 with the me fragment hidden.
        for (int row : new int[]{R.id.lay_invite_tips, R.id.lay_desc_contri}) {
            mActivity.showTab(MainActivity.TAB_ME);
            click(mMe.getView().findViewById(row));
            List<?> fragments = mActivity.getSupportFragmentManager().getFragments();
            assertTrue(fragments.get(1) instanceof DescDetailFragment);
            assertTrue(mMe.isHidden());
        }
    }

    @Test
    public void aConfigWithoutQqOrBlackAppsKeepsThePreviousOnes() throws Exception {
        // Known objects go into the constants first, so assertSame can prove the config handling
        // left them alone when the reply's QQ and black app fields are empty strings.
        ServiceQQBeen qq = new ServiceQQBeen();
        List<BlackAppBeen> blackApps = Collections.emptyList();
        Constant.SERVICE_QQ = qq;
        Constant.BLACK_APP_LIST = blackApps;
        MockWebServer mock = new MockWebServer();
        // The config path gets empty QQ and black app fields plus a staff URL of "s"; every other
        // path gets a minimal user reply.
        mock.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("config")
                        ? "{\"code\":200,\"data\":{\"qq.number\":\"\",\"android.black.app\":\"\",\"staff.service.url\":\"s\",\"show.float.icon\":\"0\"}}"
                        : "{\"code\":200,\"data\":{\"nick\":\"n\"}}");
            }
        });
        Constant.Base_Url = mock.url("/").toString();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The staff URL comes from the same reply, so its change shows the config has been handled
        // before the sameness checks run.
        waitFor(() -> "s".equals(Constant.STAFF_SERVICE_URL));
        assertSame(qq, Constant.SERVICE_QQ);
        assertSame(blackApps, Constant.BLACK_APP_LIST);
        mock.shutdown();
        // Shutting down first stops any later request from changing the count; three requests are
        // expected from starting MainActivity with these replies.
        assertEquals(3, mock.getRequestCount());
    }
}
