/*
 * Renders a data-driven member form in a RecyclerView, with one row per FormModel and the row's
 * type choosing both its layout and its binding logic. onCreateViewHolder inflates a
 * theme-specific layout for each type, and onBindViewHolder fills the views from the model and
 * attaches listeners that write user input straight back into FormModel.value. A single-choice
 * dropdown can rebuild the options of a row that depends on it and then refresh the whole list.
 * The button row either passes the edited list to the submit listener or moves on to the
 * walkthrough or home screen, so every row's value is whatever its listeners last wrote.
 */
package com.welsavan.teamsters431.ui.member_profile.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.listeners.SubmitMemberInfoListener;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberInfo;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.thomashaertel.widget.MultiSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberQuestionsAdapter extends RecyclerView.Adapter<MemberQuestionsAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so edits made by the row listeners land
     * in that same list, which is also what the submit callback receives.
     */
    private List<FormModel> formData;
    /**
     * Each instance keeps its own submit listener and click listener, so they go with their screen
     * when that is destroyed.
     */
    private SubmitMemberInfoListener submitListener;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Shared by every single-choice dropdown row; it is set only inside a selection callback and
     * reset to false once that callback has handled the change.
     */
    private boolean valueChanged = false;
    /**
     * Read when the button row is bound, so it must be set before that row binds; when true, the
     * right button is hidden.
     */
    public boolean isFromMemberProfile = false;
    /**
     * Used only by hideKeyboard to reach the input method service and the focused window.
     */
    Activity activity;

    /**
     * The context supplies resources, adapters and activity starts; the right button casts it to
     * MemberInfo, so it must be that activity whenever the button row can be tapped.
     */
    public MemberQuestionsAdapter(Context context, Activity activity,
                                  List<FormModel> formData) {
        this.context = context;
        this.formData = formData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull
                                                 ViewGroup parent, int viewType) {
        // create a new view
        ViewHolder viewHolder =null;
        // viewType comes from getItemViewType, which is the row type, so these numbers must match
        // the cases in onBindViewHolder. Type 2 reuses TitleViewHolder and type 4 reuses
        // TextFieldViewHolder, so their layouts need the same view ids. Any value outside 1 to 9
        // returns null.
        switch (viewType) {
            case 1:
                View TitleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.title, parent, false);
                viewHolder = new TitleViewHolder(TitleView);
                break;
            case 2:
                View SubTitleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.subtitle, parent, false);
                viewHolder = new TitleViewHolder(SubTitleView);
                break;
            case 3:
                // A theme value of "2" picks the theme2 layout; any other value falls back to
                // theme1.
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    View TextFieldView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.textfield_cell_theme2, parent, false);
                    viewHolder = new TextFieldViewHolder(TextFieldView);
                } else {
                    View TextFieldView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.textfield_cell_theme1, parent, false);
                    viewHolder = new TextFieldViewHolder(TextFieldView);
                }
                break;
            case 4:
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    View TextView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.textview_cell_theme2, parent, false);
                    viewHolder = new TextFieldViewHolder(TextView);
                } else {
                    View TextView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.textview_cell_theme1, parent, false);
                    viewHolder = new TextFieldViewHolder(TextView);
                }
                break;
            case 5:
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    View DropDownView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.dropdown_cell_theme2, parent, false);
                    viewHolder = new DropDownViewHolder(DropDownView);
                } else {
                    View DropDownView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.dropdown_cell_theme1, parent, false);
                    viewHolder = new DropDownViewHolder(DropDownView);
                }

                break;
            case 6:
                View SeparatorView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.separator, parent, false);
                viewHolder = new ViewHolder(SeparatorView);
                break;
            case 7:
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    View CellTView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.buttons_cell_theme2, parent, false);
                    viewHolder = new ButtonsViewHolder(CellTView);
                } else {
                    View CellTView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.buttons_cell_theme1, parent, false);
                    viewHolder = new ButtonsViewHolder(CellTView);
                }
                break;
            case 8:
                View SwitchView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.switch_cell, parent, false);
                viewHolder = new SwitchViewHolder(SwitchView);
                break;
            case 9:
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    View multiSelectDropDownView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.multiselectdropdown_cell_theme2, parent, false);
                    viewHolder = new MultipleDropDownViewHolder(multiSelectDropDownView);
                } else {
                    View multiSelectDropDownView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.multiselectdropdown_cell_theme1, parent, false);
                    viewHolder = new MultipleDropDownViewHolder(multiSelectDropDownView);
                }
                break;
        }
        return viewHolder;
    }

    /**
     * Hides the soft keyboard for whichever view currently has focus in the activity; it is called
     * when the Done action fires in a text field row.
     */
    public void hideKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null row is skipped and keeps the holder as created; type 6 has no case because the
        // separator has nothing to bind.
        final FormModel formModel = formData.get(position);
        if (formModel != null) {
            // The casts below depend on this row type matching the holder that onCreateViewHolder
            // made for the same position.
            switch (formModel.getRowType()) {
                case 1:
                    ((TitleViewHolder) holder).titleLabel.setText(formModel.title);
                    break;

                case 2:
                    ((TitleViewHolder) holder).titleLabel.setText(formModel.title);
                    break;

                case 3:
                    // The required flag is a string compared without regard to case, so "TRUE" or
                    // "true" both add the red asterisk.
                    if (formModel.isRequired.equalsIgnoreCase("true")) {
                        ((TextFieldViewHolder) holder).asterick.setText(Html.fromHtml("<font color='red'> *</font>"));
                    }

                    ((TextFieldViewHolder) holder).titleLabel.setText(formModel.title);
                    ((TextFieldViewHolder) holder).textField.setHint(formModel.placeHolder);
                    ((TextFieldViewHolder) holder).textField.setText(formModel.value);

                    // The keyboard follows apiKey: "cell" gets a phone keypad, "zip" gets digits,
                    // and anything else gets plain text.
                    if (formModel.apiKey.equals("cell")) {
                        ((TextFieldViewHolder) holder).textField.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else if (formModel.apiKey.equals("zip")) {
                        ((TextFieldViewHolder) holder).textField.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        ((TextFieldViewHolder) holder).textField.setInputType(InputType.TYPE_CLASS_TEXT);
                    }

                    ((TextFieldViewHolder) holder).textField.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // The watcher keeps the position from this bind. It writes only while
                            // the holder still sits at that position, so a recycled holder now
                            // showing another row does not overwrite the earlier row's value.
                            if (holder.getPosition() == position) {
                                formData.get(position).value = ((TextFieldViewHolder) holder).textField.getText().toString();
                            }
                        }
                    });

                    ((TextFieldViewHolder) holder).textField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            boolean handled = false;

                            // Only the Done action is consumed, after hiding the keyboard; any
                            // other action returns false so the default handling still runs.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                hideKeyboard();
                                handled = true;
                            }
                            return handled;
                        }
                    });
                    break;

                // Same text binding as type 3, but the layout's input type is left alone and no
                // Done handler is attached.
                case 4:
                    if (formModel.isRequired.equalsIgnoreCase("true")) {
                        ((TextFieldViewHolder) holder).asterick.setText(Html.fromHtml("<font color='red'> *</font>"));
                    }

                    ((TextFieldViewHolder) holder).titleLabel.setText(formModel.title);
                    ((TextFieldViewHolder) holder).textField.setHint(formModel.placeHolder);
                    ((TextFieldViewHolder) holder).textField.setText(formModel.value);

                    ((TextFieldViewHolder) holder).textField.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            if (holder.getPosition() == position) {
                                formData.get(position).value = ((TextFieldViewHolder) holder).textField.getText().toString();
                            }
                        }
                    });
                    break;

                case 5:
                    if (formModel.isRequired.equalsIgnoreCase("true")) {
                        ((DropDownViewHolder) holder).asterick.setText(Html.fromHtml("<font color='red'> *</font>"));
                    }

                    ((DropDownViewHolder) holder).titleLabel.setText(formModel.title);
                    // The placeholder text goes into the list first and is sorted together with
                    // the options, so its slot depends on how its text compares with the labels.
                    List spinnerArray = new ArrayList<String>();
                    spinnerArray.add(context.getResources().getString(R.string.select_one_option));

                    for (int i = 0; i < formModel.dropDownData.size(); i++) {
                        // Each entry is split on five asterisks and its last segment, upper-cased,
                        // becomes the label. For example, "x*****Blue" shows as "BLUE", and an
                        // entry without the separator is used whole.
                        String[] dropDownObject = formModel.dropDownData.get(i).split("\\*\\*\\*\\*\\*");
                        spinnerArray.add(dropDownObject[dropDownObject.length - 1].toUpperCase());
                    }
                    Collections.sort(spinnerArray);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, spinnerArray);
                    ((DropDownViewHolder) holder).dropDown.setAdapter(adapter);
                    // The placeholder is selected first, so a row with an empty value shows it
                    // wherever it sorted, and the first selection callback stores nothing.
                    ((DropDownViewHolder) holder).dropDown.setSelection(spinnerArray.indexOf(context.getResources().getString(R.string.select_one_option)), false);
                    // The stored value is matched without regard to case against the upper-cased
                    // labels, and the first match is selected; with no match the placeholder stays
                    // selected.
                    if (formModel.value != null && !formModel.value.isEmpty()) {
                        for (int i = 0; i < spinnerArray.size(); i++) {
                            if (((String) spinnerArray.get(i)).toLowerCase().equals(formModel.value.toLowerCase())) {
                                ((DropDownViewHolder) holder).dropDown.setSelection(i, false);
                                break;
                            }
                        }
                    }

                    ((DropDownViewHolder) holder).dropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Reads the label now shown. The placeholder maps to an empty string,
                            // so choosing it clears the stored value.
                            String selectedItem = ((DropDownViewHolder) holder).dropDown.getSelectedItem().toString();
                            if (selectedItem.equals(context.getResources().getString(R.string.select_one_option))) {
                                selectedItem = "";
                            }

                            // The comparison ignores case, so "blue" stored and "BLUE" selected
                            // count as unchanged. formModel.value must not be null at this point.
                            if (!selectedItem.toLowerCase().equals(formModel.value.toLowerCase())) {
                                valueChanged = true;
                            }

                            if (valueChanged) {
                                formModel.value = selectedItem;
                                // reload the options of the first field that depends on this one
                                for (int j = 0; j < formData.size(); j++) {
                                    // A row depends on this one when its dependentOn equals this
                                    // row's non-empty apiKey. The dependent row's value is cleared
                                    // so it goes back to the placeholder.
                                    if (formModel.apiKey != null && !formModel.apiKey.isEmpty() && formData.get(j).dependentOn != null && formData.get(j).dependentOn.equals(formModel.apiKey)) {
                                        formData.get(j).value = "";
                                        List<String> items = new ArrayList<>();
                                        String[] dropDownObject;
                                        // dependentDropDownData takes precedence over
                                        // dropDownData. An entry is kept only when its first
                                        // segment equals the selected label, ignoring case, and
                                        // only its upper-cased last segment is kept. For example,
                                        // with "BLUE" selected, "Blue*****Navy" yields "NAVY".
                                        if (formData.get(j).dependentDropDownData != null) {
                                            for (int counter = 0; counter < formData.get(j).dependentDropDownData.size(); counter++) {
                                                dropDownObject = formData.get(j).dependentDropDownData.get(counter).split("\\*\\*\\*\\*\\*");

                                                if (dropDownObject[0].equalsIgnoreCase(selectedItem))
                                                    items.add(dropDownObject[dropDownObject.length - 1].toUpperCase());

                                            }
                                        } else if (formData.get(j).dropDownData != null) {
                                            for (int counter = 0; counter < formData.get(j).dropDownData.size(); counter++) {
                                                dropDownObject = formData.get(j).dropDownData.get(counter).split("\\*\\*\\*\\*\\*");

                                                if (dropDownObject[0].equalsIgnoreCase(selectedItem))
                                                    items.add(dropDownObject[dropDownObject.length - 1].toUpperCase());

                                            }

                                        }
                                        // The filtered labels become the dependent row's options,
                                        // which its next bind turns into spinner items.
                                        formData.get(j).setDropDownData(items);
                                        // Rebinds every row so the dependent spinner rebuilds from
                                        // its new options; the loop then stops, so only the first
                                        // dependent row found is updated.
                                        notifyDataSetChanged();
                                        break;
                                    }
                                }
                                // Cleared so the next selection is judged only by its own
                                // comparison.
                                valueChanged = false;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;

                case 7:
                    ((ButtonsViewHolder) holder).leftButton.setHint(formModel.leftButtonTitle);
                    ((ButtonsViewHolder) holder).rightButton.setText(formModel.rightButtonTitle);

                    // The right button is hidden when the force-registration flag is "1" or the
                    // adapter is shown from the member profile.
                    if (SharedPreferencHandler.getForceRegistration().equals("1") || isFromMemberProfile) {
                        ((ButtonsViewHolder) holder).rightButton.setVisibility(View.GONE);
                    }

                    ((ButtonsViewHolder) holder).leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Hands over the whole form list with each value as last written by
                            // its row; nothing happens if no listener has been set.
                            if (submitListener != null) {
                                submitListener.callback(formData);
                            }
                        }
                    });

                    ((ButtonsViewHolder) holder).rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Acts only when the show-walkthrough flag is "1"; otherwise the tap
                            // does nothing. It opens the walkthrough if it has not been shown yet
                            // and the home screen if it has. Both paths pass "from"="login" and
                            // finish the MemberInfo activity.
                            if (SharedPreferencHandler.getShowWalkThrough().equals("1")) {
                                if (!SharedPreferencHandler.getDidShowWalkthrough()) {
                                    Intent loginIntent = new Intent(context, WalkThroughActivity.class);
                                    loginIntent.putExtra("from", "login");
                                    context.startActivity(loginIntent);
                                    ((MemberInfo) context).finish();
                                } else {
                                    Intent loginIntent = new Intent(context, HomeActivity.class);
                                    loginIntent.putExtra("from", "login");
                                    context.startActivity(loginIntent);
                                    ((MemberInfo) context).finish();
                                }
                            }
                        }
                    });
                    break;

                case 8:
                    ((SwitchViewHolder) holder).titleLabel.setText(formModel.title);
                    // The switch is on for "yes" or "true" in any case, and a toggle stores "YES"
                    // or "NO". The value must not be null. A recycled holder still carries the
                    // listener of the row it showed before, so it is dropped before setChecked.
                    boolean isOn = formModel.value.toLowerCase().equals("yes") || formModel.value.toLowerCase().equals("true");
                    ((SwitchViewHolder) holder).switchToggle.setOnCheckedChangeListener(null);
                    ((SwitchViewHolder) holder).switchToggle.setChecked(isOn);

                    ((SwitchViewHolder) holder).switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                            formModel.value = b ? "YES" : "NO";
                        }
                    });
                    break;

                case 9:
                    if (formModel.isRequired.equalsIgnoreCase("true")) {
                        ((MultipleDropDownViewHolder) holder).asterick.setText(Html.fromHtml("<font color='red'> *</font>"));
                    }

                    ((MultipleDropDownViewHolder) holder).titleLabel.setText(formModel.title);
                    ((MultipleDropDownViewHolder) holder).dropDown.setDefaultText(formModel.placeHolder);

                    // Labels are built and sorted the same way as the single dropdown. The list is
                    // final so the selection callback can read it, and index i of the selected
                    // array refers to this sorted list.
                    final List<String> multipleDropDownData = new ArrayList<>();
                    for (int i = 0; i < formModel.dropDownData.size(); i++) {
                        String[] dropDownObject = formModel.dropDownData.get(i).split("\\*\\*\\*\\*\\*");
                        multipleDropDownData.add(dropDownObject[dropDownObject.length - 1].toUpperCase());
                    }

                    Collections.sort(multipleDropDownData);
                    ArrayAdapter<String> multiSelectDropDownAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, multipleDropDownData);
                    ((MultipleDropDownViewHolder) holder).dropDown.setAdapter(multiSelectDropDownAdapter, false, new MultiSpinner.MultiSpinnerListener() {
                        @Override
                        public void onItemsSelected(boolean[] selected) {

                            // The value is rebuilt from scratch by joining the chosen labels with
                            // "***" in list order. For example, choosing items 0 and 2 of [A, B,
                            // C] stores "A***C", which is shown as "A, C".
                            formModel.value = "";
                            for (int i = 0; i < multipleDropDownData.size(); i++) {
                                if (selected[i]) {
                                    if (formModel.value.isEmpty()) {
                                        formModel.value = multipleDropDownData.get(i);
                                    } else {
                                        formModel.value = formModel.value + "***" + multipleDropDownData.get(i);
                                    }
                                }
                            }

                            // When nothing is chosen the value stays the empty literal assigned
                            // above, and the displayed text is left as it was.
                            if (formModel.value != "") {
                                ((MultipleDropDownViewHolder) holder).dropDown.setText(formModel.value.replace("***", ", "));
                            }


                        }
                    });

                    List<String> selectedItems = new ArrayList<>();
                    // The stored value is split on "***" to restore which items are ticked.
                    // Matching is exact, so stored labels must already be upper-cased; an empty
                    // value splits to a single empty string that matches nothing.
                    String[] selectedItemsArr = formModel.value.split("\\*\\*\\*");
                    for (String selectedItem : selectedItemsArr) {
                        selectedItems.add(selectedItem);
                    }
                    boolean[] selectedArr = new boolean[multipleDropDownData.size()];
                    for (int i = 0; i < multipleDropDownData.size(); i++) {
                        if (selectedItems.contains(multipleDropDownData.get(i)))
                            selectedArr[i] = true;
                    }
                    ((MultipleDropDownViewHolder) holder).dropDown.setSelected(selectedArr);
                    // Text is written only when the value holds something other than spaces;
                    // otherwise the display is left to the spinner's default text set above.
                    if (!formModel.value.replace(" ", "").isEmpty())
                        ((MultipleDropDownViewHolder) holder).dropDown.setText(formModel.value.replace("***", ", "));
                    break;
            }
        }
    }

    /**
     * The click handler reads this field at click time, so the listener may be set before or after
     * the button row binds.
     */
    public void setSubmitButtonListener(SubmitMemberInfoListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public int getItemCount() {
        // One row per FormModel, including title, separator and button rows.
        return formData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the view type, which ties each position to the holder class that
        // onBindViewHolder casts to.
        return formData.get(position).getRowType();
    }

    /**
     * Writes every keystroke into the row at the stored position, so updatePosition must be
     * called whenever the watcher's field is rebound.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            formData.get(position).value = s.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    //------------ ViewHolder classes creating form cells ------
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Plain holder with no fields; it is used directly for the separator row and is the base
         * of the other holders.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TitleViewHolder extends ViewHolder {

        TextView titleLabel;

        /**
         * The label colour comes from the stored primary text colour and is applied once when the
         * holder is created, not on each bind.
         */
        public TitleViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView
                    .findViewById(R.id.titleLabel);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    public static class TextFieldViewHolder extends ViewHolder {

        TextView titleLabel;
        TextView asterick;
        EditText textField;

        /**
         * Serves both the editable field row and the text view row; no theme colour is applied
         * here, so colours come from the inflated layout.
         */
        public TextFieldViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView
                    .findViewById(R.id.titleLabel);
            asterick = itemView
                    .findViewById(R.id.asterick);
            textField = itemView.findViewById(R.id.textField);
        }
    }

    public static class DropDownViewHolder extends ViewHolder {

        TextView titleLabel;
        TextView asterick;
        Spinner dropDown;

        /**
         * The title takes the primary text colour; the spinner's options are supplied later by
         * onBindViewHolder.
         */
        public DropDownViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView
                    .findViewById(R.id.titleLabel);
            asterick = itemView
                    .findViewById(R.id.asterick);
            dropDown = itemView.findViewById(R.id.dropdownSpinner);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    public static class MultipleDropDownViewHolder extends ViewHolder {

        TextView titleLabel;
        TextView asterick;
        MultiSpinner dropDown;

        /**
         * Looks up the multi-select spinner by its spinnerMulti id; its adapter and selection are
         * set on each bind.
         */
        public MultipleDropDownViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView
                    .findViewById(R.id.titleLabel);
            asterick = itemView
                    .findViewById(R.id.asterick);
            dropDown = itemView.findViewById(R.id.spinnerMulti);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    public static class ButtonsViewHolder extends ViewHolder {

        TextView rightButton;
        TextView leftButton;

        /**
         * With theme "2", both buttons keep their existing backgrounds, which are tinted with an
         * SRC_ATOP colour filter and matched by their text colour. Otherwise they get white text
         * on the btn_bg_theme1 drawable with a background tint. The left button uses the local
         * button colour and the right one the state button colour.
         */
        public ButtonsViewHolder(View itemView) {
            super(itemView);
            rightButton = itemView
                    .findViewById(R.id.right_button);
            leftButton = itemView
                    .findViewById(R.id.left_button);
            if (SharedPreferencHandler.getTheme().equals("2")) {
                leftButton.setTextColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
                leftButton.getBackground().setColorFilter(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()), PorterDuff.Mode.SRC_ATOP);

                rightButton.setTextColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                rightButton.getBackground().setColorFilter(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()), PorterDuff.Mode.SRC_ATOP);
            } else {
                leftButton.setTextColor(Utility.hexToColour("#ffffff"));
                leftButton.setBackgroundResource(R.drawable.btn_bg_theme1);
                leftButton.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour())));

                rightButton.setTextColor(Utility.hexToColour("#ffffff"));
                rightButton.setBackgroundResource(R.drawable.btn_bg_theme1);
                rightButton.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor())));
            }
        }
    }

    public static class SwitchViewHolder extends ViewHolder {

        TextView titleLabel;
        Switch switchToggle;

        /**
         * No theme colour is applied; the switch's checked state and listener are set on each
         * bind.
         */
        public SwitchViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView
                    .findViewById(R.id.titleLabel);
            switchToggle = itemView.findViewById(R.id.switchToggle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
