/*
 * The constructor stores two untyped arguments, and each callback casts them to the types it
 * needs. An instance therefore works only through the interface that matches the arguments it was
 * given; a mismatch throws ClassCastException.
 */
package tabs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.elibrary.LibraryAdapter;
import kh.gov.information.app.helpers.bannerslider.Slider;
import kh.gov.information.app.ui.account.LoginActivity;
import kh.gov.information.app.ui.e_library.models.Book;
import kh.gov.information.app.ui.main.models.Menu;
import oauth.AuthorizationException;
import oauth.AuthorizationResponse;
import oauth.TokenResponseCallback;
import ob.w_2;
import slider.OnSlideClickListener;
import ui.listeners.ItemClickListener;
import widget.TokenState;

/**
 * One class for three small callbacks, told apart by kind:
 * <ul>
 * <li>8: labels the e-learning tabs, tab i with the name of category i ({@code a} = the category
 * menus, {@code b} = the fragment);</li>
 * <li>10: a tap on a slide of an e-library slider opens that book ({@code a} = the slider item
 * with its books, {@code b} = the LibraryAdapter);</li>
 * <li>4: the token answer of a sign-in ({@code a} = LoginActivity, {@code b} = the authorization
 * response): the new state is kept as "authState" and the screen closes signed in, or the
 * failure is shown.</li>
 * </ul>
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy,
        OnSlideClickListener, TokenResponseCallback {

    private final Object a;
    private final int kind;
    private final Object b;

    public TabConfigurator(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        List<?> categories = (List<?>) a;
        Object category = categories.get(position);
        if (category instanceof Menu) {
            // Menu names are resolved with the fragment's activity; requireActivity throws if the
            // fragment is not attached.
            Activity activity = ((androidx.fragment.app.Fragment) b).requireActivity();
            tab.setText(((Menu) category).getNames(activity));
        } else {
            // Any other entry is labelled with its toString, or "null".
            tab.setText(String.valueOf(category));
        }
    }

    @Override
    public void onSlideClick(Slider slider, int position) {
        kh.gov.information.app.ui.e_library.models.Slider item = (kh.gov.information.app.ui.e_library.models.Slider) a;
        List<Book> books = item.getBooks();
        // A slide with no matching book is ignored rather than throwing.
        if (position < 0 || position >= books.size()) {
            return;
        }
        // Passes the book to an ItemClickListener of kind 3, with the slider as the clicked view.
        // The slide tap is thus handled as that listener handles a click on the book.
        new ItemClickListener((LibraryAdapter) b, 3, books.get(position)).onClick(slider);
    }

    @Override
    public void onTokenRequestCompleted(w_2 response, AuthorizationException exception) {
        LoginActivity activity = (LoginActivity) a;
        // A null token response only shows a toast; the exception is not inspected and the screen
        // stays open.
        if (response == null) {
            Toast.makeText(activity, "Authorization failed", Toast.LENGTH_SHORT).show();
            return;
        }
        TokenState state = new TokenState((AuthorizationResponse) b, null);
        state.update(response, exception);
        // apply persists in the background; the value is already readable from these prefs when
        // finish() runs.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.getSecurePrefs().edit();
        editor.putString("authState", state.jsonSerializeString());
        editor.apply();
        // RESULT_OK tells the starting screen that the sign-in completed.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
