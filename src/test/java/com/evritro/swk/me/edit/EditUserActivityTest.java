/*
 * Drives EditUserActivity against the seeded server. Each test opens the screen, waits for the
 * profile, and changes one field through its row. It then checks the new value on screen and again
 * in a freshly opened activity that reloads it from the server. The last test swaps in a
 * MockWebServer with two queued replies. It checks that a blank nick sends no request and that a
 * failing reply leaves the shown value unchanged.
 */
package com.evritro.swk.me.edit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evritro.swk.R;
import com.evritro.swk.StubServerTest;
import com.evritro.swk.base.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.evritro.swk.TestUtil.click;
import static com.evritro.swk.TestUtil.loaded;
import static com.evritro.swk.TestUtil.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditUserActivityTest extends StubServerTest {

    /**
     * Returns only after the nick text is non-empty, which shows the profile reply has been
     * applied.
     */
    private EditUserActivity open() {
        EditUserActivity activity = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        waitFor(() -> activity.mtvNick.getText().length() > 0);
        return activity;
    }

    /** Picks an item of the dialog that the row's tap opens; returns the dialog's items. */
    private List<CharSequence> choose(EditUserActivity activity, int row, int item) {
        click(activity.findViewById(row));
        // The tap must show an AlertDialog with a plain item list; otherwise the cast fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(item);
        return items;
    }

    /** The text is shown now, and again by a new screen that loads the server's profile. */
    private void assertShownAndStored(EditUserActivity activity, int id, String text) {
        waitFor(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
        // The second open builds a new activity, so this passes only if the server kept the
        // change.
        assertEquals(text, ((TextView) open().findViewById(id)).getText().toString());
    }

    @Test
    public void opensWithTheProfile_andBackCloses() {
        EditUserActivity activity = open();
        assertEquals("编辑资料", activity.mtvTitle.getText().toString());
        assertEquals(Arrays.asList("小明", "男", "1995-06-01", "大学本科", "程序员"), Arrays.asList(
                activity.mtvNick.getText().toString(), activity.mtvChoseSex.getText().toString(),
                activity.mtvChoseAge.getText().toString(), activity.mtvChoseEducation.getText().toString(),
                activity.mtvChoseJob.getText().toString()));
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nick() {
        EditUserActivity activity = open();
        click(activity.mtvNick);
        assertEquals(View.VISIBLE, activity.metNick.getVisibility());
        activity.metNick.setText("大明");
        click(activity.mtvSubmitNick);
        assertShownAndStored(activity, R.id.tv_input_nick, "大明");
        // The edit box is hidden again once the change is shown.
        assertEquals(View.GONE, activity.metNick.getVisibility());
    }

    @Test
    public void sex() {
        EditUserActivity activity = open();
        assertEquals(Arrays.asList("男", "女"), choose(activity, R.id.lay_chose_sex, 1));
        assertShownAndStored(activity, R.id.tv_chose_sex, "女");
    }

    @Test
    public void birthday() {
        EditUserActivity activity = open();
        click(activity.findViewById(R.id.lay_chose_date));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 here is February and the screen must show
        // 2001-02-03.
        dialog.updateDate(2001, 1, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertShownAndStored(activity, R.id.tv_chose_year, "2001-02-03");
    }

    @Test
    public void education() {
        EditUserActivity activity = open();
        // Index 6 is the last of the seven options.
        assertEquals(Arrays.asList("小学", "初中", "高中/中专", "大学专科(专科)", "大学本科", "硕士研究生", "博士"),
                choose(activity, R.id.lay_chose_edu, 6));
        assertShownAndStored(activity, R.id.tv_chose_education, "博士");
    }

    @Test
    public void job() {
        EditUserActivity activity = open();
        // Only the picked entry, index 2 of the job list, is checked here.
        assertEquals("教师", choose(activity, R.id.lay_chose_job, 2).get(2));
        assertShownAndStored(activity, R.id.tv_chose_job, "教师");
    }

    @Test
    public void portrait() throws Exception {
        EditUserActivity activity = open();
        click(activity.findViewById(R.id.lay_chose_img));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The path is relative to the test's working directory.
        byte[] image = Files.readAllBytes(Paths.get("stubs/images/float.png"));
        Uri uri = Uri.parse("content://media/picked/1");
        // Registering the stream lets the content resolver return these bytes when the screen
        // opens the picked uri.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        // Delivers the picked uri as the picker's result, without starting any picker activity.
        shadowOf(activity).receiveResult(pick, EditUserActivity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> loaded(activity.mivHead));
        EditUserActivity reopened = open();
        waitFor(() -> loaded(reopened.mivHead));
        String url = mServer.getBaseUrl() + "images/head2.png";
        // The upload must come back from the server under images/head2.png, byte for byte equal to
        // the picked file.
        assertArrayEquals(image, new URL(url).openStream().readAllBytes());
    }

    @Test
    public void anEmptyNickSendsNothing_andAFailingReplyChangesNothing() throws Exception {
        MockWebServer mock = new MockWebServer();
        // Replies are served in queue order: the first answers the opening load, the second the
        // sex change.
        mock.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"nick\":\"小明\",\"sex\":\"男\"}}"));
        mock.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"请先登录\"}"));
        // Set after StubServerTest's @Before, so this test talks to the mock instead of the seeded
        // server.
        Constant.Base_Url = mock.url("/").toString();
        EditUserActivity activity = open();
        click(activity.mtvNick);
        // Blank input must raise the toast without sending a request, as the request count below
        // confirms.
        activity.metNick.setText("  ");
        click(activity.mtvSubmitNick);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        choose(activity, R.id.lay_chose_sex, 1);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The failed reply leaves the previous value in place.
        assertEquals("男", activity.mtvChoseSex.getText().toString());
        assertEquals("/user/editInfo", mock.takeRequest().getPath());
        assertEquals("/user/setSex", mock.takeRequest().getPath());
        // Exactly two requests, the load and the sex change, and none for the blank nick.
        assertEquals(2, mock.getRequestCount());
        mock.shutdown();
    }
}
