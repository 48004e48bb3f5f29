package app.feed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

/**
 * The history screen's two pages on the real FragmentStateAdapter: 0 translations, 1
 * conversations. (app.history.adapter.RecordPagerAdapter is the same class with the library's
 * adapter internals copied in.)
 */
public final class RecordPagerAdapter extends FragmentStateAdapter {

    public RecordPagerAdapter(RecordHostFragment recordHostFragment) {
        super(recordHostFragment);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new TranslationHistoryFragment();
        } else if (position == 1) {
            return new ConversationHistoryFragment();
        }
        throw new IllegalStateException(String.valueOf(position));
    }
}
