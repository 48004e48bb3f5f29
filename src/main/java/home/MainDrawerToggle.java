/*
 * Links the toolbar's navigation icon to the drawer layout. The two string resources are the
 * accessibility descriptions for opening and closing the drawer. No callback is overridden, so the
 * base ActionBarDrawerToggle behaviour applies.
 */
package home;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.translate.voice.speech.language.camera.translation.free.R;

import databinding.MainBinding;

/** The free home's drawer toggle on its toolbar. */
public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public final MainBinding binding;

    public MainDrawerToggle(Activity activity, MainBinding binding, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.binding = binding;
    }
}
