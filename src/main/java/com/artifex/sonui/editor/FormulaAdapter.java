/*
 * Supplies a list view with formula entries fetched once from the library for the given filter.
 * Each entry is a string with fields separated by '|': the first field is the formula text and the
 * second its description. getItem returns the first field, and getView puts both fields into a
 * row's two labels.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.artifex.solib.DocumentHelper;

public class FormulaAdapter extends BaseAdapter {
    private final String[] formulae;
    private final Context context;

    public FormulaAdapter(Activity host, String filter) {
        context = host.getBaseContext();
        formulae = DocumentHelper.getSoLib(host).getFormulae(filter);
    }

    @Override
    public int getCount() {
        return formulae.length;
    }

    @Override
    public String getItem(int position) {
        // split takes a regular expression, so the bar is escaped; for example, an entry "A|B"
        // yields "A".
        return formulae[position].split("\\|")[0];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row needs a second field, because entry[1] fills the description label.
        String[] entry = formulae[position].split("\\|");
        // A recycled row is reused, and only a null convertView inflates a new one.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(LayoutIds.formulaView, null);
        SOTextView label = (SOTextView) convertView.findViewById(EditorIds.formulaId);
        label.setText(entry[0]);
        label = (SOTextView) convertView.findViewById(EditorIds.descriptionId);
        label.setText(entry[1]);

        return convertView;
    }
}
