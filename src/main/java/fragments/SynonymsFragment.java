package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Synonyms tab: the word's synonyms as one comma-separated text. */
public final class SynonymsFragment extends Fragment {
    public final String synonyms;

    public SynonymsFragment(String synonyms) {
        this.synonyms = synonyms;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(synonyms);
        return view;
    }
}
