package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Antonyms tab: the word's antonyms as one comma-separated text. */
public final class AntonymsFragment extends Fragment {
    public final String antonyms;

    public AntonymsFragment(String antonyms) {
        this.antonyms = antonyms;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(antonyms);
        return view;
    }
}
