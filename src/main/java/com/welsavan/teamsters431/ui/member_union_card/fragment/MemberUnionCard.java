/*
 * Draws the member's union card: the app logo, a profile photo, contact details, an address,
 * departments and a QR code. onCreateView binds the views and then chooses where the data comes
 * from. When the device is online and AppModel has no memberData, it fetches it behind a blocking
 * progress dialog and fills the card on success. Otherwise it fills the card straight away from
 * what AppModel already holds. The QR code encodes the app ID and user ID joined by "_" and does
 * not depend on the profile.
 */
package com.welsavan.teamsters431.ui.member_union_card.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.WebserviceCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class MemberUnionCard extends Fragment {
    View view;
    CustomTextView name,email,cell,address,dept;
    ImageView qr_code_viewer,card_logo,memberPicture;
    Bitmap qrCode;
    String fullAddress;
    DatabaseHelper databaseHelper;
    public MemberUnionCard() {
        // Required empty public constructor
    }

        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_member_union_card, container, false);
        init();
        // Offline, or when memberData is already present, loadData runs at once with whatever
        // myProfile AppModel holds; loadData only logs when myProfile is null.
        if (NetworkHandler.isOnline()){
            if (AppModel.getInstance().memberData == null){
                getMemberProfileInfo();
            }else{
                loadData();
            }
        }else{
            loadData();
        }

        try {
            // With an app ID of "7" and a user ID of "42", the encoded text is "7_42", drawn on a
            // 100 by 100 area.
            qrCode = textToImage(SharedPreferencHandler.getAppID()+"_"+SharedPreferencHandler.getAppUserID(), 100, 100);
            qr_code_viewer.setImageBitmap(qrCode);

        } catch (WriterException e) {
            e.printStackTrace();
        }


        return view;
    }
    /**
     * Must run before loadData or the QR step, since both write into the views found here.
     */
    private void init() {
        databaseHelper = new DatabaseHelper(getContext());
        name = view.findViewById(R.id.card_name);
        email = view.findViewById(R.id.card_email);
        cell = view.findViewById(R.id.card_cell_no);
        dept = view.findViewById(R.id.card_department);
        address = view.findViewById(R.id.card_address);
        card_logo = view.findViewById(R.id.card_logo);
        qr_code_viewer = view.findViewById(R.id.qr_code_viewer);
        memberPicture = view.findViewById(R.id.upload_icon);





    }
    private void getMemberProfileInfo() {
        //Initialize our Progress Dialog
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot leave the dialog until the request succeeds or fails.
        progressDialog.setCancelable(false);
        progressDialog.show();
        //Call the method
        AppModel.getInstance().fetchMyData(new WebserviceCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                //Dismiss the Progress Dialog
                progressDialog.dismiss();
                loadData();
            }

            @Override
            public void onError(String errorMessage) {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                AppLog.e("UnionCard_Error",""+errorMessage);
            }
        });
    }
    private void loadData() {


        // The logo is fetched on every load from the logo path plus the stored secondary logo
        // name, and fitted inside the view with a 10-pixel padding on every side.
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH+ SharedPreferencHandler.getSecondaryLogoImage()).fit().centerInside().into(card_logo);
        card_logo.setPadding(10,10,10,10);

        if (AppModel.getInstance().myProfile!=null) {

            // NO_CACHE and NO_STORE skip Picasso's memory cache, so a changed profile photo is
            // fetched again rather than shown from memory. The profile drawable stays while the
            // photo loads and after an error.
            Picasso.get().load(API.USER_PROFILE_IMAGE_PATH+AppModel.getInstance().myProfile.getUser_image()).placeholder(getResources().getDrawable(R.drawable.profile)).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).fit().centerCrop().into(memberPicture, new Callback() {
                @Override
                public void onSuccess() {
                    memberPicture.setVisibility(View.GONE);
                    memberPicture.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {

                }
            });



            // An empty name, email or cell shows the not_available text instead. The getters are
            // assumed to return non-null strings, since isEmpty is called on them directly.
            name.setText(AppModel.getInstance().myProfile.getName().isEmpty() ?
                    getResources().getString(R.string.not_available) : AppModel.getInstance().myProfile.getName());
            email.setText(AppModel.getInstance().myProfile.getEmail().isEmpty() ?
                    getResources().getString(R.string.not_available) : AppModel.getInstance().myProfile.getEmail());
            cell.setText(AppModel.getInstance().myProfile.getCell().isEmpty() ?
                    getResources().getString(R.string.not_available) : AppModel.getInstance().myProfile.getCell());

            // With no street address, the text is built from city, state and zip alone. For
            // example, a city "", a state "ny" and a zip "10001" give ", NY, 10001".
            if (AppModel.getInstance().myProfile.getAddress().equals("")){
                fullAddress = AppModel.getInstance().myProfile.getCity().isEmpty() ? "" : "" + AppModel.getInstance().myProfile.getCity().toUpperCase();
                fullAddress = fullAddress + (AppModel.getInstance().myProfile.getState().isEmpty() ? "" : ", " + AppModel.getInstance().myProfile.getState().toUpperCase());
                fullAddress = fullAddress + (AppModel.getInstance().myProfile.getZip().isEmpty() ? "" : ", " + AppModel.getInstance().myProfile.getZip());

            }else{
                fullAddress = AppModel.getInstance().myProfile.getAddress().isEmpty() ? "  " : AppModel.getInstance()
                        .myProfile.getAddress();
                fullAddress = fullAddress + (AppModel.getInstance().myProfile.getCity().isEmpty() ?
                        "" : ", " + AppModel.getInstance().myProfile.getCity().toUpperCase());
                fullAddress = fullAddress + (AppModel.getInstance().myProfile.getState().isEmpty() ?
                        "" : ", " + AppModel.getInstance().myProfile.getState().toUpperCase());
                fullAddress = fullAddress + (AppModel.getInstance().myProfile.getZip().isEmpty() ?
                        "" : ", " + AppModel.getInstance().myProfile.getZip());
            }
            // Drops a leading comma, so ", NY, 10001" becomes " NY, 10001". The single space that
            // is left is not touched by the double-space replace below.
            if(fullAddress.startsWith(",")){
                fullAddress =fullAddress.substring(1, fullAddress.length());
            }
            // Double spaces are removed before the empty check, so an address made only of "  "
            // counts as empty and shows not_available.
            address.setText(fullAddress.replace("  ","").isEmpty() ?
                    getResources().getString(R.string.not_available) : fullAddress.replace("  ",""));

            // Departments are joined with ", " and a comma is added only once some text is there.
            // For example, "A", "" and "C" give "A, C", and "", "B" and "" give "B".
            String fullDept = AppModel.getInstance().myProfile.getIndustry().isEmpty() ? "" : "" +AppModel.getInstance().myProfile.getIndustry();
            fullDept= fullDept + (AppModel.getInstance().myProfile.getIndustry_1().isEmpty() ? "" : fullDept.isEmpty() ? AppModel.getInstance().myProfile.getIndustry_1() : ", " + AppModel.getInstance().myProfile.getIndustry_1());
            fullDept= fullDept + (AppModel.getInstance().myProfile.getIndustry_2().isEmpty() ? "" : fullDept.isEmpty() ?  AppModel.getInstance().myProfile.getIndustry_2() :  ", " + AppModel.getInstance().myProfile.getIndustry_2());

            // With no department at all, the row is hidden rather than shown as not_available.
            if (fullDept.isEmpty()){
                dept.setVisibility(View.GONE);

            }else {
                dept.setVisibility(View.VISIBLE);
                // Any "***" inside the joined text is shown as ", ".
                dept.setText(fullDept.isEmpty() ? "" : fullDept.replace("***", ", "));
            }



        }
        else{
            AppLog.e("MyProfile","Null");
        }
    }


    /**
     * Encodes the text as a QR code and copies it into a bitmap of black and white pixels. It
     * returns null when ZXing rejects the arguments with IllegalArgumentException, and
     * setImageBitmap(null) then leaves the viewer empty.
     */
    private Bitmap textToImage(String text, int width, int height) throws WriterException, NullPointerException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE,
                    width, height,null
                    );
        } catch (IllegalArgumentException Illegalargumentexception) {
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        // The pixels are stored row by row, so module (x, y) lands at index y * bitMatrixWidth +
        // x.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_4444 uses two bytes per pixel, which is enough for pure black and white.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight,
                Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }
}
