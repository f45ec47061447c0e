// Stand-in for the MultiSpinner widget (not served by any registry): a text field that opens a
// multi-choice list of its adapter's items and reports the chosen ones.
package com.thomashaertel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;

public class MultiSpinner extends TextView implements View.OnClickListener {
    private ArrayAdapter<?> adapter;
    private boolean[] selected = new boolean[0];
    private String defaultText = "";
    private MultiSpinnerListener listener;

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setDefaultText(String text) {
        defaultText = text;
        setText(text);
    }

    public void setAdapter(ArrayAdapter<?> adapter, boolean allSelected, MultiSpinnerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        selected = new boolean[adapter.getCount()];
        Arrays.fill(selected, allSelected);
    }

    public void setSelected(boolean[] selected) {
        System.arraycopy(selected, 0, this.selected, 0, Math.min(selected.length, this.selected.length));
    }

    @Override
    public void onClick(View view) {
        if (adapter == null) {
            return;
        }
        CharSequence[] items = new CharSequence[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selected, (dialog, which, isChecked) -> selected[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < items.length; i++) {
                        if (selected[i]) {
                            text.append(text.length() > 0 ? ", " : "").append(items[i]);
                        }
                    }
                    setText(text.length() > 0 ? text : defaultText);
                    if (listener != null) {
                        listener.onItemsSelected(selected);
                    }
                })
                .show();
    }
}
