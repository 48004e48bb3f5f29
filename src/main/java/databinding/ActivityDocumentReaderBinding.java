/*
 * Holds the views of the document reader layout: ad slots, a list, option and action TextViews,
 * and a search field. inflate builds the layout without a parent and passes its LinearLayout root
 * to the constructor, which looks up each child by id once. The constructor is public, so a caller
 * can also wrap a root it inflated itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.translate.voice.speech.language.camera.translation.free.R;

/** View binding of activity_document_reader: the free app's document reader screen. */
public final class ActivityDocumentReaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout adContainer;
    public final FrameLayout flAdPlaceholder;
    public final FrameLayout loadingLayout;
    public final TextView adText;
    public final RecyclerView recyclerView;
    public final TextView chooseFileButton;
    public final TextView pdfOption;
    public final TextView textOption;
    public final TextView wordOption;
    public final TextView backButton;
    public final TextView closeButton;
    public final TextView translateButton;
    public final TextView copyButton;
    public final TextView shareButton;
    public final TextView speakButton;
    public final EditText searchInput;

    /**
     * Only looks views up and stores them; a root missing one of these ids leaves that field null
     * rather than failing.
     */
    public ActivityDocumentReaderBinding(LinearLayout root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.adContainer);
        this.flAdPlaceholder = root.findViewById(R.id.flAdPlaceholder);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.adText = root.findViewById(R.id.adText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.chooseFileButton = root.findViewById(R.id.chooseFileButton);
        this.pdfOption = root.findViewById(R.id.pdfOption);
        this.textOption = root.findViewById(R.id.textOption);
        this.wordOption = root.findViewById(R.id.wordOption);
        this.backButton = root.findViewById(R.id.backButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.translateButton = root.findViewById(R.id.translateButton);
        this.copyButton = root.findViewById(R.id.copyButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.speakButton = root.findViewById(R.id.speakButton);
        this.searchInput = root.findViewById(R.id.searchInput);
    }

    /**
     * Narrows the return type to LinearLayout through a covariant override, so callers need no
     * cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityDocumentReaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are not resolved here; the
        // cast throws ClassCastException if the root is not a LinearLayout.
        return new ActivityDocumentReaderBinding((LinearLayout) inflater.inflate(R.layout.activity_document_reader, null, false));
    }
}
