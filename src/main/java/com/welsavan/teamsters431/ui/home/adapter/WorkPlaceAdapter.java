/*
 * Shows a list of FormModel rows as an editable form in a RecyclerView and writes user edits back
 * into those same FormModel objects. getItemViewType returns each row's row type,
 * onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills the holder and
 * attaches listeners that change the row's value in place. The list passed to the constructor is
 * shared with the caller. The submit row hands the whole list to a SubmitMemberInfoListener. Two
 * cross-row rules live here: the row at index 2 carries a lock flag that disables type 3 text
 * fields, and a dropdown choice clears and refilters the row whose dependentOn matches the
 * dropdown's apiKey.
 */
package com.welsavan.teamsters431.ui.home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomEditText;
import com.welsavan.teamsters431.listeners.SubmitMemberInfoListener;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.thomashaertel.widget.MultiSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row types 1 to 15 select both the layout in onCreateViewHolder and the binding branch in
 * onBindViewHolder, so the two switches must agree on each number.
 */
public class WorkPlaceAdapter extends RecyclerView.Adapter<WorkPlaceAdapter.ViewHolder> {
    /**
     * The constructor stores this reference without copying it, and every listener writes into
     * these objects, so the caller's list holds the current answers.
     */
    private List<FormModel> formData = null;
    private Context context = null;
    /**
     * A single flag shared by every dropdown row. The selection listener sets it only when the
     * choice differs from the stored value and clears it after the dependent row is updated.
     */
    private boolean valueChanged = false;
    /**
     * hideKeyboard uses it to get the input method service and the focused view.
     */
    Activity activity;

    /**
     * Each instance keeps its own listeners, so they go with the screen that set them.
     */
    private OnItemClickListener listener;
    /**
     * Stays null until setSubmitButtonListener is called. The button click checks for null, so
     * submitting does nothing until a listener is set.
     */
    private SubmitMemberInfoListener submitListener;


    /**
     * The context supplies colour resources, ArrayAdapters for the dropdowns and the date dialogs
     * built during binding.
     */
    public WorkPlaceAdapter(Context context, Activity activity, List<FormModel> formData) {
        this.context = context;
        this.formData = formData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public WorkPlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // When the stored theme is "2", most types get a theme2 layout and otherwise a theme1
        // layout. The theme is read only here, so holders created before a theme change keep their
        // old layout.
        switch (viewType) {
            case 1: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.title, parent, false);
                return (new TitleViewHolder(v));
            }
            // Subtitles reuse TitleViewHolder, so the subtitle layout must also contain a
            // titleLabel view.
            case 2: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subtitle, parent, false);
                return (new TitleViewHolder(v));
            }
            case 3: {
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.textfield_cell_theme2, parent, false);
                    return new TextFieldViewHolder(v);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.textfield_cell_theme1, parent, false);
                    return new TextFieldViewHolder(v);
                }
            }
            // Type 4 reuses TextFieldViewHolder, so the textview_cell layouts need titleLabel and
            // textField views of the types that holder declares.
            case 4: {
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_cell_theme2, parent, false);
                    return new TextFieldViewHolder(v);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_cell_theme1, parent, false);
                    return new TextFieldViewHolder(v);
                }
            }
            case 5: {
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_cell_theme2, parent, false);
                    return new DropDownViewHolder(v);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_cell_theme1, parent, false);
                    return new DropDownViewHolder(v);
                }
            }
            // Separators get the plain base holder, and onBindViewHolder has no branch for type 6,
            // so nothing is ever bound to them.
            case 6: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.separator, parent, false);
                return (new ViewHolder(v));
            }
            case 7: {
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.buttons_cell_theme2, parent, false);
                    return (new ButtonsViewHolder(v));
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.buttons_cell_theme1, parent, false);
                    return (new ButtonsViewHolder(v));
                }
            }
            case 8: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.switch_cell, parent, false);
                return (new SwitchViewHolder(v));
            }
            case 9: {
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiselectdropdown_cell_theme2, parent, false);
                    return new MultipleDropDownViewHolder(v);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiselectdropdown_cell_theme2, parent, false);
                    return new MultipleDropDownViewHolder(v);
                }
            }
            case 10: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_cell, parent, false);
                return (new DateViewHolder(v));
            }
            case 11: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_checkbox_textview_cell, parent, false);
                return (new SingleCheckboxViewHolder(v));
            }

            case 12: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_checkbox_textview_cell, parent, false);
                return (new MultipleCheckboxViewHolder(v));
            }
            case 13: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.terms_checkbox_cell, parent, false);
                return (new TermsCheckboxViewHolder(v));
            }
            case 14: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.req_noti_checkbox_cell, parent, false);
                return (new ReqNotiCheckboxViewHolder(v));
            }
            case 15: {
                if (SharedPreferencHandler.getTheme().equals("2")) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.production_cell, parent, false);
                    return (new ProductionViewHolder(v));
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.production_cell_theme1, parent, false);
                    return (new ProductionViewHolder(v));
                }
            }
            // Row types outside 1 to 15 get no layout here.
            default: {
                return null;
            }

        }


    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus. The Done action
     * on type 3 and type 15 fields calls it.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is final so the listeners below can capture it. They later write to
        // formData.get(position), which is the index at bind time, so they depend on the list
        // keeping its order until the row is bound again.
        final FormModel data = formData.get(position);
        // A null row is left unbound, and the holder keeps whatever it showed before.
        if (data == null) {
            return;
        }

        // This is the same row type that getItemViewType returned, so each cast below matches the
        // holder class that onCreateViewHolder built for it.
        switch (data.getRowType()) {
            case 1: {
                // Types 1 and 2 only set the label text. They differ only in the layout inflated
                // for them.
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                break;
            }
            case 2: {
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                break;
            }
            case 3: {
                // Type 3 is the editable text field. It is the only type that obeys the row-2 lock
                // and picks its keyboard by apiKey.
                final TextFieldViewHolder viewHolder = (TextFieldViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                viewHolder.textField.setHint(data.placeHolder);
                // The watcher kept from the row this view showed before goes first, or setText
                // would write this row's text into that row.
                viewHolder.textField.removeTextChangedListener(viewHolder.watcher);
                viewHolder.textField.setText(data.value);

                // Text fields are locked while the row at index 2 is marked as locked
                FormModel lockRow = formData.get(2);
                // The comparison ignores case, and any text other than "true" unlocks the field.
                // The type 11 checkbox listener writes this flag and then rebinds every row, so
                // this branch runs again with the new state.
                if (lockRow.isLocked.toLowerCase().equals("true")) {
                    viewHolder.textField.setEnabled(false);
                    viewHolder.titleLabel.setTextColor(context.getResources().getColor(R.color.tintColor));
                } else {
                    viewHolder.textField.setEnabled(true);
                    viewHolder.titleLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }


                // The input type is set on every bind, so a recycled holder never keeps the phone
                // keyboard from a previous row. Only apiKey "reporterPhoneNumber" gets
                // TYPE_CLASS_PHONE.
                if (data.apiKey.equals("reporterPhoneNumber")) {
                    viewHolder.textField.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    viewHolder.textField.setInputType(InputType.TYPE_CLASS_TEXT);


                }

                // The new watcher is stored in the holder so the next bind can remove it. After
                // every keystroke it copies the field's full text into the row's value.
                viewHolder.textField.addTextChangedListener(viewHolder.watcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        formData.get(position).value = viewHolder.textField.getText().toString();

                    }
                });

                // setOnEditorActionListener replaces the previous listener, so nothing piles up
                // across binds. Done hides the keyboard and returns true to consume the action.
                // Any other action returns false and gets the default handling.
                viewHolder.textField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean handled = false;
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            hideKeyboard();
                            handled = true;
                        }
                        return handled;
                    }
                });
                break;
            }
            case 4: {
                // Type 4 keeps the text in sync the same way as type 3. It has no lock check,
                // input type or Done handling.
                final TextFieldViewHolder viewHolder = (TextFieldViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                viewHolder.textField.setHint(data.placeHolder);
                // As for type 3, the previous row's watcher goes before setText.
                viewHolder.textField.removeTextChangedListener(viewHolder.watcher);
                viewHolder.textField.setText(data.value);
                viewHolder.textField.addTextChangedListener(viewHolder.watcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        formData.get(position).value = viewHolder.textField.getText().toString();

                    }
                });

                break;
            }
            case 5: {

                // Type 5 is a single-choice Spinner. Its options are rebuilt on every bind from
                // the row's dropDownData.
                final DropDownViewHolder viewHolder = (DropDownViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                List<String> spinnerArray = new ArrayList<String>();
                // The placeholder goes in first and only the options after it are sorted, so it
                // stays at index 0, the entry a row with no stored value shows.
                spinnerArray.add("Select Studio/Company");
                // Each entry is split on five asterisks, and the last piece, upper-cased, becomes
                // the label. For example, "x*****abc" gives "ABC", and an entry with no separator
                // is used whole. The first piece acts as the parent key in the dependent filtering
                // below.
                for (int i = 0; i < data.dropDownData.size(); i++) {
                    String[] temp = data.dropDownData.get(i).split("\\*\\*\\*\\*\\*");
                    spinnerArray.add(temp[temp.length - 1].toUpperCase());
                }
                // Sorting the subList sorts those elements in place in spinnerArray.
                Collections.sort(spinnerArray.subList(1, spinnerArray.size()));

                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, spinnerArray);
                viewHolder.dropDown.setAdapter(spinnerArrayAdapter);
                // The stored value is compared to the labels ignoring case. If nothing matches,
                // the spinner stays on the placeholder.
                if (data.value != null && !data.value.isEmpty()) {
                    for (int i = 0; i < spinnerArray.size(); i++) {
                        String item = spinnerArray.get(i);
                        if (item.toLowerCase().equals(data.value.toLowerCase())) {
                            viewHolder.dropDown.setSelection(i, false);
                            break;
                        }
                    }
                }

                // Spinner also reports a selection when it first lays out, not only when the user
                // picks. Comparing against the stored value keeps that first report from changing
                // anything.
                viewHolder.dropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int pos, long id) {
                        String value = viewHolder.dropDown.getSelectedItem().toString();
                        // Choosing the placeholder entry stores an empty value.
                        if (value.equals(spinnerArray.get(0))) {
                            value = "";
                        }
                        // For example, with "ABC" stored, a report of "ABC" leaves the flag false
                        // and nothing is written. Picking "DEF" sets the flag.
                        if (!value.toLowerCase().equals(data.value.toLowerCase()))
                            valueChanged = true;

                        if (valueChanged) {
                            data.value = value;
                            // The loop finds the first row whose dependentOn equals this row's
                            // apiKey, clears its value and keeps only the entries whose first
                            // piece equals the new choice, ignoring case. It uses
                            // dependentDropDownData when that is non-null, otherwise dropDownData.
                            // For example, choosing "ABC" from entries "abc*****x" and "def*****y"
                            // leaves ["X"]. The break means only one dependent row is refreshed
                            // per change.
                            for (int a = 0; a < formData.size(); a++) {

                                if (data.apiKey != null && !data.apiKey.isEmpty() && formData.get(a).dependentOn != null) {
                                    if (formData.get(a).dependentOn.equals(data.apiKey)) {
                                        formData.get(a).value = "";
                                        List<String> array = new ArrayList<String>();

                                        if (formData.get(a).dependentDropDownData != null) {
                                            for (int j = 0; j < formData.get(a).dependentDropDownData.size(); j++) {
                                                String[] temp = formData.get(a).dependentDropDownData.get(j).split("\\*\\*\\*\\*\\*");
                                                if (temp[0].equalsIgnoreCase(value)) {
                                                    array.add(temp[temp.length - 1].toUpperCase());
                                                }
                                            }
                                        } else if (formData.get(a).dropDownData != null) {
                                            for (int j = 0; j < formData.get(a).dropDownData.size(); j++) {
                                                String[] temp = formData.get(a).dropDownData.get(j).split("\\*\\*\\*\\*\\*");
                                                if (temp[0].equalsIgnoreCase(value)) {
                                                    array.add(temp[temp.length - 1].toUpperCase());
                                                }
                                            }
                                        }
                                        // After the dependent row gets its new options,
                                        // notifyDataSetChanged rebinds every row, so that dropdown
                                        // shows the filtered list and its placeholder.
                                        formData.get(a).setDropDownData(array);
                                        notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                            // The flag is cleared so the next report is judged again against the
                            // new stored value.
                            valueChanged = false;
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });

                break;
            }
            case 7: {
                // Only the left button is shown. Its click passes the whole formData list, with
                // every value edited so far, to the submit listener if one has been set.
                ButtonsViewHolder viewHolder = (ButtonsViewHolder) holder;
                viewHolder.leftButton.setHint(data.leftButtonTitle);
                viewHolder.rightButton.setText(data.rightButtonTitle);
                viewHolder.rightButton.setVisibility(View.GONE);
                viewHolder.leftButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (submitListener != null) {
                                    submitListener.callback(formData);
                                }
                            }
                        });
                break;
            }
            case 8: {
                // "yes" or "true", in any case, turns the switch on, and any other text turns it
                // off. After a toggle the row stores "YES" or "NO", so a row loaded as "true"
                // reads "YES" once changed.
                SwitchViewHolder viewHolder = (SwitchViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                boolean switch_value = true;
                if (data.value.toLowerCase().equals("yes") || data.value.toLowerCase().equals("true")) {
                    switch_value = true;
                } else {
                    switch_value = false;
                }
                // The previous row's listener goes first, so setChecked does not write into it.
                viewHolder.switchToggle.setOnCheckedChangeListener(null);
                viewHolder.switchToggle.setChecked(switch_value);
                viewHolder.switchToggle.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            data.value = "YES";
                        } else {
                            data.value = "NO";
                        }
                    }
                });
                break;
            }
            case 9: {
                // Type 9 is a multi-select dropdown. Its options are built like type 5's but with
                // no placeholder entry, and all of them are sorted.
                final MultipleDropDownViewHolder viewHolder = (MultipleDropDownViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                viewHolder.dropDown.setDefaultText(data.placeHolder);

                final List<String> spinnerArray = new ArrayList<String>();

                for (int i = 0; i < data.dropDownData.size(); i++) {
                    String[] temp = data.dropDownData.get(i).split("\\*\\*\\*\\*\\*");
                    spinnerArray.add(temp[temp.length - 1].toUpperCase());
                }

                Collections.sort(spinnerArray);

                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, spinnerArray);
                // On each change the value is rebuilt as the selected labels in sorted option
                // order, joined by three asterisks. For example, choosing options 0 "A" and 2 "C"
                // stores "A***C" and shows "A, C".
                viewHolder.dropDown.setAdapter(spinnerArrayAdapter, false, new MultiSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        data.value = "";
                        for (int i = 0; i < spinnerArray.size(); i++) {
                            if (selected[i]) {
                                if (data.value.isEmpty()) {
                                    data.value = spinnerArray.get(i);
                                } else {
                                    data.value += "***" + spinnerArray.get(i);
                                }
                            }
                        }
                        // The spinner text is replaced only when at least one option was chosen.
                        // Otherwise it keeps its previous text.
                        if (data.value != "") {
                            viewHolder.dropDown.setText(data.value.replace("***", ", "));
                        }
                    }
                });
                List<String> items = new ArrayList<String>();
                // The stored value is split on three asterisks to restore the checks. Options are
                // marked only on an exact, case-sensitive match with a stored piece, which holds
                // because the stored pieces are the upper-cased labels themselves. An empty value
                // gives [""], which marks nothing.
                String[] temp = data.value.split("\\*\\*\\*");
                for (String value : temp) {
                    items.add(value);
                }
                boolean[] selected = new boolean[spinnerArray.size()];
                for (int i = 0; i < spinnerArray.size(); i++) {
                    if (items.contains(spinnerArray.get(i))) {
                        selected[i] = true;
                    }
                }
                viewHolder.dropDown.setSelected(selected);

                // Text is shown only when the stored value has characters other than spaces.
                // Otherwise the default text set from placeHolder stays.
                if (!data.value.replace(" ", "").isEmpty()) {
                    viewHolder.dropDown.setText(data.value.replace("***", ", "));
                }
                break;
            }
            case 10: {
                // Type 10 creates a new date dialog on every bind and keeps its views in the
                // holder. Tapping the field opens the dialog, and the set button writes the picked
                // date.
                final DateViewHolder viewHolder = (DateViewHolder) holder;

                viewHolder.titleLabel.setText(data.title);
                viewHolder.textField.setHint(data.placeHolder);
                viewHolder.textField.setText(data.value);
                viewHolder.calendarDialog = new Dialog(context);
                viewHolder.calendarDialog.setContentView(R.layout.custom_date_picker);
                viewHolder.setDate = (TextView) viewHolder.calendarDialog.findViewById(R.id.setDate);
                viewHolder.datePicker = (DatePicker) viewHolder.calendarDialog.findViewById(R.id.datePicker);

                viewHolder.textField.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewHolder.calendarDialog.show();
                            }
                        });
                viewHolder.setDate.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int year = viewHolder.datePicker.getYear();
                                // DatePicker months start at 0, hence the +1. No zero padding is
                                // added, so month index 2 with day 5 gives "5/3/" followed by the
                                // year.
                                int month = viewHolder.datePicker.getMonth() + 1;
                                int dayOfMonth = viewHolder.datePicker.getDayOfMonth();
                                String dateInString = dayOfMonth + "/" + month + "/" + year;
                                viewHolder.textField.setText(dateInString);
                                // The value is read back from the field, so the row stores exactly
                                // the day/month/year text that is shown.
                                formData.get(position).value = viewHolder.textField.getText().toString();
                                viewHolder.calendarDialog.dismiss();
                            }
                        });


                break;
            }
            case 11: {
                // Type 11 stores "true" or "false" for its own row and then copies row 2's value
                // into row 2's isLocked. The lock follows row 2 whichever checkbox row was
                // toggled, so when this row sits at index 2, checking it locks every type 3 field.
                final SingleCheckboxViewHolder viewHolder = (SingleCheckboxViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                viewHolder.checkboxValue.setText(data.placeHolder);
                // The box shows this row's stored answer. The previous row's listener goes first,
                // so setChecked does not write into that row.
                viewHolder.checkbox01.setOnCheckedChangeListener(null);
                // Only "true", ignoring case, shows the box checked.
                viewHolder.checkbox01.setChecked(data.value.equalsIgnoreCase("true"));
                viewHolder.checkbox01.setOnCheckedChangeListener(
                        new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                if (isChecked) {

                                    formData.get(position).value = "true";
                                } else {
                                    formData.get(position).value = "false";
                                }
                                FormModel term = formData.get(2);
                                if (term.value.toLowerCase().equals("true")) {

                                    formData.get(2).isLocked = "true";

                                } else {
                                    formData.get(2).isLocked = "false";
                                }
                                // All rows are rebound so type 3 fields pick up the new lock
                                // state.
                                notifyDataSetChanged();
                            }
                        });
                break;
            }
            case 12: {
                // Type 12 makes its two boxes exclusive, and both write to the same row value.
                // Checking box 1 while box 2 is checked first fires box 2's listener, which writes
                // "false", and then box 1 writes "true". The stored value therefore says only
                // whether one of the boxes is checked, not which one.
                final MultipleCheckboxViewHolder viewHolder = (MultipleCheckboxViewHolder) holder;
                viewHolder.titleLabel.setText(data.title);
                viewHolder.checkboxValue01.setText(data.checkboxValue01);
                viewHolder.checkboxValue02.setText(data.checkboxValue02);

                // setOnCheckedChangeListener replaces the previous listener, so each bind leaves
                // exactly one listener per box.
                viewHolder.checkbox01.setOnCheckedChangeListener(
                        new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                AppLog.e("checkBox01", "Clicked");
                                if (isChecked) {

                                    viewHolder.checkbox02.setChecked(false);

                                    formData.get(position).value = "true";
                                } else {
                                    formData.get(position).value = "false";
                                }
                            }
                        });

                viewHolder.checkbox02.setOnCheckedChangeListener(
                        new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                AppLog.e("checkBox02", "Clicked");
                                if (isChecked) {

                                    viewHolder.checkbox01.setChecked(false);

                                    formData.get(position).value = "true";
                                } else {
                                    formData.get(position).value = "false";
                                }
                            }
                        });

                break;
            }
            case 13: {
                // Types 13 and 14 store "true" or "false" in the same way as type 11 but do not
                // touch the row-2 lock.
                final TermsCheckboxViewHolder viewHolder = (TermsCheckboxViewHolder) holder;
                viewHolder.checkboxValue.setText(data.placeHolder);
                viewHolder.checkbox01.setOnCheckedChangeListener(null);
                viewHolder.checkbox01.setChecked(data.value.equalsIgnoreCase("true"));
                viewHolder.checkbox01.setOnCheckedChangeListener(
                        new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    formData.get(position).value = "true";
                                } else {
                                    formData.get(position).value = "false";
                                }
                            }
                        });
                break;
            }
            case 14: {
                final ReqNotiCheckboxViewHolder viewHolder = (ReqNotiCheckboxViewHolder) holder;
                viewHolder.checkboxValue.setText(data.placeHolder);
                viewHolder.checkbox01.setOnCheckedChangeListener(null);
                viewHolder.checkbox01.setChecked(data.value.equalsIgnoreCase("true"));
                viewHolder.checkbox01.setOnCheckedChangeListener(
                        new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    formData.get(position).value = "true";
                                } else {
                                    formData.get(position).value = "false";
                                }
                            }
                        });
                break;
            }
            case 15: {

                // Type 15 keeps its text in sync and handles Done in the same way as type 3, but
                // it has no lock check or input type change.
                final ProductionViewHolder viewHolder = (ProductionViewHolder) holder;

                viewHolder.productionTitleLabel.setText(data.title);
                viewHolder.productionTextField.setHint(data.placeHolder);
                // As for type 3, the previous row's watcher goes before setText.
                viewHolder.productionTextField.removeTextChangedListener(viewHolder.watcher);
                viewHolder.productionTextField.setText(data.value);
                viewHolder.productionTextField.addTextChangedListener(viewHolder.watcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        formData.get(position).value = viewHolder.productionTextField.getText().toString();
                    }
                });
                viewHolder.productionTextField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean handled = false;
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            hideKeyboard();
                            handled = true;
                        }
                        return handled;
                    }
                });
                break;
            }
        }

    }

    /**
     * Replaces this instance's submit listener.
     */
    public void setSubmitButtonListener(SubmitMemberInfoListener submitListener) {
        // The click handler reads this field when the button is pressed, so a listener set after
        // binding still takes effect.
        this.submitListener = submitListener;
    }

    /**
     * Callback shape that receives a view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Null rows are counted too.
        return formData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the view type, so RecyclerView recycles holders only between
        // rows of the same type.
        return formData.get(position).getRowType();
    }

    /**
     * Replaces any listener stored earlier.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Separators use this holder directly. Every other holder extends it, so onCreateViewHolder
     * can return one declared type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

    }

    /**
     * The style is set once at creation with size 12, no all-caps and the stored primary text
     * colour. A colour change therefore reaches only holders created afterwards.
     */
    public static class TitleViewHolder extends ViewHolder {
        TextView titleLabel;

        public TitleViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            titleLabel.setTextSize(12.0f);
            titleLabel.setAllCaps(false);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * watcher holds the TextWatcher added at the last bind so the next bind can remove it before
     * setting new text.
     */
    public static class TextFieldViewHolder extends ViewHolder {
        TextView titleLabel;
        CustomEditText textField;
        TextWatcher watcher;
        public TextFieldViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            textField = view.findViewById(R.id.textField);
            titleLabel.setTextSize(14.0f);
            titleLabel.setAllCaps(false);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * Same role as TextFieldViewHolder, but it looks up the production-specific view ids. Its
     * watcher is swapped on each bind in the same way.
     */
    public static class ProductionViewHolder extends ViewHolder {
        TextView productionTitleLabel;
        CustomEditText productionTextField;
        TextWatcher watcher;
        public ProductionViewHolder(View view) {
            super(view);
            productionTitleLabel = view.findViewById(R.id.productionTitleLabel);
            productionTextField = view.findViewById(R.id.productionTextField);
            productionTitleLabel.setTextSize(14.0f);
            productionTitleLabel.setAllCaps(false);
            productionTitleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * calendarDialog, setDate and datePicker stay null until the first bind creates the dialog.
     * Only titleLabel and textField come from the row layout.
     */
    public static class DateViewHolder extends ViewHolder {
        Dialog calendarDialog;
        TextView setDate;
        DatePicker datePicker;
        TextView titleLabel;
        TextView textField;
        public DateViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            textField = view.findViewById(R.id.textField);
            titleLabel.setTextSize(14.0f);
            titleLabel.setAllCaps(false);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * Looks up the label, checkbox and checkbox text by the ids of the single-checkbox layout and
     * gives the label the shared 14-size style.
     */
    public static class SingleCheckboxViewHolder extends ViewHolder {
        TextView titleLabel;
        CheckBox checkbox01;
        TextView checkboxValue;
        public SingleCheckboxViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titlee);
            checkbox01 = view.findViewById(R.id.checkBoxx);
            checkboxValue = view.findViewById(R.id.checkboxValue);
            titleLabel.setTextSize(14.0f);
            titleLabel.setAllCaps(false);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * Holds the two checkboxes and their labels that onBindViewHolder makes exclusive.
     */
    public static class MultipleCheckboxViewHolder extends ViewHolder {
        TextView titleLabel;
        CheckBox checkbox01;
        CheckBox checkbox02;
        TextView checkboxValue01;
        TextView checkboxValue02;
        public MultipleCheckboxViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            checkbox01 = view.findViewById(R.id.checkBox01);
            checkbox02 = view.findViewById(R.id.checkBox02);
            checkboxValue01 = view.findViewById(R.id.checkBoxValue01);
            checkboxValue02 = view.findViewById(R.id.checkBoxValue02);
            titleLabel.setTextSize(14.0f);
            titleLabel.setAllCaps(false);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * This holder has no title label. Only the checkbox and its text are bound, and they come from
     * the terms layout's own ids.
     */
    public static class TermsCheckboxViewHolder extends ViewHolder {
        CheckBox checkbox01;
        TextView checkboxValue;
        public TermsCheckboxViewHolder(View view) {
            super(view);
            checkbox01 = view.findViewById(R.id.termsCheckBoxx);
            checkboxValue = view.findViewById(R.id.termsCheckboxValue);
        }
    }

    /**
     * Same shape as TermsCheckboxViewHolder, but it uses the ids of the notification checkbox
     * layout.
     */
    public static class ReqNotiCheckboxViewHolder extends ViewHolder {
        CheckBox checkbox01;
        TextView checkboxValue;
        public ReqNotiCheckboxViewHolder(View view) {
            super(view);
            checkbox01 = view.findViewById(R.id.reqNotiCheckBoxx);
            checkboxValue = view.findViewById(R.id.reqNotiCheckboxValue);
        }
    }

    /**
     * The label gets size 14 and the stored primary text colour. All-caps is not changed here.
     */
    public static class DropDownViewHolder extends ViewHolder {
        TextView titleLabel;
        Spinner dropDown;
        public DropDownViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            dropDown = view.findViewById(R.id.dropdownSpinner);
            titleLabel.setTextSize(14.0f);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * Wraps the MultiSpinner from the com.thomashaertel widget library. Type 9 rows set its
     * adapter, default text and selection on each bind.
     */
    public static class MultipleDropDownViewHolder extends ViewHolder {
        TextView titleLabel;
        MultiSpinner dropDown;
        public MultipleDropDownViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            dropDown = view.findViewById(R.id.spinnerMulti);
            titleLabel.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
        }
    }

    /**
     * With theme "2", each button's existing background is tinted with SRC_ATOP, and its text
     * takes the same colour. Other themes get white text on a solid background. The left button
     * uses the local button colour and the right one the state button colour.
     */
    public static class ButtonsViewHolder extends ViewHolder {
        TextView rightButton;
        TextView leftButton;

        public ButtonsViewHolder(View view) {
            super(view);
            rightButton = view.findViewById(R.id.right_button);
            leftButton = view.findViewById(R.id.left_button);
            if (SharedPreferencHandler.getTheme().equals("2")) {
                leftButton.setTextColor( Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
                leftButton.getBackground().setColorFilter(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()), PorterDuff.Mode.SRC_ATOP);
                rightButton.setTextColor( Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
                rightButton.getBackground().setColorFilter(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()), PorterDuff.Mode.SRC_ATOP);
            }
            else{
                leftButton.setTextColor( Utility.hexToColour("#ffffff"));
                leftButton.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
                rightButton.setTextColor( Utility.hexToColour("#ffffff"));
                rightButton.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
            }
        }
    }

    /**
     * No styling is applied here. The label keeps the look defined in switch_cell.
     */
    public static class SwitchViewHolder extends ViewHolder {
        TextView titleLabel;
        Switch switchToggle;

        public SwitchViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.titleLabel);
            switchToggle = view.findViewById(R.id.switchToggle);
        }
    }


}
