/*
 * Shows the permissions screen. onCreateView inflates the layout, checks that each view it needs
 * is present, and wraps them in a PermissionsBinding that stays in the binding field until
 * onDestroyView clears it. onResume makes the progress indicator visible whenever a binding
 * exists. onViewCreated registers a back-press handler tied to the view's lifecycle and starts
 * PermissionsStartupTask on the main dispatcher. The binding is set only between view creation and
 * view destruction, so every reader must treat it as possibly null.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.permissions;

import app.dictionary.FragmentActionRunnable;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import permissionsflow.PermissionsStartupTask;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import bindings.PermissionsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.OnBackPressedDispatcher;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsFragment extends Fragment {
    /**
     * Holds the views found in onCreateView. It is null before the first inflation and again after
     * onDestroyView, which is why each method checks it before use.
     */
    public PermissionsBinding binding;

    /**
     * Inflates fragment_permissions with attachToParent set to false, because the fragment manager
     * attaches the returned root itself. When a binding is already held, that binding's root is
     * returned and nothing is inflated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Because onDestroyView sets binding back to null, this branch normally runs once for each
        // new view.
        if (binding == null) {
            // Bind the required views; the first missing one is reported by its resource name.
            View get = getLayoutInflater().inflate(R.layout.fragment_permissions, container, false);
            // The id is updated before each lookup, so when a lookup returns null the throw below
            // reports that exact view. For example, if ApproveBtn is found but DeclineBtn is not,
            // the message names DeclineBtn.
            int id = R.id.ApproveBtn;
            View privacy_removed_ads = ViewBindings.findChildViewById(get, R.id.ApproveBtn);
            if (privacy_removed_ads != null) {
                id = R.id.DeclineBtn;
                View view4 = ViewBindings.findChildViewById(get, R.id.DeclineBtn);
                if (view4 != null) {
                    id = R.id.Heading;
                    // Views such as Heading, buttonsGroup and header_divider are only checked for
                    // existence and are not passed to the binding, yet removing one from the
                    // layout still makes inflation fail.
                    if (((TextView) ViewBindings.findChildViewById(get, R.id.Heading)) != null) {
                        id = R.id.buttonsGroup;
                        if (((Group) ViewBindings.findChildViewById(get, R.id.buttonsGroup)) != null) {
                            id = R.id.contentGroup;
                            Group cut_off = (Group) ViewBindings.findChildViewById(get, R.id.contentGroup);
                            if (cut_off != null) {
                                id = R.id.footerGroup;
                                Group download_success_text = (Group) ViewBindings.findChildViewById(get, R.id.footerGroup);
                                if (download_success_text != null) {
                                    id = R.id.header_divider;
                                    if (((ImageView) ViewBindings.findChildViewById(get, R.id.header_divider)) != null) {
                                        id = R.id.ivLogo;
                                        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(get, R.id.ivLogo);
                                        if (ivLogo != null) {
                                            id = R.id.ivStrip;
                                            ImageView right_bracket = (ImageView) ViewBindings.findChildViewById(get, R.id.ivStrip);
                                            if (right_bracket != null) {
                                                id = R.id.location_btn;
                                                if (((TextView) ViewBindings.findChildViewById(get, R.id.location_btn)) != null) {
                                                    id = R.id.mdBody1;
                                                    TextView mdBody1 = (TextView) ViewBindings.findChildViewById(get, R.id.mdBody1);
                                                    if (mdBody1 != null) {
                                                        id = R.id.mdBody10;
                                                        if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBody10)) != null) {
                                                            id = R.id.mdBody12;
                                                            if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBody12)) != null) {
                                                                id = R.id.mdBody39;
                                                                if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBody39)) != null) {
                                                                    id = R.id.mdBody4;
                                                                    TextView mario = (TextView) ViewBindings.findChildViewById(get, R.id.mdBody4);
                                                                    if (mario != null) {
                                                                        id = R.id.mdBodyFinal;
                                                                        if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBodyFinal)) != null) {
                                                                            id = R.id.mdBodyFinal3;
                                                                            if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBodyFinal3)) != null) {
                                                                                id = R.id.mdBot2;
                                                                                if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBot2)) != null) {
                                                                                    id = R.id.mdBot5;
                                                                                    if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBot5)) != null) {
                                                                                        id = R.id.mdBot6;
                                                                                        if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBot6)) != null) {
                                                                                            id = R.id.mdBot7;
                                                                                            if (((TextView) ViewBindings.findChildViewById(get, R.id.mdBot7)) != null) {
                                                                                                id = R.id.mdRuleText;
                                                                                                View rules_speech = ViewBindings.findChildViewById(get, R.id.mdRuleText);
                                                                                                if (rules_speech != null) {
                                                                                                    id = R.id.newLabelText;
                                                                                                    View pro_label = ViewBindings.findChildViewById(get, R.id.newLabelText);
                                                                                                    if (pro_label != null) {
                                                                                                        id = R.id.privacy_label;
                                                                                                        View privacy_label = ViewBindings.findChildViewById(get, R.id.privacy_label);
                                                                                                        if (privacy_label != null) {
                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                            // layout's top-level element must be one, or this
                                                                                                            // line throws ClassCastException.
                                                                                                            PermissionsBinding permissionsBinding = new PermissionsBinding((ConstraintLayout) get, privacy_removed_ads, view4, cut_off, download_success_text, ivLogo, right_bracket, mdBody1, mario, rules_speech, pro_label, privacy_label);
                                                                                                            this.binding = permissionsBinding;
                                                                                                            return permissionsBinding != null ? permissionsBinding.root : null;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null. getResourceName turns the
            // last stored id into a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(get.getResources().getResourceName(id)));
        }
        // Reached when a binding is still held from an earlier call, in which case the same root
        // view is handed back again.
        PermissionsBinding permissionsBinding2 = this.binding;
        return permissionsBinding2 != null ? permissionsBinding2.root : null;
    }

    /**
     * Drops the binding once the view is gone so the fragment keeps no references to destroyed
     * views. The fragment itself can outlive its view and create a new one later.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Runs each time the fragment returns to the foreground. With no binding, either because no
     * view exists yet or because it was already destroyed, nothing happens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        View linearProgressIndicator;
        PermissionsBinding binding = this.binding;
        // The progress indicator is shown through the setVisible extension only when both the
        // binding and its progressIndicator field are non-null.
        if (binding != null && (linearProgressIndicator = binding.progressIndicator) != null) {
            ExtensionFunctoinsKt.setVisible(linearProgressIndicator);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Checked first because requireActivity throws when there is no host. The callback is
        // registered against the view's lifecycle owner, so it is removed when this view is
        // destroyed, and a recreated view adds a fresh callback rather than stacking a second one.
        // Any failure is only printed, and the screen then has no custom back handling.
        if (getActivity() != null) {
            try {
                OnBackPressedDispatcher hostFragment = requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                hostFragment.addCallback(viewLifecycleOwner, new FragmentActionRunnable(this, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // lifecycleScope belongs to the fragment, not to its view, so the launched task is
        // cancelled only when the fragment itself is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher configurationHolder = Dispatchers.getDefault();
        // Started on every view creation, including after the view is recreated, on
        // the main dispatcher.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PermissionsStartupTask(this, null));
    }
}
