package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the free app's dictionary screens; adds nothing to AppCompatActivity. */
public class BaseActivity extends AppCompatActivity {
}
