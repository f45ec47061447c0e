/*
 * Shows the contact details of one ElectedCandidatesInfoModel passed in the arguments under
 * "model", with the nav bar title taken from "title". onCreateView reads the arguments, looks up
 * the views in init, sets the tap handlers and then fills the views through showData. Phone and
 * fax open the dialer, email opens a send chooser and web opens a view intent. Empty fields show
 * the not_available string, and filled contact fields turn blue. On destroy, the first
 * FindMyElectedOfficial found in the fragment manager has its title refreshed.
 */
package com.welsavan.teamsters431.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.ui.home.model.ElectedCandidatesInfoModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

import java.util.List;

public class ContactInfoFragment extends Fragment {

    ImageView contact_info_image,backBtn;
    CustomTextView contact_info_name,typefaceTextView4,typefaceTextView6,typefaceTextView8,typefaceTextView10,typefaceTextView12;
    CustomTextView contact_info_location,contact_info_primary_address,contact_info_phone,contact_info_fax,contact_info_email,contact_info_web;
    View view;
    ElectedCandidatesInfoModel model;
    String title;
    CustomTextView titleText,contactTitleText;
    RelativeLayout topPanel,navBarTopPanel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_info, container, false);

        // The arguments must carry "model", because showData calls methods on it without a null
        // check.
        Bundle bundle = getArguments();
        if (bundle != null){
            title = bundle.getString("title");
            model = (ElectedCandidatesInfoModel) bundle.getSerializable("model");
        }
        
        // init must run before the listeners are set and before showData, since both use the views
        // it looks up.
        init();
        titleText.setText(title);
        contact_info_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact_info_phone.getText() != null && !contact_info_phone.getText().equals(getString(R.string.not_available))){
                    // ACTION_DIAL only opens the dialer with the number filled in; it places no
                    // call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact_info_phone.getText().toString()));
                    startActivity(intent);
                }
            }
        });

        contact_info_fax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact_info_fax.getText() != null && !contact_info_fax.getText().equals(getString(R.string.not_available))){
                    // Fax numbers go through the same tel: dial intent as phone numbers.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact_info_fax.getText().toString()));
                    startActivity(intent);
                }
            }
        });

        contact_info_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact_info_email.getText() != null && !contact_info_email.getText().equals(getString(R.string.not_available))){
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("plain/text");
                    // EXTRA_EMAIL takes a String array of recipients, here only the shown address,
                    // and the chooser lets the user pick which app sends it.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { contact_info_email.getText().toString() });
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                }
            }
        });

        contact_info_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact_info_web.getText() != null && !contact_info_web.getText().equals(getString(R.string.not_available))){
                    // A web address stored without a scheme is opened as http.
                    Uri web = Uri.parse(contact_info_web.getText().toString());
                    Intent i = new Intent(Intent.ACTION_VIEW, web.getScheme() == null ? Uri.parse("http://" + web) : web);
                    startActivity(i);
                }
            }
        });

        showData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // When this screen closes, it refreshes the title of the FindMyElectedOfficial screen.
        // Fragments of any other type, and null entries, are skipped.
        FragmentManager fm = getFragmentManager();
        // getFragmentManager can return null once the fragment is detached. Any exception from the
        // lookup is caught and printed, so onDestroy still completes.
        try {
            List<Fragment> mFragmentList = fm.getFragments();
            // Refresh the title of the first FindMyElectedOfficial fragment
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof FindMyElectedOfficial) {
                    ((FindMyElectedOfficial) fragment).setTitle();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init(){
        // Colours the status bar for this screen before the views are looked up.
        Utility.setStatusBarColour(getActivity());

        contact_info_location = view.findViewById(R.id.contact_info_location);
        typefaceTextView4 = view.findViewById(R.id.typefaceTextView4);
        contact_info_primary_address = view.findViewById(R.id.contact_info_primary_address);
        typefaceTextView6 = view.findViewById(R.id.typefaceTextView6);
        contact_info_phone = view.findViewById(R.id.contact_info_phone);
        typefaceTextView8 = view.findViewById(R.id.typefaceTextView8);
        contact_info_fax = view.findViewById(R.id.contact_info_fax);
        typefaceTextView10 = view.findViewById(R.id.typefaceTextView10);
        contact_info_email = view.findViewById(R.id.contact_info_email);
        typefaceTextView12 = view.findViewById(R.id.typefaceTextView12);
        contact_info_web = view.findViewById(R.id.contact_info_web);
        contact_info_name = view.findViewById(R.id.contact_info_name);

        contact_info_image = view.findViewById(R.id.contact_info_image);

        topPanel = view.findViewById(R.id.topPanel);
        navBarTopPanel = view.findViewById(R.id.navBarTopPanel);

        titleText = view.findViewById(R.id.navBarTitleTxt);
        // The nav bar background comes from the stored navigation bar colour, given as hex.
        navBarTopPanel.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getNavigationBarBgColor()));
    }

    public void showData(){
        // The title prefix is used only when it is present: title "Dr" with first name "A" and
        // last name "B" gives "Dr A B", and with no title the result is "A B".
        if (model.getTitle() != null && !model.getTitle().isEmpty()){
            contact_info_name.setText(model.getTitle()+" "+model.getFirst_name()+" "+model.getLast_name());
        }else{
            contact_info_name.setText(model.getFirst_name()+" "+model.getLast_name());
        }

        if (model.getAddress() != null && !model.getAddress().isEmpty()){
            contact_info_primary_address.setText(model.getAddress());
        }else{
            contact_info_primary_address.setText(getString(R.string.not_available));
        }

        // With no district address, the location view keeps the text from its layout; unlike the
        // other fields, it gets no placeholder.
        if (model.getDistrict_address() != null && !model.getDistrict_address().isEmpty()){
            contact_info_location.setText(model.getDistrict_address());
        }

        if (model.getPhone() != null && !model.getPhone().isEmpty()){
            contact_info_phone.setText(model.getPhone());
            // Only filled values turn blue; the placeholder text keeps the layout's colour.
            contact_info_phone.setTextColor(Color.BLUE);
        }else{
            contact_info_phone.setText(getString(R.string.not_available));
        }

        if (model.getFax() != null && !model.getFax().isEmpty()){
            contact_info_fax.setText(model.getFax());
            contact_info_fax.setTextColor(Color.BLUE);
        }else{
            contact_info_fax.setText(getString(R.string.not_available));
        }

        if (model.getEmail() != null && !model.getEmail().isEmpty()){
            contact_info_email.setText(model.getEmail());
            contact_info_email.setTextColor(Color.BLUE);
        }else{
            contact_info_email.setText(getString(R.string.not_available));
        }

        if (model.getWeb() != null && !model.getWeb().isEmpty()){
            contact_info_web.setText(model.getWeb());
            contact_info_web.setTextColor(Color.BLUE);
        }else{
            contact_info_web.setText(getString(R.string.not_available));
        }

        // With no photo, the image view keeps what its layout set. Otherwise fallback covers a
        // null load and error covers a failed one, and both show no_image_available.
        if (model.getPhoto() != null && !model.getPhoto().equals("")){
            Glide.with(getContext()).load(model.getPhoto())
                    .fallback(R.drawable.no_image_available)
                    .error(R.drawable.no_image_available)
                    .into(contact_info_image);
        }
    }
}
