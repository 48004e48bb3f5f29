/*
 * Binds the drawer home screen. inflate creates free_activity_main with no parent. The constructor
 * then finds the content area, the navigation view and the drawer footer under that DrawerLayout.
 */
package databinding;

import android.support.v4.media.e_2;
import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.translate.voice.speech.language.camera.translation.free.R;

/** View binding of free_activity_main: the free app's home (drawer, content, drawer footer). */
public final class MainBinding implements ViewBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final MainContentBinding content;
    public final NavigationView navView;
    public final e_2 navFooter;

    public MainBinding(DrawerLayout root) {
        this.root = root;
        // root and drawerLayout are one object, because the layout's root is the drawer itself.
        this.drawerLayout = root;
        // The nested bindings are built here from the main_content and nav_footer views, so all
        // their lookups run once, during construction.
        this.content = new MainContentBinding(root.findViewById(R.id.main_content));
        this.navView = root.findViewById(R.id.nav_view);
        this.navFooter = new e_2(root.findViewById(R.id.nav_footer));
    }

    @Override
    public final DrawerLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params are generated for the root. The cast
        // requires the layout's root to be a DrawerLayout.
        return new MainBinding((DrawerLayout) inflater.inflate(R.layout.free_activity_main, null, false));
    }
}
