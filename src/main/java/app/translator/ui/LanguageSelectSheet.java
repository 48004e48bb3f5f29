package app.translator.ui;

import J6.G_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import databinding.LanguageSheetBinding;
import app.di.ComponentImpl;
import app.language.repo.LanguageRepository;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Sheet for choosing a source or target language. The LanguageRepository is injected into
 * preferences on attach.
 */
public final class LanguageSelectSheet extends com.google.android.material.bottomsheet.i_2 implements g6.b_2 {

    public e6.h contextWrapper;
    public volatile e6.f_2 componentManager;
    public LanguageRepository preferences;
    public LanguageSheetBinding binding;
    public LanguageAdapter adapter;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final String languageType;
    public final boolean isTarget;
    public final x6.l_2 callback;

    /**
     * Mask 7 selects both defaults: "SOURCE" and the default callback.
     */
    public LanguageSelectSheet() {
        this(null, null, 7);
    }

    public LanguageSelectSheet(String sourceOrTarget, x6.l_2 callback, int i) {
        // Bit 1 substitutes "SOURCE" and bit 4 substitutes the default callback; bit 2 is never
        // read. isTarget is always false on this path. For example, i = 5 ignores both arguments,
        // and i = 0 keeps both.
        this((i & 1) != 0 ? "SOURCE" : sourceOrTarget, false, (i & 4) != 0 ? new ConversationQueryFunction(2) : callback);
    }

    public LanguageSelectSheet(String sourceOrTarget, boolean z, x6.l_2 callback) {
        y6.k_2.f(sourceOrTarget, "sourceOrTarget");
        y6.k_2.f(callback, "callback");
        this.languageType = sourceOrTarget;
        this.isTarget = z;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field, so only one e6.f_2 is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e6.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // After detach this returns null unless contextFixDisabled was set.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new e6.h(context, this);
            contextFixDisabled = M0.j_2.r(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        e6.h wrapper = this.contextWrapper;
        com.google.android.play.core.appupdate.b_2.f(wrapper == null || e6.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Both onAttach overloads may run; injectIfNeeded performs the injection only once.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        y6.k_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492920, viewGroup, false);
        // i tracks the lookup just tried, so the exception names the first missing view.
        int i = 2131296531;
        EditText edtSearch = (EditText) M0.j_2.j(2131296531, inflate);
        if (edtSearch != null) {
            i = 2131296601;
            ImageView imgIcon = (ImageView) M0.j_2.j(2131296601, inflate);
            if (imgIcon != null) {
                i = 2131296676;
                if ((AppCompatImageView) M0.j_2.j(2131296676, inflate) != null) {
                    i = 2131296864;
                    CircularProgressIndicator loader = (CircularProgressIndicator) M0.j_2.j(2131296864, inflate);
                    if (loader != null) {
                        i = 2131296893;
                        RecyclerView recyclerView = (RecyclerView) M0.j_2.j(2131296893, inflate);
                        if (recyclerView != null) {
                            i = 2131297067;
                            if ((TextView) M0.j_2.j(2131297067, inflate) != null) {
                                i = 2131297137;
                                View viewDivide = M0.j_2.j(2131297137, inflate);
                                if (viewDivide != null) {
                                    this.binding = new LanguageSheetBinding((ConstraintLayout) inflate, edtSearch, imgIcon, loader, recyclerView, viewDivide);
                                    return (ConstraintLayout) inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onDestroyView() {
        View focusView;
        try {
            LanguageSheetBinding languageSheetBinding = this.binding;
            // Focus is cleared before super.onDestroyView while the views are still attached. A
            // failure here is logged and does not stop the teardown.
            if (languageSheetBinding != null && (focusView = languageSheetBinding.focusView) != null) {
                focusView.clearFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        // The binding is still set after super, so the search field's listeners can be stripped
        // before it is released.
        LanguageSheetBinding languageSheetBinding2 = this.binding;
        if (languageSheetBinding2 != null) {
            EditText edtSearch = (EditText) languageSheetBinding2.edtSearch;
            try {
                edtSearch.setOnCreateContextMenuListener((View.OnCreateContextMenuListener) null);
                edtSearch.setCustomSelectionActionModeCallback((ActionMode.Callback) null);
                edtSearch.setLongClickable(false);
                edtSearch.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                edtSearch.setOnEditorActionListener((TextView.OnEditorActionListener) null);
                edtSearch.setTextIsSelectable(false);
                // walks the context chain up to the hosting Activity
                Context context = edtSearch.getContext();
                while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    context = baseContext;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Nulled last, because the cleanup above still reads it.
        this.binding = null;
    }

    public final void injectIfNeeded() {
        if ((!this.injected)) {
            // The flag is set before resolving the component, so a failure in get() is not retried
            // on a later attach.
            this.injected = true;
            LanguageShellInjector languageShellInjector = (LanguageShellInjector) a();
            this.preferences = (LanguageRepository) ((ComponentImpl) languageShellInjector).component.languageRepositoryProvider.get();
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        y6.k_2.f(view, "view");
        super.onViewCreated(view, bundle);
        setCancelable(true);
        LanguageSheetBinding languageSheetBinding = this.binding;
        // If the view was never bound, neither the click handler nor the loader is started.
        if (languageSheetBinding != null) {
            languageSheetBinding.imgIcon.setOnClickListener(new ClickHandler(this, 1));
            Q6.e_2 dispatcher = G_2.a;
            J6.y_2.t(e0_2.g(this), O6.n_2.a, null, new LanguageLoader(this, null), 2);
        }
    }

    public void onDismiss(DialogInterface dialogInterface) {
        y6.k_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs on every dismissal, after super.onDismiss.
        this.callback.f("dialog_dismissed");
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater current = super.onGetLayoutInflater(bundle);
        return current.cloneInContext(new e6.h(current, this));
    }

    public Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.h dialog = new com.google.android.material.bottomsheet.h(requireContext(), 2132017797);
        // Tag 2 selects this sheet's branch in the shared show listener.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 2));
        return dialog;
    }

    public n0_2 getDefaultViewModelProviderFactory() {
        return j7.d_2.v(this, super.getDefaultViewModelProviderFactory());
    }
}
