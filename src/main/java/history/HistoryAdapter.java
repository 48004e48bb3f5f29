/*
 * RecyclerView adapter over a raw list of TextTranslateInfo rows. Each row inflates
 * item_offline_history, and its holder looks up the two text views once; binding then fills them
 * with an item's source text and translation.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.translate.voice.speech.language.camera.translation.free.R;

import dao.TextTranslateInfo;

import java.util.List;

/**
 * Rows of the history screen: the typed text and its translation.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public final Context context;
    /**
     * The list is kept as given, not copied, so changes to it show once the adapter is notified;
     * every element must be a TextTranslateInfo, or binding throws ClassCastException.
     */
    public final List items;

    public HistoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_offline_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextTranslateInfo item = (TextTranslateInfo) items.get(position);
        holder.sourceText.setText(item.sourceText);
        holder.translatedText.setText(item.translatedText);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView sourceText;
        public final TextView translatedText;

        public Holder(View view) {
            super(view);
            sourceText = view.findViewById(R.id.history_source_text);
            translatedText = view.findViewById(R.id.history_translated_text);
        }
    }
}
