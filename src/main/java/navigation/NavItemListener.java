/*
 * Closes the home navigation drawer from its start edge whenever any menu item is chosen; the item
 * itself is not acted on.
 */
package navigation;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import databinding.MainBinding;

/** The free home drawer's menu items (kind 26): choosing one closes the drawer. */
public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainBinding binding;
    public final int kind;

    public NavItemListener(MainBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // True tells NavigationView the selection was handled, so it shows the item as selected.
        return true;
    }
}
