// Stand-in for AndroidX AppCompatActivity (androidx.appcompat.app.AppCompatActivity): base of the app's screens.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import core.NightModeDelegate;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NightModeDelegate.attach(this);
    }
}
