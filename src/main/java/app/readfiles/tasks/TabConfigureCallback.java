package app.readfiles.tasks;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the tabs of a pager screen, picked by kind. Kind 1: the history screen (0 translations,
 * 1 conversations).
 */
public final class TabConfigureCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object host;
    public final int kind;

    public TabConfigureCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.kind == 1) {
            tab.setText(position == 0 ? R.string.tab_translations : R.string.tab_conversations);
        }
    }
}
