package app.translator.ui;

import J6.G_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.n0_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import databinding.LanguageItemBinding;
import viewmodels.ConversationHistoryStore;

/**
 * Bottom sheet that shows a result; the injected component and the ConversationHistoryStore view
 * model are bound to this fragment's lifecycle.
 */
public final class ResultBottomSheet extends com.google.android.material.bottomsheet.i_2 implements g6.b_2 {

    public e6.h contextWrapper;
    public volatile e6.f_2 componentManager;
    public LanguageItemBinding _binding;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final x6.l_2 callback;
    public final l0_2 viewModel;

    /**
     * Android recreates fragments through the public no-arg constructor, so a restored sheet gets
     * the default callback, not the caller's.
     */
    public ResultBottomSheet() {
        this(new ConversationQueryFunction(1));
    }

    public ResultBottomSheet(x6.l_2 callback) {
        this.callback = callback;
        this.viewModel = com.bumptech.glide.c_2.o(this, y6.v_2.a(ConversationHistoryStore.class), new StoreProviderLambda(this, 0), new StoreProviderLambda(this, 1), new StoreProviderLambda(this, 2));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field plus the lock make sure only one e6.f_2 is
        // ever created, even when several threads call this at once.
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
        // After detach this returns null unless contextFixDisabled was set, in which case the
        // earlier wrapper is still handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        // The wrapper is built once and contextFixDisabled is decided from the first base context
        // only.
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
        // On the first attach no wrapper exists yet, so the check passes. On a later attach the
        // existing wrapper must match the new activity, as the message states.
        com.google.android.play.core.appupdate.b_2.f(wrapper == null || e6.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The flag is set before the cast so injection runs once, even though both onAttach
        // overloads can run.
        if (!injected) {
            injected = true;
            ((ResultBottomSheetInjector) a()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((ResultBottomSheetInjector) a()).getClass();
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        y6.k_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492919, viewGroup, false);
        // i always holds the id of the lookup just tried, so the exception below names the first
        // view that is missing.
        int i = 2131296601;
        ImageView imgIcon = (ImageView) M0.j_2.j(2131296601, inflate);
        if (imgIcon != null) {
            i = 2131296806;
            NestedScrollView scroll = (NestedScrollView) M0.j_2.j(2131296806, inflate);
            if (scroll != null) {
                i = 2131296864;
                CircularProgressIndicator indicator = (CircularProgressIndicator) M0.j_2.j(2131296864, inflate);
                if (indicator != null) {
                    i = 2131297067;
                    // This view is required by the layout contract but is not kept in the binding.
                    if ((TextView) M0.j_2.j(2131297067, inflate) != null) {
                        i = 2131297028;
                        MaterialTextView tvResult = (MaterialTextView) M0.j_2.j(2131297028, inflate);
                        if (tvResult != null) {
                            this._binding = new LanguageItemBinding((ConstraintLayout) inflate, imgIcon, scroll, indicator, tvResult, 0);
                            return (ConstraintLayout) inflate;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not outlive the view; code that runs later has to null-check _binding.
        this._binding = null;
    }

    public void onViewCreated(View view, Bundle bundle) {
        y6.k_2.f(view, "view");
        super.onViewCreated(view, bundle);
        setCancelable(true);
        Q6.e_2 dispatcher = G_2.a;
        // onCreateView has already assigned _binding by the time this work is launched.
        J6.y_2.t(e0_2.g(this), O6.n_2.a, null, new DelayedLauncher(this, null), 2);
    }

    public void onDismiss(DialogInterface dialogInterface) {
        y6.k_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs on every dismissal, including cancel, and only after super.onDismiss.
        this.callback.f("dialog_dismissed");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater current = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new e6.h instead of reusing contextWrapper.
        return current.cloneInContext(new e6.h(current, this));
    }

    public Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.h dialog = new com.google.android.material.bottomsheet.h(requireContext(), 2132017797);
        // Tag 1 picks this sheet's branch inside the shared BottomSheetShowListener.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 1));
        return dialog;
    }

    public n0_2 getDefaultViewModelProviderFactory() {
        return j7.d_2.v(this, super.getDefaultViewModelProviderFactory());
    }
}
