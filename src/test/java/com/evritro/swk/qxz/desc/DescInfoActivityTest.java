/*
 * Tests DescInfoActivity, the apprentice list screen, against several server replies. The first
 * test leaves Constant.Base_Url as the base class set it and checks the title, both counts, the
 * first record row and the back button. The others queue one reply on a MockWebServer and point
 * Constant.Base_Url at it, to see how a failing code, a body that is not JSON and a presenter
 * detached before its reply are handled. tearDown shuts the mock down after every test, even one
 * that never used it.
 */
package com.evritro.swk.qxz.desc;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evritro.swk.R;
import com.evritro.swk.StubServerTest;
import com.evritro.swk.base.Constant;
import com.evritro.swk.entity.result.DescInfoResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.evritro.swk.TestUtil.click;
import static com.evritro.swk.TestUtil.texts;
import static com.evritro.swk.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DescInfoActivityTest extends StubServerTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own mock and reply queue.
     */
    private MockWebServer mMock = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        mMock.shutdown();
    }

    private DescInfoActivity open() {
        return Robolectric.buildActivity(DescInfoActivity.class).setup().get();
    }

    @Test
    public void showsTheServersCountsAndOneRowARecord_andBackCloses() {
        DescInfoActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recy_record);
        // Three rows are awaited before anything is read, since the counts and rows are filled
        // only once the reply is applied.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("徒弟详情", ((TextView) activity.findViewById(R.id.tv_activity_title)).getText().toString());
        assertEquals("3", activity.mtvTotalDescCount.getText().toString());
        assertEquals("2", activity.mtvValidDescCount.getText().toString());
        // The first row is expected to show name, date, validity and income in this order.
        assertEquals(List.of("阿强", "2026-03-02", "有效", "5.00"), texts(list.getChildAt(0)));
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailingCodeKeepsTheScreenAndToastsTheMsg() throws Exception {
        // A well-formed reply whose code is not 200 must only toast its msg: the total count and
        // the list stay empty.
        mMock.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"服务器繁忙\"}"));
        // The base URL is static and must be repointed before open(), or the activity's request
        // would not reach this mock.
        Constant.Base_Url = mMock.url("/").toString();
        DescInfoActivity activity = open();
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.mtvTotalDescCount.getText().toString());
        assertEquals(0, activity.mRecy.getAdapter().getItemCount());
    }

    @Test
    public void aBodyThatIsNotJsonShowsTheErrorView() throws Exception {
        // A body that is not JSON must bring up the error view, found by its text anywhere in the
        // content view.
        mMock.enqueue(new MockResponse().setBody("<html>oops</html>"));
        Constant.Base_Url = mMock.url("/").toString();
        Activity activity = open();
        waitFor(() -> texts(activity.findViewById(android.R.id.content)).contains("加载失败"));
    }

    @Test
    public void aDetachedViewGetsNoCall() throws Exception {
        // A 200 reply is queued so the presenter does receive a reply after it has been detached.
        mMock.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{}}"));
        Constant.Base_Url = mMock.url("/").toString();
        List<String> calls = new ArrayList<>();
        DescInfoPresent present = new DescInfoPresent();
        present.attachView(new RecordingView(calls));
        // Loading is reported to the view at once; detachView runs before the reply can arrive.
        present.getDescInfo("{}");
        present.detachView();
        // takeRequest waits up to a second for the request to reach the mock; the sleep and the
        // empty waitFor then give the reply time to be delivered and any pending callback a chance
        // to run.
        mMock.takeRequest(1, TimeUnit.SECONDS);
        Thread.sleep(300);
        waitFor(() -> true);
        // Only the loading call may be recorded: no dismiss, no showDescInfo and no error reach a
        // detached view.
        assertEquals(List.of("showLoadingView"), calls);
    }

    /** Records the calls a presenter makes on its view. */
    static class RecordingView implements IDescInfoView {
        /**
         * Shared with the test, which reads it after the presenter is done; calls are appended in
         * the order they are made.
         */
        final List<String> mCalls;

        RecordingView(List<String> calls) {
            mCalls = calls;
        }

        public void showDescInfo(DescInfoResult result) { mCalls.add("showDescInfo"); }
        public void showLoadingView() { mCalls.add("showLoadingView"); }
        public void dismissLoadingView() { mCalls.add("dismissLoadingView"); }
        public void showError() { mCalls.add("showError"); }
        public void showToast(String msg) { mCalls.add("showToast"); }
    }
}
