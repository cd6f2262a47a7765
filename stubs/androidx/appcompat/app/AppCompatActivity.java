// Stand-in for AndroidX AppCompatActivity (androidx.appcompat.app.AppCompatActivity): base of the app's screens.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
