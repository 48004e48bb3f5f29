/*
 * Shows the picked document's text as a scrolling list, one page per row, each row a single
 * TextView. A new page list handed to the differ is compared against the current one and the
 * resulting row changes are sent to this adapter. Both the row count and the text bound to each
 * row are read from the differ's current list, so rows always match the last list it applied.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.translate.voice.speech.language.camera.translation.free.R;

/** The document reader's list: a page of the picked document's text a row. */
public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.PageHolder> {
    /**
     * A page's text is its own identity, so two pages with equal text count as the same item and
     * an unchanged page keeps its row.
     */
    public final AsyncListDiffer<String> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    });

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated item_document_page root must itself be a TextView, or the cast fails; it
        // takes layout params from the list but is not attached, because RecyclerView attaches
        // rows itself.
        return new PageHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.pageText.setText(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView pageText;

        public PageHolder(TextView pageText) {
            super(pageText);
            this.pageText = pageText;
        }
    }
}
