/*
 * Holds the consent page's views, looked up once by id. inflate creates the layout and may attach
 * it to the parent. It then calls bind, which finds each child and passes them to the constructor
 * in a fixed order.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of fragment_permissions (the Approve/Decline page). */
public final class PermissionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View approveBtn;
    public final View declineBtn;
    /**
     * ConstraintLayout Groups that set the visibility of all the views they reference at once, so
     * one call shows or hides a whole block of the page.
     */
    public final Group contentGroup;
    public final Group footerGroup;
    public final ImageView ivLogo;
    public final ImageView ivStrip;
    public final TextView mdBody1;
    public final TextView mdBody4;
    public final View mdRuleText;
    public final View newLabelText;
    public final View privacyLabel;
    // The layout has no progress indicator, so this stays null.
    public View progressIndicator;

    public PermissionsBinding(ConstraintLayout root, View approveBtn, View declineBtn, Group contentGroup, Group footerGroup, ImageView ivLogo, ImageView ivStrip, TextView mdBody1, TextView mdBody4, View mdRuleText, View newLabelText, View privacyLabel) {
        this.root = root;
        this.approveBtn = approveBtn;
        this.declineBtn = declineBtn;
        this.contentGroup = contentGroup;
        this.footerGroup = footerGroup;
        this.ivLogo = ivLogo;
        this.ivStrip = ivStrip;
        this.mdBody1 = mdBody1;
        this.mdBody4 = mdBody4;
        this.mdRuleText = mdRuleText;
        this.newLabelText = newLabelText;
        this.privacyLabel = privacyLabel;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static PermissionsBinding bind(View view) {
        // The argument order must follow the constructor's: ApproveBtn, DeclineBtn, the two
        // groups, logo, strip, the two body texts, the rule text, the new label, then
        // privacy_label. Ids are not checked, so any the layout lacks leave their fields null.
        return new PermissionsBinding((ConstraintLayout) view, view.findViewById(R.id.ApproveBtn), view.findViewById(R.id.DeclineBtn),
                view.findViewById(R.id.contentGroup), view.findViewById(R.id.footerGroup), view.findViewById(R.id.ivLogo), view.findViewById(R.id.ivStrip),
                view.findViewById(R.id.mdBody1), view.findViewById(R.id.mdBody4), view.findViewById(R.id.mdRuleText), view.findViewById(R.id.newLabelText),
                view.findViewById(R.id.privacy_label));
    }

    /**
     * Attaching happens before bind, but bind only reads views inside the inflated root, so the
     * order does not change what it finds.
     */
    public static PermissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind casts to
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_permissions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
