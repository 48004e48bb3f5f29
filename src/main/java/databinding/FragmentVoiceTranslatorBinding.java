package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bindings.VoiceTranslatorViewHolder;

/** The voice translator's binding under the name ActivityRunnable and the fragment use. */
public final class FragmentVoiceTranslatorBinding extends VoiceTranslatorViewHolder {
    public FragmentVoiceTranslatorBinding(LinearLayout root) {
        super(root);
    }

    public static FragmentVoiceTranslatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return VoiceTranslatorViewHolder.inflate(inflater, parent, attachToParent);
    }
}
