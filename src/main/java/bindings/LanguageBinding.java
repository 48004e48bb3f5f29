/*
 * Holds the premium screen's views, found once from the inflated layout. inflate builds the layout
 * and may attach it to the parent, then hands the root to bind. bind looks up every child by id
 * and passes them to the constructor in a fixed order.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/**
 * View binding of fragment_premium (the premium screen; PremiumFragment binds it by hand): the
 * close icon, the background image, the four marquee lines, the price, privacy and purchase texts.
 */
public final class LanguageBinding implements ViewBinding {
    /**
     * bind casts the layout root to ScrollView, so the root of fragment_premium must be a
     * ScrollView or binding throws.
     */
    public final ScrollView root;
    public final View icCross;
    public final ImageView ivIcon;
    public final ImageView ivBackground;
    public final TextView marqueeText1;
    public final TextView marqueeText2;
    public final TextView marqueeText3;
    public final TextView marqueeText4;
    public final TextView tvPrice;
    public final TextView tvPrivacyPolicy;
    public final TextView tvPurchase;
    /**
     * Both spacer views are typed only as View, so callers can change their visibility or layout
     * but get no widget methods.
     */
    public final View view1;
    public final View view2;

    public LanguageBinding(ScrollView root, View icCross, ImageView ivIcon, ImageView ivBackground, TextView marqueeText1, TextView marqueeText2, TextView marqueeText3, TextView marqueeText4, TextView tvPrice, TextView tvPrivacyPolicy, TextView tvPurchase, View view1, View view2) {
        this.root = root;
        this.icCross = icCross;
        this.ivIcon = ivIcon;
        this.ivBackground = ivBackground;
        this.marqueeText1 = marqueeText1;
        this.marqueeText2 = marqueeText2;
        this.marqueeText3 = marqueeText3;
        this.marqueeText4 = marqueeText4;
        this.tvPrice = tvPrice;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPurchase = tvPurchase;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public final ScrollView getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root and not the
        // parent.
        View view = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LanguageBinding bind(View view) {
        // The argument order must match the constructor's: icClose goes to icCross, premiumIcon to
        // ivIcon, premiumBackground to ivBackground, then the four marquees, price, privacy
        // policy, purchase and the two views. Swapping two TextView ids still compiles but binds
        // the wrong views, and an id the layout lacks leaves its field null.
        return new LanguageBinding((ScrollView) view, view.findViewById(R.id.icClose),
                view.findViewById(R.id.premiumIcon), view.findViewById(R.id.premiumBackground),
                view.findViewById(R.id.premiumMarquee1), view.findViewById(R.id.premiumMarquee2),
                view.findViewById(R.id.premiumMarquee3), view.findViewById(R.id.premiumMarquee4),
                view.findViewById(R.id.premiumPrice), view.findViewById(R.id.premiumPrivacyPolicy),
                view.findViewById(R.id.premiumPurchase), view.findViewById(R.id.premiumView1),
                view.findViewById(R.id.premiumView2));
    }
}
