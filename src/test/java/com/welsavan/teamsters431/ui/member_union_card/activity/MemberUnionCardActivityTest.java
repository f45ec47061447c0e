/*
 * Robolectric tests of the member union card screen, run after a shared helper logs in a new
 * member. The card must show the profile's name and email, the not-available text for the missing
 * cell number, and the industry text. Its QR image must decode back to the app id joined to the
 * stored app user id. A second test recreates the activity and expects the fragment manager to
 * hold exactly one fragment, so recreation must not add the card again.
 */
package com.welsavan.teamsters431.ui.member_union_card.activity;

import static com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivityTest.logInAsNewMember;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MemberUnionCardActivityTest extends AppTest {

    @Test
    public void cardShowsTheMemberAndAQrCodeOfAppIdAndAppUserId() throws Exception {
        logInAsNewMember("card1@example.com");
        // The industry value uses *** as a separator, and the card must show it as "CDL CLASS B,
        // HAZMAT".
        AppModel.getInstance().myProfile.setIndustry_2("CDL CLASS B***HAZMAT");
        MemberUnionCardActivity card = start(MemberUnionCardActivity.class, new Intent());
        assertEquals("Jo Member", ((TextView) card.findViewById(R.id.card_name)).getText().toString());
        assertEquals("card1@example.com", ((TextView) card.findViewById(R.id.card_email)).getText().toString());
        assertEquals(card.getString(R.string.not_available), ((TextView) card.findViewById(R.id.card_cell_no)).getText().toString());
        assertEquals("CDL CLASS B, HAZMAT", ((TextView) card.findViewById(R.id.card_department)).getText().toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.qr_code_viewer)).getDrawable()).getBitmap();
        // Copies the ARGB pixels of the drawn bitmap and decodes them with ZXing's QR reader, so
        // the test checks the encoded text and not just that an image exists.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // Expected payload is "72_" followed by the app user id, for example 72_55 for user 55.
        assertEquals("72_" + SharedPreferencHandler.getAppUserID(), read);
    }

    @Test
    public void aRecreatedCardScreenHoldsOneCard() throws Exception {
        logInAsNewMember("card2@example.com");
        MemberUnionCardActivity card = Robolectric.buildActivity(MemberUnionCardActivity.class, new Intent()).setup().recreate().get();
        assertEquals(1, card.getSupportFragmentManager().getFragments().size());
    }
}
