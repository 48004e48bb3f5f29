package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of the two history lists (fragment_translation_history, kind 1, and
 * fragment_conversation_history, kind 0). The list steps name the same views differently:
 * emptyView is the empty-state group, loadingView the progress bar, historyList and actionButton
 * the list.
 */
public final class HistoryListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group group;
    public final Group emptyView;
    public final CircularProgressIndicator progressBar;
    public final CircularProgressIndicator loadingView;
    public final RecyclerView recyclerView;
    public final RecyclerView historyList;
    public final RecyclerView actionButton;
    public final int kind;

    public HistoryListBinding(ConstraintLayout root, Group group, CircularProgressIndicator progressBar, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.group = group;
        this.emptyView = group;
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.recyclerView = recyclerView;
        this.historyList = recyclerView;
        this.actionButton = recyclerView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
