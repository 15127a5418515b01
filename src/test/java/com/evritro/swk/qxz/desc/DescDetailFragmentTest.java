/*
 * Drives the invite tab of MainActivity under Robolectric and checks what DescDetailFragment shows
 * and does: the figures and config texts, the rule toggle, the rows that open the apprentice list,
 * copying the invite code, the QR image, saving poster images and the share intents. setUp builds
 * the activity, waits for Constant.DESC_INTRO, switches to the tab and waits for the invite code,
 * so every test starts from a filled fragment. The helpers text and tap look views up in the
 * fragment's own view, and sharedText reads the next started activity from the activity's shadow.
 */
package com.evritro.swk.qxz.desc;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;

import com.evritro.swk.MainActivity;
import com.evritro.swk.R;
import com.evritro.swk.StubServerTest;
import com.evritro.swk.base.Constant;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;


import static com.evritro.swk.TestUtil.click;
import static com.evritro.swk.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DescDetailFragmentTest extends StubServerTest {
    /**
     * The invite link the reply is expected to carry; the QR test and the share tests all expect
     * exactly this string, and its code part matches the code asserted in tv_code and on the
     * clipboard.
     */
    private static final String LINK = "https://example.com/invite?code=A8K2Q9";
    private MainActivity mActivity;
    private DescDetailFragment mDesc;

    @Before
    public void setUp() throws Exception {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the config reply that fills Constant.DESC_INTRO, which the rule test later
        // compares with the shown rule text.
        waitFor(() -> Constant.DESC_INTRO != null);
        click(mActivity.findViewById(R.id.tv_tab_desc));
        // Index 1 of the fragment list is taken to be the invite fragment, which holds only while
        // the tabs are added in this order; MeFragmentTest takes index 0 as MeFragment.
        mDesc = (DescDetailFragment) mActivity.getSupportFragmentManager().getFragments().get(1);
        // The code text being set is taken as the sign that the desc info reply has been shown;
        // without this wait the assertions could read views before they are filled.
        waitFor(() -> mDesc.mtvCode.getText().length() > 0);
    }

    private String text(int id) {
        return mDesc.getView().<android.widget.TextView>findViewById(id).getText().toString();
    }

    private void tap(int id) {
        click(mDesc.getView().findViewById(id));
    }

    /**
     * Each call consumes one started intent, so callers must tap once per call; a tap that starts
     * no chooser fails the action check.
     */
    private String sharedText() {
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void showsTheReplyAndTheConfigTexts() {
        // The ids pair by position with the expected strings below, so adding a view means adding
        // its text at the same index.
        int[] ids = {R.id.tv_valid_desc_count, R.id.tv_total_desc_count, R.id.tv_desc_desc_count, R.id.tv_today_desc_num,
                R.id.tv_desc_income, R.id.tv_code, R.id.tv_level, R.id.tv_award_per_valid_tip, R.id.tv_share_money,
                R.id.tv_income_from_desc, R.id.tv_income_from_desc_desc, R.id.tv_total_desc_income};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++)
            shown[i] = text(ids[i]);
        assertEquals(Arrays.asList("2", "3", "3", "0", "9.90", "A8K2Q9", "铜牌师傅", "每收一个有效徒弟奖励1元", "0.30",
                "徒弟每赚1元，您得0.2元", "徒孙每赚1元，您得0.1元", "收徒收益无上限"), Arrays.asList(shown));
        assertEquals(2, mDesc.mRecyDoc.getAdapter().getItemCount());
    }

    @Test
    public void theRuleCheckBoxShowsAndHidesTheRule() {
        // Each tap toggles the check box: the first shows the rule text, the second hides it with
        // GONE rather than INVISIBLE.
        tap(R.id.cb_show_rule);
        assertEquals(View.VISIBLE, mDesc.mtvRuleDetail.getVisibility());
        assertEquals(Constant.DESC_INTRO, mDesc.mtvRuleDetail.getText().toString());
        tap(R.id.cb_show_rule);
        assertEquals(View.GONE, mDesc.mtvRuleDetail.getVisibility());
    }

    @Test
    public void bothCountRowsOpenTheApprenticeList() {
        // getNextStartedActivity pops one intent per tap, so each iteration checks only the intent
        // its own row started.
        for (int row : new int[]{R.id.lay_valid_desc_count, R.id.lay_total_desc_count}) {
            tap(row);
            assertEquals(DescInfoActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void copyCodePutsTheCodeOnTheClipboard() {
        // The clipboard must hold exactly the code, not the link, and a confirmation toast must
        // follow.
        tap(R.id.lay_copy_code);
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A8K2Q9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theQrImagesReadAsTheInviteLink() throws Exception {
        // Turns the second QR image into ZXing's luminance source and decodes it; the assertion
        // holds only if the fragment encoded exactly LINK.
        Bitmap bitmap = ((BitmapDrawable) mDesc.mivShareType4CodeTwo.getDrawable()).getBitmap();
        // getPixels fills one int per pixel, row by row with a stride equal to the width, which is
        // the layout RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(LINK, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void thePosterAndTheCodePanelShowAndSaveAsImages() {
        // Saved images are counted in this folder, so it must start empty for the counts of 1 and
        // 2 below to hold.
        File pictures = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        tap(R.id.btn_share_4);
        View codePanel = (View) mDesc.mtvShareType4Code.getParent();
        assertEquals(View.VISIBLE, codePanel.getVisibility());
        // Waits until the panel has been laid out, so the save below works on a measured view.
        waitFor(() -> codePanel.getWidth() > 0);
        tap(R.id.lay_share_qr_one);
        assertEquals(1, pictures.list().length);
        // Switching to the second poster hides the code panel that share 4 showed.
        tap(R.id.btn_share_2);
        assertEquals(View.GONE, codePanel.getVisibility());
        waitFor(() -> mDesc.mShareBody.getWidth() > 0);
        tap(R.id.tv_save_share_type_2);
        assertEquals(2, pictures.list().length);
        // The toast goes on with the saved path, so only its prefix is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存到 "));
    }

    @Test
    public void shareButtonsSendTheInviteLink() {
        for (int button : new int[]{R.id.btn_share_1, R.id.btn_share_3, R.id.btn_share_5, R.id.lay_share_weichat}) {
            tap(button);
            assertTrue(sharedText().contains(LINK));
        }
        // The income share text must carry the desc income figure as well as the link.
        tap(R.id.lay_go_share_income);
        String income = sharedText();
        assertTrue(income.contains("9.90") && income.contains(LINK));
    }
}
