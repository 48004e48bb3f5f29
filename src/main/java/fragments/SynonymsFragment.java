/*
 * Shows the synonyms text given to its constructor in a plain TextView, carrying it through the
 * fragment's arguments.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Synonyms tab: the word's synonyms as one comma-separated text. */
public final class SynonymsFragment extends Fragment {
    /**
     * The empty constructor lets the system recreate the fragment, and the restored arguments
     * bundle still holds the text.
     */
    public SynonymsFragment() {
    }

    public SynonymsFragment(String synonyms) {
        Bundle args = new Bundle();
        args.putString("synonyms", synonyms);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(requireArguments().getString("synonyms"));
        return view;
    }
}
