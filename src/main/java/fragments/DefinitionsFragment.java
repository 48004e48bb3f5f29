/*
 * Renders a map from type to definitions as one TextView text: each key on its own line, then its
 * definitions numbered from 1.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Definitions tab: each type (part of speech) with its numbered definitions. */
public final class DefinitionsFragment extends Fragment {
    public DefinitionsFragment() {
    }

    public DefinitionsFragment(HashMap<String, ArrayList<String>> definitions) {
        Bundle args = new Bundle();
        // The map travels as a Serializable in the arguments, so it survives the fragment being
        // recreated.
        args.putSerializable("definitions", definitions);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HashMap<String, ArrayList<String>> definitions =
                (HashMap<String, ArrayList<String>>) requireArguments().getSerializable("definitions");
        StringBuilder text = new StringBuilder();
        // HashMap order is unspecified, so types may appear in any order; for example, {noun: [a,
        // b]} gives "noun\n1. a\n2. b".
        for (Map.Entry<String, ArrayList<String>> entry : definitions.entrySet()) {
            text.append(entry.getKey()).append('\n');
            for (int i = 0; i < entry.getValue().size(); i++) {
                text.append(i + 1).append(". ").append(entry.getValue().get(i)).append('\n');
            }
        }
        TextView view = new TextView(inflater.getContext());
        // trim drops the newline after the last definition; an empty map gives empty text.
        view.setText(text.toString().trim());
        return view;
    }
}
