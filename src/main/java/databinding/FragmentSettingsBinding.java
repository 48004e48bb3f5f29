package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_settings; SettingsFragment looks its views up and builds it. Each field
 * is named as the screen reads it: tvFav is the back arrow, tvHistory the premium card, and the
 * text rows are tvLang (record history), tvVoice (favourite words), tvCtm (app language),
 * tvEncrypted (rate us), tvRate (privacy policy), tvShare, tvMore (more apps) and tvGdpr (exit).
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final View backgroundView;
    public final AppCompatImageView tvFav;
    public final View tvHistory;
    public final TextView tvCtm;
    public final TextView tvGdpr;
    public final TextView tvVoice;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView tvMore;
    public final TextView tvRate;
    public final TextView tvEncrypted;
    public final TextView tvLang;
    public final TextView tvShare;
    public final View coverView;

    public FragmentSettingsBinding(ScrollView rootView, View backgroundView, AppCompatImageView tvFav, View tvHistory, TextView tvCtm, TextView tvGdpr, TextView tvVoice, TextView titleView, TextView subtitleView, TextView tvMore, TextView tvRate, TextView tvEncrypted, TextView tvLang, TextView tvShare, View coverView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.tvFav = tvFav;
        this.tvHistory = tvHistory;
        this.tvCtm = tvCtm;
        this.tvGdpr = tvGdpr;
        this.tvVoice = tvVoice;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tvMore = tvMore;
        this.tvRate = tvRate;
        this.tvEncrypted = tvEncrypted;
        this.tvLang = tvLang;
        this.tvShare = tvShare;
        this.coverView = coverView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
